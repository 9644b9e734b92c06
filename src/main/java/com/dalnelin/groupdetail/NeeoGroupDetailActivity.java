/*
 * Shows a group's details, with the view model holding the state. onCreate reads the group JID,
 * closing if it is empty, and wires the views. It then hands the JID to the view model and
 * registers LiveData observers that redraw the header, members or resources. Picking a tab sets
 * the view model's current status to the tab position plus one, which decides what the one shared
 * adapter and RecyclerView display. Selection mode lives in the view model: a long-press enters it
 * and exitSelectionMode leaves it. onStart binds the chat service with the view model's connection
 * and onStop unbinds it.
 */
package com.dalnelin.groupdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoGroupDetailBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.creategroup.AddParticipantsGroupActivity;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailAudioPlay;
import com.dalnelin.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A group's details: icon, title and member count, the members (admins can add and remove them),
 * and the media, files, links and audio shared in the group. Long-press an item to select items,
 * then view, forward or delete them. The toolbar menu clears the conversation and leaves or
 * deletes the group. The group comes in the extras JID and NAME.
 */
public class NeeoGroupDetailActivity extends NeeoBaseActivity implements NeeoGroupDetailAdapter.ItemSelectedListener,
        View.OnClickListener {

    /* Tab order: members, media, files, links, audio; the view model's states are 1 to 5. */
    private static final int[] TAB_TITLES = {R.string.txt_members, R.string.txt_media, R.string.txt_files,
            R.string.txt_links, R.string.txt_audio};

    /**
     * onCreate builds the view model from this factory, so it must be set before then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityNeeoGroupDetailBinding binding;
    /**
     * The two request codes differ so that onActivityResult can tell the add-members picker's
     * answer from the edit screen's.
     */
    private static final int ADD_PARTICIPANTS = 2138;
    private static final int EDIT_GROUP = 2139;
    private NeeoGroupDetailViewModel viewModel;
    private NeeoGroupDetailAdapter adapter;
    /**
     * This is built in onCreate from the group JID. onStart binds the chat service with it and
     * onStop unbinds.
     */
    private Intent chatServiceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_group_detail);
        // The view model is created before the JID check, so it exists even when the screen closes
        // at once.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoGroupDetailViewModel.class);
        String groupJid = getIntent().getStringExtra("JID");
        // Without a JID there is no group to load and no service to bind. TextUtils.isEmpty treats
        // null and empty alike.
        if (TextUtils.isEmpty(groupJid)) {
            finish();
            return;
        }
        chatServiceIntent = new Intent(this, com.dalnelin.chatmessenger.service.XMPPService.class);
        // The group JID travels as the intent's data, so it reaches the service with the bind
        // request.
        chatServiceIntent.setData(Uri.parse(groupJid));
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

        String name = getIntent().getStringExtra("NAME");
        // The name from the extras shows until the group info observer replaces it with the stored
        // title.
        binding.toolbarContactHeader.title.setText(name);
        binding.floatContactHeader.title.setText(name);

        // One adapter serves every tab, and this activity receives its long-press and selection
        // callbacks.
        adapter = new NeeoGroupDetailAdapter(this, viewModel, this);
        adapter.setOnClickListener(this);
        binding.subDetail.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        // The header opens the group's edit screen (name, photo, exit), which reads its "data" bundle
        // and answers in onActivityResult.
        binding.toolbarContactHeader.getRoot().setOnClickListener(v -> openEditGroup());
        binding.subDetail.ltSelectionView.ivCloseSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivDeleteSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivForwardSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivViewSelection.setOnClickListener(this);
        // The selection bar stays hidden until the first long-press.
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.GONE);

        setupToolbarMenu();
        viewModel.setGroupJid(groupJid);
        registerObservers();
        // setupTabs runs last because selecting the media tab there sets the first state, after
        // the view model has the JID and the observers exist.
        setupTabs();
    }

    private void setupTabs() {
        TabLayout tabs = binding.subDetail.tlSubTabs;
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Passing false stops addTab from selecting the members tab, so no selection event
            // fires while the tabs are built.
            tabs.addTab(tabs.newTab().setText(getString(TAB_TITLES[i])), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any selection and any audio from the audio tab end before the next state is set.
                exitSelectionMode();
                NeeoContactDetailAudioPlay.getInstance(NeeoGroupDetailActivity.this).stopAudio();
                // For example, members at position 0 become state 1 and audio at position 4
                // becomes state 5.
                viewModel.setCurrentStatus(tab.getPosition() + 1);
                // Members need no resource load, so they are drawn here. The loadMediaResource
                // observer draws the other tabs, and it ignores state 1.
                if (tab.getPosition() == 0) {
                    showMembers();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The view model starts on the media list (state 2).
        TabLayout.Tab media = tabs.getTabAt(1);
        // getTabAt may return null, but with five tabs added index 1 exists.
        if (media != null) {
            media.select();
        }
    }

    private void setupToolbarMenu() {
        binding.toolbar.inflateMenu(R.menu.recent_muc_contextual_menu);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Handled items return true to consume the click, and unknown ids return false.
            if (id == R.id.item_clear_convo) {
                viewModel.setClearConversation();
                return true;
            } else if (id == R.id.item_exit_group || id == R.id.item_delete_group) {
                viewModel.existOrDeleteGroup();
                return true;
            }
            return false;
        });
    }

    /**
     * A member (status 1) may leave; once left, the group can only be deleted.
     */
    private void updateToolbarMenu(Integer groupStatus) {
        Menu menu = binding.toolbar.getMenu();
        // A null status counts as not a member, so delete shows until a status arrives.
        boolean member = groupStatus != null && groupStatus == 1;
        // findItem returns null for an item the inflated menu lacks, so each lookup is checked
        // before use.
        if (menu.findItem(R.id.item_exit_group) != null) {
            menu.findItem(R.id.item_exit_group).setVisible(member);
        }
        if (menu.findItem(R.id.item_delete_group) != null) {
            menu.findItem(R.id.item_delete_group).setVisible(!member);
        }
    }

    private void registerObservers() {
        viewModel.getGroupParticipants().observe(this, info -> {
            if (info == null) {
                return;
            }
            binding.toolbarContactHeader.title.setText(info.getGroupTitle());
            binding.floatContactHeader.title.setText(info.getGroupTitle());
            String count = String.valueOf(info.getParticipantsCount());
            binding.toolbarContactHeader.subtitle.setText(count);
            binding.floatContactHeader.subtitle.setText(count);
            // The room id is the JID's part before "@", so "abc@xyz" gives "abc". A null JID gives
            // an empty id.
            String roomId = info.getGroupJid() == null ? "" : info.getGroupJid().split("@")[0];
            // The large icon and both headers load the same thumbnail with the same timestamp and
            // fallback drawable.
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(roomId), info.getGroupIconTimeStamp(),
                    binding.groupIcon, null, R.drawable.grp_notification_icon);
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(roomId), info.getGroupIconTimeStamp(),
                    binding.toolbarContactHeader.profilePhoto, null, R.drawable.grp_notification_icon);
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(roomId), info.getGroupIconTimeStamp(),
                    binding.floatContactHeader.profilePhoto, null, R.drawable.grp_notification_icon);
            // Members pass through the participant LiveData, whose observer fills the adapter.
            if (info.getParticipantsModels() != null) {
                viewModel.setParticipantModel(info.getParticipantsModels());
            }
        });
        viewModel.getParticipantModel().observe(this, participants -> {
            if (participants != null) {
                adapter.loadGroupMembers(participants);
            }
        });
        // The member list reads whether the user is admin, so it is shown once that is known.
        viewModel.isIAdmin().observe(this, admin -> {
            Integer state = viewModel.getCurrentStatus().getValue();
            // The list redraws only while the members tab is current, so an admin update cannot
            // replace a resource list.
            if (state != null && state == 1) {
                showMembers();
            }
        });
        viewModel.getCurrentGroupStatus().observe(this, this::updateToolbarMenu);
        viewModel.loadMediaResource().observe(this, files -> {
            Integer state = viewModel.getCurrentStatus().getValue();
            // Resources apply only to states 2 to 5. A result that arrives before any state, or
            // while members show, is dropped.
            if (state == null || state == 1) {
                return;
            }
            // An empty or null list shows the empty layout, yet the adapter still gets an empty
            // list so no old items remain.
            boolean empty = files == null || files.isEmpty();
            binding.subDetail.vEmptyLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            showEmptyViewFor(state);
            // The adapter is detached before the layout manager changes and reattached after the
            // new data, so every row is rebound for the new layout.
            binding.subDetail.recyclerView.setAdapter(null);
            // Media (state 2) is a three-column grid. Files, links and audio use a vertical list.
            binding.subDetail.recyclerView.setLayoutManager(state == 2
                    ? new GridLayoutManager(this, 3)
                    : new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter.setResourceFile(files == null ? new ArrayList<>() : files);
            binding.subDetail.recyclerView.setAdapter(adapter);
        });
        viewModel.getShowProgress().observe(this, progress -> {
            // A null model or a false status dismisses the inherited progress dialog.
            if (progress != null && progress.isStatus()) {
                dialog.setMessage(progress.getProgressTitle());
                dialog.show();
            } else {
                dialog.dismiss();
            }
        });
        viewModel.getOpenAddParticipantsAct().observe(this, open -> {
            // Boolean.TRUE.equals treats a null value as false.
            if (Boolean.TRUE.equals(open)) {
                // The contact picker in its add-more mode; its result ("selected") is added.
                Intent intent = new Intent(this, AddParticipantsGroupActivity.class);
                intent.putExtra("addMorePart", true);
                intent.putExtra("roomJid", viewModel.getGroupJid().getValue());
                // The header's current text is passed, which is the newest title the group info
                // observer has set.
                intent.putExtra("groupTitle", binding.toolbarContactHeader.title.getText().toString());
                startActivityForResult(intent, ADD_PARTICIPANTS);
            }
        });
        viewModel.clearConversationResult().observe(this, cleared -> {
            if (Boolean.TRUE.equals(cleared)) {
                Toast.makeText(this, getString(R.string.txt_convo_delete), Toast.LENGTH_SHORT).show();
                // The current state is set to its own value so the open tab's data comes again
                // after clearing.
                viewModel.setCurrentStatus(viewModel.getCurrentStatus().getValue());
            }
        });
        viewModel.getExitOrDeleteGroup().observe(this, status -> {
            // "22" closes the screen. "_left" makes the user a non-member and then reloads the
            // group info.
            if ("22".equalsIgnoreCase(status)) {
                finish();
            } else if ("_left".equalsIgnoreCase(status)) {
                // Any status other than 1 makes updateToolbarMenu show delete instead of exit.
                viewModel.setCurrentGroupStatus(2);
                viewModel.reloadGroupInfo();
            }
        });
        viewModel.getToastMessage().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getStartActivityAction().observe(this, intent -> {
            if (intent != null) {
                startActivity(intent);
                // The slide animation applies to the activity just started.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's "selected" extra is taken as a List of NeeoChooseContactModel, and the
        // unchecked cast relies on that type.
        if (requestCode == ADD_PARTICIPANTS && resultCode == RESULT_OK && data != null && data.getSerializableExtra("selected") != null) {
            viewModel.setSelectedList((List<NeeoChooseContactModel>) data.getSerializableExtra("selected"));
        } else if (requestCode == EDIT_GROUP && resultCode == RESULT_OK && data != null) {
            // The edit screen's result: "exit" once the group is left and deleted, else a new title or photo.
            if (data.getBooleanExtra("exit", false)) {
                // After the edit screen reports an exit there is no group left to show, so this
                // screen closes too.
                finish();
            } else {
                // Any other success reloads the group info so a new title or photo shows.
                viewModel.reloadGroupInfo();
            }
        }
    }

    private void openEditGroup() {
        NeeoGroupDetailInfoModel info = viewModel.getGroupParticipants().getValue();
        // Taps on the header do nothing until the group info has loaded.
        if (info == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("groupJid", info.getGroupJid());
        data.putString("groupTitle", info.getGroupTitle());
        data.putString("iconTimeStamp", info.getGroupIconTimeStamp());
        startActivityForResult(new Intent(this, NeeoEditGroupDetailsActivity.class).putExtra("data", data), EDIT_GROUP);
    }

    private void showMembers() {
        // Admin status changes how member rows look, so the list waits for it. The isIAdmin
        // observer calls this again once a value arrives.
        if (viewModel.isIAdmin().getValue() == null) {
            return;
        }
        binding.subDetail.vEmptyLayout.getRoot().setVisibility(View.GONE);
        // The adapter is detached, switched back from a possible media grid to a vertical list,
        // and reattached. notifyDataSetChanged then rebinds every member row.
        binding.subDetail.recyclerView.setAdapter(null);
        binding.subDetail.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.subDetail.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void showEmptyViewFor(int state) {
        // State 5 and any value other than 2, 3 or 4 fall through to the audio empty view.
        switch (state) {
            case 2:
                setEmptyView(R.drawable.ic_neeo_empty_media, R.string.txt_empty_no_media, R.string.txt_empty_no_media_description);
                break;
            case 3:
                setEmptyView(R.drawable.ic_neeo_empty_files, R.string.txt_empty_no_files, R.string.txt_empty_no_files_description);
                break;
            case 4:
                setEmptyView(R.drawable.ic_neeo_empty_links, R.string.txt_empty_no_links, R.string.txt_empty_no_links_description);
                break;
            default:
                setEmptyView(R.drawable.ic_neeo_empty_audio_files, R.string.txt_empty_no_audios, R.string.txt_empty_no_audios_description);
                break;
        }
    }

    private void setEmptyView(int icon, int title, int description) {
        // The title shows bold on the first line with the description on the line below.
        NeeoUtils.prepareEmptyView(binding.subDetail.vEmptyLayout, icon,
                TextUtils.concat(CommonUtils.boldText(getString(title)), "\n", getString(description)));
    }

    // region members and selection

    @Override
    public void onClick(View view) {
        if (view == binding.subDetail.ltSelectionView.ivCloseSelection) {
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivDeleteSelection) {
            // Delete and forward read the selected list, so they must run before exitSelectionMode
            // clears it.
            viewModel.deleteSelectedMessage();
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivForwardSelection) {
            viewModel.forwardSelectedMessage(this);
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivViewSelection) {
            // View works only with exactly one selected item. With any other count the tap does
            // nothing and the selection stays.
            if (viewModel.getSelectedResourceList().size() == 1) {
                viewModel.viewSelectedMessage(this, viewModel.getGroupJid().getValue(),
                        binding.toolbarContactHeader.title.getText().toString(), true, false, viewModel.getRowId());
                exitSelectionMode();
            }
        } else if (view.getTag() instanceof Integer) {
            // The remove button of a member row; the tag is its adapter position.
            confirmRemoveMember((Integer) view.getTag());
        } else {
            // The header row of the member list.
            viewModel.setOpenAddParticipantsAct(true);
        }
    }

    private void confirmRemoveMember(int position) {
        // The message is the remove string, a space, the member's title at that position, and a
        // question mark. Only the positive button removes the member.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.txt_remove) + " " + viewModel.getTitle(position) + "?")
                .setPositiveButton(R.string.txt_remove, (dialogInterface, which) -> viewModel.removeMember(position))
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    @Override
    public void onItemLongPressed(int position, MediaFile mediaFile) {
        // A second long-press during selection is ignored. Items are then toggled through
        // onItemSelected.
        if (viewModel.isSelectionMode()) {
            return;
        }
        viewModel.setIsSelectionMode(true);
        viewModel.addItemInSelectedResourceList(mediaFile);
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.VISIBLE);
        updateSelectionCount();
        // Every row gets the "selection" payload, so all rows update their selection look as a
        // partial rebind.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selection");
    }

    @Override
    public void onItemSelected(int position, MediaFile mediaFile, View view) {
        // Tapping an item toggles it in the selected list.
        if (viewModel.getSelectedResourceList().contains(mediaFile)) {
            viewModel.removeItemFromSelectedResourceList(mediaFile);
        } else {
            viewModel.addItemInSelectedResourceList(mediaFile);
        }
        // Deselecting the last item leaves selection mode and returns early.
        if (viewModel.getSelectedResourceList().isEmpty()) {
            exitSelectionMode();
            return;
        }
        updateSelectionCount();
        adapter.notifyItemChanged(position, "selection");
    }

    private void updateSelectionCount() {
        int count = viewModel.getSelectedResourceList().size();
        binding.subDetail.ltSelectionView.tvCountSelection.setText(String.valueOf(count));
        // The view button shows only when exactly one item is selected, which matches the check in
        // onClick.
        binding.subDetail.ltSelectionView.ivViewSelection.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
    }

    private void exitSelectionMode() {
        // Outside selection mode this returns early. This skips the full-range rebind on tab
        // switches and back presses.
        if (!viewModel.isSelectionMode()) {
            return;
        }
        viewModel.setIsSelectionMode(false);
        viewModel.clearSelectedResourceList();
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.GONE);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selection");
    }

    // endregion

    @Override
    protected void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if it is not running, for as long as the binding
        // lasts.
        bindService(chatServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // unbindService throws IllegalArgumentException for a connection that is not bound. That
        // exception is swallowed.
        try {
            unbindService(viewModel.getServiceConnection());
        } catch (IllegalArgumentException e) {
            // not bound
        }
        // Audio from the audio tab stops whenever the screen leaves view.
        NeeoContactDetailAudioPlay.getInstance(this).stopAudio();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode. Only a back press outside selection mode closes the
        // screen.
        if (viewModel != null && viewModel.isSelectionMode()) {
            exitSelectionMode();
            return;
        }
        super.onBackPressed();
    }
}
