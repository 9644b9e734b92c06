/*
 * Lets chat-board code query whether voice recording or text-to-speech is active.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

public interface ChatBoardInteractionListener {
    boolean isVoiceRecording();
    boolean isTextToSpeechInProgress();
}
