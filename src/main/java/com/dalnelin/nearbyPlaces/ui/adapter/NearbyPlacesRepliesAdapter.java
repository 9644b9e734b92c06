/*
 * Shows the replies to a comment, each with an avatar, author name, text and time, using the same
 * comment model as the comments list. setMediaCommentReplyList stores a private copy of the list.
 * onBindViewHolder fills each reply row from that copy by position.
 */
package com.dalnelin.nearbyPlaces.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesRepliesBinding;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaCommentsModel;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlacesRepliesAdapter extends RecyclerView.Adapter<NearbyPlacesRepliesAdapter.NearbyPlacesCommentReplyViewHolder> {
    private static final String TAG = "NearbyPlacesCmtAdp";
    private final Context mContext;
    private List<NearbyPlacesMediaCommentsModel> mMediaCommentReplyList;

    public NearbyPlacesRepliesAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears only the adapter's previous copy, stores a new copy, and does not notify the
     * RecyclerView. Passing null leaves the list null, and getItemCount then throws.
     */
    public void setMediaCommentReplyList(List<NearbyPlacesMediaCommentsModel> mMediaCommentReplyList) {
        if (this.mMediaCommentReplyList != null) {
            this.mMediaCommentReplyList.clear();
        }
        this.mMediaCommentReplyList = mMediaCommentReplyList != null ? new ArrayList<>(mMediaCommentReplyList) : null;
    }

    @NonNull
    @Override
    public NearbyPlacesCommentReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNearbyPlacesRepliesBinding binding = ItemNearbyPlacesRepliesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NearbyPlacesCommentReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NearbyPlacesCommentReplyViewHolder holder, int position) {
        NearbyPlacesMediaCommentsModel model = mMediaCommentReplyList.get(position);

        // Null entries are skipped, so a reused row keeps its earlier reply.
        if (model != null) {
            Glide.with(mContext).load(model.getNearbyPlaceMediaCommentAvatarUrl())
                    .error(R.drawable.user_av_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(holder.binding.ivNearbyPlaceCommentProfileReply);

            holder.binding.tvNearbyPlaceCommentNameReply.setText(model.getNearbyPlaceMediaCommentCreatedByName());
            holder.binding.tvNearbyPlaceCommentDescriptionReply.setText(model.getNearbyPlaceMediaCommentContent());
            holder.binding.tvNearbyPlaceCommentTimeReply.setText(model.getNearbyPlaceMediaCommentCreatedOn());
        }
    }

    @Override
    public int getItemCount() {
        // Valid only after a non-null reply list has been set.
        return mMediaCommentReplyList.size();
    }

    protected static class NearbyPlacesCommentReplyViewHolder extends RecyclerView.ViewHolder {
        private final ItemNearbyPlacesRepliesBinding binding;

        public NearbyPlacesCommentReplyViewHolder(ItemNearbyPlacesRepliesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
