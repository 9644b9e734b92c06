/*
 * Screen for choosing contacts, either for a new group or to add to an existing group. initialize
 * sets up a linear contact list and a three-column grid of chosen users, picks the mode from the
 * intent extras, loads contacts, and hooks up click and search handling. It relies on binding and
 * viewModel already being set by setBinding and setViewModel. LiveData observers push view-model
 * state into both lists, the done button, the permission layout and the counter. Row taps update
 * the selection through the view model and then request a marker-only rebind. Done either returns
 * the selection as the activity result after a confirmation dialog, or opens
 * NeeoCreateGroupActivity.
 */
package com.dalnelin.creategroup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddParticipantsGroupBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AddParticipantsGroupActivity extends BaseActivity implements View.OnClickListener {

    ActivityAddParticipantsGroupBinding binding;
    AddParticipantsViewModel viewModel;
    NeeoAddParticipantSelectedUsersAdapter selectedUsersAdapter;
    AddParticipantsContactListAdapter addParticipantsContactListAdapter;
    /**
     * Injected factory that setViewModel needs, so injection must happen before setViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    Handler handler;
    private static final String TAG = "AddParticipantsGroupAct";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_participants_group);
    }

    @Override
    protected void setViewModel() {
        // The view model is scoped to this activity through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddParticipantsViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));
        setTheme(R.style.AppTheme_NoActionBar);
        registerObserver();
        // Built with the view model, so the adapter takes its highlight text from getFilterString;
        // no channel view model is set on this screen.
        addParticipantsContactListAdapter = new AddParticipantsContactListAdapter(this, viewModel);
        LinearLayoutManager userLayoutManager = new LinearLayoutManager(this);
        binding.contactsList.setLayoutManager(userLayoutManager);
        binding.contactsList.setItemAnimator(new DefaultItemAnimator());
        binding.contactsList.setAdapter(addParticipantsContactListAdapter);
        selectedUsersAdapter = new NeeoAddParticipantSelectedUsersAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.selectedItems.setLayoutManager(gridLayoutManager);
        binding.selectedItems.setItemAnimator(new DefaultItemAnimator());
        binding.selectedItems.setHasFixedSize(true);
        binding.selectedItems.setAdapter(selectedUsersAdapter);
        // The new-group entry passes no extras. The add-more mode also expects "roomJid" and "groupTitle".
        if (getIntent().getBooleanExtra("addMorePart", false)) {
            // Add-more mode hides the "n/100" participants counter.
            binding.participantsCount.setVisibility(View.GONE);
            viewModel.setAddNewParticipants(true);
            viewModel.setGroupJid(getIntent().getExtras().getString("roomJid"));
            viewModel.setGroupTitle(getIntent().getExtras().getString("groupTitle"));
        } else {
            viewModel.setAddNewParticipants(false);
        }
        // Loads contacts straight away. When permission is already granted, the permission
        // observer also syncs and loads again.
        viewModel.loadContacts();
        handler = new Handler();
        registerClickListener();
        searchImplementation();
        // Records the current contacts-permission state, which drives the permission observer.
        viewModel.setIsPermissionAllow(NeeoUtils.checkOnlyContactsPermission(this, false));
    }

    /**
     * Back and done go through onClick, and the adapter routes row taps to this activity as well.
     * The allow-permission button opens a consent dialog: approval requests the permission, an
     * earlier approval marks it allowed, and rejection changes nothing.
     */
    private void registerClickListener() {
        binding.backArrow.setOnClickListener(this::onClick);
        addParticipantsContactListAdapter.setClickListener(this);
        binding.doneBtn.setOnClickListener(this::onClick);
        binding.btnAllowPermission.setOnClickListener(v -> NeeoUtils.showConsentDialog(AddParticipantsGroupActivity.this, new NeeoUtils.ConsentDialogCallBack() {
            @Override
            public void onApproved() {
                NeeoUtils.checkOnlyContactsPermission(AddParticipantsGroupActivity.this, true);
            }

            @Override
            public void onAlreadyApproved() {
                viewModel.setIsPermissionAllow(true);
            }

            @Override
            public void onRejected() {

            }
        }));

    }

    private void registerObserver() {
        viewModel.getIsPermissionAllow().observe(this, aBoolean -> {
            // A null value leaves both the search bar and the permission layout as they are.
            if (aBoolean == null) {
                return;
            }
            if (aBoolean != null && aBoolean) {
                // Once permission is granted, a contact sync is started if needed before the list
                // is reloaded.
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                viewModel.loadContacts();
            }
            // Shows the search bar while access is granted and the permission request layout while
            // it is not.
            binding.rootSearch.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            binding.layoutRequestPermission.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        });
        viewModel.getUsersList().observe(this, usersList -> {
            if (usersList == null) {
                return;
            }
            // Marks fresh contacts that are already in the selected list, matched by JID ignoring
            // case, so selections survive a reload or a search. The flags are set on the incoming
            // model objects before they reach the adapter.
            if (viewModel.getSelectedList().getValue()!=null && viewModel.getSelectedList().getValue().size()>0) {
                for (int i = 0; i < usersList.size(); i++) {
                    for (int j = 0; j < viewModel.getSelectedList().getValue().size(); j++) {
                        if (usersList.get(i).getContactJid().equalsIgnoreCase(viewModel.getSelectedList().getValue().get(j).getContactJid())) {
                            usersList.get(i).isSelected(true);
                            NeeoLogger.LogError(TAG, "Same Record Found");
                        }
                    }
                }
                addParticipantsContactListAdapter.setItems(usersList);
            } else {
                addParticipantsContactListAdapter.setItems(usersList);
            }
            NeeoLogger.LogError(TAG, usersList.size() + "...size");
        });
        viewModel.getSelectedList().observe(this, list -> {
            // Done is enabled, with the primary colour, only while at least one contact is chosen;
            // with none it is disabled and grey.
            if (list.size() > 0) {
                binding.doneBtn.setEnabled(true);
                binding.doneBtn.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary));
            } else if (list.size() == 0) {
                binding.doneBtn.setEnabled(false);
                binding.doneBtn.setTextColor(getResources().getColor(R.color.colorGreyDark));
            }
            selectedUsersAdapter.updateList(list);
            NeeoLogger.LogError(TAG, list.size() + "...selected list size");
        });

        viewModel.getToastMessage().observe(this, s -> Toast.makeText(this,""+s,Toast.LENGTH_SHORT).show());

        // Shows the count over a fixed 100, so 7 becomes "7/100".
        viewModel.getParticipantsCount().observe(this, integer -> binding.participantsCount.setText(integer+"/100"));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backArrow) {
            finish();
        } else if (id == R.id.doneBtn) {
            // Mode flag set in initialize. Add-more asks for confirmation first; new-group mode
            // goes straight on.
            if (viewModel.getAddNewParticipants().getValue()) {
                String msg = getResources().getString(com.zenvinex.neeopost.R.string.txt_add_member_dialog_txt) + " "
                                + viewModel.getSelectedList().getValue().size() + " "
                                + getResources().getString(com.zenvinex.neeopost.R.string.txt_participants_to) + " "
                                + viewModel.getGroupTitle();
                SpannableString spannableString = new SpannableString(msg);
                // Bold starts at the last space before the group title. If the message were "Add 2
                // participants to Team A", the title starts at 22, the space sits at 21, and
                // indices 21 to 28 are bolded.
                int startIndex = msg.lastIndexOf(" ", msg.indexOf(viewModel.getGroupTitle()));

                // If the title is not found, indexOf gives -1, lastIndexOf also gives -1, and the
                // clamp makes the whole message bold.
                if (startIndex < 0) {
                    startIndex = 0;
                }

                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getResources().getString(com.zenvinex.neeopost.R.string.txt_add_group_member));
                dialog.setMessage(spannableString);
                dialog.setPositiveButton(getResources().getString(com.zenvinex.neeopost.R.string.txt_add), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // The selected list is cast to Serializable, so it must be a Serializable
                        // list implementation. The caller reads it under the "selected" key.
                        intent.putExtra("selected", (Serializable) viewModel.getSelectedList().getValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                dialog.setNegativeButton(getResources().getString(R.string.txt_cancel), (dialogInterface, which) -> dialogInterface.dismiss());
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            } else {
                // New-group mode passes the selection under "SelectedRecords" and does not finish,
                // so this screen stays on the back stack.
                Intent intent = new Intent(this, NeeoCreateGroupActivity.class);
                intent.putExtra("SelectedRecords", (Serializable) viewModel.selectedList.getValue());
                startActivity(intent);
            }
        } else if (id == com.giphy.sdk.ui.R.id.parent) {
            // The adapter stored the bound position in the tag, and it indexes the view model's
            // current user list.
            int position = (int) view.getTag();
            // Taps on existing members (getIsAlreadySelected() == 1) are ignored.
            if(viewModel.getUsersList().getValue().get(position).getIsAlreadySelected()==0) {
                viewModel.handleClickItems(position);
                // The payload makes the adapter redo only the marker instead of a full rebind.
                addParticipantsContactListAdapter.notifyItemChanged(position, "UPDATE_STATE");
            }
        }
    }

    /**
     * Each text change reloads the list through loadSearchContactsList, passing "" once the field
     * is cleared. Results come back through the users-list observer.
     */
    private void searchImplementation() {
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = !TextUtils.isEmpty(s) ? s.toString() : "";
                NeeoLogger.LogError(TAG, searchText + "///");
                viewModel.loadSearchContactsList(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onPermissionsApproved(String[] mPermissionList, int requestCode) {
        // A granted permission sets the flag to true, so the observer syncs, reloads, and swaps in
        // the search bar.
        viewModel.setIsPermissionAllow(true);
    }
}
