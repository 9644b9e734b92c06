/*
 * Keeps the send-button state in step with the message box. On each text change, when no audio is
 * recording, it sets state 1 if there is no contact or the trimmed draft is empty. Otherwise it
 * sets state 2 and sends a typing state.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;

public class ChatBoardTextChangeListener implements TextWatcher {

    NeeoChatBoardViewModel neeoChatBoardViewModel;

    public ChatBoardTextChangeListener(NeeoChatBoardViewModel viewModel) {
        neeoChatBoardViewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming means whitespace-only input such as "   " becomes empty and leaves the button
        // in state 1.
        String draft = charSequence!=null &&
                charSequence.length()>0?charSequence.toString().trim():null;

        // While recording, text changes leave the button state alone, so the recording controls
        // are not replaced.
        if(!neeoChatBoardViewModel.getIsRecordingAudio().getValue()) {
                if (neeoChatBoardViewModel.getContactJid().getValue() == null || draft == null || draft.length() <= 0) {
                    neeoChatBoardViewModel.setChatSendButtonState(1);
                    return;
                }
                neeoChatBoardViewModel.setChatSendButtonState(2);
               // Sent on every change that leaves non-empty text, not once per typing session.
               neeoChatBoardViewModel.sendTypingState();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
