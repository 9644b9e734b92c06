/*
 * Shows the contacts chosen for a new group as RecyclerView cells, each with a name and a profile
 * thumbnail. The adapter keeps its own list. updateList replaces that list wholesale and asks the
 * view to rebind every row. Binding a cell looks up the thumbnail URL and an update stamp from the
 * contact number, then passes both to NPUtils.loadProfileThumbnail with a default icon.
 */
package com.dalnelin.creategroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddparticipantsSelecteditemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NeeoAddParticipantSelectedUsersAdapter extends RecyclerView.Adapter<NeeoAddParticipantSelectedUsersAdapter.NeeoSelectedParticipantsViewHolder> {

    private static final String TAG = "NeeoAddParticipantSelec";
    private Context context;
    /**
     * Owned by the adapter. Callers change it only through updateList, so the row count always
     * matches what was last passed in.
     */
    List<NeeoChooseContactModel> models;

    public NeeoAddParticipantSelectedUsersAdapter(Context context){
        this.context=context;
        models=new ArrayList<>();
    }


    @NonNull
    @Override
    public NeeoSelectedParticipantsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoLogger.LogError(TAG,"onCreateViewHolder");
        NeeoAddparticipantsSelecteditemviewBinding binding=   DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_addparticipants_selecteditemview, parent, false);
        return new NeeoSelectedParticipantsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoSelectedParticipantsViewHolder holder, int position) {
        NeeoLogger.LogError(TAG,"onBindViewholder");
        NeeoChooseContactModel model= models.get(position);
        holder.binding.contactName.setText(model.getContactName());
        String thumbUrl = NPUtils.getThumbnailUrl(model.getContactNumber());
        // Passed to the loader as the fallback image, for use when there is no thumbnail.
        int imageResId = R.drawable.user_notification_icon;
        // Needs the context stored in the constructor, because onBindViewHolder has no other
        // context here.
        String updatedTs = NeeoUtils.getUpdatedTS(model.getContactNumber(), context);

        NPUtils.loadProfileThumbnail(thumbUrl, updatedTs, holder.binding.contactPhoto, null, imageResId);


    }

    @Override
    public int getItemCount() {
        return models.size();
    }



    /**
     * Copies the references into the adapter's own list, so later changes to the caller's list do
     * not show until the next call. notifyDataSetChanged then redraws every visible row.
     */
    public  void updateList(List<NeeoChooseContactModel> list){
        models.clear();
        models.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Keeps the data binding so that onBindViewHolder can reach the name and photo views without
     * looking them up again.
     */
    public class NeeoSelectedParticipantsViewHolder extends RecyclerView.ViewHolder {

           NeeoAddparticipantsSelecteditemviewBinding binding;

        public NeeoSelectedParticipantsViewHolder(@NonNull NeeoAddparticipantsSelecteditemviewBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding=viewDataBinding;

        }
    }

}
