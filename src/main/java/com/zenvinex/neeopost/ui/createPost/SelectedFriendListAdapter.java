/*
 * Shows FriendRequestsResponse entries, each with its name and a Glide-loaded avatar, and removes
 * an entry when its row is tapped. The adapter keeps the list passed to its constructor instead of
 * copying it. Removals and setFriendRequestsResponses therefore change the caller's list as well,
 * and that list must support remove, clear and addAll.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.SelectedFriendListBinding;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;

import java.util.List;

public class SelectedFriendListAdapter extends RecyclerView.Adapter<SelectedFriendListAdapter.SelectedFriendViewHolder> {
    List<FriendRequestsResponse> friendRequestsResponses;
    Context context;

    public SelectedFriendListAdapter(List<FriendRequestsResponse> friendRequestsResponses, Context context) {
        this.friendRequestsResponses = friendRequestsResponses;
        this.context = context;
    }

    @Override
    public SelectedFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedFriendListBinding selectedFriendListBinding =DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.selected_friend_list,parent,false);
        return new SelectedFriendViewHolder(selectedFriendListBinding);
    }

    @Override
    public void onBindViewHolder(SelectedFriendViewHolder holder, int position) {
        FriendRequestsResponse friendRequestsResponse=friendRequestsResponses.get(position);
        holder.selectedFriendListBinding.nameTv.setText(friendRequestsResponse.getName());
        Glide.with(context).load(friendRequestsResponse.getAvatarUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.user_notification_icon)
                .into(holder.selectedFriendListBinding.profileImage);
      // The bound position is stored as the row's tag for the click handler to read later. After
      // each removal, notifyDataSetChanged rebinds every row and refreshes every tag.
      holder.itemView.setTag(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              int postion =Integer.parseInt(v.getTag().toString());
             // Ignores a tag that no longer points inside the list. For example, with 3 items
             // left, a tag of 3 removes nothing.
             if(postion >-1 && postion <friendRequestsResponses.size() ) {
                 friendRequestsResponses.remove(postion);
                 notifyDataSetChanged();
             }


          }
      });

    }

    @Override
    public int getItemCount() {
        return friendRequestsResponses.size();
    }

    public class SelectedFriendViewHolder extends RecyclerView.ViewHolder {
         SelectedFriendListBinding selectedFriendListBinding;
        public SelectedFriendViewHolder(SelectedFriendListBinding selectedFriendListBinding) {
            super(selectedFriendListBinding.getRoot());
            this.selectedFriendListBinding=selectedFriendListBinding;
        }
    }
    /**
     * Refills the constructor's list in place instead of replacing the reference, so the caller's
     * list keeps matching what is displayed.
     */
    public void setFriendRequestsResponses(List<FriendRequestsResponse> friendList){
        this.friendRequestsResponses.clear();
        this.friendRequestsResponses.addAll(friendList);
        notifyDataSetChanged();
    }
}
