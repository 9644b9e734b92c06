/*
 * Shows contacts that can be added to a call, highlights the search match in each name and greys
 * out people already in the call. updateList replaces the whole backing list and redraws.
 * onBindViewHolder then reads the view model's current filter string, its isMuc flag and its
 * numbers. One click listener, set before binding, is shared by every row.
 */
package com.dalnelin.webrtccalling;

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

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioConferenceItemviewBinding;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoAddMoreParticipantsAdapter extends RecyclerView.Adapter<NeeoAddMoreParticipantsAdapter.NeeoAddMoreParticipantsViewHolder> {

    Context context;
    List<NeeoRoomDetailModel> list;

    private TextAppearanceSpan highlightTextSpan;
    NeeoAddMoreParticipantsViewModel viewModel;
    View.OnClickListener onClickListener;

    public NeeoAddMoreParticipantsAdapter(Context context, NeeoAddMoreParticipantsViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        list = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    /**
     * Copies the items, so later edits to the caller's list show only after the next call.
     */
    public void updateList(List<NeeoRoomDetailModel> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public NeeoAddMoreParticipantsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoAudioConferenceItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.neeo_audio_conference_itemview, parent, false);
        return new NeeoAddMoreParticipantsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoAddMoreParticipantsViewHolder holder, int position) {
        NeeoRoomDetailModel neeoRoomDetailModel = list.get(position);
        NPUtils.loadProfileThumbnail(list.get(position).avatar, holder.binding.contactPhoto, R.drawable.user_notification_icon);
        // The tag carries the position because the one listener is shared by all rows.
        holder.binding.detailView.setTag(position);
        holder.binding.detailView.setOnClickListener(onClickListener);
        // A result of -1 means there is no filter or no match, and the plain name is shown
        // instead.
        int index = indexOfSearchQuery(list.get(position).participantName);

        if (index != -1) {
            SpannableString spanText = new SpannableString(neeoRoomDetailModel.participantName);
            if (viewModel.getFilterString().getValue() != null && viewModel.getFilterString().getValue().length() > 0) {
                // Example: name "Alice Brown" with filter "br" gives index 6 and end min(8, 11) =
                // 8, so "Br" is highlighted. Lower-casing can change a string's length, and index
                // comes from the lower-cased name, so both ends are clamped to keep 0 <= start <=
                // end <= length for setSpan.
                int end = Math.min(index + viewModel.getFilterString().getValue().length(), spanText.length());
                spanText.setSpan(highlightTextSpan, Math.min(index, end), end, 0);
                holder.binding.neeoContactName.setText(spanText);
            }
        } else {
            holder.binding.neeoContactName.setText(list.get(position).participantName);
        }
        // Every branch sets its state explicitly because a recycled holder keeps whatever the
        // previous row left.
        if (neeoRoomDetailModel.isSelected) {
            holder.binding.selectIv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectIv.setVisibility(View.GONE);
        }
        if (viewModel.isMuc) {

            // In a group call, a contact whose number exactly equals any number in
            // destinationNumberList is disabled and dimmed.
            if ((viewModel.destinationNumberList!=null) && (viewModel.destinationNumberList.stream().filter(number -> number.phoneNumber.equals(neeoRoomDetailModel.number)).findFirst().isPresent())) {
                holder.binding.detailView.setEnabled(false);
                holder.binding.detailView.setAlpha(0.5f);
            } else {
                holder.binding.detailView.setEnabled(true);
                holder.binding.detailView.setAlpha(1f);
            }
        } else {
            // Otherwise the row is checked against the caller and the one other party, ignoring
            // case.
            if (viewModel.sourceNumber.equalsIgnoreCase(neeoRoomDetailModel.number) || (viewModel.destinationNumber.equalsIgnoreCase(neeoRoomDetailModel.number))) {
                holder.binding.detailView.setEnabled(false);
                holder.binding.detailView.setAlpha(0.5f);
            } else {
                holder.binding.detailView.setEnabled(true);
                holder.binding.detailView.setAlpha(1f);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the first character; an empty title throws StringIndexOutOfBoundsException.
     */
    public String getTitle(String title) {
        return title.substring(0, 1);
    }

    /**
     * Looks for the lower-cased filter inside the lower-cased name, using the default locale;
     * returns -1 when either is null or empty.
     */
    private int indexOfSearchQuery(String name) {
        if (name != null && name.length() > 0 && viewModel.getFilterString().getValue() != null && !TextUtils.isEmpty(viewModel.getFilterString().getValue())) {
            return name.toLowerCase(Locale.getDefault())
                    .indexOf(viewModel.getFilterString().getValue().toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    public class NeeoAddMoreParticipantsViewHolder extends RecyclerView.ViewHolder {

        NeeoAudioConferenceItemviewBinding binding;

        public NeeoAddMoreParticipantsViewHolder(@NonNull NeeoAudioConferenceItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
