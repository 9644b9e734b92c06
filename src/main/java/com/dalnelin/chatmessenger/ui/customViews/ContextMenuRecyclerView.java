package com.dalnelin.chatmessenger.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that supports a long-press context menu on its items, like ListView does: the
 * menu's info carries the pressed item's adapter position and id.
 */
public class ContextMenuRecyclerView extends RecyclerView {

    private RecyclerContextMenuInfo contextMenuInfo;

    public ContextMenuRecyclerView(Context context) {
        super(context);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        int position = getChildAdapterPosition(originalView);
        if (position >= 0) {
            long id = getAdapter() != null ? getAdapter().getItemId(position) : NO_ID;
            contextMenuInfo = new RecyclerContextMenuInfo(position, id);
            return super.showContextMenuForChild(originalView);
        }
        return false;
    }

    /**
     * The pressed item: its adapter position and its id (NO_ID when the adapter has no stable
     * ids).
     */
    public static class RecyclerContextMenuInfo implements ContextMenu.ContextMenuInfo {

        public final int position;
        public final long id;

        public RecyclerContextMenuInfo(int position, long id) {
            this.position = position;
            this.id = id;
        }
    }
}
