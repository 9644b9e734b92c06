/*
 * Represents one chat message row read from an Android Cursor, plus a few kinds of synthetic row
 * built without a cursor. Almost every field is final and set once in a constructor; only
 * mediaDataList and viewCount can change afterwards. The cursor constructors fill fields by fixed
 * column position or by column name. The other constructors build placeholders: a row with only a
 * packet id and date, a row with only a type, or a new message that borrows another row's
 * timestamp. compareTo, compareString and compareList together give a field-by-field sameness
 * check that also walks the attached MediaData list.
 */
package com.dalnelin.chatmessenger.models;

import android.database.Cursor;
import android.text.TextUtils;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.List;
import java.util.UUID;

/**
 * Comparable is used raw, so compareTo takes Object and casts it; passing anything other than a
 * CursorData throws ClassCastException.
 */
public class CursorData implements Comparable {

    /**
     * Log tag passed to NeeoLogger by compareList and isListSizeChange.
     */
    static final String TAG = "CursorData";
    public final String _packetID;
    public final String isFileSent;
    public final String _fileSize;
    public final String _localUrl;
    public final String _thumbnail;
    public final String video_thumbnail;
    public final String _serverUrl;
    public final String _messageType;
    public final String chatMessageOriginal;
    public final String chatMessageTranslation;
    public final int messageDirection;
    /**
     * Row id: the _id column for cursor rows, -1 for the packet-id/date and type-only
     * placeholders, and -2 for rows made by the three-argument constructor.
     */
    public final int iD;
    public final int messageDlvStatus;
    public final String messageTimeStamp;
    public final int messageOrigORTrans;
    public final String groupChatEnalbed;
    public final String roomAdmin;
    public final String roomTitle;
    public final String fromName;
    public final String isMuc;
    public final String fileName;
    public final String duration;
    public final String fromJid;
    public final int audio_translation_state;
    public final String audio_trn_language_code;

    /**
     * Every non-cursor constructor sets this to the string -1; cursor rows take reply_packet_id as
     * stored.
     */
    public final String replyPacketId;
    public final String replyPackettype;
    public final String replyPacketBody;
    public final String replyPacketContactNo;
    public final int is_backup;
    public final String fileWidth;
    public final String fileHeight;
    public final String isDownloading;
    public final String trn_language_code;
    public final String message_caption;
    /**
     * No constructor sets this, so it stays null until assigned. compareTo treats two nulls as
     * equal, but null against a list as a difference.
     */
    public List<MediaData> mediaDataList;
    public final int discussionFlag;
    public final int commentCount;
    public final String parentPacketId;
    /**
     * Mutable, starts at 1 and is checked by compareTo, so changing it on one copy makes otherwise
     * equal rows differ.
     */
    public int viewCount = 1;


    /**
     * Placeholder keyed only by a packet id and timestamp. Every other string is null except
     * replyPacketId, and numbers are 0 apart from iD, which is -1.
     */
    public CursorData(String packetId, String date) {
        isDownloading = null;
        isFileSent = null;
        _packetID = packetId;
        _fileSize = null;
        _localUrl = null;
        _thumbnail = null;
        video_thumbnail = null;
        _messageType = null;
        _serverUrl = null;
        chatMessageOriginal = null;
        chatMessageTranslation = null;
        messageDirection = 0;
        iD = -1;
        messageDlvStatus = 0;
        messageTimeStamp = date;
        messageOrigORTrans = 0;
        groupChatEnalbed = null;
        roomAdmin = null;
        roomTitle = null;
        fromName = null;
        isMuc = null;
        fileName = null;
        duration = null;
        fromJid = null;
        audio_translation_state = 0;
        audio_trn_language_code = null;
        replyPacketId = "-1";
        replyPackettype = null;
        replyPacketBody = null;
        replyPacketContactNo = null;
        is_backup = 0;
        fileWidth = null;
        fileHeight = null;
        trn_language_code = null;
        message_caption = null;
        viewCount = 1;
        discussionFlag = 0;
        commentCount = 0;
        parentPacketId = null;
    }


