/*
 * Contract for the reply preview inside a message row: show or hide it, fill it from a message,
 * toggle its clicks and report them with the replied-to packet id.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;

public interface ReplyLayoutBinding {
    void hide();
    void show();
    void handleClickStates(boolean selectable);
    void bindReplyMessage(CursorData cursorData, NeeoChatMessagesViewModel neeoChatMessagesViewModel);
    /**
     * Does nothing by default, so implementations may ignore the info screen.
     */
    default void binReplyMessageForInfo(NeeoMessageInfoViewModel viewModel){}

    void setListener(ReplyLayoutListener layoutListener);

    interface ReplyLayoutListener{
        public void onReplyLayoutClick(String replyPacketId);
    }
}
