/*
 * RecyclerView adapter for the filter thumbnail strip: it keeps its own list of ThumbnailItems,
 * binds each to a data-bound row, and routes every row tap to one click listener that the owner
 * maps back to a position. Selection changes arrive as item payloads so that only the highlight is
 * rebound.
 */
package com.dalnelin.customui.editing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.customui.databinding.AdaptorFilterItemBinding;
import com.dalnelin.customui.imageprocessing.utils.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

class ImageFilterAdaptor extends RecyclerView.Adapter<ImageFilterAdaptor.Holder> {
    private static final String TAG = "ImageFilterAdaptor";
    private List<ThumbnailItem> list;
    private Context context;
    private boolean isLog = true;
    private View.OnClickListener listener;

    public ImageFilterAdaptor(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, then redraws all rows.
     */
    public void setList(List<ThumbnailItem> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Must be set before rows are created, because each Holder captures the listener in its
     * constructor.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AdaptorFilterItemBinding binding = AdaptorFilterItemBinding.inflate(inflater, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setFilter(list.get(position));
        holder.binding.setSelection(list.get(position).selected);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // With a payload only the selection flag is rebound, skipping the thumbnail load; the
        // first payload is taken as the updated item and stored at its position. Without one,
        // RecyclerView falls back to the full bind above.
        if (payloads.size() > 0) {
            ThumbnailItem item = (ThumbnailItem) payloads.get(0);
            if (item.selected && !holder.binding.getSelection()) {
                holder.binding.setSelection(true);
                list.remove(position);
                list.add(position, item);
            } else if (!item.selected && holder.binding.getSelection()) {
                holder.binding.setSelection(false);
                list.remove(position);
                list.add(position, item);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy; the owner reads and mutates items through it.
     */
    public List<ThumbnailItem> getData() {
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {
        public AdaptorFilterItemBinding binding;

        public Holder(final AdaptorFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(listener);
        }
    }
}
