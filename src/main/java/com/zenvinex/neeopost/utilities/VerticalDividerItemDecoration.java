package com.zenvinex.neeopost.utilities;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of verticalSpaceHeight pixels below every item of a vertical list. The last item
 * gets it too only when addSpaceToLastItem is true.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;
    private final boolean addSpaceToLastItem;

    public VerticalDividerItemDecoration(int verticalSpaceHeight, boolean addSpaceToLastItem) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.addSpaceToLastItem = addSpaceToLastItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        if (addSpaceToLastItem || position != adapter.getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
