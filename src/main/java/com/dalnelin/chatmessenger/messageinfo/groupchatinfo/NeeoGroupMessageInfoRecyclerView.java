/*
 * Lists group members who received or read a message, one row per NeeoGroupMessageInfoModel. The
 * fragment makes one instance per list and passes each new LiveData value to updateList, which
 * replaces the whole backing list and rebinds every row. Each bound row loads the avatar
 * thumbnail, sets the name and formats the time with the context given at construction.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoRecyclerviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NeeoGroupMessageInfoRecyclerView extends RecyclerView.Adapter<NeeoGroupMessageInfoRecyclerView.NeeoGroupMessageInfoViewHolder>{
    Context context;
    /**
     * Owned by the adapter; updateList copies the entries into it, so later changes to the
     * caller's list show up only on the next update.
     */
    List<NeeoGroupMessageInfoModel> modelList;

    public NeeoGroupMessageInfoRecyclerView(Context context) {
        this.context = context;
        modelList = new ArrayList<>();

    }

    public void updateList(List<NeeoGroupMessageInfoModel> list){
        // Clearing before adding makes each call a full replacement, so an empty list leaves zero
        // rows and duplicates are kept as separate rows.
        modelList.clear();
        modelList.addAll(list);
        // Rebinds every row instead of computing per-item changes, which is simple because the
        // whole list is replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NeeoGroupMessageInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        NeeoGroupMessageInfoRecyclerviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_group_message_info_recyclerview, parent, false);
        return new NeeoGroupMessageInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoGroupMessageInfoViewHolder holder, int position) {
        NeeoGroupMessageInfoModel neeoGroupMessageInfoModel = modelList.get(position);
        NPUtils.loadProfileThumbnail(neeoGroupMessageInfoModel.avatarUrl,holder.binding.profileAvatar,R.drawable.user_notification_icon);
        holder.binding.contactName.setText(neeoGroupMessageInfoModel.contactName);
        // The raw time string is formatted with the adapter's stored context, not the parent
        // view's.
        holder.binding.time.setText(NeeoUtils.getTime(neeoGroupMessageInfoModel.time, context));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without looking them up again.
     */
    public class NeeoGroupMessageInfoViewHolder extends RecyclerView.ViewHolder{
        NeeoGroupMessageInfoRecyclerviewBinding binding;
        public NeeoGroupMessageInfoViewHolder(NeeoGroupMessageInfoRecyclerviewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
