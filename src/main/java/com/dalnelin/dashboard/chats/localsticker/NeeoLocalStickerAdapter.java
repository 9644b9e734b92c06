/*
 * Shows one category's stickers as a grid of thumbnails loaded through Glide, sizing each cell
 * from the screen width when the adapter is built. The owner must call setManager before the first
 * bind, because onBindViewHolder and onViewRecycled both use the manager without a null check.
 * Lists arrive either all at once through setData, which rebinds every cell, or through
 * dispatchUpdatesUsingDiffUtils, which animates only the rows that changed. Every cell's root view
 * shares the single click listener passed in, so that listener must work out which sticker was
 * tapped from the view's position.
 */
package com.dalnelin.dashboard.chats.localsticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorLocalStickerItemBinding;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoStickerDiffUtils;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoLocalStickerAdapter extends RecyclerView.Adapter<NeeoLocalStickerAdapter.MyViewHolder> {

    String TAG = "GifAdapter";
    private Context context;
    private RequestManager manager;
    /**
     * Owned by the adapter: callers' lists are copied into it rather than kept, so later changes
     * to their lists don't reach the grid. getData hands out this same live list.
     */
    private List<NeeoStickerModel> list = new ArrayList<>();
    private View.OnClickListener onClickListener;
    private int itemSize, marginSize;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private NeeoAdaptorLocalStickerItemBinding binding;

        public MyViewHolder(NeeoAdaptorLocalStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NeeoLocalStickerAdapter(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        // Six columns per row; a tenth of each cell is kept as margin
        itemSize = Math.round((context.getResources().getDisplayMetrics().widthPixels - 10) / 6);
        // Example for a 1080-pixel-wide screen: (1080 - 10) / 6 is 178 by integer division, the
        // margin is round(17.8) = 18, so itemSize ends as 160.
        marginSize = (int) Math.round(itemSize * 0.1d);
        itemSize -= marginSize;
    }

    public void setManager(RequestManager manager) {
        this.manager = manager;
    }

    public void setData(List<NeeoStickerModel> list) {
        // Clearing and refilling keeps the same list object that getData may already have
        // returned.
        this.list.clear();
        this.list.addAll(list);
        // Rebinds every cell without item animations; dispatchUpdatesUsingDiffUtils is the
        // animated path.
        notifyDataSetChanged();
    }

    public List<NeeoStickerModel> getData() {
        return list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoAdaptorLocalStickerItemBinding binding = NeeoAdaptorLocalStickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The spinner is reset on each bind because the holder may be reused from a cell whose
        // load already hid it.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        NeeoStickerModel item = list.get(position);

        // With the image view not clickable, taps reach the root view, whose listener gets a
        // direct child the RecyclerView can locate.
        holder.binding.imageView.setClickable(false);
        holder.binding.getRoot().setOnClickListener(onClickListener);
        // A null entry keeps its spinner and loads nothing, but its root already has the click
        // listener.
        if (item == null) return;

        // Type 1 loads as a general drawable. Any other type must decode as an animated GIF, or
        // Glide reports a load failure.
        if (item.getType() == 1) {
            // override(itemSize) asks Glide to decode at itemSize by itemSize pixels, and
            // DiskCacheStrategy.ALL caches both the source data and the resized result.
            manager
                    .asDrawable()
                    .load(item.getThumbnail())
                    .override(itemSize)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).
                    addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself. The spinner
                            // stays visible, since only onResourceReady hides it.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false leaves Glide to set the drawable into the image view
                            // itself; this callback only hides the spinner.
                            holder.binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.imageView);
        } else {
            manager
                    .asGif()
                    .load(item.getThumbnail())
                    .override(itemSize)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).
                    addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Same as the static branch: hide the spinner and let Glide display
                            // the GIF.
                            holder.binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.imageView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending load for this view and frees its resource, so a slow request can't
        // paint a reused cell with an old sticker.
        manager.clear(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Diffs the current list against the new one with NeeoStickerDiffUtils, then swaps the content
     * and sends insert, remove, move and change events instead of a full refresh.
     */
    public void dispatchUpdatesUsingDiffUtils(List<NeeoStickerModel> updatedList) {
        List<NeeoStickerModel> tmpStickerModels = new ArrayList<>(updatedList);
        // Both lists are copied, so the diff compares fixed inputs even though this.list is
        // cleared below.
        List<NeeoStickerModel> oldStickers = new ArrayList<>(this.list);
        NeeoStickerDiffUtils stickerDiffUtils = new NeeoStickerDiffUtils(oldStickers, tmpStickerModels);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(stickerDiffUtils);
        // The backing list must hold the new content before dispatchUpdatesTo, because
        // RecyclerView may call getItemCount and onBindViewHolder while it applies the events.
        this.list.clear();
        this.list.addAll(tmpStickerModels);

        diffResult.dispatchUpdatesTo(this);
    }
}
