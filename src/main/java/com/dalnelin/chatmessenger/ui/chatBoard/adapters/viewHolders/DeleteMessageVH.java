/*
 * Row for a deleted message. It first runs the full CommonInfoVH bind, then shows only the
 * outgoing or incoming layout from the binding, chosen by messageDirection. Each visible layout is
 * made focusable only while no messages are selected. An ITEM_SELECTION payload later switches
 * focus for all three views, depending on whether this message's iD is in the selection.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.view.View;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoDeleteMessageLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.List;

public class DeleteMessageVH extends CommonInfoVH {

    NeeoDeleteMessageLayoutBinding binding;

    private static final String TAG = "DeleteMessageVH";

    int messageDirection;

    public DeleteMessageVH(NeeoDeleteMessageLayoutBinding _binding, NeeoChatMessagesViewModel _model) {
        super(_binding.getRoot(), _model);
        binding = _binding;
    }

    @Override
    public void bind(List<CursorData> chatList, int position) {
        // super.bind runs first so the shared parts (date, time, comment strips) are set before
        // the delete layout is chosen.
        super.bind(chatList, position);
        this.cursorData = chatList.get(position);
        NeeoLogger.LogError("DeleteMessageVH", "bindView");

        messageDirection = cursorData.messageDirection;
        // Only direction 1 counts as outgoing; any other value shows the incoming layout.
        if (messageDirection == 1) {
            binding.outgoingLayout.setVisibility(View.VISIBLE);
            binding.incomingLayout.setVisibility(View.GONE);
            OutgoingEnableFocus();
        } else {
            binding.outgoingLayout.setVisibility(View.GONE);
            binding.incomingLayout.setVisibility(View.VISIBLE);
            enableIncomingViewfocus();
        }
    }

    private void OutgoingEnableFocus() {
        // While any message is selected, the outgoing layout is disabled; it is enabled again once
        // the selection is empty.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            NeeoUtils.enableViewFocus(binding.outgoingLayout, false);
        } else {
            NeeoUtils.enableViewFocus(binding.outgoingLayout, true);
        }
    }

    private void enableIncomingViewfocus() {
        // The sender name follows the same rule as the incoming layout, so both are switched
        // together.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            NeeoUtils.enableViewFocus(binding.incomingLayout, false);
            NeeoUtils.enableViewFocus(binding.frndNameText, false);
        } else {
            NeeoUtils.enableViewFocus(binding.incomingLayout, true);
            NeeoUtils.enableViewFocus(binding.frndNameText, true);
        }
    }

    /**
     * Private, so it does not override CommentViewImpl's method of the same name. It sets all
     * three views at once, whichever layout is visible.
     */
    private void handleClickStates(boolean newState) {
        NeeoUtils.enableViewFocus(binding.outgoingLayout, newState);
        NeeoUtils.enableViewFocus(binding.incomingLayout, newState);
        NeeoUtils.enableViewFocus(binding.frndNameText, newState);
    }

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {

        // The field is updated before super runs, so the iD check below uses this item.
        this.cursorData = cursorData;
        super.bindWithPayloads(cursorData, payloads, position);

        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);

            for (String key : bundle.keySet()) {

                if (key.equals("ITEM_SELECTION")) {
                    // Selected ids are Strings, so iD is converted with "" + before the lookup.
                    if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + this.cursorData.iD)) {
                        handleClickStates(false);
                    } else {
                        handleClickStates(true);
                    }
                }
                else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    super.bindWithPayloads(cursorData, payloads, position);

                }
            }
        }
    }
}
