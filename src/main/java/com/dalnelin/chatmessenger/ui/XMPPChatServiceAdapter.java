/*
 * Lets UI code call the chat binder of the XMPP service to send messages and chat states, check
 * the connection, clear notifications, manage groups and channels, and block users. Void calls
 * report nothing back when the binder fails, and callers must treat a null answer as failure.
 * Audio and image sends do not use the binder: they start FileUploadService through the
 * application context and answer with the row id.
 */
package com.dalnelin.chatmessenger.ui;

import android.os.RemoteException;

import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.List;

/**
 * Wraps the chat binder of XMPPService for screens and view models. Every call goes to the
 * service; a RemoteException (the service died) is logged and the call answers null, or false
 * for the yes/no questions, as if there were no connection.
 */
public class XMPPChatServiceAdapter {

    private static final String TAG = "XMPPChatServiceAdapter";

    /**
     * Binder from the bound service; every call except the two media sends goes through it.
     */
    private final IXMPPChatService xmppServiceStub;
    /**
     * Only stored and handed back by getJabberID; no call here uses it.
     */
    private final String jabberID;

    public XMPPChatServiceAdapter(IXMPPChatService xmppServiceStub, String jabberID) {
        NeeoLogger.LogInfo(TAG, "New XMPPChatServiceAdapter for " + jabberID);
        this.xmppServiceStub = xmppServiceStub;
        this.jabberID = jabberID;
    }

    public String getJabberID() {
        return jabberID;
    }

