/*
 * Lists the chat-board actions that can be reported: media and location pickers, audio-recording
 * start, cancel and completion, message long press, click and selection clearing, and adding a
 * contact.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

public enum GeneralAction {
    PICK_FROM_GALLERY,PICK_IMAGE,PICK_DOCUMENT,PICK_LOCATION,RECORD_VIDEO,PICK_AUDIO,AUDIO_REC_STARTED,AUDIO_REC_CANCELED,AUDIO_REC_COMPLETED,MESSAGE_LONG_PRESS,MESSAGE_ClICK,MESSAGE_SELECTION_ClEAR,ADD_CONTACT
}
