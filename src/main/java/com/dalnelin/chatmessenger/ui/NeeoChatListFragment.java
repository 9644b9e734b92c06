package com.dalnelin.chatmessenger.ui;

import android.net.Uri;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;

/**
 * What remains in use of the first chat screen's message list (the list itself is now
 * NeeoChatBoardFragment): the query on the chats table, the flags that tell NeeoChatScreen a
 * send was asked for while the chat service was still binding, the audio row being played, and
 * the callbacks that the hosting screen implements.
 */
public class NeeoChatListFragment {

    /** Set when a text was sent before the service was bound; cleared once it went out. */
    public static boolean buttonClick = false;
    /** Same for an audio message. */
    public static boolean audioButtonClick = false;
    /** Same for an image message. */
    public static boolean imageButtonClick = false;
    /** Row id of the audio message being played, "" when none. */
    public static String currentPlayingID = "";

    /**
     * The messages of all chats. Callers read the projection by position: 2 is the message text,
     * 3 its translation, 5 the direction (1 sent by me) and 6 the time, so the order must stay.
     */
    public interface NeeoChatsQuery {
        Uri CONTENT_URI = NeeoChatProvider.CONTENT_URI;

        String[] PROJECTION = {
                "_id",
                "jid",
                "message",
                "tr_message",
                "read",
                "from_me",
                "date",
                "pid",
                "msg_type",
                "isfrom_me",
                "ori_trans",
                "local_media_url",
                "server_media_url",
                "file_name",
                "file_size",
                "thumbnail",
                "group_chat",
                "room_admin",
                "room_title",
                "from_name",
                "duration"
        };

        String SORT_ORDER = "date ASC";
    }

    /**
     * Sends what the user typed or picked; each returns the service's answer ("" when the send
     * waits for the service to bind).
     */
    public interface OnChatInteractionListener {
        void onTranslationClick(boolean isShow);

        String onChatMessageSend(String jid, String message, int mucMessage);

        String onChatAudioMessageSend(String rowId, String user, String serverUrl, String localUrl, String isFromMe,
                                      int mucMessage, String fileName, boolean isRecording, boolean isForward,
                                      String duration, String contentType, String fileSize);

        String onChatMessageImageSend(String rowId, String jid, String message, String fileSize, String fileWidth,
                                      String fileHeight, String serverUrl, String localUrl, String thumbnail,
                                      String messageType, String isFromMe, int mucMessage, String fileName,
                                      boolean isForward);

        String onChatStateChange(String jid, int isMucChat);
    }

    /**
     * Lets the list update the host's title (group renamed) and status line.
     */
    public interface RoomTitleChange {
        void changeTitle(String title);

        void changeStatus(String jid);
    }
}
