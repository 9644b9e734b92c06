/*
 * bind parses the contact from the message body, reusing the view model's cache by packet id. It
 * fills the data binding, shows only the outgoing or incoming layout and labels the action by
 * whether the number is already a phone contact. Both action views send taps to one handler. That
 * handler first gives selection mode the tap, and otherwise either opens a chat or hands the
 * contact to the view model. Action focus follows selection state on both full and payload binds.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardContactItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * Row for a shared contact: name, number and picture on the sender's or the receiver's side, and
 * one action. When the number is already among the phone's contacts the action opens a chat with
 * it; otherwise it offers to add it, through the chat board's add-contact flow.
 */
public class NeeoContactMessageVh extends CommonInfoVH {

    private static final String TAG = "NeeoContactMessageVh";

    private final NeeoChatBoardContactItemBinding binding;
    /**
     * The contact of the last bind, or null when the body couldn't be parsed; the action handler
     * reads it.
     */
    private NeeoChatContactSharingModel sharedContact;

    public NeeoContactMessageVh(NeeoChatBoardContactItemBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(), neeoChatMessagesViewModel);
        this.binding = binding;
        // Only one side is visible at a time, so both action views share the same handler.
        binding.inTvAction.setOnClickListener(v -> onActionClick());
        binding.outTvAction.setOnClickListener(v -> onActionClick());
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        super.bind(dataList, position);
        cursorData = dataList.get(position);
        sharedContact = readContact(cursorData);
        binding.setData(sharedContact);
        // Only direction 1 counts as outgoing; any other value shows the incoming layout.
        boolean outgoing = cursorData.messageDirection == 1;
        binding.outMessageMain.setVisibility(outgoing ? View.VISIBLE : View.GONE);
        binding.inMessageMain.setVisibility(outgoing ? View.GONE : View.VISIBLE);
        // Computed on every bind, so the label follows contacts added since the row was last
        // shown.
        int action = isKnownContact() ? R.string.txt_message : R.string.txt_add_contact;
        binding.outTvAction.setText(action);
        binding.inTvAction.setText(action);
        // enableViewFocus gets false while any message is selected and true otherwise.
        boolean focusable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
        NeeoUtils.enableViewFocus(binding.outTvAction, focusable);
        NeeoUtils.enableViewFocus(binding.inTvAction, focusable);
        // Applies the pending setData at once instead of on the next frame, so the row shows this
        // contact before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        cursorData = data;
        super.bindWithPayloads(data, payloads, position);
        // Repeated on payload binds so the action views follow a selection change without a full
        // rebind.
        boolean focusable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
        NeeoUtils.enableViewFocus(binding.outTvAction, focusable);
        NeeoUtils.enableViewFocus(binding.inTvAction, focusable);
    }

    /**
     * The message body is the contact as JSON behind the message key; parsed contacts are kept
     * in the view model by packet id.
     */
    private NeeoChatContactSharingModel readContact(CursorData data) {
        // Only successful parses are cached, so a body that fails to parse is tried again on every
        // bind.
        NeeoChatContactSharingModel model = neeoChatMessagesViewModel.getCachedContact().get(data._packetID);
        if (model == null) {
            try {
                model = new Gson().fromJson(NeeoUtils.removeKey(data.chatMessageOriginal), NeeoChatContactSharingModel.class);
                if (model != null) {
                    neeoChatMessagesViewModel.getCachedContact().put(data._packetID, model);
                }
            } catch (RuntimeException e) {
                // Gson reports malformed JSON as a RuntimeException; the row then binds a null
                // contact and its action does nothing.
                NeeoLogger.LogError(TAG, "contact message not readable: " + e.getMessage());
            }
        }
        return model;
    }

    private boolean isKnownContact() {
        // Needs a non-null number, then asks the ContactSyncManager instance for the application
        // context whether that number is known.
        return sharedContact != null && sharedContact.getContactNumber() != null
                && ContactSyncManager.getInstance((Application) context.getApplicationContext()).hasContactNo(sharedContact.getContactNumber());
    }

    private void onActionClick() {
        // showReturn returns true while messages are selected, after selecting or deselecting this
        // row, so the contact action is skipped then.
        if (showReturn() || sharedContact == null) {
            return;
        }
        if (isKnownContact()) {
            // Opens a chat board with the contact's JID and name as a one-to-one chat, not a group
            // and not nearby.
            Intent intent = new Intent(context, NeeoChatBoardActivity.class);
            intent.putExtra("IS_MUC_CHAT", false);
            intent.putExtra("JID", sharedContact.getContactJid());
            intent.putExtra("IS_NEAR_BY_ME", false);
            intent.putExtra("NAME", sharedContact.getContactName());
            context.startActivity(intent);
        } else {
            // The model is stored before the flag is set, so whoever observes
            // getShouldShareContact finds the contact when true arrives.
            neeoChatMessagesViewModel.setContactShareModel(sharedContact);
            neeoChatMessagesViewModel.getShouldShareContact().setValue(true);
        }
    }
}
