/*
 * Lists individual call records on the call-info screen using two row layouts. One-to-one calls
 * show a day header, time, duration and direction; group calls (isMucCall 1) show avatar, name and
 * an audio or video icon. getItemViewType picks the layout from each record's flag, and
 * onBindViewHolder dispatches on the holder's view type to loadSingleCallRecord or
 * loadGroupCallRecord. The adapter owns its list and setItem replaces it wholesale. getIdString
 * joins all record ids with commas.
 */
package com.dalnelin.dashboard.calls.calldetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoCallinfoItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoGroupCallInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.calls.NeeoRecentCallsModel;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

public class NeeoCallInfoRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<NeeoRecentCallsModel> modelList;
    String TAG = "NeeoCallInfoRecyclerView";
    Context context;
    View.OnClickListener onClickListener;
    /**
     * Overwritten on every one-to-one bind, so these hold only the last bound row's values.
     */
    String todayDate = "";
    String previousDate = "";
    /**
     * View-type constants, 1 for group and 0 for one-to-one, matching the cases in
     * onCreateViewHolder.
     */
    int isMucCall = 1;
    int singleCall = 0;

    public NeeoCallInfoRecyclerView(Context context) {
        this.context = context;
        modelList = new ArrayList<>();
        // Stable ids are declared, but getItemId returns the position.
        setHasStableIds(true);
    }

    public void setOnClickListener(View.OnClickListener listener) {

        this.onClickListener = listener;
    }


    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setItem(List<NeeoRecentCallsModel> items) {
        modelList.clear();
        modelList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoLogger.LogError(TAG, viewType + "....viewType");
        switch (viewType) {
            case 0:

                NeeoCallinfoItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.neeo_callinfo_itemview, parent, false);
                return new NeeoCallViewHolder(binding);
            case 1:

                NeeoGroupCallInfoBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.neeo_group_call_info, parent, false);
                return new NeeoGroupCallInfoViewHolder(binding1);
        }

        // getItemViewType only yields 0 or 1, so this adapter's own types never reach this line.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int i) {
        // This local holds the view type; the adapter position is i.
        int position = holder1.getItemViewType();
        switch (position) {
            case 0: {

                NeeoCallViewHolder holder = (NeeoCallViewHolder) holder1;
                loadSingleCallRecord(holder, i);

                break;
            }
            case 1: {
                NeeoGroupCallInfoViewHolder holder = (NeeoGroupCallInfoViewHolder) holder1;

                loadGroupCallRecord(holder, i);

            }
            break;
        }
    }


    private void loadGroupCallRecord(NeeoGroupCallInfoViewHolder holder, int position) {
        NeeoRecentCallsModel recentCallsModel = modelList.get(position);
        NeeoLogger.LogError(TAG, recentCallsModel.callerName + "..." + recentCallsModel.avatarUrl);
        // The group avatar is loaded straight from avatarUrl rather than derived from the caller
        // number.
        NPUtils.loadProfileThumbnail(recentCallsModel.avatarUrl, holder.binding.imageViewProfile, R.drawable.user_notification_icon);
        holder.binding.recentContactName.setText(recentCallsModel.callerName);
        // A null callerType leaves the icon as it was; a non-numeric one makes parseInt throw.
        if (recentCallsModel.callerType != null)
            switch (Integer.parseInt(recentCallsModel.callerType)) {
                case 1:
                    holder.binding.callType.setImageDrawable(context.getDrawable(R.drawable.neeo_video_call));
                    break;
                case 2:
                    holder.binding.callType.setImageDrawable(context.getDrawable(R.drawable.neeo_audio_call));
                    break;
            }
        // The position tag lets the listener fetch the record through getItemByPosition.
        holder.binding.callType.setTag(position);
        holder. binding.callType.setOnClickListener(onClickListener);
    }

    private void loadSingleCallRecord(NeeoCallViewHolder holder, int position) {
        NeeoRecentCallsModel recentCallsModel = modelList.get(position);
        Long todayDateMilis = System.currentTimeMillis();
        // callerTimeStamp is parsed here unconditionally, so it must be a numeric string for every
        // one-to-one row.
        Long previousDateMilis = Long.parseLong(recentCallsModel.callerTimeStamp);
        NeeoLogger.LogError(TAG, PostCreationDate.getDateDifference(recentCallsModel.callerTimeStamp, context) + "...date");

        holder.binding.callDuration.setText(recentCallsModel.callerDuration);
        // todayDate is this row's formatted day. The date header is shown only when it differs
        // from the day of the row just above it in the list.
        todayDate = NeeoUtils.getDateMonthNameYear(Long.parseLong(recentCallsModel.callerTimeStamp));
        // The first row, or a row whose predecessor has an empty timestamp, compares against ""
        // and so always gets a header. For example, two calls on one day and one on the next show
        // headers on rows 0 and 2.
        previousDate = position > 0 && !TextUtils.isEmpty(modelList.get(position - 1).callerTimeStamp)
                ? NeeoUtils.getDateMonthNameYear(Long.parseLong(modelList.get(position - 1).callerTimeStamp))
                : "";
        if (!previousDate.equals(todayDate)) {
            previousDate = todayDate;
            holder.binding.date.setVisibility(View.VISIBLE);
            holder.binding.date.setText(previousDate);
        } else {
            holder.binding.date.setVisibility(View.GONE);
        }
        NeeoLogger.LogError(TAG, NeeoUtils.getDateDifference(NeeoUtils.getDate(Long.parseLong(recentCallsModel.callerTimeStamp)), context) + "date ad Time");
        // The time text is the second and third space-separated tokens of NeeoUtils.getDate's
        // output, so that output needs at least three tokens.
        holder.binding.callTime.setText(recentCallsModel.callerTimeStamp != null && !TextUtils.isEmpty(recentCallsModel.callerTimeStamp)
                ? NeeoUtils.getDate(Long.parseLong(recentCallsModel.callerTimeStamp)).split(" ")[1] + " " + NeeoUtils.getDate(Long.parseLong(recentCallsModel.callerTimeStamp)).split(" ")[2]
                : "00:00");


// 0-Missed Call, 1-Incoming Call, 2-Outgoing Call
        switch (recentCallsModel.callerStatus) {
            // Same status codes as the recent-calls list; each case sets the direction icon and
            // its label.
            case "0":
                holder.binding.callType.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_missed_call));
                holder.binding.callTypeText.setText(context.getString(com.zenvinex.neeopost.R.string.txt_missed));
                break;
            case "1":
                holder.binding.callType.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_incoming_call));
                holder.binding.callTypeText.setText(context.getString(com.zenvinex.neeopost.R.string.txt_incoming_recent));
                break;
            case "2":
                holder.binding.callType.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_outgoing_call));
                holder.binding.callTypeText.setText(context.getString(com.zenvinex.neeopost.R.string.txt_outgoing_call));
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * A comma is added only once the builder is non-empty. Ids 4, 9, 12 give "4,9,12", and an
     * empty list gives "".
     */
    public String getIdString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (modelList != null && modelList.size() > 0) {
            for (NeeoRecentCallsModel ids : modelList) {
                if (!stringBuilder.toString().isEmpty())
                    stringBuilder.append(",");

                stringBuilder.append(ids.id);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // A flag of exactly 1 selects the group layout; any other value selects the one-to-one
        // layout.
        if (modelList.get(position).isMucCall == 1) return isMucCall;
        else return singleCall;
    }

    public class NeeoCallViewHolder extends RecyclerView.ViewHolder {
        NeeoCallinfoItemviewBinding binding;

        public NeeoCallViewHolder(NeeoCallinfoItemviewBinding inspectionViewHolder) {
            super(inspectionViewHolder.getRoot());
            this.binding = inspectionViewHolder;
        }
    }

    public class NeeoGroupCallInfoViewHolder extends RecyclerView.ViewHolder {
        NeeoGroupCallInfoBinding binding;

        public NeeoGroupCallInfoViewHolder(NeeoGroupCallInfoBinding inspectionViewHolder) {
            super(inspectionViewHolder.getRoot());
            this.binding = inspectionViewHolder;
        }
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException from get.
     */
    public NeeoRecentCallsModel getItemByPosition(int position) {
        if (modelList == null) return null;
        return modelList.get(position);
    }
}
