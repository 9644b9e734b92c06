/*
 * Backs the thumbnail strip under the preview pager. A null entry in the shared list renders as
 * the add-media tile, and every other entry renders as a file thumbnail. Tapping the tile opens
 * the gallery through the listener, while tapping a thumbnail reports the raw adapter position.
 * The list, context and listener are not declared here; they come from NeeoBaseChatMediaAdaptor.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorMediaPreviewItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorSendMediaPreviewItemBinding;
import com.dalnelin.dashboard.chats.media.NeeoBaseChatMediaAdaptor;

class SendMediaPreviewAdaptor extends NeeoBaseChatMediaAdaptor<SendMediaPreviewAdaptor.Holder> {

    public SendMediaPreviewAdaptor(Context context) {
        super(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder;
        // View type 0 is the add tile and any other type is a file thumbnail, matching
        // getItemViewType.
        if (viewType == 0) {
            holder = new SendHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_adaptor_send_media_preview_item, parent, false));
        } else {
            holder = new MediaHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_adaptor_media_preview_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The add tile has no data to bind, so only file holders are bound.
        if ( holder instanceof MediaHolder ) {
            ((MediaHolder)holder).binding.setData(list.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the "add media" item
        return list.get(position) == null ? 0:1;
    }

    /**
     * Shared base type so one adapter can hold both kinds of view.
     */
    public class Holder extends BaseViewHolder {
        public Holder(ViewDataBinding binding) {
            super(binding);
        }

    }

    class SendHolder extends Holder implements View.OnClickListener {

        private final NeeoAdaptorSendMediaPreviewItemBinding binding;

        SendHolder(NeeoAdaptorSendMediaPreviewItemBinding binding) {
            super(binding);
            this.binding = binding;
            binding.addmedia.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if ( listener == null ) {
                return;
            }

            // Only a listener that also implements SendMediaPreviewListener can open the gallery;
            // with any other listener the tap does nothing.
            if ( v == binding.addmedia && listener instanceof SendMediaPreviewListener ) {
                ((SendMediaPreviewListener)listener).openGallery();
            }
        }
    }

    class MediaHolder extends Holder implements View.OnClickListener {
        private final NeeoAdaptorMediaPreviewItemBinding binding;
        MediaHolder(NeeoAdaptorMediaPreviewItemBinding binding) {
            super(binding);
            this.binding = binding;
            binding.imageView.setOnClickListener(this);
            // Clips drawing of the image view to its outline.
            binding.imageView.setClipToOutline(true);
        }

        @Override
        public void onClick(View v) {
            if ( listener == null ) {
                return;
            }
            if ( v == binding.imageView ) {
                // Passes the adapter position including the add tile, and the activity subtracts
                // one.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
