package com.dalnelin.baseclasses;

import android.content.Context;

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

    public BaseRecyclerView(Context context) {
        this.context = context;
    }

    public void setListener(RecyclerViewListener<T> listener) {
        this.listener = listener;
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
