/*
 * RecyclerView adapter for the media grid, holding its own list of LocalMediaFile and binding each
 * item to the gallery item layout. Updates come either through setData, which refreshes
 * everything, or through dispatchUpdatesUsingDiffUtils, which applies only the differences. One
 * shared click listener is attached to every row's root view.
 */
package com.dalnelin.dashboard.social.selectmedia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorGalleryImagesItemBinding;
import com.dalnelin.utils.GenericDiffUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

public class NeeoSocialSelectMediaAdaptor extends RecyclerView.Adapter<NeeoSocialSelectMediaAdaptor.ImageHolder> {

    private Context context;
    /**
     * Owned by the adapter; getData returns this same list, so callers can index it by adapter
     * position.
     */
    private List<LocalMediaFile> list = new ArrayList<>();
    private View.OnClickListener listener;

    public NeeoSocialSelectMediaAdaptor(Context context) {
        this.context = context;
    }

    public void setData(List<LocalMediaFile> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.listener = clickListener;
    }

    public List<LocalMediaFile> getData() {
        return list;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, and DataBindingUtil.bind then
        // wraps the inflated view in its binding.
        NeeoAdaptorGalleryImagesItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.neeo_adaptor_gallery_images_item, parent, false));
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void dispatchUpdatesUsingDiffUtils(List<LocalMediaFile> mNewData) {
        List<LocalMediaFile> newList = new ArrayList<>(mNewData);
        List<LocalMediaFile> oldList = new ArrayList<>(list);

        // Both callbacks compare only ids, so an item whose id stays the same is not rebound even
        // if its path or type changed; the null payload means any changed item is rebound in full.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GenericDiffUtils<>(oldList, newList, new GenericDiffUtils.DiffResult<LocalMediaFile>() {
            @Override
            public boolean areItemsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public Bundle getChangePayload(LocalMediaFile oldItem, LocalMediaFile newItem) {
                return null;
            }
        }));
        // The backing list is swapped before dispatchUpdatesTo, so the rebinding it triggers reads
        // the new data.
        list.clear();
        list.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        NeeoAdaptorGalleryImagesItemBinding binding;

        ImageHolder(NeeoAdaptorGalleryImagesItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The listener is read when the holder is created, so it must be set before the first
            // holders exist; later calls to setOnClickListener do not reach rows already created.
            binding.mediaRoot.setOnClickListener(listener);
        }
    }
}
