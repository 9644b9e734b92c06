/*
 * Shows a list of follower entries in a RecyclerView, followed by one extra footer row whose
 * progress spinner signals that another page is loading. It keeps two list fields: list is what is
 * displayed and filterList is the full set. They start as the same object and separate once a
 * non-empty filter query publishes a new result list. Each row's buttons carry their adapter
 * position as a tag and share one click listener set by the host, which reads the tag to find the
 * entry. Profile-image taps open a profile screen, with a one-second guard against repeated taps.
 * Which follow button a row shows depends on the entry's follow status and on whether the list
 * belongs to the viewing user.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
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
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.FollowerItemViewBinding;
import com.zenvinex.neeopost.ui.notifications.LoadMoreViewHolder;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

public class FollowerFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    String TAG=FollowerFragmentAdapter.class.getSimpleName();
    SharedPreferences sharedPreferences;
    List<FollowingDetailObject> list;
    boolean isSelf;
    boolean showLoader;
    View.OnClickListener onClickListener;
    /**
     * Time of the last accepted profile-image tap, shared by all rows. It is set when the adapter
     * is built, so a tap within the first second after construction is ignored.
     */
    long currentTime=0;
    /**
     * The full, unfiltered set that the filter searches. It is the same object as list until a
     * non-empty query publishes a separate result list.
     */
    List<FollowingDetailObject> filterList;
/**
 * The viewing user's identifier, read from shared preferences under the phone-number key, or an
 * empty string if none is stored. It is compared case-insensitively with each entry's username to
 * find the user's own row.
 */
