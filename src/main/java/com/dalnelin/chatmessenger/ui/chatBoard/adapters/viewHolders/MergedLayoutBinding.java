/*
 * Contract for a merged layout that binds a message with the chat view model, reacts to click or
 * long-click, shows or hides itself, and reports taps through a nested listener.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;

public interface MergedLayoutBinding {
    void bindMessage(CursorData cursorData, NeeoChatMessagesViewModel neeoChatMessagesViewModel);
    void handleClickStates(boolean isLongClick);
    void setListener(MergedLayoutClickListener listener);
    void hide();
    void show();
    interface MergedLayoutClickListener {
        void onLayoutClick(String message);
    }
}
