/*
 * Lists the chat marker states a message can carry, plus deleteMessage.
 */
package com.dalnelin.chatmessenger.smack_chat_marker;

public enum ChatMarkersState {

    markable,

    received,

    displayed,

    acknowledged,

    read,

    deleteMessage

}
