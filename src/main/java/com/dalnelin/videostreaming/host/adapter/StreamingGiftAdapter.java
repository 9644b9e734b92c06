/*
 * Shows a list of gifts, each row with a name, a numeric cost and an animated image loaded by
 * Glide. The caller fills it through setStreamingGiftList, which copies the entries in and rebinds
 * every row. RecyclerView then builds holders with a cached inflater and fills them in
 * onBindViewHolder.
 */
package com.dalnelin.videostreaming.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingGiftBinding;
import com.dalnelin.videostreaming.models.StreamingGiftModel;

import java.util.ArrayList;
import java.util.List;

public class StreamingGiftAdapter extends RecyclerView.Adapter<StreamingGiftAdapter.StreamingGiftViewHolder> {

    private final Context mContext;
    /**
     * Stays null until the first setStreamingGiftList call, and getItemCount reads null as zero
     * rows.
     */
    private List<StreamingGiftModel> mStreamingGiftList;
    private LayoutInflater mLayoutInflater;

    public StreamingGiftAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list reach
     * the adapter only through another call. No per-row diff is computed, so every row is rebound.
     */
    public void setStreamingGiftList(@NonNull List<StreamingGiftModel> listStreamingGift) {
        if (mStreamingGiftList == null) {
            mStreamingGiftList = new ArrayList<>();
        }
        mStreamingGiftList.clear();
        mStreamingGiftList.addAll(listStreamingGift);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StreamingGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for every later holder.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemStreamingGiftBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_streaming_gift, parent, false);
        return new StreamingGiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingGiftViewHolder holder, int position) {
        if (getItemCount() == 0) {
            return;
        }

        StreamingGiftModel model = mStreamingGiftList.get(position);

        holder.binding.tvStreamingGiftName.setText(model.getGiftName());
        // String.valueOf makes the number itself the text, so a cost of 50 shows as "50".
        holder.binding.tvStreamingGiftCost.setText(String.valueOf(model.getGiftCost()));
        // The request is made with the constructor's context and decodes the URL as a GIF, so the
        // image animates in the row.
        Glide.with(mContext)
                .asGif()
                .load(model.getGiftUrl())
                .into(holder.binding.ivStreamingGift);
    }

    @Override
    public int getItemCount() {
        return mStreamingGiftList == null ? 0 : mStreamingGiftList.size();
    }

    protected static class StreamingGiftViewHolder extends RecyclerView.ViewHolder {

        private final ItemStreamingGiftBinding binding;

        public StreamingGiftViewHolder(ItemStreamingGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