    /**
     * Placeholder carrying only a message type; packet id and timestamp are null and iD is -1.
     */
    public CursorData(String type) {
        isDownloading = null;
        isFileSent = null;
        _packetID = null;
        _fileSize = null;
        _localUrl = null;
        _thumbnail = null;
        video_thumbnail = null;
        _messageType = type;
        _serverUrl = null;
        chatMessageOriginal = null;
        chatMessageTranslation = null;
        messageDirection = 0;
        iD = -1;
        messageDlvStatus = 0;
        messageTimeStamp = null;
        messageOrigORTrans = 0;
        groupChatEnalbed = null;
        roomAdmin = null;
        roomTitle = null;
        fromName = null;
        isMuc = null;
        fileName = null;
        duration = null;
        fromJid = null;
        audio_translation_state = 0;
        audio_trn_language_code = null;
        replyPacketId = "-1";
        replyPackettype = null;
        replyPacketBody = null;
        replyPacketContactNo = null;
        is_backup = 0;
        fileWidth = null;
        fileHeight = null;
        trn_language_code = null;
        message_caption = null;
        viewCount = 1;
        commentCount = 0;
        parentPacketId = null;
        discussionFlag = 0;
    }

    /**
     * Builds a new row of the given type and text, with a freshly generated random UUID as packet
     * id and iD -2. Only the timestamp is taken from cursorData, which must not be null.
     */
    public CursorData(String type, String message, CursorData cursorData) {
        viewCount = 1;
        isDownloading = null;
        isFileSent = null;
        _packetID = UUID.randomUUID().toString();
        _fileSize = null;
        _localUrl = null;
        _thumbnail = null;
        video_thumbnail = null;
        _messageType = type;
        _serverUrl = null;
        chatMessageOriginal = message;
        chatMessageTranslation = null;
        messageDirection = 0;
        iD = -2;
        messageDlvStatus = 0;
        messageTimeStamp = cursorData.messageTimeStamp;
        messageOrigORTrans = 0;
        groupChatEnalbed = null;
        roomAdmin = null;
        roomTitle = null;
        fromName = null;
        isMuc = null;
        fileName = null;
        duration = null;
        fromJid = null;
        audio_translation_state = 0;
        audio_trn_language_code = null;
        replyPacketId = "-1";
        replyPackettype = null;
        replyPacketBody = null;
        replyPacketContactNo = null;
        is_backup = 0;
        fileWidth = null;
        fileHeight = null;
        trn_language_code = null;
        message_caption = null;
        discussionFlag = 0;
        commentCount = 0;
        parentPacketId = null;
    }