    /**
     * The service's answer passes through unchanged, so a null can come from the service or from a
     * binder failure, and callers cannot tell the two apart.
     */
    public String sendMessage(String user, String message, int msgType) {
        try {
            return xmppServiceStub.sendMessage(user, message, msgType);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "sendMessage: " + e.getMessage());
            return null;
        }
    }

    /**
     * The state is the int that the service expects; the answer passes through, and it is null
     * when the binder call failed.
     */
    public String sendChatStateChange(String jid, int state) {
        try {
            return xmppServiceStub.sendChatStateChange(jid, state);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "sendChatStateChange: " + e.getMessage());
            return null;
        }
    }

    /**
     * Authenticated and connected are separate questions to the service; both give false when the
     * binder is gone, so a dead service reads as offline.
     */
    public boolean isServiceAuthenticated() {
        try {
            return xmppServiceStub.isServiceAuthenticated();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "isServiceAuthenticated: " + e.getMessage());
            return false;
        }
    }

    public boolean isConnected() {
        try {
            return xmppServiceStub.isConnected();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "isConnected: " + e.getMessage());
            return false;
        }
    }

    /**
     * A failure is only logged, so the caller gets no sign that the notifications were not
     * cleared.
     */
    public void clearNotifications(String jid) {
        try {
            xmppServiceStub.clearNotifications(jid);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "clearNotifications: " + e.getMessage());
        }
    }

    /**
     * participants is a list here but a single string in addMembers and leaveGroup; every value
     * goes to the service as given.
     */
    public String createGroup(List<String> participants, String userJid, String title, String roomJID,
                              int hasImage, boolean isNearby, int isChannel, String channelLink) {
        try {
            return xmppServiceStub.createGroup(participants, userJid, title, roomJID, hasImage, isNearby,
                    isChannel, channelLink);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "createGroup: " + e.getMessage());
            return null;
        }
    }

    public void destroyGroup(String roomJID) {
        try {
            xmppServiceStub.destroyGroup(roomJID);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "destroyGroup: " + e.getMessage());
        }
    }

    public String addMembers(String roomJID, String participants, List<String> newMembers, String admin,
                             boolean isNearby, int memberType, String channelLink) {
        try {
            return xmppServiceStub.addMembers(roomJID, participants, newMembers, admin, isNearby, memberType,
                    channelLink);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "addMembers: " + e.getMessage());
            return null;
        }
    }

    public String removeMember(String roomJID, String memberJID, boolean isChannel) {
        try {
            return xmppServiceStub.removeMember(roomJID, memberJID, isChannel);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "removeMember: " + e.getMessage());
            return null;
        }
    }

    public String leaveGroup(String roomJID, String participants, String title, String admin, boolean isChannel) {
        try {
            return xmppServiceStub.leaveGroup(roomJID, participants, title, admin, isChannel);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "leaveGroup: " + e.getMessage());
            return null;
        }
    }

    public String changeGroupTitle(String roomJID, String title, boolean isChannel) {
        try {
            return xmppServiceStub.changeGroupTitle(roomJID, title, isChannel);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "changeGroupTitle: " + e.getMessage());
            return null;
        }
    }

    public String changeIcon(String roomJID, String iconLink, boolean isChannel) {
        try {
            return xmppServiceStub.changeIcon(roomJID, iconLink, isChannel);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "changeIcon: " + e.getMessage());
            return null;
        }
    }

    public String removeIcon(String roomJID, String iconLink, boolean isChannel) {
        try {
            return xmppServiceStub.removeIcon(roomJID, iconLink, isChannel);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "removeIcon: " + e.getMessage());
            return null;
        }
    }

    public void updateChannelInfo(String roomJID, String key, String info) {
        try {
            xmppServiceStub.updateChannelInfo(roomJID, key, info);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "updateChannelInfo: " + e.getMessage());
        }
    }

    /**
     * Joining by link carries the group's details (title, creator, creation date, channel name)
     * together with the member lists, all forwarded unchanged.
     */
    public String joinByLink(String roomJID, String participants, List<String> newMembers, String admin,
                             String title, String creator, String createDate, String channelName, int memberType) {
        try {
            return xmppServiceStub.joinByLink(roomJID, participants, newMembers, admin, title, creator, createDate,
                    channelName, memberType);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "joinByLink: " + e.getMessage());
            return null;
        }
    }

    /**
     * The users and the block flag go to the service in one call; the answer is null after a
     * binder failure.
     */
    public String BlockUser(List<String> users, boolean block) {
        try {
            return xmppServiceStub.BlockUser(users, block);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "BlockUser: " + e.getMessage());
            return null;
        }
    }

    /**
     * The blocked users come back as one string, or null after a binder failure.
     */
    public String getBlockedUsers() {
        try {
            return xmppServiceStub.getBlockedUsers();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "getBlockedUsers: " + e.getMessage());
            return null;
        }
    }

    /**
     * The time comes back as the service formats it, or null after a binder failure.
     */
    public String getLastActivityTime(String userJID) {
        try {
            return xmppServiceStub.getLastActivityTime(userJID);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "getLastActivityTime: " + e.getMessage());
            return null;
        }
    }

    /**
     * Audio messages of the older chat screen. The row (rowId) is already in the chats table with
     * isfrom_me 0 and its local file; the media goes out through FileUploadService, which uploads
     * every such row and then sends the message. Returns the row id, or "" when the upload could
     * not be started.
     */
    public String sendAudioMessage(String rowId, String user, String serverUrl, String localUrl, String isFromMe,
                                   int mucMessage, String fileName, boolean isRecording, boolean isForward,
                                   String duration, String contentType, String fileSize) {
        // Only rowId and user reach startMediaUpload, and user appears only in the log line when
        // there is no context; the other arguments are not read here.
        return startMediaUpload(rowId, user);
    }

    /** Image messages of the older chat screen: the same path as {@link #sendAudioMessage}. */
    public String sendImageMessage(String rowId, String jid, String message, String fileSize, String fileWidth,
                                   String fileHeight, String serverUrl, String localUrl, String thumbnail,
                                   String messageType, String isFromMe, int mucMessage, String fileName,
                                   boolean isForward) {
        // As for audio, only rowId and jid are used.
        return startMediaUpload(rowId, jid);
    }

    private String startMediaUpload(String rowId, String jid) {
        // Application-wide context from AANeeoApplication; while it is null nothing can be
        // started, and the send answers "".
        android.content.Context context = com.dalnelin.chatmessenger.ui.AANeeoApplication.getContext();
        if (context == null) {
            NeeoLogger.LogError(TAG, "media upload for " + jid + " without an application context");
            return "";
        }
        try {
            // The intent names only the service class and carries no row, so a single start serves
            // every pending row, and a start while the service is already running goes to the same
            // instance.
            context.startService(new android.content.Intent(context,
                    com.dalnelin.chatmessenger.service.FileUploadService.class));
            // Success is reported by returning the row id; a null row id maps to "", the same
            // value as a failure.
            return rowId == null ? "" : rowId;
        } catch (IllegalStateException e) {
            // Background start restrictions: the service picks the row up on its next start.
            NeeoLogger.LogError(TAG, "media upload not started: " + e.getMessage());
            return "";
        }
    }
}
