package com.dalnelin.videostreaming.host.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemStreamingViewersBinding;
import com.dalnelin.videostreaming.models.AudienceUser;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class StreamingViewersAdapter extends RecyclerView.Adapter<StreamingViewersAdapter.StreamingViewersViewHolder> {

    private final ItemClickListener mItemClickListener;
    /**
     * Stays null until the first setStreamingViewersList call, and getItemCount counts it as zero
     * rows.
     */
    private List<AudienceUser> mStreamingViewersList;
    private LayoutInflater mLayoutInflater;

    /**
     * Set once when the class is initialized to the current time in milliseconds as a string.
     * Every profile image load from any instance receives this same value.
     */
    public static String TS = "" + System.currentTimeMillis();

    public StreamingViewersAdapter(@NonNull ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Replaces all current viewers with the given entries. The caller's list object is not kept,
     * and every row is rebound.
     */
    public void setStreamingViewersList(@NonNull List<AudienceUser> listStreamingViewers) {
        if (mStreamingViewersList == null) {
            mStreamingViewersList = new ArrayList<>();
        }
        mStreamingViewersList.clear();
        mStreamingViewersList.addAll(listStreamingViewers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StreamingViewersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater is taken from the first parent's context and cached for later holders.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemStreamingViewersBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_streaming_viewers, parent, false);
        return new StreamingViewersViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewersViewHolder holder, int position) {
        if (getItemCount() == 0) {
            return;
        }

        final AudienceUser user = mStreamingViewersList.get(position);

        // The viewer's userId goes both to this image load and to the click report below.
        NPUtils.loadProfileImage(user.userId, TS, holder.binding.civProfileImage, R.drawable.user_av_icon, null);
        holder.binding.tvName.setText(user.name);
        // The handler captures this row's user and is replaced on every rebind, so a recycled row
        // reports the viewer it now shows.
        holder.binding.root.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onViewerClicked(user.userId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStreamingViewersList == null ? 0 : mStreamingViewersList.size();
    }

    /**
     * Receives only the viewer's user id, not the row position.
     */
    public interface ItemClickListener {
        void onViewerClicked(String userId);
    }

    protected static class StreamingViewersViewHolder extends RecyclerView.ViewHolder {

        private final ItemStreamingViewersBinding binding;

        public StreamingViewersViewHolder(ItemStreamingViewersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
