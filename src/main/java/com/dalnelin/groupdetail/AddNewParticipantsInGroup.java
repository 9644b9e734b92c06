/*
 * Screen that reads the group's member list and room JID from its launching intent, starts a
 * contact load in AddNewParticipantsViewModel and observes the resulting list. The view model
 * comes from the injected factory, so injection has to happen before setViewModel runs. The list
 * observer only logs each emission for now.
 */
package com.dalnelin.groupdetail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddNewParticipantsInGroupBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.creategroup.AddParticipantsContactListAdapter;
import com.dalnelin.creategroup.NeeoAddParticipantSelectedUsersAdapter;

import java.util.List;

import javax.inject.Inject;

public class AddNewParticipantsInGroup extends BaseActivity{

    private static final String TAG = "AddNewParticipantsInGro";
    ActivityAddNewParticipantsInGroupBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AddParticipantsContactListAdapter addParticipantsContactListAdapter;
    NeeoAddParticipantSelectedUsersAdapter selectedUsersAdapter;
    List<NeeoGroupParticipantsModel> participantsModels;
    AddNewParticipantsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_participants_in_group);
    }

    @Override
    protected void setViewModel() {
        // viewModelFactory is filled by AddNewParticipantsInGroup_MembersInjector, so this needs
        // injection to have happened already.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddNewParticipantsViewModel.class);
    }



    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Unchecked cast: the "members" extra is expected to be a Serializable List of
        // NeeoGroupParticipantsModel, and a missing extra leaves the field null.
        participantsModels = (List<NeeoGroupParticipantsModel>) getIntent().getSerializableExtra("members");

        // The room JID has to be set before loadContactList, because the view model's switchMap
        // reads the room JID only at the moment the filter changes. getExtras() must not be null
        // here.
        viewModel.setRoomJid(getIntent().getExtras().getString("roomJid"));
        viewModel.loadContactList();
        registerObserver();

    }

    private void registerObserver() {
        // The lambda ignores the delivered list and only writes a log line on each emission.
        viewModel.getUsersList().observe(this, groupParticipantsModels -> NeeoLogger.LogError(TAG,"observer call"));
    }
}
