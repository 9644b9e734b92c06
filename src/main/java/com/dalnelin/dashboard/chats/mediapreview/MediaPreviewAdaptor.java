/*
 * Supplies the thumbnail strip for the media preview screen. Each row is inflated from a
 * data-bound layout, bound to the list entry at its position, and reports taps on its image to the
 * listener. The list, context and listener come from NeeoBaseChatMediaAdaptor, so the activity
 * fills the data through that base class and this adaptor only renders rows and forwards clicks.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorMediaPreviewItemBinding;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaAdaptor;

class MediaPreviewAdaptor extends NeeoBaseChatMediaAdaptor<MediaPreviewAdaptor.Holder> {

    public MediaPreviewAdaptor(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself, and a view that
        // already has a parent cannot be added again.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.neeo_adaptor_media_preview_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setData(list.get(position));
    }

    class Holder extends BaseViewHolder implements View.OnClickListener {
        private final NeeoAdaptorMediaPreviewItemBinding binding;

        Holder(NeeoAdaptorMediaPreviewItemBinding binding) {
            super(binding);
            this.binding = binding;
            binding.imageView.setOnClickListener(this);
            // Clipping to the outline lets the view's background shape trim the image's corners.
            binding.imageView.setClipToOutline(true);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive before a listener is set are ignored.
            if (listener == null) {
                return;
            }
            if (v == binding.imageView) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
