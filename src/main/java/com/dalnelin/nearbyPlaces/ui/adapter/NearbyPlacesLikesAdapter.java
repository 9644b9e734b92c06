/*
 * Shows the users who liked a media item, one avatar and one name per row. Tapping either of them
 * reports that user's id to the listener. setMediaLikesList stores a private copy of the list.
 * Bindings read that copy by position, and clicks go through openProfile.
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
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesLikesBinding;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaLikesModel;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlacesLikesAdapter extends RecyclerView.Adapter<NearbyPlacesLikesAdapter.NearbyPlacesLikesViewHolder> {
    private static final String TAG = "NearbyPlacesLikesAdp";
    private final Context mContext;
    /**
     * May be null, in which case taps on profiles are ignored.
     */
    private final ItemClickedListener mItemClickedListener;
    private List<NearbyPlacesMediaLikesModel> mMediaLikesList;

    public interface ItemClickedListener {
        void onProfileClicked(int position, String likedByUserId);
    }

    public NearbyPlacesLikesAdapter(Context context, ItemClickedListener profileClickedListener) {
        this.mContext = context;
        this.mItemClickedListener = profileClickedListener;
    }

    /**
     * Replaces the adapter's own copy and leaves the caller's list untouched. No change is
     * notified here, so the caller must refresh the view, and a null argument makes getItemCount
     * throw.
     */
    public void setMediaLikesList(List<NearbyPlacesMediaLikesModel> mediaLikesList) {
        if (this.mMediaLikesList != null) {
            this.mMediaLikesList.clear();
        }
        this.mMediaLikesList = mediaLikesList != null ? new ArrayList<>(mediaLikesList) : null;
    }

    @NonNull
    @Override
    public NearbyPlacesLikesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNearbyPlacesLikesBinding binding = ItemNearbyPlacesLikesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NearbyPlacesLikesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NearbyPlacesLikesViewHolder holder, int position) {
        NearbyPlacesMediaLikesModel model = mMediaLikesList.get(position);
        // A null entry leaves the recycled row, and its old click listeners, as they were.
        if (model != null) {
            Glide.with(mContext).load(model.getNearbyPlaceMediaAvatarUrl())
                    .error(R.drawable.user_av_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(holder.binding.civNearbyPlaceLikesProfileImage);

            holder.binding.tvNearbyPlaceLikesProfileName.setText(model.getNearbyPlaceMediaLikedByName());

            // Avatar and name forward the same user id. The position is captured at bind time, so
            // it is correct only until the list changes without a rebind.
            holder.binding.civNearbyPlaceLikesProfileImage.setOnClickListener(view -> openProfile(position, model.getNearbyPlaceMediaLikedBy()));
            holder.binding.tvNearbyPlaceLikesProfileName.setOnClickListener(view -> openProfile(position, model.getNearbyPlaceMediaLikedBy()));
        }
    }

    /**
     * Forwards the position and the liked-by user id, or does nothing when no listener was
     * supplied.
     */
    private void openProfile(int position, String likedByUserId) {
        if (mItemClickedListener != null) {
            mItemClickedListener.onProfileClicked(position, likedByUserId);
        }
    }

    @Override
    public int getItemCount() {
        // Needs setMediaLikesList to have been called with a non-null list first.
        return mMediaLikesList.size();
    }

    protected static class NearbyPlacesLikesViewHolder extends RecyclerView.ViewHolder {
        private final ItemNearbyPlacesLikesBinding binding;

        public NearbyPlacesLikesViewHolder(ItemNearbyPlacesLikesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
