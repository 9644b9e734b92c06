/*
 * RecyclerView adapter that lists live-location entries. Each row shows the name, the expiry time
 * formatted by NeeoUtils.getTime, and the avatar, falling back to a group or user icon by
 * isMucChat. updateItemList replaces the whole list and redraws every row. Each row's root view
 * carries its position as a tag and shares one click listener, which reads that tag to find the
 * entry.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.LiveShowListItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NeeoLiveShowAdapter extends RecyclerView.Adapter<NeeoLiveShowAdapter.NeeoLiveLocationViewHolder> {

    Context context;

    List<NeeoLiveLocationModel> modelList;

    View.OnClickListener onClickListener;

    /**
     * Rows bound before this call keep the listener they were given, so set it before items are
     * added.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public NeeoLiveShowAdapter(Context context) {
        this.context = context;
        modelList = new ArrayList<>();
    }

    @NonNull
    @Override
    public NeeoLiveLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveShowListItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_show_list_itemview, parent, false);
        return new NeeoLiveLocationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoLiveLocationViewHolder holder, int position) {
        NeeoLiveLocationModel model = modelList.get(position);
        holder.binding.username.setText(model.name);
        holder.binding.validTill.setText(NeeoUtils.getTime(model.tillValidLocation, context));
        // isMucChat equal to 1 selects the group placeholder; any other value uses the user icon.
        NPUtils.loadProfileThumbnail(model.avatarUrl, holder.binding.imageViewProfile, model.isMucChat == 1 ? R.drawable.ic_group_notification_png : R.drawable.user_notification_icon);
        // The tag is the adapter position at bind time, for example 2 for the third row, and the
        // shared listener uses it to index the list.
        holder.binding.rootView.setTag(position);
        holder.binding.rootView.setOnClickListener(onClickListener);
    }

    /**
     * Copies the caller's entries into the adapter's own list, so later changes to the caller's
     * list do not show until the next update.
     */
    public void updateItemList(List<NeeoLiveLocationModel> modelList) {
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class NeeoLiveLocationViewHolder extends RecyclerView.ViewHolder {
        LiveShowListItemviewBinding binding;

        public NeeoLiveLocationViewHolder(@NonNull LiveShowListItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
