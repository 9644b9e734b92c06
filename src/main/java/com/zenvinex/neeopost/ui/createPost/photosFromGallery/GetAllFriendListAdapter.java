/*
 * Shows friends in a RecyclerView, lets the user tick and untick them, and narrows the rows by a
 * search string. It keeps three lists: the full list that searches run over, the shown list that
 * positions index, and the ticked friends, kept apart so a selection outlasts a search. Load data
 * with setFriendRequestsResponses before calling setSelectedFriendsList, since the selection is
 * rebuilt by matching uIds against the shown rows.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.util.Log;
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
import com.zenvinex.neeopost.databinding.TagFrientItemViewBinding;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

public class GetAllFriendListAdapter extends RecyclerView.Adapter<GetAllFriendListAdapter.GetAllFriendsViewHolder> implements Filterable {
    String TAG=GetAllFriendListAdapter.class.getSimpleName();
    Context context;
    /**
     * Rows currently shown; getItemCount, onBindViewHolder and selectFriend all index it, and each
     * filter pass replaces it with the pass result.
     */
    List<FriendRequestsResponse> friendRequestsResponses;
    /**
     * Ticked friends; tested with List.contains, so membership rests on FriendRequestsResponse
     * equality.
     */
    List<FriendRequestsResponse> selectedFriends;
    List<FriendRequestsResponse> filterAbleList;

    public void setFriendRequestsResponses(List<FriendRequestsResponse> friendRequestsResponses) {
        // While both fields still share the constructor's list, the second clear wipes what the
        // first addAll added and the second addAll refills it, leaving one copy of the data.
        this.friendRequestsResponses.clear();
        this.friendRequestsResponses.addAll(friendRequestsResponses);
        this.filterAbleList.clear();
        this.filterAbleList.addAll(friendRequestsResponses);
        notifyDataSetChanged();
    }

    public GetAllFriendListAdapter(List<FriendRequestsResponse> friendRequestsResponses, Context context) {
        this.friendRequestsResponses = friendRequestsResponses;
        this.context = context;
        selectedFriends=new ArrayList<>();
        // Shares the caller's list rather than copying it, so data loaded later through
        // setFriendRequestsResponses lands in that same list object.
        this.filterAbleList=friendRequestsResponses;
    }

    @NonNull
    @Override
    public GetAllFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TagFrientItemViewBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tag_frient_item_view,parent,false);
        return new GetAllFriendsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GetAllFriendsViewHolder holder, int position) {
        FriendRequestsResponse current=friendRequestsResponses.get(position);

        holder.tagFrientItemViewBinding.userNameTv.setText(current.getName());

        Glide.with(context).load(current.getAvatarUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.user_notification_icon).into(holder.tagFrientItemViewBinding.imageViewProfile);
        // Both branches set visibility because recycled rows keep the state of the friend they
        // showed before.
        if(selectedFriends.contains(friendRequestsResponses.get(position))){
            holder.tagFrientItemViewBinding.selectedFriendIv.setVisibility(View.VISIBLE);
        }else{
            holder.tagFrientItemViewBinding.selectedFriendIv.setVisibility(View.GONE);
        }
        holder.tagFrientItemViewBinding.userLocationTv.setText(current.getCountry());
    }
    /**
     * Matches by uId, not equality, so a friend decoded from JSON counts even as a separate
     * object; a null or empty list gives false.
     */
    public boolean isFriendInList(FriendRequestsResponse friendDetails,List<FriendRequestsResponse> friendDetailsList){
        if(friendDetailsList!=null && friendDetailsList.size()>0){
            for(FriendRequestsResponse friendRequestsResponse:friendDetailsList){
                if(friendRequestsResponse.getuId().equals(friendDetails.getuId()))
                    return true;
            }
        }
        return false;
    }
    @Override
    public int getItemCount() {
        return friendRequestsResponses.size();
    }

    public class GetAllFriendsViewHolder extends RecyclerView.ViewHolder{
        TagFrientItemViewBinding tagFrientItemViewBinding;
        public GetAllFriendsViewHolder(@NonNull TagFrientItemViewBinding itemView) {
            super(itemView.getRoot());
            this.tagFrientItemViewBinding=itemView;
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; Android runs performFiltering off the main thread
        // and then publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FriendRequestsResponse> resultList;
                NPLogger.LogError(TAG,charSequence+"...character");
                if (charString.isEmpty()) {

                    resultList = filterAbleList;
                } else {
                    Log.e(TAG,charString);
                    List<FriendRequestsResponse> filteredList = new ArrayList<>();
                    // For query "Ali", lower-cased to "ali", a friend named "Alice" matches
                    // through name; the uId is tested against the lower-cased query without
                    // lower-casing the uId itself.
                    for (FriendRequestsResponse descriptionList : filterAbleList) {

                        // match on name, uId or country
                        if (descriptionList.getName().toLowerCase().contains(charString.toLowerCase()) || descriptionList.getuId().contains(charString.toLowerCase()) ||descriptionList.getCountry().toLowerCase().contains(charString.toLowerCase()) ) {
                            filteredList.add(descriptionList);
                        }
                    }

                    resultList = filteredList;
                }

                // Results reach the UI thread through publishResults, which swaps in the list
                // and refreshes.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Log.e(TAG,"publishresult");
                // Swaps in the result; on an empty query that is the full list itself, not a copy.
                friendRequestsResponses = (List<FriendRequestsResponse>) filterResults.values;
                Log.e(TAG,friendRequestsResponses.size()+"....size");
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Toggles the friend at shown position i in or out of the selection and redraws only that row.
     */
    public void selectFriend(int i) {
        Log.e(TAG,selectedFriends.size()+"...selectFriend");
        if(selectedFriends.contains(friendRequestsResponses.get(i)))
            selectedFriends.remove(friendRequestsResponses.get(i));
        else
            selectedFriends.add(friendRequestsResponses.get(i));
        notifyItemChanged(i);
    }

    public void setSelectedFriendsList(List<FriendRequestsResponse> friendsList) {

        // Starts from an empty selection; friendsList must not be null, since its size is logged
        // before any check.
        selectedFriends.clear();
        Log.e(TAG,friendsList.size()+"...size");
        if(friendRequestsResponses!=null && friendRequestsResponses.size()>0) {
            // Only friends present in the shown list can be selected; for a friendsList with uIds
            // A and C against shown rows A and B, the selection ends as just A.
            for(FriendRequestsResponse friendRequestsResponse:friendRequestsResponses)
            if(this.isFriendInList(friendRequestsResponse,friendsList))
                if(!selectedFriends.contains(friendRequestsResponse))
                    selectedFriends.add(friendRequestsResponse);
            Log.e(TAG, selectedFriends.size() + "...fi");
        }
        Log.e(TAG,selectedFriends.size()+"...select");
        notifyDataSetChanged();
    }
    /**
     * Returns the live selection, not a copy, so later ticks and setSelectedFriendsList change
     * what the caller holds.
     */
    public List<FriendRequestsResponse> getSelectedFriends(){
        return selectedFriends;
    }
}
