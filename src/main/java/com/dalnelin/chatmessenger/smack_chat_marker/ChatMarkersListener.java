/*
 * Receives each chat marker message together with its state and its chat.
 */
package com.dalnelin.chatmessenger.smack_chat_marker;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.packet.Message;

public interface ChatMarkersListener {
    void newChatMarkerMessage(ChatMarkersState state, Message message, Chat chat);

}