    /**
     * Returns 0 when every checked field matches and 1 otherwise, never a negative value, so it
     * works as a sameness test rather than an ordering: two differing rows each compare as 1
     * against the other. Packet id, row id, direction, reply fields, file name, duration, sizes,
     * caption, language codes, discussion flag and parent id are not checked, so rows differing
     * only there compare as 0.
     */
    @Override
    public int compareTo(Object object) {

        CursorData data = (CursorData) object;

        // The && chain stops at the first mismatch, so the media list is walked only when all
        // earlier fields match.
        if (compareString(data.isDownloading, isDownloading)
                && (compareString(data.isFileSent, isFileSent))
                && (compareString(data._fileSize, _fileSize))
                && (compareString(data._localUrl, _localUrl))
                && (compareString(data._thumbnail, _thumbnail))
                && (compareString(data.video_thumbnail, video_thumbnail))
                && (compareString(data._serverUrl, _serverUrl))
                && (compareString(data.chatMessageOriginal, chatMessageOriginal))
                && (compareString(data.chatMessageTranslation, chatMessageTranslation))
                && (data.messageDlvStatus == messageDlvStatus)
                && (compareString(data.messageTimeStamp, messageTimeStamp))
                && (data.messageOrigORTrans == messageOrigORTrans)
                && (compareString(data.roomAdmin, roomAdmin))
                && (compareString(data.roomTitle, roomTitle))
                && (compareString(data.fromName, fromName))
                && (data.is_backup == is_backup)
                && (data.audio_translation_state == audio_translation_state)
                && (compareString(data._messageType, _messageType))
                && compareList(data.mediaDataList, mediaDataList) && data.viewCount == this.viewCount && data.commentCount == this.commentCount
                ) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Null-safe string equality: two nulls match, a null against a value does not, and otherwise
     * String.equals decides, so null and an empty string differ.
     */
    public boolean compareString(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return false;
    }

    /**
     * Compares two media lists position by position with MediaData.compareTo, so the same items in
     * another order count as different. Both null counts as equal, and one null or a size mismatch
     * is unequal without looking at any element. Each outcome is written to the error log.
     */
    public static boolean compareList(List<MediaData> a, List<MediaData> b) {
        if (a == null && b == null) {
            NeeoLogger.LogError(TAG, "Media equal nnn");
            return true;
        }

        if (a == null || b == null || a.size() != b.size()) {
            NeeoLogger.LogError(TAG, "Media not equal fff");
            return false;
        } else {
            // Example: for two lists of size 3 whose second items differ, the method returns false
            // at i = 1 and never checks the third item.
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).compareTo(b.get(i)) != 0) {
                    NeeoLogger.LogError(TAG, "Media not equal" + i);
                    return false;
                }
            }
            NeeoLogger.LogError(TAG, "Media list equal");
            return true;
        }
    }

    /**
     * Returns true only when both lists exist and their sizes differ, for example 2 and 3. A null
     * on either side gives false, so a list appearing or disappearing is not reported here.
     */
    public static boolean isListSizeChange(List<MediaData> a, List<MediaData> b) {
        if (a != null && b != null && a.size() != b.size()) {
            return true;
        } else {
            NeeoLogger.LogError(TAG, "Media not equal fff");
            return false;
        }
    }

    /**
     * Reads most columns by fixed position, so the query must project them in exactly this order:
     * 0 row id, 1 packet id, 2 jid, 3 and 4 original and translated text, 5 direction, 6 status, 7
     * date, 8 original-or-translation flag, 9 file size, 12 server URL, 13 local URL, 14
     * thumbnail, 15 type, 16 sent flag, 17 group flag, 18 to 20 room admin, title and sender name,
     * 21 file name, 22 duration, 23 downloading flag, 24 video thumbnail. Columns 10 and 11 are
     * not read.
     */
    public CursorData(Cursor c) {
        viewCount = 1;
        String downloading = c.getString(23);
        // A null or empty value becomes the empty string, so isDownloading is never null for
        // cursor rows, and compareString treats the two cases alike.
        isDownloading = TextUtils.isEmpty(downloading) ? "" : downloading;
        isFileSent = c.getString(16);
        _packetID = c.getString(1);
        _fileSize = c.getString(9);
        _localUrl = c.getString(13);
        _thumbnail = c.getString(14);
        messageDirection = c.getInt(5);
        _messageType = c.getString(15);
        _serverUrl = c.getString(12);
        chatMessageOriginal = c.getString(3);
        chatMessageTranslation = c.getString(4);
        iD = c.getInt(0);
        messageDlvStatus = c.getInt(6);
        messageTimeStamp = c.getString(7);
        messageOrigORTrans = c.getInt(8);
        groupChatEnalbed = c.getString(17);
        roomAdmin = c.getString(18);
        roomTitle = c.getString(19);
        fromName = c.getString(20);
        // isMuc reads the same column 17 as groupChatEnalbed, so for cursor rows both always hold
        // the same value.
        isMuc = c.getString(17);
        fileName = c.getString(21);
        duration = c.getString(22);
        fromJid = c.getString(2);

        // From here on, each column is found by name; getColumnIndex returns -1 when a name is
        // absent from the projection.
        audio_translation_state = c.getInt(c.getColumnIndex("translation_state"));
        audio_trn_language_code = c.getString(c.getColumnIndex("audio_langcode"));
        video_thumbnail = c.getString(24);
        replyPacketId = c.getString(c.getColumnIndex("reply_packet_id"));
        replyPackettype = c.getString(c.getColumnIndex("reply_packet_type"));
        replyPacketBody = c.getString(c.getColumnIndex("reply_packet_body"));
        replyPacketContactNo = c.getString(c.getColumnIndex("reply_packet_no"));
        is_backup = c.getInt(c.getColumnIndex("is_back_up"));
        fileWidth = c.getString(c.getColumnIndex("file_width"));
        fileHeight = c.getString(c.getColumnIndex("file_height"));
        trn_language_code = c.getString(c.getColumnIndex("langcode"));
        message_caption = c.getString(c.getColumnIndex("message_caption"));
        discussionFlag = c.getInt(c.getColumnIndex("is_discussion"));
        commentCount = c.getInt(c.getColumnIndex("comment_count"));
        parentPacketId = c.getString(c.getColumnIndex("parent_packet_id"));

    }

    /**
     * Fills the same fields as the positional constructor, but looks up every column by name.
     * Column order in the query therefore does not matter, as long as all the named columns are
     * present.
     */
    public CursorData(Cursor c, boolean isDummy) {
        viewCount = 1;

        String downloading = c.getString(c.getColumnIndex("is_downloading"));

        isDownloading = TextUtils.isEmpty(downloading) ? "" : downloading;
        isFileSent = c.getString(c.getColumnIndex("isfrom_me"));
        _packetID = c.getString(c.getColumnIndex("pid"));
        _fileSize = c.getString(c.getColumnIndex("file_size"));
        _localUrl = c.getString(c.getColumnIndex("local_media_url"));
        _thumbnail = c.getString(c.getColumnIndex("thumbnail"));
        // messageDirection reads from_me, while isFileSent reads the separate column isfrom_me.
        messageDirection = c.getInt(c.getColumnIndex("from_me"));
        _messageType = c.getString(c.getColumnIndex("msg_type"));
        _serverUrl = c.getString(c.getColumnIndex("server_media_url"));
        chatMessageOriginal = c.getString(c.getColumnIndex("message"));
        chatMessageTranslation = c.getString(c.getColumnIndex("tr_message"));
        iD = c.getInt(c.getColumnIndex("_id"));
        messageDlvStatus = c.getInt(c.getColumnIndex("read"));
        messageTimeStamp = c.getString(c.getColumnIndex("date"));
        messageOrigORTrans = c.getInt(c.getColumnIndex("ori_trans"));
        groupChatEnalbed = c.getString(c.getColumnIndex("group_chat"));
        roomAdmin = c.getString(c.getColumnIndex("room_admin"));
        roomTitle = c.getString(c.getColumnIndex("room_title"));
        fromName = c.getString(c.getColumnIndex("from_name"));
        isMuc = c.getString(c.getColumnIndex("group_chat"));
        fileName = c.getString(c.getColumnIndex("file_name"));
        duration = c.getString(c.getColumnIndex("duration"));
        fromJid = c.getString(c.getColumnIndex("jid"));

        audio_translation_state = c.getInt(c.getColumnIndex("translation_state"));
        audio_trn_language_code = c.getString(c.getColumnIndex("audio_langcode"));

        video_thumbnail = c.getString(c.getColumnIndex("video_thumbnail"));
        replyPacketId = c.getString(c.getColumnIndex("reply_packet_id"));
        replyPackettype = c.getString(c.getColumnIndex("reply_packet_type"));
        replyPacketBody = c.getString(c.getColumnIndex("reply_packet_body"));
        replyPacketContactNo = c.getString(c.getColumnIndex("reply_packet_no"));
        is_backup = c.getInt(c.getColumnIndex("is_back_up"));

        fileWidth = c.getString(c.getColumnIndex("file_width"));
        fileHeight = c.getString(c.getColumnIndex("file_height"));
        trn_language_code = c.getString(c.getColumnIndex("langcode"));
        message_caption = c.getString(c.getColumnIndex("message_caption"));
        discussionFlag = c.getInt(c.getColumnIndex("is_discussion"));
        commentCount = c.getInt(c.getColumnIndex("comment_count"));
        parentPacketId = c.getString(c.getColumnIndex("parent_packet_id"));

    }

    /**
     * Shows only the downloading flag, local URL and packet id.
     */
    @Override
    public String toString() {
        return "isDownloading:" + isDownloading + ",_localUrl:" + _localUrl + ",_packetId:" + _packetID;
    }
}
