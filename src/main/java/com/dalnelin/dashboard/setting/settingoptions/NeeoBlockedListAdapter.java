/*
 * RecyclerView adapter that shows blocked users by name and thumbnail, each row with an unblock
 * button. It keeps its own copy of the list, replaced whole by updateItem. It stores each row's
 * position in the button tag, so one shared click listener can tell the rows apart.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoBlockedContactListItemviewBinding;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NeeoBlockedListAdapter extends RecyclerView.Adapter<NeeoBlockedListAdapter.NeeoBlockedUserviewHolder> {

    List<NeeoBlockedUserModel> blockedContactModelList = new ArrayList<>();
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public NeeoBlockedUserviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoBlockedContactListItemviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.neeo_blocked_contact_list_itemview, parent, false);
        return new NeeoBlockedUserviewHolder(binding);
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until the next call. The fragment only calls this with a non-null list, and
     * notifyDataSetChanged rebinds every row.
     */
    public void updateItem(List<NeeoBlockedUserModel> neeoBlockedUserModels){
        blockedContactModelList.clear();
        blockedContactModelList.addAll(neeoBlockedUserModels);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull NeeoBlockedUserviewHolder holder, int position) {
        NeeoBlockedUserModel userModel = blockedContactModelList.get(position);
        holder.binding.textViewName.setText(userModel.name);
        NPUtils.loadProfileThumbnail(userModel.avatarUrl,holder.binding.contactPhoto,R.drawable.user_notification_icon);
        // The bind-time position, read back as an int in NeeoBlockedContactFragment.onClick. Rows
        // are rebound after updateItem, so the tags follow the new list.
        holder.binding.unblockBtn.setTag(position);
        holder.binding.unblockBtn.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return blockedContactModelList.size();
    }

    public class NeeoBlockedUserviewHolder extends RecyclerView.ViewHolder{
        NeeoBlockedContactListItemviewBinding binding;
        public NeeoBlockedUserviewHolder(@NonNull NeeoBlockedContactListItemviewBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }



    }
}
