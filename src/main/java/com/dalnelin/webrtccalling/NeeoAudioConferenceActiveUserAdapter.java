/*
 * Shows one avatar per call participant and plays a ripple around those flagged active.
 * updateItems replaces the list and redraws all rows, while notifyActiveUser sets one
 * participant's flag and redraws just that row. Each bind builds the avatar URL from the phone
 * number and adds the contact sync manager's timestamp as a query parameter.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAudioConferenceActiveItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAudioConferenceActiveUserAdapter extends RecyclerView.Adapter<NeeoAudioConferenceActiveUserAdapter.NeeoActiveUserViewHolder> {
    List<NeeoCallDestinationNumber> destinationNumbers = new ArrayList<>();
    Context context;

    private static final String TAG = "NeeoAudioConferenceActi";

    /**
     * Filled by NeeoAudioConferenceActiveUserAdapter_MembersInjector, not by the constructor.
     */
    @Inject
    SharedPreferences sharedPreferences;

    public NeeoAudioConferenceActiveUserAdapter(Context context) {
        this.context = context;
    }

    public void updateItems(List<NeeoCallDestinationNumber> participants) {
        destinationNumbers.clear();
        destinationNumbers.addAll(participants);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public NeeoActiveUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoAudioConferenceActiveItemviewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.neeo_audio_conference_active_itemview, parent, false);
        return new NeeoActiveUserViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoActiveUserViewHolder holder, int position) {
        NeeoCallDestinationNumber model = destinationNumbers.get(position);
        // The URL is built twice per bind, once for the log and once for loading, so the timestamp
        // lookup also runs twice.
        NeeoLogger.LogError(TAG, getAvatarUrl(model.phoneNumber));
        NPUtils.loadProfileThumbnail(getAvatarUrl(model.phoneNumber), holder.binding.contactPhoto, R.drawable.user_notification_icon);
        // Both branches are needed because a recycled holder may still be rippling from an earlier
        // row.
        if (model.isActiveUser) {
            holder.binding.rippleBg.startRippleAnimation();
        } else {
            holder.binding.rippleBg.stopRippleAnimation();
        }

    }

    @Override
    public int getItemCount() {

        // Logs the count on every call, and RecyclerView calls this often.
        NeeoLogger.LogError(TAG, destinationNumbers.size() + "");
        return destinationNumbers.size();
    }

    public class NeeoActiveUserViewHolder extends RecyclerView.ViewHolder {

        NeeoAudioConferenceActiveItemviewBinding binding;

        public NeeoActiveUserViewHolder(@NonNull NeeoAudioConferenceActiveItemviewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


    /**
     * Example: a synced timestamp of 42 gives the thumbnail URL followed by ?ts=42; a null or
     * empty timestamp leaves the bare URL.
     */
    private String getAvatarUrl(String destinationNumber) {
        String thumbnailUrl = "";
        try {
            thumbnailUrl = NPUtils.getThumbnailUrl(destinationNumber);
            String timestamp = ContactSyncManager.getInstance((Application) context.getApplicationContext()).getTimeStamp(Long.parseLong(destinationNumber));

            if (timestamp != null && timestamp.length() > 0) {
                thumbnailUrl += "?ts=" + timestamp;
            }
            NeeoLogger.LogError(TAG, thumbnailUrl);
        } catch (Exception e) {
            // Any failure (e.g. a non-numeric number) yields no avatar URL
            return "";
        }

        return thumbnailUrl;
    }

    /**
     * Changes the passed object, then finds its row with List.indexOf, which relies on the model's
     * equals. No other row's flag is cleared, so several rows can ripple at once.
     */
    public void notifyActiveUser(NeeoCallDestinationNumber number){
        int position = destinationNumbers.indexOf(number);
        number.isActiveUser =true;
        notifyItemChanged(position);
    }
}
