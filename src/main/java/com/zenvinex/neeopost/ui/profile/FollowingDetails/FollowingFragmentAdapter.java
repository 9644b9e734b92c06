/*
 * Backs a RecyclerView list of followed users with a trailing loader row, a name search and
 * follow-state buttons. The constructor reads the signed-in id from shared preferences, and
 * setFollowingRecord appends each page of records. list holds the rows on screen and filterList
 * the unfiltered records. Both start as the same object, and getFilter swaps list for a filtered
 * copy until an empty query restores filterList. onBindViewHolder tags each button with its row
 * position and sends clicks to one listener set from outside, while avatar taps open a profile
 * screen.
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

public class FollowingFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    String TAG = "FollowingFragmentAdapter";
    List<FollowingDetailObject> list;
    Context context;
    /**
     * Time of the last accepted avatar tap. It starts at construction time, so a tap within the
     * first second after the adapter is built is ignored too.
     */
    long currentTime = 0;
    SharedPreferences sharedPreferences;
    String uid;
    View.OnClickListener onClickListener;
    List<FollowingDetailObject> filterList;
    /**
     * showLoader drives the loader row's progress bar; isSelf chooses which set of button rules
     * onBindViewHolder applies.
     */
    boolean showLoader, isSelf;

    public FollowingFragmentAdapter(Context context, List<FollowingDetailObject> list) {
        this.context = context;
        this.list = list;
        // Both fields point at one list until a filter publishes a separate result list, and the
        // add and remove methods check this aliasing.
        this.filterList = this.list;
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // Falls back to an empty string when nothing is stored; compared case-insensitively with
        // each row's username to spot the signed-in user's own row.
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
        currentTime = System.currentTimeMillis();
    }

    public void setFollowingRecord(List<FollowingDetailObject> newlist) {
        Log.e(TAG, newlist.size() + "....");
        list.addAll(newlist);
        // Adds to filterList only while a filter has made it a separate list; when both fields are
        // one object, a second addAll would duplicate every record.
        if (filterList != list)
            filterList.addAll(newlist);
        notifyDataSetChanged();
    }


    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }


    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
        notifyDataSetChanged();
    }

    /**
     * Clears only list, without notifying the view; when no filter is active, filterList is the
     * same object and is emptied as well.
     */
    public void clearList() {
        list.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for the trailing loader position; every other position
        // gets a follower row.
        if (viewType != 1) {
            FollowerItemViewBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.follower_item_view, parent, false);
            return new FollowingFragmentViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_item_layout, parent, false);
            return new LoadMoreViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {
        NPLogger.LogError(TAG, list.size() + "...size " + i);
        if (recyclerViewHolder.getItemViewType() != 1) {
            Log.e(TAG, i + "....position total" + list.size());
            FollowingFragmentViewHolder holder = (FollowingFragmentViewHolder) recyclerViewHolder;
            if (isSelf == false)
                holder.binding.popUpMenu.setVisibility(View.GONE);
            holder.binding.btnFollow.setVisibility(View.GONE);
            holder.binding.btnFollowing.setVisibility(View.VISIBLE);
            // The row position is stored as a tag so the single shared click listener can tell
            // which record a button belongs to.
            holder.binding.btnFollowing.setTag(i);
            holder.binding.btnFollow.setTag(i);
            holder.binding.btnRequested.setTag(i);
            // Another user's avatar opens the profile screen for that username, while the user's
            // own avatar opens it with no extra.
            if (!uid.equalsIgnoreCase(list.get(i).getUsername())) {
                holder.binding.imageViewProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignore repeated taps within one second
                        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                            return;
                        }
                        currentTime = System.currentTimeMillis();
                        try {
                            // The activity class is looked up by name at run time; if the lookup
                            // or the launch throws, the stack trace is printed and the tap does
                            // nothing.
                            Intent in = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
                            in.putExtra("OtherPersonUid", list.get(i).getUsername());
                            context.startActivity(in);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (uid.equalsIgnoreCase(list.get(i).getUsername())) {
                holder.binding.imageViewProfile.setOnClickListener(v -> {
                    if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    try {
                        Intent in = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
                        context.startActivity(in);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            holder.binding.btnRequested.setOnClickListener(onClickListener);
            holder.binding.btnFollow.setOnClickListener(onClickListener);
            holder.binding.btnFollowing.setOnClickListener(onClickListener);
            holder.binding.popUpMenu.setTag(i);
            holder.binding.popUpMenu.setOnClickListener(onClickListener);
            FollowingDetailObject object = list.get(i);
            Log.e(TAG, object.getFollowStatus() + "...follow status");
            // On the user's own list, btnFollow appears only when followback is false and the row
            // is not the user's own; btnFollowing stays visible from the reset above.
            if (isSelf == true) {
                if (object.getFollowback() == false) {
                    holder.binding.btnFollow.setVisibility(View.VISIBLE);
                    if (uid.equalsIgnoreCase(object.getUsername())) {
                        holder.binding.btnFollow.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.btnFollow.setVisibility(View.GONE);
                    if (uid.equalsIgnoreCase(object.getUsername())) {
                        holder.binding.btnFollow.setVisibility(View.GONE);
                    }
                }
            } else {
                // For other users, status 1 shows only btnFollowing, status 2 shows only
                // btnRequested, and any other value shows only btnFollow; the user's own row hides
                // all three.
                if (object.getFollowStatus() == 1) {
                    holder.binding.btnFollow.setVisibility(View.GONE);
                    holder.binding.btnFollowing.setVisibility(View.VISIBLE);
                    holder.binding.btnRequested.setVisibility(View.GONE);
                    if (uid.equalsIgnoreCase(object.getUsername())) {
                        holder.binding.btnFollow.setVisibility(View.GONE);
                        holder.binding.btnFollowing.setVisibility(View.GONE);
                        holder.binding.btnRequested.setVisibility(View.GONE);

                    }
                } else if (object.getFollowStatus() == 2) {
                    holder.binding.btnFollow.setVisibility(View.GONE);
                    holder.binding.btnFollowing.setVisibility(View.GONE);
                    holder.binding.btnRequested.setVisibility(View.VISIBLE);
                    if (uid.equalsIgnoreCase(object.getUsername())) {
                        holder.binding.btnFollow.setVisibility(View.GONE);
                        holder.binding.btnFollowing.setVisibility(View.GONE);
                        holder.binding.btnRequested.setVisibility(View.GONE);

                    }
                } else {
                    holder.binding.btnFollow.setVisibility(View.VISIBLE);
                    holder.binding.btnFollowing.setVisibility(View.GONE);
                    holder.binding.btnRequested.setVisibility(View.GONE);
                    if (uid.equalsIgnoreCase(object.getUsername())) {
                        holder.binding.btnFollow.setVisibility(View.GONE);
                        holder.binding.btnFollowing.setVisibility(View.GONE);
                        holder.binding.btnRequested.setVisibility(View.GONE);

                    }
                }
            }
            holder.binding.userNameTv.setText(object.getName());
            holder.binding.userNameTv.setGravity(Gravity.LEFT);
            // The size parameter is joined with '&', so the stored avatar URL is expected to
            // already carry a query string.
            Glide.with(context).load(object.getAvatarUrl() + "&dim=125")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_notification_icon)
                    .into(holder.binding.imageViewProfile);
        } else {
            LoadMoreViewHolder holder = (LoadMoreViewHolder) recyclerViewHolder;
            // INVISIBLE hides the spinner but keeps the row's space, so the list height does not
            // jump when loading toggles.
            if (showLoader)
                holder.progressBar.setVisibility(View.VISIBLE);
            else holder.progressBar.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 records give 4 items, with position 3 as the loader row; an empty or null
        // list gives 0, so no loader row shows.
        return list == null || list.size() == 0 ? 0 : list.size() + 1;// Extra Loader item
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<FollowingDetailObject> result;
                // An empty query returns the full unfiltered list, which ends the filter.
                if (query.isEmpty()) {
                    result = filterList;
                } else {
                    List<FollowingDetailObject> filteredList = new ArrayList<>();
                    for (FollowingDetailObject object : filterList) {
                        NPLogger.LogError(TAG, object.getUsername() + "...." + object.getName());
                        // Both sides are lowercased, so the query "an" matches the name "Dana";
                        // only the name is searched, not the username.
                        if (object.getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(object);
                        }
                    }
                    NPLogger.LogError(TAG, filteredList.size() + "....filtersize");
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list reference with the result, leaving filterList untouched as the
                // full source for later queries.
                list = (List<FollowingDetailObject>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is never the loader. With one record the count is 2, so position 1 is the
        // loader and position 0 falls through to the default type 0.
        if (position != 0) {
            if (position == (getItemCount() - 1)) {
                return 1;
            }
        }

        return super.getItemViewType(position);
    }

    public class FollowingFragmentViewHolder extends RecyclerView.ViewHolder {
        FollowerItemViewBinding binding;

        public FollowingFragmentViewHolder(@NonNull FollowerItemViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Removes from list, which is the filtered list while a filter is active, and from filterList
     * too, then redraws every row.
     */
    public void updateRecord(int position) {
        // The removed instance is then matched in filterList by equals, which
        // FollowingDetailObject does not override, so the same object is removed.
        FollowingDetailObject removed = list.remove(position);
        if (filterList != list)
            filterList.remove(removed);
        notifyDataSetChanged();

    }

    public boolean isShowingLoader() {
        return this.showLoader;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        // Only the last position, the loader row, is rebound, so the progress bar updates without
        // redrawing the other rows.
        notifyItemChanged(getItemCount() - 1);
    }


}
