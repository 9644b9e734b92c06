/*
 * RecyclerView adapter for square sticker thumbnails laid out in one row, sized so that about five
 * fit across the screen. Each bind shows a progress bar and loads the thumbnail with Glide, as a
 * plain drawable for type 1 or as a GIF for any other type. The bar is hidden when the image is
 * ready. One click listener is shared by all items, and callers find the clicked sticker by layout
 * position through getList. The manager has to be set before any bind or recycle, because both use
 * it without a check.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorStickerItemBinding;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoRemoteStickerItemAdaptor extends RecyclerView.Adapter<NeeoRemoteStickerItemAdaptor.Holder> {
    private final List<NeeoStickerModel> list = new ArrayList<>();
    private final Context context;
    private RequestManager manager;
    private final int marginSize;
    private int itemSize;
    private View.OnClickListener listener;

    public NeeoRemoteStickerItemAdaptor(Context context) {
        this.context = context;
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Worked sizes for a screen 1080 px wide: 1065 / 5 = 213, the margin is round(21.3) = 21,
        // and each item is 213 - 21 = 192 px square.
        final int widthPixels = metrics.widthPixels - 15;
        // The division is on ints, so the fraction is dropped before Math.round sees it.
        itemSize = Math.round(widthPixels / 5);
        marginSize = (int) Math.round(itemSize * 0.1);
        itemSize = itemSize - marginSize;
    }

    public void setManager(RequestManager manager) {
        this.manager = manager;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public List<NeeoStickerModel> getList() {
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorStickerItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The bar is shown on every bind because recycled holders may still show a hidden bar from
        // an earlier load.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        // The listener is attached only when one is set; callers look up the item themselves from
        // the view.
        if (getListener() != null) {
            holder.binding.root.setOnClickListener(getListener());
        }
        // The layout params are changed in place before loading, so the Glide override size
        // matches the cell. The first item gets no left margin and every later item gets
        // marginSize.
        holder.binding.root.getLayoutParams().height = itemSize;
        holder.binding.root.getLayoutParams().width = itemSize;
        ((RecyclerView.LayoutParams) holder.binding.root.getLayoutParams()).setMargins(position != 0 ? marginSize : 0, 0, 0, 0);

        final NeeoStickerModel model = list.get(position);
        if (model.getType() == 1) {
            // override(itemSize) decodes at the cell size, and DiskCacheStrategy.ALL keeps both
            // the source and the resized result on disk. Returning false lets Glide still put the
            // resource into the view.
            manager.asDrawable().load(model.getThumbnail()).override(itemSize).diskCacheStrategy(DiskCacheStrategy.ALL).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.imageView);
        } else {
            // Same request as above, but decoded as a GifDrawable so the sticker animates.
            manager.asGif().load(model.getThumbnail()).override(itemSize).diskCacheStrategy(DiskCacheStrategy.ALL).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.imageView);
        }
    }

    @Override
    public void onViewRecycled(Holder holder) {
        super.onViewRecycled(holder);
        // Clearing the view cancels a pending load, so a late result cannot land in a holder that
        // was reused for another position.
        manager.clear(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(final List<NeeoStickerModel> list) {
        // The stickers are copied into the adaptor's own final list, which getList exposes to
        // click handlers.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private NeeoAdaptorStickerItemBinding binding;

        public Holder(NeeoAdaptorStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
