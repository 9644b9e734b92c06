/*
 * Renders chat messages in the live-stream view through a ListAdapter, which diffs each submitted
 * list against the previous one using DIFF_CALLBACK. Each row is a data-bound layout given its
 * message and the shared ControlsClickListener.
 */
package com.dalnelin.videostreaming;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.databinding.StreamMessageItemBinding;
import com.dalnelin.videostreaming.models.StreamUserMessage;

public class StreamMessagesAdapter extends ListAdapter<StreamUserMessage, StreamMessagesAdapter.ViewHolder> {


    /**
     * Items count as the same when their message text is equal, so two different users posting
     * "hi" are matched as one item. Contents count as the same when type and username match.
     */
    public static final DiffUtil.ItemCallback<StreamUserMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<StreamUserMessage>() {

        @Override
        public boolean areItemsTheSame(final StreamUserMessage oldItem, final StreamUserMessage newItem) {

            return oldItem.message.equals(newItem.message);
        }

        @Override
        public boolean areContentsTheSame(final StreamUserMessage oldItem,
                                          final StreamUserMessage newItem) {
            return oldItem.messageType.ordinal() == newItem.messageType.ordinal() && oldItem.username.equals(newItem.username);
        }
    };

    ControlsClickListener clickListener;
    public StreamMessagesAdapter(ControlsClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener=clickListener;

    }
    public static final String TAG = "StreamMessagesAdapter";
    public class ViewHolder extends RecyclerView.ViewHolder{

        StreamMessageItemBinding binding;
        public ViewHolder( StreamMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        /**
         * executePendingBindings applies the new variables immediately instead of on the next
         * frame, so a recycled row never shows the previous message briefly.
         */
        public void bind(StreamUserMessage streamUserMessage) {
            binding.setMessageItem(streamUserMessage);
            binding.setClickListener(clickListener);
            binding.executePendingBindings();
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ViewHolder(StreamMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(getItem(position));
    }
}
