package com.dalnelin.baseclasses;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.utils.RecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adaptor over a list of T. It keeps the context, the items and the click listener, which
 * subclasses read directly; setData replaces the items and redraws the whole list.
 */
public abstract class BaseRecyclerView<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected Context context;
    protected List<T> list = new ArrayList<>();
    protected RecyclerViewListener<T> listener;
    protected View.OnClickListener onClickListener;

    public BaseRecyclerView(Context context) {
        this.context = context;
    }

    public void setListener(RecyclerViewListener<T> listener) {
        this.listener = listener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Copies the items in; a null list empties the adaptor.
     */
    public void setData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the items while the adaptor is empty, and appends them after that (a page at a time).
     */
    public void addOrSetData(List<T> data) {
        if (list.isEmpty()) {
            setData(data);
        } else if (data != null) {
            int start = list.size();
            list.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * The live item list.
     */
    public List<T> getData() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
