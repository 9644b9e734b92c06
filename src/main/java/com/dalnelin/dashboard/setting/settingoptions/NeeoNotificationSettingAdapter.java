/*
 * Binds NeeoNotificationAdapterModel rows into a RecyclerView, showing a category header where a
 * row's category differs from the row above, and either a toggle or a ringtone name on each row.
 * updateItem replaces the backing list and rebinds everything, and reloadAdapter rereads the pause
 * flag from NeeoAppSetting and rebinds. Clicks go to the listener set with setOnClickListener,
 * which receives the tapped view tagged with its row position. The first row acts as a master
 * switch: while it is on, the other rows' toggles and ringtone entries are disabled.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NotificationListRowBinding;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoDirectMessageNotifcationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoIncomingCallNotificationModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoNotificationSettingAdapter extends RecyclerView.Adapter<NeeoNotificationSettingAdapter.NeeoNotificationSettingViewHolder> {
    List<NeeoNotificationAdapterModel> models;
    View.OnClickListener onClickListener;
    Context context;
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    boolean enableViews;
    NeeoDirectMessageNotifcationModel directMessageNotifcationModel;

    public void setDirectMessageNotifcationModel(NeeoDirectMessageNotifcationModel directMessageNotifcationModel) {
        this.directMessageNotifcationModel = directMessageNotifcationModel;
    }

    public void setIncomingCallNotificationModel(NeeoIncomingCallNotificationModel incomingCallNotificationModel) {
        this.incomingCallNotificationModel = incomingCallNotificationModel;
    }

    NeeoIncomingCallNotificationModel incomingCallNotificationModel;

    public NeeoNotificationSettingAdapter(Context context) {
        this.context = context;
        enableViews = NeeoAppSetting.isAllNotificationPause(context);
        this.models = new ArrayList<>();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void reloadAdapter() {
        enableViews = NeeoAppSetting.isAllNotificationPause(context);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it show only after a notify call.
     */
    public List<NeeoNotificationAdapterModel> getModels() {
        return models;
    }

    /**
     * The list passed in must not be the one from getModels, since it is cleared before being
     * copied and would end up empty.
     */
    public void updateItem(List<NeeoNotificationAdapterModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public NeeoNotificationSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationListRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notification_list_row, parent, false);
        return new NeeoNotificationSettingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(NeeoNotificationSettingViewHolder holder, int position) {
        NeeoNotificationAdapterModel model = models.get(position);
        // Always read from row 0; binding happens only for positions below the list size, so at
        // least one row exists here.
        boolean isEnable = models.get(0).isToggleState();
        // Example with categories A, A, B: row 0 gets no header, row 1 matches A and gets none,
        // and row 2 shows B with a divider. The comparison ignores case, and row 0 never shows a
        // header.
        if (position == 0) {
            holder.binding.catagory.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            if (model.getCategory().equalsIgnoreCase(models.get(position - 1).getCategory())) {
                holder.binding.catagory.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.GONE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.catagory.setVisibility(View.VISIBLE);
                holder.binding.catagory.setText(model.getCategory());
            }
        }
        holder.binding.notificationType.setText(model.getTitle());
        // A row counts as the ringtone row when its title matches the txt_ringtone string,
        // ignoring case.
        if (model.getTitle().equalsIgnoreCase(context.getResources().getString(com.zenvinex.neeopost.R.string.txt_ringtone))) {
            holder.binding.toggleButton.setVisibility(View.GONE);
            holder.binding.ringtoneName.setVisibility(View.VISIBLE);
            holder.binding.ringtoneName.setText(model.getRingtoneTitle());
            // The tag carries the position at bind time, so the click listener can find the row.
            holder.binding.ringtoneName.setTag(position);
            holder.binding.ringtoneName.setOnClickListener(onClickListener);
            // Row 0 is always enabled; other rows are disabled while row 0 is switched on.
            if (position != 0 && isEnable) {
                holder.binding.ringtoneName.setEnabled(false);
            } else {
                holder.binding.ringtoneName.setEnabled(true);
            }
        } else {
            holder.binding.toggleButton.setVisibility(View.VISIBLE);
            if (position != 0 && isEnable) {
                holder.binding.toggleButton.setEnabled(false);
            } else {
                holder.binding.toggleButton.setEnabled(true);
            }
            holder.binding.ringtoneName.setVisibility(View.GONE);
            holder.binding.toggleButton.setChecked(model.isToggleState());
            holder.binding.toggleButton.setTag(position);
        }
        // Set on every row, including ringtone rows where the toggle is hidden.
        holder.binding.toggleButton.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    public class NeeoNotificationSettingViewHolder extends RecyclerView.ViewHolder {

        NotificationListRowBinding binding;

        public NeeoNotificationSettingViewHolder(NotificationListRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Reads the model's stored state, not the switch view.
     */
    public boolean getSwitchSelection(int position) {
        return models.get(position).isToggleState();
    }
}
