/*
 * RecyclerView adapter that shows selected participants, one row per NeeoRoomDetailModel, with an
 * avatar thumbnail and a name. The adapter owns its backing list. updateList replaces the list's
 * contents wholesale and redraws every row, and onBindViewHolder reads the row at the given
 * position from that list through the binding stored in each view holder.
 */
package com.dalnelin.webrtccalling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioconferenceselectitemviewBinding;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NeeoAudioConferenceSelectedAdapter extends RecyclerView.Adapter<NeeoAudioConferenceSelectedAdapter.NeeoSelectedViewHolder> {
    private Context context;
    /**
     * Never null. It receives copies of the elements passed to updateList, not the caller's list
     * object.
     */
    List<NeeoRoomDetailModel> modelList;

    public NeeoAudioConferenceSelectedAdapter(Context context) {
        this.context = context;
        modelList = new ArrayList<>();
    }

    @NonNull
    @Override
    public NeeoSelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here because RecyclerView attaches the row view itself.
        NeeoAudioconferenceselectitemviewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_audioconferenceselectitemview, parent, false);
        return new NeeoAudioConferenceSelectedAdapter.NeeoSelectedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoSelectedViewHolder holder, int position) {

        // Passes user_notification_icon to NPUtils as the default drawable for the avatar.
        NPUtils.loadProfileThumbnail(modelList.get(position).avatar, holder.binding.contactPhoto, R.drawable.user_notification_icon);
        holder.binding.contactName.setText(modelList.get(position).participantName);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Clears and then copies, so passing this adapter's own modelList would leave it empty, and
     * passing null makes addAll throw a NullPointerException.
     */
    public void updateList(List<NeeoRoomDetailModel> updatedList) {
        modelList.clear();
        modelList.addAll(updatedList);
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the photo and name views.
     */
    public class NeeoSelectedViewHolder extends RecyclerView.ViewHolder {
        NeeoAudioconferenceselectitemviewBinding binding;

        public NeeoSelectedViewHolder(@NonNull NeeoAudioconferenceselectitemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
