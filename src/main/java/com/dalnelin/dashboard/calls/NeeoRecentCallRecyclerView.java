/*
 * Shows a list of recent calls, one row per model: caller name, call direction, audio or video
 * icon, date, repeat count and profile picture. The name is highlighted where it contains the
 * current search text, read from the view model's recent or missed-call filter depending on its
 * tab state. One listener, set through setOnClickListener, is attached to several views in each
 * row. Each of those views is tagged with its adapter position so the listener can look up the
 * model with getItemRecord. setItems rewrites the list passed to the constructor in place.
 */
package com.dalnelin.dashboard.calls;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoCallDetailViewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoPackagesViewBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;
import java.util.Locale;

public class NeeoRecentCallRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<NeeoRecentCallsModel> models;
    String TAG = "NeeoRecentCall";
    View.OnClickListener onClickListener;
    Context context;
    NeeoCallDetailsViewModel viewModel;
    /**
     * One span instance, built once from the highlight style and reused for every highlighted row.
     */
    private TextAppearanceSpan highlightTextSpan;

    public NeeoRecentCallRecyclerView(List<NeeoRecentCallsModel> list, NeeoCallDetailsViewModel viewModel, Context context) {
        this.models = list;
        this.context = context;
        this.viewModel = viewModel;
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);

    }

    /**
     * Every row inflates the same layout whatever viewType is, so the 0/1 split from
     * getItemViewType only separates recycling pools.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoCallDetailViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_call_detail_view,
                parent, false);
        return new NeeoRecentChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NeeoRecentChildViewHolder holder1 = (NeeoRecentChildViewHolder) holder;

        NeeoRecentCallsModel neeoRecentCallsModel = models.get(position);

        // The position tag is the position at bind time; the shared listener reads it to find
        // which record was tapped.
        holder1.binding.parentView.setTag(position);
        holder1.binding.parentView.setOnClickListener(onClickListener);
        holder1.binding.callTypeIcon.setTag(position);
        holder1.binding.callTypeIcon.setOnClickListener(onClickListener);

        // The result is -1 when there is no filter text or no match; otherwise the highlight runs
        // from index to index plus the filter length. For example, name "Sara Khan" with filter
        // "kha" gives index 5, so the span covers "Kha" (5 to 8).
        int index = indexOfSearchQuery(neeoRecentCallsModel.callerName);
        if (index == -1) {
            holder1.binding.recentContactName.setText(neeoRecentCallsModel.callerName);
        } else {
            SpannableString spannableString = new SpannableString(neeoRecentCallsModel.callerName);
            // Uses the same tab-state test as indexOfSearchQuery: 0 selects the recent filter, any
            // other value the missed-call filter. The span length then matches the text that was
            // actually searched.
            if (viewModel.getTabState() == 0) {
                String str = viewModel.getRecentFilterList().getValue();
                if (str != null)
                    spannableString.setSpan(highlightTextSpan, index, index + str.length(), 0);
            } else {
                String str = viewModel.getMissedCallFilterList().getValue();
                if (str != null)
                    spannableString.setSpan(highlightTextSpan, index, index + str.length(), 0);
            }
            holder1.binding.recentContactName.setText(spannableString);
        }
// 0-Missed Call, 1-Incoming Call, 2-Outgoing Call
        switch (neeoRecentCallsModel.callerStatus) {
            // Each case sets the direction icon and label; the name colour is black in all three
            // cases.
            case "0":
                holder1.binding.ivCallState.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_missed_call));
                holder1.binding.callType.setText(context.getString(com.zenvinex.neeopost.R.string.txt_missed));
                holder1.binding.recentContactName.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case "1":
                holder1.binding.ivCallState.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_incoming_call));
                holder1.binding.callType.setText(context.getString(com.zenvinex.neeopost.R.string.txt_incoming_recent));
                holder1.binding.recentContactName.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case "2":
                holder1.binding.ivCallState.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_outgoing_call));
                holder1.binding.recentContactName.setTextColor(context.getResources().getColor(R.color.black));
                holder1.binding.callType.setText(context.getString(com.zenvinex.neeopost.R.string.txt_outgoing_call));
                break;
        }

// 1-Video Call, 2-Audio Call
        if (neeoRecentCallsModel.callerType != null)
            switch (Integer.parseInt(neeoRecentCallsModel.callerType)) {
                // callerType must be numeric when present, since a non-numeric value makes
                // parseInt throw; a null type leaves the icon untouched.
                case 1:
                    holder1.binding.callTypeIcon.setImageDrawable(context.getDrawable(R.drawable.neeo_video_call));
                    break;
                case 2:
                    holder1.binding.callTypeIcon.setImageDrawable(context.getDrawable(R.drawable.neeo_audio_call));
                    break;
            }
        // callerTimeStamp must parse as a long for every row.
        holder1.binding.tvDate.setText(NeeoUtils.getDate(Long.parseLong(neeoRecentCallsModel.callerTimeStamp)));
        // The count appears only above 1, so "3" shows "(3)". Anything else writes an empty
        // string, clearing text left by a reused row.
        if (Integer.parseInt(neeoRecentCallsModel.callerStatuscount) > 1)
            holder1.binding.tVCallCount.setText("(" + neeoRecentCallsModel.callerStatuscount + ")");
        else holder1.binding.tVCallCount.setText("");


        // For one-to-one calls, the part of callerNumber before '@' supplies both the thumbnail
        // URL and the timestamp argument; "12345@host" gives "12345". Group calls get a fixed
        // group icon.
        if (neeoRecentCallsModel.isMucCall == 0)
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(neeoRecentCallsModel.callerNumber.split("@")[0]), getUpdatedTS(neeoRecentCallsModel.callerNumber.split("@")[0]), holder1.binding.imageViewProfile, null, R.drawable.user_notification_icon);
        else
            holder1.binding.imageViewProfile.setImageDrawable(context.getResources().getDrawable(com.zenvinex.neeopost.R.drawable.grp_notification_icon));
        holder1.binding.imageViewProfile.setTag(position);
        holder1.binding.imageViewProfile.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<NeeoRecentCallsModel> getItems() {
        return models;
    }

    /**
     * itemsModel must be a different object from the adapter's list (as returned by getItems).
     * Clearing first would empty both before the copy.
     */
    public void setItems(List<NeeoRecentCallsModel> itemsModel) {
        models.clear();
        models.addAll(itemsModel);
        notifyDataSetChanged();
    }

    public NeeoRecentCallsModel getItemRecord(int pos) {
        return models.get(pos);
    }

    @Override

    public int getItemViewType(int position) {
        // Position 0 gets type 0 and every other position type 1.
        if (position == 0) return 0;
        else return 1;
    }

    /**
     * Wraps the row binding; its itemView field hides the inherited ViewHolder.itemView and holds
     * the same root view.
     */
    public class NeeoRecentChildViewHolder extends RecyclerView.ViewHolder {
        NeeoCallDetailViewBinding binding;
        View itemView;

        public NeeoRecentChildViewHolder(NeeoCallDetailViewBinding inspectionViewHolder) {
            super(inspectionViewHolder.getRoot());
            this.binding = inspectionViewHolder;
            itemView = inspectionViewHolder.getRoot();
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public class NeeoRecentParentViewHolder extends RecyclerView.ViewHolder {
        NeeoPackagesViewBinding binding;

        public NeeoRecentParentViewHolder(NeeoPackagesViewBinding inspectionViewHolder) {
            super(inspectionViewHolder.getRoot());
            this.binding = inspectionViewHolder;
        }
    }



    /**
     * Parses the number as a long and asks the contact sync manager for its timestamp. Any
     * exception, such as a non-numeric number, is printed and "" is returned.
     */
    public String getUpdatedTS(String number) {
        try {
            String currentDate = ContactSyncManager.getInstance((Application) context.getApplicationContext())
                    .getTimeStamp(Long.parseLong(number));
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Both texts are lowercased in the default locale before searching. A null or empty filter
     * returns -1, so no highlight is drawn.
     */
    private int indexOfSearchQuery(String whole) {
        if (viewModel.getTabState() == 0) {
            String str = viewModel.getRecentFilterList().getValue();
            if (str != null && !TextUtils.isEmpty(str)) {
                return whole.toLowerCase(Locale.getDefault()).indexOf(str.toLowerCase(Locale.getDefault()));
            }
        } else {
            String str = viewModel.getMissedCallFilterList().getValue();
            if (str != null && !TextUtils.isEmpty(str)) {
                return whole.toLowerCase(Locale.getDefault()).indexOf(str.toLowerCase(Locale.getDefault()));
            }
        }
        return -1;
    }
}
