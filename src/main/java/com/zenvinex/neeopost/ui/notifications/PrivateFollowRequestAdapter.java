/*
 * The adapter keeps two list fields. followingDetailObjects is what the rows show; allRequests is
 * the unfiltered set. Both point to the same object until a filter publishes a narrower list. The
 * filter reads allRequests on a worker thread and publishes on the main thread, which is why that
 * field is volatile and why lists are replaced rather than edited in place. The click listener
 * learns a row from the button's tag and can look the request up in getFollowingDetailObjects.
 * acceptFriendRequest removes the request from both lists and rebinds later rows so their tags
 * stay right.
 */
package com.zenvinex.neeopost.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.PrivateFollowRequestItemViewBinding;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of pending private follow requests, each with accept and reject. Both buttons carry their
 * row's position as tag and go to the one listener set with setOnClickListener. Rows can be
 * filtered by name.
 */
public class PrivateFollowRequestAdapter extends RecyclerView.Adapter<PrivateFollowRequestAdapter.RequestViewHolder> implements Filterable {

    private final Context context;
    private List<FollowingDetailObject> followingDetailObjects;
    /**
     * Compared by identity with followingDetailObjects: the same object means no filter is active.
     */
    private volatile List<FollowingDetailObject> allRequests;
    private View.OnClickListener onClickListener;

    public PrivateFollowRequestAdapter(Context context, List<FollowingDetailObject> followingDetailObjects) {
        this.context = context;
        this.followingDetailObjects = followingDetailObjects;
        // The caller's list is kept by reference without a copy, and both fields start as that
        // same object.
        this.allRequests = followingDetailObjects;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The requests as shown, which may be filtered.
     */
    public List<FollowingDetailObject> getFollowingDetailObjects() {
        return followingDetailObjects;
    }

    public void setFollowingDetailObjects(List<FollowingDetailObject> requests) {
        // Copied, so later changes to the caller's list do not reach the adapter; pointing
        // allRequests at the same copy also drops any active filter.
        this.followingDetailObjects = new ArrayList<>(requests);
        this.allRequests = followingDetailObjects;
        notifyDataSetChanged();
    }

    /**
     * Takes the answered request at position out of the list.
     */
    public void acceptFriendRequest(int position) {
        // An out-of-range position, such as a tag from a row already removed, is ignored.
        if (position < 0 || position >= followingDetailObjects.size()) {
            return;
        }
        // Copy then swap rather than removing in place, so a filter pass already reading the old
        // list on its worker thread never sees it change.
        List<FollowingDetailObject> shown = new ArrayList<>(followingDetailObjects);
        FollowingDetailObject answered = shown.remove(position);
        // A filter is active: the answered request is removed from a copy of the full list by
        // equals(), so it does not come back when the filter is cleared.
        if (allRequests != followingDetailObjects) {
            List<FollowingDetailObject> all = new ArrayList<>(allRequests);
            all.remove(answered);
            allRequests = all;
        } else {
            // No filter: both fields again share the one shortened list.
            allRequests = shown;
        }
        followingDetailObjects = shown;
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so its tags hold the new positions. For example,
        // removing position 2 from 5 rows leaves 4, and notifyItemRangeChanged(2, 2) retags the
        // former rows 3 and 4 as 2 and 3.
        notifyItemRangeChanged(position, followingDetailObjects.size() - position);
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrivateFollowRequestItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.private_follow_request_item_view, parent, false);
        return new RequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        FollowingDetailObject request = followingDetailObjects.get(position);
        holder.binding.userNameTv.setText(request.getName());
        Glide.with(context).load(request.getAvatarUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.user_notification_icon).into(holder.binding.imageViewProfile);
        // The tag is the position at bind time; it is correct only because removals rebind the
        // rows that follow.
        holder.binding.accept.setTag(position);
        holder.binding.reject.setTag(position);
        // Accept and reject share one listener, which has to tell them apart from the clicked view
        // itself.
        holder.binding.accept.setOnClickListener(onClickListener);
        holder.binding.reject.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return followingDetailObjects == null ? 0 : followingDetailObjects.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match; toLowerCase() with no argument uses the
                // default locale.
                String query = charSequence.toString().toLowerCase();
                List<FollowingDetailObject> source = allRequests;
                List<FollowingDetailObject> filtered;
                if (query.isEmpty()) {
                    // An empty query returns allRequests itself, so after publishing both fields
                    // are the same object again, and acceptFriendRequest reads that as no filter.
                    filtered = source;
                } else {
                    filtered = new ArrayList<>();
                    for (FollowingDetailObject request : source) {
                        // A request with no name never matches a non-empty query.
                        if (request.getName() != null && request.getName().toLowerCase().contains(query)) {
                            filtered.add(request);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, so swapping the shown list and notifying here is in
                // step with binding.
                followingDetailObjects = (List<FollowingDetailObject>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    static class RequestViewHolder extends RecyclerView.ViewHolder {
        final PrivateFollowRequestItemViewBinding binding;

        RequestViewHolder(PrivateFollowRequestItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
