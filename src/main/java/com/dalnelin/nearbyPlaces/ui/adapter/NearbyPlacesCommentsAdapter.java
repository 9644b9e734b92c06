/*
 * Shows media comments as rows with an avatar, author name, text and time. setMediaCommentsList
 * stores a private copy of the list, and the RecyclerView then reads that copy by position. The
 * list stays null until it is set, and stays null if it is set with null.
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
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesCommentsBinding;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaCommentsModel;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlacesCommentsAdapter extends RecyclerView.Adapter<NearbyPlacesCommentsAdapter.NearbyPlacesCommentsViewHolder> {
    private static final String TAG = "NearbyPlacesCmtAdp";
    private final Context mContext;
    private List<NearbyPlacesMediaCommentsModel> mMediaCommentsList;

    public NearbyPlacesCommentsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears only the adapter's own previous copy, so the caller's lists are not touched. This
     * method does not notify the RecyclerView, so the caller must trigger a refresh. After a null
     * argument, getItemCount throws a NullPointerException.
     */
    public void setMediaCommentsList(List<NearbyPlacesMediaCommentsModel> mediaCommentsList) {
        if (this.mMediaCommentsList != null) {
            this.mMediaCommentsList.clear();
        }
        this.mMediaCommentsList = mediaCommentsList != null ? new ArrayList<>(mediaCommentsList) : null;
    }

    @NonNull
    @Override
    public NearbyPlacesCommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNearbyPlacesCommentsBinding binding = ItemNearbyPlacesCommentsBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NearbyPlacesCommentsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NearbyPlacesCommentsViewHolder holder, int position) {
        NearbyPlacesMediaCommentsModel model = mMediaCommentsList.get(position);

        // A null entry leaves the row unchanged, so a recycled holder keeps showing the previous
        // comment.
        if (model != null) {
            Glide.with(mContext).load(model.getNearbyPlaceMediaCommentAvatarUrl())
                    .error(R.drawable.user_av_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(holder.binding.ivNearbyPlaceCommentProfile);

            holder.binding.tvNearbyPlaceCommentName.setText(model.getNearbyPlaceMediaCommentCreatedByName());
            holder.binding.tvNearbyPlaceCommentDescription.setText(model.getNearbyPlaceMediaCommentContent());
            holder.binding.tvNearbyPlaceCommentTime.setText(model.getNearbyPlaceMediaCommentCreatedOn());
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list to have been set before the RecyclerView asks for a count.
        return mMediaCommentsList.size();
    }

    protected static class NearbyPlacesCommentsViewHolder extends RecyclerView.ViewHolder {
        private final ItemNearbyPlacesCommentsBinding binding;

        public NearbyPlacesCommentsViewHolder(ItemNearbyPlacesCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