String uid;
    Context context;

    public FollowerFragmentAdapter(Context context, List<FollowingDetailObject> list) {
 this.context=context;
 this.list=list;
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // Both fields refer to the caller's list object, so items added through setList also
        // appear in the caller's list.
        filterList=list;
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
        currentTime=System.currentTimeMillis();
    }

    /**
     * Clears only the displayed list; while a filter is active, filterList keeps its entries.
     * Nothing here refreshes the view, so the caller must notify the adapter.
     */
    public void removeFollowers() {
        list.clear();
    }

    /**
     * Redraws every row because isSelf decides whether each row's pop-up menu is visible.
     */
    public void setIsSelf(boolean self) {
        this.isSelf = self;
        notifyDataSetChanged();
    }

    /**
     * Rows pick up the listener only when they bind, so set it before the list is shown or trigger
     * a rebind afterwards.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Appends to the full list rather than replacing it. While a query is active, the new items
     * show once the query is cleared.
     */
    public void setList(List<FollowingDetailObject> followerList) {


        // list and filterList may be the same instance; avoid adding the items twice
        if (filterList != list) {
            filterList.addAll(followerList);
        } else {
            list.addAll(followerList);
        }
        NPLogger.LogError(TAG, list.size()+ "...listsize");
        // A full refresh is needed because the footer moves to the new last position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NPLogger.LogError(TAG, "oncreateview");
        // view type 1 is the loader footer
        if (viewType!=1){
            FollowerItemViewBinding FollowerItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.follower_item_view, parent, false);
            return new FollowerFragmentViewHolder(FollowerItemViewBinding);
        }else
        {
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_item_layout,parent,false);
            return new LoadMoreViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int position) {
        NPLogger.LogError(TAG, position + "...position");
        // Footer row: INVISIBLE rather than GONE keeps the footer's space, so the list does not
        // jump when the spinner toggles.
        if (recyclerHolder.getItemViewType()==1){
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) recyclerHolder;
            if (showLoader){
                loadMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
            }else {
                loadMoreViewHolder.progressBar.setVisibility(View.INVISIBLE);
            }
        }else {

            FollowerFragmentViewHolder holder = (FollowerFragmentViewHolder) recyclerHolder;
            // Storing the bind-time position in each button's tag lets the shared onClickListener
            // tell which entry was tapped. Tags go stale after removals unless the rows are
            // rebound.
            holder.followerItemViewBinding.btnFollowing.setTag(position);
            holder.followerItemViewBinding.btnFollow.setTag(position);
            NPLogger.LogError(TAG, isSelf + "...");
            // For another user's row the profile screen gets that user's username as an extra; for
            // the viewer's own row it opens with no extra. The else-if condition is the negation
            // of this one, so every row gets a profile-image listener.
            if (!uid.equalsIgnoreCase(list.get(position).getUsername())) {
                holder.followerItemViewBinding.imageViewProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drops taps that come less than 1000 ms after the last accepted one. For
                        // example, if the last tap was accepted at 4500, a tap at 5000 is ignored
                        // and one at 5600 is accepted. Math.abs also covers a clock that has moved
                        // backwards.
                        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                            return;
                        }
                        currentTime = System.currentTimeMillis();
                        try {
                            // The target activity class is looked up by name at runtime; if the
                            // lookup or the start fails, the exception is printed and nothing else
                            // happens.
                            Intent inetent = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
                            inetent.putExtra("OtherPersonUid", list.get(position).getUsername());
                            context.startActivity(inetent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (uid.equalsIgnoreCase(list.get(position).getUsername())) {
                holder.followerItemViewBinding.imageViewProfile.setOnClickListener((View.OnClickListener) v -> {

                    if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    try {
                        Intent inetent = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
                        context.startActivity(inetent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });

            }
            holder.followerItemViewBinding.btnRequested.setTag(position);
            holder.followerItemViewBinding.popUpMenu.setTag(position);
            holder.followerItemViewBinding.btnFollowing.setOnClickListener(onClickListener);
            holder.followerItemViewBinding.btnFollow.setOnClickListener(onClickListener);
            holder.followerItemViewBinding.popUpMenu.setOnClickListener(onClickListener);

            holder.followerItemViewBinding.btnRequested.setOnClickListener(onClickListener);
            // The binding below is redone on every bind because recycled views keep whatever
            // visibility and text they had before.
            FollowingDetailObject object = list.get(position);
            Log.e(TAG, object.getFollowStatus()+"....status");
            holder.followerItemViewBinding.userNameTv.setText(object.getName());
            holder.followerItemViewBinding.userNameTv.setGravity(Gravity.LEFT);
            // The size parameter is appended with "&" as an extra query parameter. Glide shows the
            // placeholder while the image loads and caches both the source and the resized image
            // on disk.
            Glide.with(context).load(object.getAvatarUrl() + "&dim=125").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.user_notification_icon).into(holder.followerItemViewBinding.imageViewProfile);
            // The two branches differ only in the pop-up menu, which is hidden on another user's
            // list and shown on the viewer's own list. In both, status 1 shows Following, status 2
            // shows Requested, and any other value shows Follow.
            if (!isSelf) {
                Log.e(TAG, "status 1");
                holder.followerItemViewBinding.popUpMenu.setVisibility(View.GONE);
                if (object.getFollowStatus() == 1) {
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.VISIBLE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);
                    // On the viewer's own row all follow buttons are hidden, so users are never
                    // offered a button to follow themselves.
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);

                    }

                } else if (object.getFollowStatus() == 2) {
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.VISIBLE);
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);

                    }
                } else {
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.VISIBLE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                    }
                }

            } else {
                // On the viewer's own list every row, including their own entry, shows the pop-up
                // menu.
                holder.followerItemViewBinding.popUpMenu.setVisibility(View.VISIBLE);
                if (object.getFollowStatus() == 1) {
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.VISIBLE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);

                    }
                } else if (object.getFollowStatus()== 2){
                    Log.e(TAG, "status 2");
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.VISIBLE);
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);

                    }
                } else {
                    holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);
                    holder.followerItemViewBinding.btnFollow.setVisibility(View.VISIBLE);
                    if (uid.equalsIgnoreCase(object.getUsername())){
                        holder.followerItemViewBinding.btnFollow.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnFollowing.setVisibility(View.GONE);
                        holder.followerItemViewBinding.btnRequested.setVisibility(View.GONE);

                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {

        // Adds one slot for the footer only when there is at least one entry; a null or empty list
        // shows nothing, not even the loader. For example, 25 entries give 26 items: positions 0
        // to 24 are rows and 25 is the footer.
        return list == null || list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FollowingDetailObject> result;
                // An empty query restores filterList itself, not a copy, so list and filterList
                // become the same object again and setList goes back to its else branch.
                if (charString.isEmpty()) {
                    result = filterList;
                } else {
                    List<FollowingDetailObject> filteredList = new ArrayList<>();
                    for (FollowingDetailObject filterModel : filterList) {
                        NPLogger.LogError(TAG, filterModel.getName() + "....." + filterModel.getUsername());
                        // A case-insensitive substring match on the display name only; usernames
                        // are not searched. For example, "ann" matches "Joanna".
                        if (filterModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(filterModel);
                        }
                    }
                    // After a non-empty query, list is a new ArrayList distinct from filterList,
                    // so setList adds new items only to filterList.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so the displayed list is only swapped on the UI thread.
                list = (List<FollowingDetailObject>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // With at least one entry the count is at least 2, so position 0 is always a normal row
        // and never the footer.
        if (position==0){
            return super.getItemViewType(position);
        }
        // the last position holds the loader footer
        if (position==(getItemCount()-1)){
            return 1;
        }
        return super.getItemViewType(position);
    }

    /**
     * Keeps the data binding so the bind step can reach the row's views directly.
     */
    public class FollowerFragmentViewHolder extends RecyclerView.ViewHolder {
        FollowerItemViewBinding followerItemViewBinding;

        public FollowerFragmentViewHolder(@NonNull FollowerItemViewBinding followerItemViewBinding) {
            super(followerItemViewBinding.getRoot());
            this.followerItemViewBinding = followerItemViewBinding;
        }
    }
    /**
     * Updates the follow-back flag of the entry at that position in the displayed list and redraws
     * only that row.
     */
    public void updateFollowStatus(int position, boolean isFollowedBack) {
        list.get(position).setFollowback(isFollowedBack);
        notifyItemChanged(position);
    }

    /**
     * Removes the entry from the displayed list and, while a filter is active, removes the same
     * object from the full list. A full refresh follows so later rows rebind with new position
     * tags; for example, after removing position 2 of 5, the rows that were 3 and 4 get tags 2 and
     * 3.
     */
    public void updateItemChange(int position) {
        FollowingDetailObject removed = list.remove(position);
        if (filterList != list) {
            filterList.remove(removed);
        }
        notifyDataSetChanged();
    }

    public boolean isShowingLoader() {
        return showLoader;
    }

    /**
     * Only the last position, which is the footer, is redrawn to show or hide the spinner.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        notifyItemChanged(getItemCount()-1);
    }
}
