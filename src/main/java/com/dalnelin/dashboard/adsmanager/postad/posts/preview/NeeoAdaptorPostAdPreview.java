/*
 * Shows each post media item in a row of images loaded with Glide, and puts a play button on some
 * items whose taps go to the listener set by the adapter's owner. The list, context and listener
 * come from the base class.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPostAdPreviewBinding;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

public class NeeoAdaptorPostAdPreview extends BaseRecyclerView<NPPostMedia, NeeoAdaptorPostAdPreview.Holder> {
    
    public NeeoAdaptorPostAdPreview(Context context){
        super(context);
    }
    
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorPostAdPreviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }
    
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A recycled holder may still have a pending or finished load from its old item; clearing
        // it first keeps that image from landing in this row.
        GlideApp.with(context)
                .clear(holder.binding.imageView);
        GlideApp.with(context)
                .load(list.get(position).mediaPath)
                .into(holder.binding.imageView);
        // Only media whose type equals 2 show the play icon; the rest hide it with GONE so it
        // takes no space.
        holder.binding.ivPlay.setVisibility(list.get(position).type == 2 ? View.VISIBLE : View.GONE);
        holder.binding.ivPlay.setOnClickListener(o -> listener.onItemClick(position, list.get(position)));
    }
    
    public class Holder extends BaseViewHolder {
        
        public NeeoAdaptorPostAdPreviewBinding binding;
        
        public Holder(NeeoAdaptorPostAdPreviewBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
