/*
 * Declares what the messaging connection layer offers the rest of the app: connecting,
 * authentication and connection state, and sending text, image, audio and chat-state messages. It
 * also covers roster edits and group room management (create, add or remove members, leave,
 * retitle, change or remove the icon, destroy). Most send and group operations return a String,
 * and connecting plus several roster edits declare NeeoException. A callback is registered with
 * registerCallback and cleared with unRegisterCallback, which takes no argument.
 * requestConnectionState has two overloads, one of them with an extra showNotification flag.
 */
package com.dalnelin.chatmessenger.service;

import com.dalnelin.chatmessenger.exceptions.NeeoException;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;

import java.util.List;

public interface Smackable {

    public String sendMessage(String user, String message, int msgType);

    public String sendImageMessage(String user, String from, String pid,
            String rArray, String imgdir, String thumbImg, String imgTitle,
            String contactNo, String roomJid, String userName,
            String imageformat, int filesize, String filePath,
            boolean isGroup);

    public void setStatusFromConfig();

    public boolean doConnect(boolean create) throws NeeoException;

    public boolean isAuthenticated();

    public void destroyGroup(String roomJID);

    public void addRosterItem(String userJID, String alias, String group)
            throws NeeoException;

    public void renameRosterItem(String user, String newName)
            throws NeeoException;

    public void moveRosterItemToGroup(String user, String group)
            throws NeeoException;

    public void renameRosterGroup(String group, String newGroup);

    public void addRosterGroup(String group);

    public String getNameForJID(String jid);

    public void sendPresenceRequest(String string, String string2);

    public void removeRosterItem(String user) throws NeeoException;

    public void sendServerPing();

    public void requestConnectionState(ChatConnectionState connected,
            boolean showNotification);

    public void requestConnectionState(ChatConnectionState connected);

    public ChatConnectionState getConnectionState();

    public String getLastError();

    public void registerCallback(XMPPServiceCallback callBack);

    public void unRegisterCallback();

    public String removeMember(String roomJID, String JID);

    public String addMembers(String roomJID, String admin,
            List<String> participants, String title);

    public String leaveGroup(String roomJID, String userName,
            String participants, String admin);

    public String changeGroupTitle(String roomJID, String title);

    public String changeIcon(String roomJID, String iconLink);

    public String removeIcon(String roomJID, String iconLink);

    public String sendChatStateChange(String jid, int state);

    String sendAudioMessage(String user, String from, String pid,
            String filePath, String countryCode, int duration, String gps_lat,
            boolean incoming, boolean encrypted, String fromName,
            String roomJID, String userName);

    /**
     * Create a group chat.
     * 
     * @param participants : List of participant jids
     * @param name : Name of the group
     * @param imageLink : link to the uploaded image
     * @param userName : user who creates the group
     */
    String createGroup(List<String> participants, String name,
            String imageLink, String userName, int hasImage);

    public String getLastActivityTime(String userJID);    

}
