/*
 * Binds the setting rows to a RecyclerView. Each row shows an icon, a title and one of two divider
 * styles. The part of the title that matches the current search text gets a highlight style.
 * updateList replaces the whole list. The search text is read from the shared view model when a
 * row is bound. Each row's root view carries the row id as its tag and sends clicks to the one
 * listener set from outside.
 */
package com.dalnelin.dashboard.setting;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAppSettingItemviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoAppSettingAdapter extends RecyclerView.Adapter<NeeoAppSettingAdapter.NeeoAppSettingViewHolder> {

    private static final String TAG = NeeoAppSettingAdapter.class.getSimpleName();
    Context context;
    /**
     * Created once in the constructor and applied to every highlighted title.
     */
    private TextAppearanceSpan highlightTextSpan;
    /**
     * Owned by the adapter; updateList copies the caller's elements into it, so later adds or
     * removes on the caller's list do not reach the rows.
     */
    List<NeeoAppSettingModel> list = new ArrayList<>();
    View.OnClickListener onClickListener;
    NeeoSettingFragmentViewModel viewModel;


    public NeeoAppSettingAdapter(NeeoSettingFragmentViewModel viewModel, Context context) {
        this.context = context;
        this.highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        this.viewModel = viewModel;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears and refills the list, then redraws every row, since no per-item change is computed.
     */
    public void updateList(List<NeeoAppSettingModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public NeeoAppSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoAppSettingItemviewBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_app_setting_itemview, parent, false);
        NeeoAppSettingViewHolder holder = new NeeoAppSettingViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoAppSettingViewHolder holder, final int position) {
        final NeeoAppSettingModel neeoAppSettingModel = list.get(position);

        holder.binding.imageview.setImageResource(neeoAppSettingModel.getResourceId());
        // The fragment's click handler casts this tag back to int as the setting id, so it has to
        // stay an Integer.
        holder.binding.rootView.setTag(neeoAppSettingModel.id);
        holder.binding.rootView.setOnClickListener(onClickListener);
        // Rows with these three icons get the full divider and all others get the line divider.
        // Both branches set both views because a recycled holder keeps the visibility from its
        // previous row.
        if (neeoAppSettingModel.resourceId == R.drawable.neeo_ic_invite_friend
                || neeoAppSettingModel.resourceId == R.drawable.neeo_ic_notifications
                || neeoAppSettingModel.resourceId == R.drawable.ic_neeo_following_and_followers
        ) {
            holder.binding.lineDivider.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.VISIBLE);

        } else {
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.lineDivider.setVisibility(View.VISIBLE);
        }

        int startPos = indexOfSearchQuery(neeoAppSettingModel.getSettingTitle());
        if (startPos != -1) {
            // Example: title "Chat Settings" and query "set" become "chat settings" and "set",
            // giving startPos 5 and endPos 8, so "Set" is highlighted. The filter string is
            // non-null here because a null or empty query has already returned -1.
            int endPos = startPos + viewModel.getFilterString().length();
            Spannable spannable = new SpannableString(neeoAppSettingModel.settingTitle);
            spannable.setSpan(highlightTextSpan, startPos, endPos, 0);
            holder.binding.settingTitle.setText(spannable);
        } else {
            holder.binding.settingTitle.setText(neeoAppSettingModel.getSettingTitle());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns where the filter text starts in the title, ignoring case, or -1 when either the
     * title or the filter text is null or empty.
     */
    private int indexOfSearchQuery(String item) {
        String query = viewModel.filterString.getValue();
        if (item != null && item.length() > 0 && query != null && !TextUtils.isEmpty(query)) {
            item = item.toLowerCase(Locale.getDefault());
            query = query.toLowerCase(Locale.getDefault());
            return item.indexOf(query);
        }
        return -1;
    }

    public class NeeoAppSettingViewHolder extends RecyclerView.ViewHolder {

        NeeoAppSettingItemviewBinding binding;

        public NeeoAppSettingViewHolder(@NonNull NeeoAppSettingItemviewBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }
}
