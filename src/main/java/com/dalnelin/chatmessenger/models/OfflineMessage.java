/*
 * Mutable record of one message, with fields for text, media size and path, reply details, and the
 * integer flags isMuc, mucMessage, isNearByMe and discussionFlag.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class OfflineMessage {

    /**
     * Every String field starts empty rather than null, so reads need no null check unless a
     * caller assigns null.
     */
    public String toJid = "";
    public String message = "";
    public String timeStamp = "";
    public String packetId = "";
    public String messageType = "";
    public String nickName = "";
    public String fileSize = "";
    public String fileWidth = "";
    public String fileHeight = "";
    public String serverUrl = "";
    public String thumbnail = "";
    public String isFromMe = "";
    public String fileName = "";
    public String phoneNumber = "";
    public String contentType = "";
    public String duration = "";
    public String replyPacketId = "";
    public String replyPacketType = "";
    public String replyPacketBody = "";
    public String replyPacketContactNo = "";
    public String messageCaption = "";
    public boolean forceRejoinGroup = false;
    public int isMuc;
    public int mucMessage;
    public int isNearByMe;
    public int discussionFlag;
    public String parentPacketId = "";
    /**
     * Unlike the strings, this list starts null, and the int flags start at 0.
     */
    public List<MediaData> mediaDataList;
}
