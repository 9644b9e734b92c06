/*
 * Shows the contacts that NeeoDeviceContactsViewModel loads, in a RecyclerView built in code and
 * added to the bound layout's root, and turns taps on its rows into an invite, a call or a chat.
 * Contacts load only once READ_CONTACTS is granted, and a denial closes the screen. A call takes
 * two steps. startCall stores the number and asks the view model for a block check. onBlockChecked
 * consumes the answer and clears the stored number before it opens the call screen or shows a
 * toast.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.ui.databinding.ActivityDeviceContactsBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;

import javax.inject.Inject;

/**
 * The phone's contacts who use the app, for calling: a row opens the chat, the phone and camera
 * buttons start an audio or video call, and contacts without the app get an invite button.
 * Calls to a blocked contact are refused.
 */
public class NeeoDeviceContactsActivity extends NeeoBaseActivity implements View.OnClickListener {

    /**
     * Request code for the contacts permission. onPermissionsApproved loads the list only for this
     * code.
     */
    private static final int CONTACTS_PERMISSION_REQUEST_CODE = 2136;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityDeviceContactsBinding binding;
    private NeeoDeviceContactsViewModel viewModel;
    private NeeoDeviceContactsRecyclerView adapter;
    /**
     * Number waiting for its block-check answer. It is null when no call is pending, so a stray or
     * repeated answer starts nothing.
     */
    private String numberToCall;
    /**
     * Set once the block-check event has an observer, so later calls to startCall do not add
     * another.
     */
    private boolean isObservingBlockCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_contacts);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoDeviceContactsViewModel.class);

        // The list is added to the binding root, so that root must be a ViewGroup or the cast
        // below throws ClassCastException.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NeeoDeviceContactsRecyclerView(this, viewModel);
        // The activity handles clicks for every view in a row. onClick tells them apart by view id
        // and finds the contact through the view's tag.
        adapter.setOnClickListener(this);
        list.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A null list is skipped, which leaves the items already shown in place.
        viewModel.getNeeoList().observe(this, contacts -> {
            if (contacts != null) {
                adapter.setItem(contacts);
            }
        });
        viewModel.getSetToast().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // With the permission already held the list loads at once; otherwise loading waits for
        // onPermissionsApproved.
        if (CommonUtils.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            viewModel.loadUserList();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onPermissionsApproved(@NonNull String[] permissions, int requestCode) {
        if (requestCode == CONTACTS_PERMISSION_REQUEST_CODE) {
            viewModel.loadUserList();
        }
    }

    @Override
    protected void onPermissionsDenied(@NonNull String[] permissions, int requestCode) {
        // Any denied request closes the screen, whatever its request code.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Clickable row views carry their adapter position as an Integer tag; a view without one
        // is ignored.
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        NeeoDeviceContactsModel contact = adapter.getItemRecord((Integer) view.getTag());
        // The user's own number does nothing on tap, and neither does a position with no record.
        if (contact == null || contact.isSelfNumber()) {
            return;
        }
        // The invite button and the two call icons are matched by id. Any other tagged view, such
        // as the row itself, opens a one-to-one chat.
        int id = view.getId();
        if (id == R.id.button_invite) {
            NeeoUtils.sendShareMessage(this, contact.getNumber());
        } else if (id == R.id.imageView_audio || id == R.id.imageView_video) {
            // The video flag is true only for the camera icon; imageView_audio gives false.
            startCall(contact.getNumber(), id == R.id.imageView_video);
        } else {
            Intent chat = new Intent(this, NeeoChatBoardActivity.class);
            chat.putExtra("NAME", contact.getName());
            chat.putExtra("IS_MUC_CHAT", false);
            // The chat JID is the contact's number followed by the chat domain.
            chat.putExtra("JID", contact.getNumber() + "@chat.messenger.example");
            chat.putExtra("IS_NEAR_BY_ME", false);
            startActivity(chat);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Starts the call unless the contact is blocked (status 1). The check answers on one event,
     * observed once.
     */
    private void startCall(String number, boolean isVideoCall) {
        // Stored before the check so that onBlockChecked can pair the answer with this number.
        numberToCall = number;
        SingleLiveEvent<NeeoDeviceCheckStatusModel> check = viewModel.setCheckIsUserBlocked(number, isVideoCall);
        if (!isObservingBlockCheck) {
            isObservingBlockCheck = true;
            check.observe(this, this::onBlockChecked);
        }
    }

    private void onBlockChecked(NeeoDeviceCheckStatusModel status) {
        if (status == null || numberToCall == null) {
            return;
        }
        // Cleared before the blocked test, so one answer leads to at most one call or one toast.
        String callNumber = numberToCall;
        numberToCall = null;
        // Any value other than 1 lets the call go ahead.
        if (status.getIsblocked() == 1) {
            Toast.makeText(this, getString(R.string.txt_unblock_message), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, WebRtCallingParentActivity.class);
        intent.putExtra("isNearByMe", "none");
        intent.putExtra("callType", true);
        intent.putExtra("number", callNumber);
        // The call type is taken from the returned status, not from the button that was tapped.
        intent.putExtra("isVideoCall", status.isVideoCall());
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
