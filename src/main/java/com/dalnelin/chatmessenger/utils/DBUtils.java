/*
 * Stores and reads chat messages, grouped media items and recent-conversation rows through the
 * chat and contacts content providers. For text, emoji, location and contact messages it calls
 * SmackImplementaion and then starts XMPPService with a "Sync" action. Single media messages take
 * a different path: a chat row is inserted, the recent row is updated or inserted to match, and
 * uploadFile flags the new row and starts FileUploadService. Grouped media works in three steps:
 * child rows are written to the media-info table under a shared pid, a parent row is inserted, and
 * updateGroupedMediaParentId stamps the parent's row id into each child's parent_id. Deletion
 * removes rows, rebuilds the recent row from the newest remaining message, and deletes local files
 * that NeeoUtils reports as no longer counted.
 */
package com.dalnelin.chatmessenger.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ChatRowState;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ReplyMessageInfo;
import com.dalnelin.chatmessenger.packetextensions.ImageElement;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;
import org.cmc.music.myid3.MyID3;
import org.jivesoftware.smack.packet.Message;

public class DBUtils {
    public static final String TAG = "DBUtils";

    /**
     * Returns nearby_request_status from the first nearby-recent row whose rcontact_jid equals
     * requestedJid. The result is -1 when the cursor is null, when no row matches, or when any
     * exception is thrown, because the catch leaves the initial value in place. If several rows
     * share the jid, only the first one the provider returns is read.
     */
    public static int getContactRequestStatus(ContentResolver contentResolver, String requestedJid) {
        Cursor cursor = null;
        int requestStatus = -1;

        try {
            cursor = contentResolver.query(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, null, "rcontact_jid=?", new String[]{requestedJid}, null);
            if (cursor != null) {
                // moveToFirst returns false on an empty cursor without throwing. The getCount
                // check below keeps getInt from running in that case.
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    requestStatus = cursor.getInt(cursor.getColumnIndex("nearby_request_status"));
                }

                if (!cursor.isClosed()) {
                    cursor.close();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestStatus;
    }

    /**
     * Works like getContactRequestStatus but fills three fields from the same nearby-recent row.
     * requestState and deletionState start at -1 and stay there when no row is found or the query
     * throws. rowId is only assigned when a row exists. Callers can pass that rowId on to
     * markContactChatDeletionState, which matches on _id.
     */
    public static ChatRowState getChatRowStatus(ContentResolver contentResolver, String requestedJid) {
        Cursor cursor = null;
        ChatRowState chatRowState = new ChatRowState();
        chatRowState.requestState = -1;
        chatRowState.deletionState = -1;

        try {
            cursor = contentResolver.query(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, null, "rcontact_jid=?", new String[]{requestedJid}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    chatRowState.requestState = cursor.getInt(cursor.getColumnIndex("nearby_request_status"));
                    chatRowState.deletionState = cursor.getInt(cursor.getColumnIndex("rdelete_status"));
                    chatRowState.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                }

                if (!cursor.isClosed()) {
                    cursor.close();
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return chatRowState;
    }

    /**
     * Writes the new request status to every nearby-recent row with this jid. If no row matches,
     * the update changes nothing and no row is inserted; the affected-row count is not checked.
     * Exceptions are printed and swallowed, so the caller cannot tell whether the write happened.
     */
    public static void updateContactRequestStatus(ContentResolver contentResolver, int newRequestStatus, String requestedJid) {
        try {
            String selection = "rcontact_jid=?";
            ContentValues values = new ContentValues();
            values.put("nearby_request_status", newRequestStatus);
            // String.valueOf on a null jid produces the text "null", so a null argument matches
            // rows whose jid is literally that text rather than matching nothing.
            contentResolver.update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values, selection, new String[]{String.valueOf(requestedJid)});


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets one nearby-recent row by its _id, such as the rowId from getChatRowStatus. The id is
     * placed in the selection as a quoted literal and no selection arguments are passed.
     */
    public static void markContactChatDeletionState(ContentResolver contentResolver, long rowId, int newDeletionState) {
        try {
            String selection = "_id='" + rowId + "'";
            ContentValues values = new ContentValues();
            values.put("rdelete_status", newDeletionState);
            contentResolver.update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values, selection, null);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * getMediaType 1 sends with type code "112"; every other value sends with "114".
     * insertForwardMessage uses the same pair for emoji and gif forwards. After SmackImplementaion
     * stores the outgoing message, syncMessages starts XMPPService so the message is picked up for
     * sending.
     */
    public static void insertOfflineEmojiMessageInDb(Context context, int getMediaType, String stickerName, String stickerTitle, int chatMessageStatus, String toJid, boolean createGroup, String nearbyToUserAvatar, int emojiFlag, int discussionCount, String discussionPacketId) {
        if (getMediaType == 1) {
            SmackImplementaion.sendOfflineEmojiMessage("112", context.getContentResolver(), context, toJid, stickerName, "", "", chatMessageStatus, stickerTitle, createGroup, "" + nearbyToUserAvatar, emojiFlag, discussionCount, discussionPacketId);
        } else {
            SmackImplementaion.sendOfflineEmojiMessage("114", context.getContentResolver(), context, toJid, stickerName, "", "", chatMessageStatus, stickerTitle, createGroup, "" + nearbyToUserAvatar, emojiFlag, discussionCount, discussionPacketId);
        }

        syncMessages(context);
    }

    /**
     * Delegates the vCard message to SmackImplementaion and then requests a sync. The nearby
     * avatar is passed through unchanged, including null.
     */
    public static void insertOfflineContactMessageInDb(Context context, String vCardData, String toJid, int transMessageStatus, boolean createGroup, String nearbyToUserAvatar, int discussionCount, String discussionPacketId) {
        SmackImplementaion.sendOfflineContactMessage(context.getContentResolver(), context, toJid, vCardData, transMessageStatus, createGroup, nearbyToUserAvatar, discussionCount, discussionPacketId);
        syncMessages(context);
    }

    /**
     * The "" + prefixes turn a null locationData or avatar into the text "null" before they reach
     * SmackImplementaion.
     */
    public static void insertOfflineLocationMessage(Context context, String toJid, String locationData, int transMessageStatus, boolean createGroup, String nearbyToUserAvatar, int discussionCount, String discussionPacketId) {
        SmackImplementaion.sendOfflineLocationMessage(context.getContentResolver(), context, toJid, "" + locationData, transMessageStatus, createGroup, "" + nearbyToUserAvatar, discussionCount, discussionPacketId);
        syncMessages(context);
    }

    /**
     * Unlike the location variant, a null avatar is replaced by an empty string here. isMuc and
     * transMessageStatus are passed to sendOfflineMessage in the opposite order from this method's
     * own parameter list.
     */
    public static void insertOfflineTextMessage(Context context, String message, String toJid, int transMessageStatus, int isMuc, boolean createGroup, String nearbyToUserAvatar, int discussionCount, String discussionPacketId) {
        SmackImplementaion.sendOfflineMessage(context.getContentResolver(), context, toJid, message, isMuc, transMessageStatus, createGroup, nearbyToUserAvatar != null ? nearbyToUserAvatar : "", discussionCount, discussionPacketId);
        syncMessages(context);
    }

    /**
     * Starts XMPPService with the "Sync" action. The insert helpers in this class call this after
     * queuing a message. The forward helpers instead post it with a 500 ms delay, and only for the
     * item flagged isLast.
     */
    public static void syncMessages(Context context) {
        Intent myIntent = new Intent(context, XMPPService.class);
        myIntent.setAction("Sync");
        context.startService(myIntent);
    }

    /**
     * Inserts an outgoing single-image chat row with msg_type 2 and a fixed marker body. It then
     * upserts the recent row, passing the image path so it is stored as message_content, and
     * finally queues the upload. replyMessageInfo must be non-null because its four fields are
     * read unconditionally. Callers with no reply pass a fresh ReplyMessageInfo, as
     * insertForwardMessage does.
     */
    public static void insertOfflineImageMessage(Context context, String imagePath, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, int fileHeight, int fileWidth, ReplyMessageInfo replyMessageInfo, String caption, int discussionCount, String discussionPacketId) {
        // The date column comes from ServerDateManager instead of the device clock. deleteMessages
        // and getLastReceivedPacketId sort on this column to find the newest message.
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("local_media_url", imagePath);
        // from_me is fixed at 1 for outgoing rows. isfrom_me starts at 0 here, and uploadFile
        // writes "0" into it again.
        values.put("isfrom_me", 0);
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("message", "~$%#35$92%^50~");
        values.put("tr_message", "");
        values.put("read", "");
        values.put("pid", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("file_size", "");
        values.put("file_height", fileHeight);
        values.put("file_width", fileWidth);
        values.put("server_media_url", "");
        values.put("thumbnail", "");
        values.put("msg_type", 2);
        // group_chat is stored as text, "0" or "1" for the usual isMuc values, through string
        // concatenation.
        values.put("group_chat", isMuc + "");
        values.put("is_nearby_me", createGroup ? 1 : 0);
        // from_name holds the avatar value only for nearby chats. For regular chats the column is
        // left to its default.
        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);
        }

        values.put("reply_packet_id", replyMessageInfo.packetId);
        values.put("reply_packet_type", replyMessageInfo.type);
        values.put("reply_packet_body", replyMessageInfo.body);
        values.put("reply_packet_no", replyMessageInfo.contact);
        // Forwarded messages pass -1, and any count of 0 or below leaves is_discussion unset so
        // the provider's default applies.
        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        // parent_packet_id links this message to a discussion parent. updateDiscussionCount counts
        // rows by this column.
        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }

        // The second path segment of the returned URI is taken as the new row's _id. uploadFile
        // then matches that value against _id, so the provider's insert URI must keep the id in
        // that position.
        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        // The same marker string written into message above is passed to the recent table.
        // insertMessageInRecentTable checks for this marker to decide whether imagePath becomes
        // message_content.
        insertMessageInRecentTable(context, toJid, "~$%#35$92%^50~", isMuc, nearbyToUserAvatar, createGroup, imagePath);
        uploadFile(context, insertedUri.getPathSegments().get(1));
    }

    /**
     * Inserts one outgoing child row (msg_direction 1) into the media-info table, keyed by pid =
     * rowId. The row has no parent_id until updateGroupedMediaParentId runs with the same rowId
     * after the parent message exists. getMediaType is stored as file_type, where 1 is read back
     * as an image and other values as video by the list readers below.
     */
    public static void insertOfflineGroupImageMessage(Context context, String rowId, String imagePath, int fileHeight, int fileWidth, int mediaUploaded, int getMediaType) {
        ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("pid", rowId);
        values.put("local_media_url", imagePath);
        values.put("msg_direction", 1);
        values.put("file_size", "");
        values.put("file_height", fileHeight);
        values.put("file_width", fileWidth);
        values.put("server_media_url", "");
        values.put("thumbnail", "");
        values.put("upload_state", mediaUploaded);
        values.put("file_type", getMediaType);
        context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values);

    }

    /**
     * Builds the same child row as the image variant, but for a video. It first derives the
     * duration, a thumbnail file, the frame size and a blurred preview. It returns the thumbnail
     * path, or null without inserting anything when checkDuration rejects the duration. Callers
     * can treat null as "video refused".
     */
    public static String insertOfflineGroupVideoMessage(Context context, String rowId, String videoPath, int mediaUploaded, int getMediaType) {
        String thumbNailPath = "";
        File destinationVideoFile = new File(videoPath);
        NeeoUtils.getFileExtention(destinationVideoFile.getName());
        String videoDuration, height = "", width = "";
        Bitmap bitmap = null;
        try {


            // Duration is read from the file path parsed as a Uri. The returned string must parse
            // as a long for the checkDuration test below.
            videoDuration = NeeoUtils.getDuration(context, Uri.parse(destinationVideoFile.getAbsolutePath()));
            thumbNailPath = NeeoUtils.getThumbNailPath(context, destinationVideoFile.getPath());
            bitmap = BitmapFactory.decodeFile(thumbNailPath);

            // If the thumbnail could not be decoded, bitmap is null and this line throws. Control
            // then jumps to the catch, which sets duration "0", leaves height and width as "", and
            // skips the checkDuration test entirely.
            height = "" + bitmap.getHeight();
            width = "" + bitmap.getWidth();
            NeeoLogger.LogError("DBUtils", "bmp d " + bitmap.getWidth() + " " + bitmap.getHeight());
            // When checkDuration returns -1, the method stops here and nothing is written.
            if (NeeoUtils.checkDuration(Long.valueOf(videoDuration)) == -1) {
                return null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            videoDuration = "0";
        }


        // The preview is blurred with radius 30 and compressed to JPEG at quality 20. It is then
        // Base64-encoded and passed through getGZIPString. With no bitmap the byte array is empty,
        // and that empty encoding still goes through the same two steps.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap = GraphicsUtil.fastblur(bitmap, 30);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outStream);
        }
        byte[] byte_arr = outStream.toByteArray();
        String image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        image_str = NeeoUtils.getGZIPString(image_str.getBytes());

        ContentValues values = new ContentValues();
        values.put("pid", rowId);
        values.put("local_media_url", destinationVideoFile.getAbsolutePath());
        values.put("msg_direction", 1);
        values.put("file_name", destinationVideoFile.getName());
        values.put("file_size", NeeoUtils.readableFileSize(destinationVideoFile.length()));
        // Height and width are stored as strings, and they stay "" when the thumbnail was
        // unavailable.
        values.put("file_height", height);
        values.put("file_width", width);
        values.put("server_media_url", "");
        // video_thumbnail keeps the thumbnail file path. thumbnail holds the encoded blurred
        // preview.
        values.put("video_thumbnail", thumbNailPath);
        values.put("thumbnail", image_str);
        values.put("upload_state", mediaUploaded);
        values.put("duration", videoDuration);
        values.put("file_type", getMediaType);
        context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values);
        return thumbNailPath;
    }

    /**
     * Links child media rows to their parent message. Every media-info row whose pid equals rowId
     * gets parent_id set to the parent's row id. This must run after insertOfflineParentMessage
     * returns that id, because getMediaList, getMediaCount and the delete helpers find children
     * only by parent_id.
     */
    public static void updateGroupedMediaParentId(Context context, String rowId, String insertedUri) {
        String selection = "pid='" + rowId + "'";
        ContentValues values = new ContentValues();
        values.put("parent_id", insertedUri);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values, selection, null);
    }

    /**
     * Inserts the parent chat row of a media group and returns its _id, taken from the second path
     * segment of the insert URI. msg_type is "121" when isMuc is 1 and "120" for any other value.
     * Unlike the single-media inserts, isfrom_me comes from the fromMe argument. The recent table
     * is updated with the given body and imagePath.
     */
    public static String insertOfflineParentMessage(Context context, String pid, String message, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, ReplyMessageInfo replyMessageInfo, String caption, int fromMe, boolean showName, String productName, String imagePath, int discussionCount, String discussionPacketId) {
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("isfrom_me", fromMe);
        // pid is the group key that the child media rows were inserted with. insertForwardMessage
        // passes the same Smack stanza id to both.
        values.put("pid", pid);
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("message", message);
        values.put("tr_message", "");
        values.put("read", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        if (isMuc == 1) {
            values.put("msg_type", "121");
        } else {
            values.put("msg_type", "120");
        }

        values.put("group_chat", isMuc + "");
        values.put("is_nearby_me", createGroup ? 1 : 0);
        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);

        }
        // replyMessageInfo must be non-null because all four fields are read without a check.
        values.put("reply_packet_id", replyMessageInfo.packetId);
        values.put("reply_packet_type", replyMessageInfo.type);
        values.put("reply_packet_body", replyMessageInfo.body);
        values.put("reply_packet_no", replyMessageInfo.contact);

        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        // This block runs after the createGroup block, so when showName is true productName
        // replaces any avatar in from_name. read is also overwritten from "" to 0.
        if (showName) {
            values.put("read", 0);
            values.put("from_name", productName);
        }

        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }

        // The recent row is written after the chat row, and imagePath only reaches message_content
        // when the body contains one of the two markers checked in insertMessageInRecentTable.
        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        insertMessageInRecentTable(context, toJid, message, isMuc, nearbyToUserAvatar, createGroup, imagePath);
        return insertedUri.getPathSegments().get(1);
    }

    /**
     * Inserts a single outgoing video as a chat row. It uses the same thumbnail, frame size and
     * blurred-preview steps as insertOfflineGroupVideoMessage and returns early when checkDuration
     * gives -1. The recent row receives the thumbnail path as its content, and then the upload is
     * queued. replyMessageInfo must be non-null.
     */
    public static void insertOfflineVideoMessage(Context context, String videoPath, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, ReplyMessageInfo replyMessageInfo, String caption, int discussionCount, String discussionPacketId) {
        String thumbNailPath = "";
        File destinationVideoFile = new File(videoPath);
        NeeoUtils.getFileExtention(destinationVideoFile.getName());
        String height = "", width = "";
        String videoDuration;
        Bitmap bitmap = null;
        try {


            videoDuration = NeeoUtils.getDuration(context, Uri.parse(destinationVideoFile.getAbsolutePath()));
            thumbNailPath = NeeoUtils.getThumbNailPath(context, destinationVideoFile.getPath());
            bitmap = BitmapFactory.decodeFile(thumbNailPath);

            height = "" + bitmap.getHeight();
            width = "" + bitmap.getWidth();
            NeeoLogger.LogError("DBUtils", "bmp d " + bitmap.getWidth() + " " + bitmap.getHeight());
            // As in the group variant, a null thumbnail bitmap makes the line above throw. That
            // skips this check and continues with duration "0".
            if (NeeoUtils.checkDuration(Long.valueOf(videoDuration)) == -1) {
                return;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            videoDuration = "0";
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap = GraphicsUtil.fastblur(bitmap, 30);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outStream);
        }
        byte[] byte_arr = outStream.toByteArray();
        String image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        image_str = NeeoUtils.getGZIPString(image_str.getBytes());
        // The timestamp is taken only after the preview work, so it reflects when the row is
        // written rather than when the method started.
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("local_media_url", destinationVideoFile.getAbsolutePath());
        values.put("isfrom_me", 0);
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("tr_message", "");
        values.put("read", "");
        values.put("pid", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("file_name", destinationVideoFile.getName());
        values.put("file_size", NeeoUtils.readableFileSize(destinationVideoFile.length()));
        values.put("duration", videoDuration);
        values.put("file_height", height);
        values.put("file_width", width);
        values.put("server_media_url", "");
        values.put("video_thumbnail", thumbNailPath);
        values.put("thumbnail", image_str);
        values.put("group_chat", isMuc + "");
        values.put("is_nearby_me", createGroup ? 1 : 0);
        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);
        }

        values.put("reply_packet_id", replyMessageInfo.packetId);
        values.put("reply_packet_type", replyMessageInfo.type);
        values.put("reply_packet_body", replyMessageInfo.body);
        values.put("reply_packet_no", replyMessageInfo.contact);
        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }

        // Both branches write the same marker body; only msg_type differs, "20" for a one-to-one
        // chat and "23" when isMuc is 1.
        if (isMuc != 1) {
            values.put("message", "~$%#35$92%^65~");
            values.put("msg_type", "20");
        } else {
            values.put("message", "~$%#35$92%^65~");
            values.put("msg_type", "23");
        }

        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        // The thumbnail path, not the video path, is stored as the recent row's content. This
        // matches deleteMessages, which also uses the video thumbnail when it rebuilds the recent
        // row.
        insertMessageInRecentTable(context, toJid, "~$%#35$92%^65~", isMuc, nearbyToUserAvatar, createGroup, thumbNailPath);
        uploadFile(context, insertedUri.getPathSegments().get(1));
    }

    /**
     * Inserts an outgoing document message and queues its upload. The message body is the file
     * name, and msg_type is chosen from the path suffix. The one-to-one codes are 100, 102, 104
     * and 106, and the group codes add one to each. getForwardFileMessageType converts between
     * these two sets.
     */
    public static void insertOfflineFileMessage(Context context, File file, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, int discussionCount, String discussionPacketId) {
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("local_media_url", file.getAbsolutePath());
        values.put("isfrom_me", 0);
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("tr_message", "");
        values.put("read", "");
        values.put("pid", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("file_name", file.getName());
        values.put("file_size", NeeoUtils.readableFileSize(file.length()));
        // Documents carry no duration or dimensions, so these columns are zeroed, and the
        // thumbnail columns are set to empty strings.
        values.put("duration", 0);
        values.put("file_height", 0);
        values.put("file_width", 0);
        values.put("server_media_url", "");
        values.put("video_thumbnail", "");
        values.put("thumbnail", "");
        values.put("group_chat", isMuc + "");
        values.put("is_nearby_me", createGroup ? 1 : 0);

        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);
        }

        if (isMuc != 1) {
            values.put("message", file.getName());
            // The suffix test is case-sensitive. For example, "report.docx" gives "102" in a
            // one-to-one chat and "103" when isMuc is 1, while "REPORT.PDF" or any other extension
            // matches no branch and leaves msg_type unset.
            if (file.getAbsolutePath().endsWith(".pdf")) {
                values.put("msg_type", "100");
            } else if (file.getAbsolutePath().endsWith(".doc") || file.getAbsolutePath().endsWith(".docx")) {
                values.put("msg_type", "102");
            } else if (file.getAbsolutePath().endsWith(".pptx") || file.getAbsolutePath().endsWith(".ppt")) {
                values.put("msg_type", "104");
            } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
                values.put("msg_type", "106");

            }
        } else {
            values.put("message", file.getName());
            if (file.getAbsolutePath().endsWith(".pdf")) {
                values.put("msg_type", "101");
            } else if (file.getAbsolutePath().endsWith(".doc") || file.getAbsolutePath().endsWith(".docx")) {
                values.put("msg_type", "103");
            } else if (file.getAbsolutePath().endsWith(".pptx") || file.getAbsolutePath().endsWith(".ppt")) {
                values.put("msg_type", "105");
            } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
                values.put("msg_type", "107");

            }
        }

        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        // The recent row shows a fixed marker instead of the file name and stores no content path.
        // Because this marker is not one of the two checked in insertMessageInRecentTable,
        // message_content is set to "".
        insertMessageInRecentTable(context, toJid, "~$%#35$92%^70~", isMuc, nearbyToUserAvatar, createGroup, null);
        uploadFile(context, insertedUri.getPathSegments().get(1));
    }

    /**
     * Inserts an outgoing audio message from a picker Uri or a shared file. When not shared, the
     * Uri is resolved to a _data path, the file is copied to a new unique audio path, and its ID3
     * title is rewritten there. A shared file is used in place without copying. A failed copy
     * returns before any row is written, while ID3 errors are only printed.
     */
    public static void insertOfflineAudioMessage(Context context, Uri fileUri, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, boolean fileSharedFromOtherApps, int discussionCount, String discussionPacketId) {
        String fileExtension;
        File sourceAudioFile;

        if (!fileSharedFromOtherApps) {
            // This branch requires a content Uri that getFilePathFromContentUri can resolve to a
            // _data path.
            sourceAudioFile = new File(getFilePathFromContentUri(fileUri, context.getContentResolver()));
        } else {
            sourceAudioFile = new File(fileUri.getPath());
        }

        fileExtension = NeeoUtils.getFileExtention(sourceAudioFile.getName());
        File destinationAudioFile;
        if (!fileSharedFromOtherApps) {
            destinationAudioFile = new File(NeeoUtils.uniqueAudioPathGenerator(fileExtension));

            try {
                // The copy is made first, so the ID3 write below targets a file that already
                // exists at the destination.
                NeeoUtils.copyMediaFile(sourceAudioFile, destinationAudioFile);
                // Tags are read from the source and written into the destination with the song
                // title set to the destination file name. If the source has no tags, or reading
                // them throws, the plain copy is kept.
                MyID3 selectedId3 = new MyID3();
                MusicMetadataSet selectedId3v2;
                try {
                    selectedId3v2 = selectedId3.read(sourceAudioFile);
                } catch (IOException e) {
                    selectedId3v2 = null;
                    e.printStackTrace();
                }
                if (selectedId3v2 == null) {
                    NeeoLogger.LogInfo("NULL", "NULL");
                } else {
                    MusicMetadata mm = new MusicMetadata("name");
                    mm.setSongTitle(destinationAudioFile.getName());
                    try {
                        selectedId3.write(sourceAudioFile, destinationAudioFile, selectedId3v2, mm);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (ID3WriteException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

        } else {
            // Shared files are not copied, so deleteMessages may later delete the caller's own
            // file through local_media_url.
            destinationAudioFile = sourceAudioFile;
        }

        ContentValues values = new ContentValues();
        // Duration and size are read from the destination, which is the copy in the picker case.
        String duration = NeeoUtils.getDuration(context, Uri.parse(destinationAudioFile.getAbsolutePath()));
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();

        values.put("local_media_url", destinationAudioFile.getAbsolutePath());
        values.put("isfrom_me", 0);
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("tr_message", "");
        values.put("read", "");
        values.put("pid", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("file_name", destinationAudioFile.getName());
        values.put("file_size", NeeoUtils.readableFileSize(destinationAudioFile.length()));
        values.put("duration", duration);
        values.put("file_height", 0);
        values.put("file_width", 0);
        values.put("server_media_url", "");
        values.put("thumbnail", "");
        values.put("group_chat", isMuc + "");

        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        values.put("is_nearby_me", createGroup ? 1 : 0);

        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);
        }

        // Shared files get a different marker than picked files. msg_type is 19 or 22 for shared
        // files and 18 or 21 for picked files, with the second value of each pair used when isMuc
        // is 1. The recent row below uses the same marker choice.
        if (isMuc != 1) {
            if (fileSharedFromOtherApps) {
                values.put("message", "~$%#35$92%^55~");
                values.put("msg_type", "19");
            } else {
                values.put("message", "~$%#35$92%^60~");
                values.put("msg_type", "18");
            }
        } else {
            if (fileSharedFromOtherApps) {
                values.put("message", "~$%#35$92%^55~");
                values.put("msg_type", "22");
            } else {
                values.put("message", "~$%#35$92%^60~");
                values.put("msg_type", "21");
            }
        }

        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        if (fileSharedFromOtherApps) {
            insertMessageInRecentTable(context, toJid, "~$%#35$92%^55~", isMuc, nearbyToUserAvatar, createGroup, null);
        } else {
            insertMessageInRecentTable(context, toJid, "~$%#35$92%^60~", isMuc, nearbyToUserAvatar, createGroup, null);
        }
        uploadFile(context, insertedUri.getPathSegments().get(1));
    }

    /**
     * Variant used for a local file such as a recording. It always copies the file, rewrites the
     * ID3 title as above, and inserts msg_type 18, or 21 when isMuc is 1. The destination comes
     * from NeeoStorageUtils.getRecordingPath when isGreaterThanAndroid10 is true, otherwise from
     * uniqueAudioPathGenerator.
     */
    public static void insertOfflineAudioMessage(Context context, Uri fileUri, String toJid, int isMuc, boolean createGroup, String nearbyToUserAvatar, int discussionCount, String discussionPacketId) {
        String fileExtension;
        File sourceAudioFile;
        File destinationAudioFile;
        sourceAudioFile = new File(fileUri.getPath());


        fileExtension = NeeoUtils.getFileExtention(sourceAudioFile.getName());
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            destinationAudioFile = new File(NeeoStorageUtils.getRecordingPath(context, fileExtension));
        } else {
            destinationAudioFile = new File(NeeoUtils.uniqueAudioPathGenerator(fileExtension));
        }

        try {
            NeeoUtils.copyMediaFile(sourceAudioFile, destinationAudioFile);
            MyID3 selectedId3 = new MyID3();
            MusicMetadataSet selectedId3v2;
            try {
                selectedId3v2 = selectedId3.read(sourceAudioFile);
            } catch (IOException e) {
                selectedId3v2 = null;
                e.printStackTrace();
            }
            if (selectedId3v2 == null) {
                NeeoLogger.LogInfo("NULL", "NULL");
            } else {
                MusicMetadata mm = new MusicMetadata("name");
                mm.setSongTitle(destinationAudioFile.getName());
                try {
                    selectedId3.write(sourceAudioFile, destinationAudioFile, selectedId3v2, mm);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (ID3WriteException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }


        ContentValues values = new ContentValues();
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        values.put("local_media_url", destinationAudioFile.getAbsolutePath());
        values.put("isfrom_me", 0);

        // Duration is measured on the copied file, after the copy above has finished.
        String duration = NeeoUtils.getDuration(context, Uri.parse(destinationAudioFile.getAbsolutePath()));
        values.put("date", currentSystemTime);
        values.put("from_me", 1);
        values.put("jid", toJid);
        values.put("tr_message", "");
        values.put("read", "");
        values.put("pid", "");
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("file_name", destinationAudioFile.getName());
        values.put("file_size", NeeoUtils.readableFileSize(destinationAudioFile.length()));
        values.put("duration", duration);
        values.put("file_height", 0);
        values.put("file_width", 0);
        values.put("server_media_url", "");
        values.put("thumbnail", "");
        values.put("group_chat", isMuc + "");

        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }

        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }

        values.put("is_nearby_me", createGroup ? 1 : 0);

        if (createGroup) {
            values.put("from_name", "" + nearbyToUserAvatar);
        }

        if (isMuc != 1) {
            values.put("message", "~$%#35$92%^60~");
            values.put("msg_type", "18");
        } else {
            values.put("message", "~$%#35$92%^60~");
            values.put("msg_type", "21");
        }

        Uri insertedUri = context.getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
        insertMessageInRecentTable(context, toJid, "~$%#35$92%^60~", isMuc, nearbyToUserAvatar, createGroup, null);
        uploadFile(context, insertedUri.getPathSegments().get(1));
    }

    /**
     * Upserts the recent-conversation row for a jid. Despite its name, the first parameter carries
     * the jid; every caller in this class passes toJid there. The second parameter is the body
     * shown as the last message. The display name is looked up from contacts first and then from
     * rooms. If neither gives a name, it falls back to "+" followed by the part of the jid before
     * "@".
     */
    public static void insertMessageInRecentTable(Context context, String message, String transMessage, int isMuc, String nearbyToUserAvatar, boolean createGroup, String imagePath) {
        String msgToJid = message;
        String name = "";
        int status = 0;
        String roomAdmin = "", roomTileName = "";


        String[] projection =
                new String[]{
                        "contact_name", // 0
                        "contact_jid", // 1
                        "contact_status", //2
                };
        // CONTACTS
        Cursor localContactsCursor = context.getContentResolver().query(NeeoContactsProvider.CONTENT_URI, projection, "contact_jid = ?", new String[]{msgToJid}, null);

        // Only the first matching contact is used. Its name is read from column 0 and its status
        // from column 2, following the projection order above.
        if (localContactsCursor != null && localContactsCursor.getCount() > 0) {

            localContactsCursor.moveToFirst();
            NeeoLogger.LogError("DBUtils", "INSERTED FROM CONTACTS " + localContactsCursor.getCount());
            name = localContactsCursor.getString(0);
            status = localContactsCursor.getInt(2);
        }
        if (localContactsCursor != null) {
            localContactsCursor.close();
        }

        //ROOMS
        if (name.isEmpty()) {
            ArrayList<String> roomData = new ArrayList<>();
            roomData = RoomDetails.getRoomDetails(context.getContentResolver(), msgToJid);

            // RoomDetails returns the admin at index 1 and the title at index 2. The title becomes
            // both the display name and rroom_title.
            if (!roomData.isEmpty()) {
                name = roomData.get(2);
                roomTileName = name;
                roomAdmin = roomData.get(1);
            }
        }

        if (name.isEmpty()) {
            NeeoLogger.LogError("DBUtils", "INSERTED FROM UNKNOWN");
            // For example, jid "12345@x" with no contact or room gives the name "+12345", and
            // status is reset to 0.
            name = "+" + message.split("@")[0];
            status = 0;

        }
        long currentSystemTime = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
        ContentValues values = new ContentValues();
        values.put("rcontact_name", name);
        values.put("rcontact_jid", msgToJid);
        values.put("rlast_message", transMessage);
        // rlast_pid is cleared on every write here. updateTranslationStateInDB matches on
        // rlast_pid, so it will not update a recent row last written by this method.
        values.put("rlast_pid", "");
        values.put("rmessage_timestamp", currentSystemTime);
        values.put("rcontact_status", status);
        values.put("rgroup_chat", isMuc + "");
        values.put("rroom_admin", roomAdmin);
        values.put("rroom_title", roomTileName);

        // Only the two marker strings written by the single image and video inserts carry
        // imagePath into message_content. Any other body stores "".
        if (transMessage.contains("~$%#35$92%^50~") || transMessage.contains("~$%#35$92%^65~")) {
            values.put("message_content", imagePath);
        } else {
            values.put("message_content", "");
        }

        // Nearby chats use the nearby-recent table and replace the resolved name with the avatar
        // value. The update-then-insert pair avoids a second row when one already exists for the
        // jid. The two calls are separate provider operations, not one transaction.
        if (createGroup) {
            values.put("rcontact_name", "" + nearbyToUserAvatar);
            int numRowsUpdated = context.getContentResolver().update(
                    NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI,
                    values,
                    "rcontact_jid = ?", new String[]{msgToJid});
            if (numRowsUpdated == 0) {
                context.getContentResolver().insert(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values);
            }
        } else {

            int numRowsUpdated = context.getContentResolver().update(
                    NeeoContactsProvider.RECENT_CONTENT_URI,
                    values,
                    "rcontact_jid = ?", new String[]{msgToJid});
            if (numRowsUpdated == 0) {
                context.getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, values);
            }
        }


    }

    /**
     * Sets isfrom_me to "0" and upload_progress to 1 on the chat row with this _id, then starts
     * FileUploadService. The intent carries no row id, so the only per-row signal passed here is
     * the flag written to the row. The update must come before startService.
     */
    public static void uploadFile(Context context, String insertedRowId) {
        String selection = "_id='" + insertedRowId + "'";
        ContentValues values = new ContentValues();
        values.put("isfrom_me", "0");
        values.put("upload_progress", 1);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
        Intent serviceIntent = new Intent(context, FileUploadService.class);
        context.startService(serviceIntent);

    }

    /**
     * Reads the _data column for a content Uri. Every returned row is visited and the last one
     * wins. The result is null when the cursor is null, empty, or has no value in that column.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        String filePath = null;
        String[] filePathColumn = {"_data"};

        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return filePath;
    }

    /**
     * Deletes the selected chat rows by _id, ends live-location sharing for any live-location
     * messages among them, and passes their escaped packet ids to
     * NeeoChatBoardUtils.updateParentPacket. It then rebuilds the recent row from the newest
     * message left for acquireTo. Finally it deletes local files and media-info children that are
     * no longer counted. The jid and nearby flag scope only the rebuild; the delete itself matches
     * _id alone.
     */
    public static String deleteMessages(Context context, String acquireTo, List<CursorData> selectedMessagesList, boolean nearbyMessage) {
        String whereQuery = "jid=? AND is_nearby_me = '" + (nearbyMessage ? 1 : 0) + "'";
        String[] jidArgs = new String[]{String.valueOf(acquireTo)};
        // For rows with ids 5 and 9 and packet ids a and b, the two builders end as "(5,9)" and
        // "('a','b')". sqlEscapeString quotes each packet id and doubles any quote inside it. An
        // empty list leaves both as "()".
        StringBuilder IdQuery = new StringBuilder("(");
        StringBuilder packetIdQuery = new StringBuilder("(");
        if (selectedMessagesList.size() > 0) {
            for (int i = 0; i < selectedMessagesList.size(); i++) {
                IdQuery.append(selectedMessagesList.get(i).iD);
                packetIdQuery.append(DatabaseUtils.sqlEscapeString(String.valueOf(selectedMessagesList.get(i)._packetID)));


                // Builds the key passed to removeUserLiveLocation. For a group message from room
                // "r@x" with fromName "alice" the key is "r_alice". For a one-to-one message with
                // fromName "me@x" and fromJid "you@y" it is "me_you". Messages with an empty
                // fromName are skipped.
                if (NeeoUtils.isLiveLocationMessage(selectedMessagesList.get(i)._messageType)) {
                    if (!TextUtils.isEmpty(selectedMessagesList.get(i).fromName)) {
                        String userId = "";
                        if (selectedMessagesList.get(i).isMuc.equalsIgnoreCase("1")) {
                            userId = selectedMessagesList.get(i).fromJid.split("@")[0] + "_" + selectedMessagesList.get(i).fromName;
                        } else {
                            userId = selectedMessagesList.get(i).fromName.split("@")[0] + "_" + selectedMessagesList.get(i).fromJid.split("@")[0];
                        }

                        NeeoUtils.removeUserLiveLocation(userId, context);
                    }
                }

                if (i < selectedMessagesList.size() - 1) {
                    IdQuery.append(",");
                    packetIdQuery.append(",");
                }
            }
        }
        IdQuery.append(")");
        packetIdQuery.append(")");

        String deleteQuery = "_id IN " + IdQuery.toString();
        // The rows are deleted before the rebuild query below runs, so the newest remaining row
        // cannot be one of the deleted messages.
        context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI, deleteQuery, null);

        NeeoChatBoardUtils.updateParentPacket(context, packetIdQuery.toString());


        String[] projection =
                new String[]{
                        "_id", // 0
                        "jid", // 1
                        "message", // 2
                        "tr_message", // 3
                        "from_me", // 4
                        "read", // 5
                        "date", // 6
                        "ori_trans", // 7
                        "langcode", // 8
                        "local_media_url", // 9
                        "server_media_url", // 10
                        "video_thumbnail", // 11
                        "msg_type", // 12

                };
        // The query sorts by date ascending, and moveToLast then selects the newest remaining
        // message for this jid in the chosen chat kind.
        Cursor localContactsCursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, projection, whereQuery, jidArgs, "date  ASC");

        if (localContactsCursor != null && localContactsCursor.getCount() > 0) {
            localContactsCursor.moveToLast();
            int iD = localContactsCursor.getInt(0);
            String timeStamp = localContactsCursor.getString(6);
            int translation = localContactsCursor.getInt(7);
            String contentPath = localContactsCursor.getString(9);
            String serverPath = localContactsCursor.getString(10);
            String videoThumbnailPath = localContactsCursor.getString(11);
            String messageType = localContactsCursor.getString(12);
            // The preview path depends on the type. Emoji and gif messages use the server URL,
            // videos use their thumbnail file, and images keep local_media_url. Grouped messages
            // use the local path of their last child, or "" when there are no children. Every
            // other type clears the path.
            if (NeeoUtils.isEmojiOrGif(messageType)) {
                contentPath = serverPath;

            } else if (NeeoUtils.isVideoMessage(messageType)) {
                contentPath = videoThumbnailPath;
            } else if (NeeoUtils.isImageMessage(messageType)) {
                // images keep their local media path
            } else if (NeeoUtils.isMultiMediaMessage(messageType)) {
                List<MediaData> mediaLists = getMediaList(context.getContentResolver(), iD);
                if (mediaLists != null && mediaLists.size() > 0) {
                    contentPath = mediaLists.get(mediaLists.size() - 1).localMediaPath;
                } else {
                    contentPath = "";
                }

            } else {
                contentPath = "";
            }
            // When ori_trans is 0 the original body in column 2 is shown; any other value shows
            // tr_message from column 3.
            String lastMsgBody = translation == 0 ? localContactsCursor.getString(2) : localContactsCursor.getString(3);
            ContentValues values = new ContentValues();
            values.put("rlast_message", lastMsgBody);
            // The timestamp is copied from the date column as read by getString.
            values.put("rmessage_timestamp", timeStamp);
            values.put("message_content", contentPath);

            String selection = "rcontact_jid=?";
            if (nearbyMessage) {
                context.getContentResolver().update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values, selection, jidArgs);
            } else {
                context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, values, selection, jidArgs);
            }

        } else {

            ContentValues values = new ContentValues();
            values.put("rlast_message", "");
            String selection = "rcontact_jid=?";
            if (nearbyMessage) {
                context.getContentResolver().update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values, selection, jidArgs);
            } else {
                context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, values, selection, jidArgs);
            }

        }
        if (localContactsCursor != null) {
            localContactsCursor.close();
        }

        boolean containMultiMediaMessage = false;
        StringBuilder parentWhere = new StringBuilder();
        parentWhere.append("parent_id IN (");
        for (CursorData mediaData : selectedMessagesList) {
            // Grouped parents are collected by type, and type "202" is also included. Each id is
            // followed by a comma that is trimmed off before the query.
            if (NeeoUtils.isMultiMediaMessage(mediaData._messageType) || (!TextUtils.isEmpty(mediaData._messageType) && mediaData._messageType.equals("202"))) {
                containMultiMediaMessage = true;
                parentWhere.append(mediaData.iD);
                parentWhere.append(",");
            }

            // For an outgoing message (direction 1) with delivery status 0, the continue skips
            // only the file deletion. The parent id, if any, has already been collected above.
            if (mediaData.messageDirection == 1) {
                if (mediaData.messageDlvStatus == 0) {
                    continue;
                }
            }

            if (!TextUtils.isEmpty(mediaData._localUrl)) {
                // A file is deleted only when NeeoUtils.fileCount reports fewer than one for its
                // path. The media-scanner broadcast then asks the platform to rescan that path, so
                // the media index drops the removed file.
                if (NeeoUtils.fileCount(context, mediaData._localUrl) < 1) {
                    File checkFile = new File(mediaData._localUrl);
                    if (checkFile.exists()) {
                        NeeoLogger.LogError("REMOVING", "" + mediaData._localUrl);
                        String absPath = checkFile.getAbsolutePath();
                        checkFile.delete();
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absPath)));
                    }
                }
            }
        }


        // Removes the trailing comma and closes the list, turning "parent_id IN (12,15," into
        // "parent_id IN (12,15)".
        if (containMultiMediaMessage) {
            parentWhere.deleteCharAt(parentWhere.length() - 1);
            parentWhere.append(")");
            // Children are read before they are deleted so their file paths are still available
            // for the cleanup below.
            List<MediaData> mediaLists = getAllMediaList(context, parentWhere.toString());
            context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, parentWhere.toString(), null);

            if (mediaLists.size() > 0) {
                for (MediaData mediaData : mediaLists) {
                    // Only children with a stored preview in thumbnail are considered. Their file
                    // is deleted when multiMediaFileCount reports fewer than one for the path.
                    if (!TextUtils.isEmpty(mediaData.thumbnail)) {
                        if (!TextUtils.isEmpty(mediaData.localMediaPath)) {
                            if (NeeoUtils.multiMediaFileCount(context, mediaData.localMediaPath) < 1) {
                                File checkFile = new File(mediaData.localMediaPath);
                                if (checkFile.exists()) {

                                    String absPath = checkFile.getAbsolutePath();
                                    checkFile.delete();
                                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absPath)));
                                }

                                // Children with fileType 2 also have their separate video
                                // thumbnail file removed. That file is deleted only if the main
                                // file passed the count check.
                                if (mediaData.fileType == 2) {
                                    if (!TextUtils.isEmpty(mediaData.videoThumbnailPath)) {
                                        File videoThumnailPath = new File(mediaData.videoThumbnailPath);
                                        if (videoThumnailPath.exists()) {

                                            String absPath = videoThumnailPath.getAbsolutePath();
                                            videoThumnailPath.delete();
                                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absPath)));
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }


        return null;
    }

    /**
     * Re-sends one stored chat message to toSelectedJid. The row is loaded by _id into CursorData,
     * and control branches on its type. Text, location, emoji, gif and contact messages go
     * straight to SmackImplementaion. Image, video, audio and document files are first copied and
     * then sent through the matching sender. Grouped media is rebuilt as new child and parent
     * rows. Every exception is printed and swallowed, so a failed forward leaves no trace for the
     * caller.
     */
    public static void insertForwardMessage(Context context, String toSelectedJid, String messageRowId, boolean isMuc, boolean createGroup, String nearbyToUserAvatar, boolean isLast, String discussionPacketId) {
        String whereConditionRowId = "_id='" + messageRowId + "'";
        CursorData cursorData = null;
        try {
            Cursor messageCursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, whereConditionRowId, null, null);
            // The inner finally closes the cursor even if the CursorData constructor throws, and
            // the isClosed check stops a second close.
            try {
            if (messageCursor != null && messageCursor.getCount() > 0) {
                messageCursor.moveToFirst();
                NeeoLogger.LogError("DBUtils", "message Type" + messageCursor.getString(messageCursor.getColumnIndex("msg_type")));
                cursorData = new CursorData(messageCursor, true);
                if (!messageCursor.isClosed()) {
                    messageCursor.close();
                }

            }
            } finally {
                if (messageCursor != null && !messageCursor.isClosed()) {
                    messageCursor.close();
                }
            }

            if (cursorData != null) {
                if (NeeoUtils.isTextMessage(cursorData._messageType)) {
                    // Forwards are sent with discussion count -1 and an empty parent packet id, so
                    // they are not attached to a discussion. Only the grouped-media branch below
                    // passes discussionPacketId through.
                    SmackImplementaion.sendOfflineMessage(context.getContentResolver(), context, toSelectedJid, cursorData.chatMessageOriginal, isMuc ? 1 : 0, 0, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), -1, "");
                } else if (NeeoUtils.isLocationMessage(cursorData._messageType)) {
                    SmackImplementaion.sendOfflineLocationMessage(context.getContentResolver(), context, toSelectedJid, "" + cursorData.chatMessageOriginal, isMuc ? 1 : 0, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), -1, "");
                } else if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                    SmackImplementaion.sendOfflineEmojiMessage("112", context.getContentResolver(), context, toSelectedJid, cursorData._serverUrl, "", "", isMuc ? 1 : 0, cursorData.fileName, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), 0, -1, "");
                } else if (NeeoUtils.isGifMessage(cursorData._messageType)) {
                    SmackImplementaion.sendOfflineEmojiMessage("114", context.getContentResolver(), context, toSelectedJid, cursorData._serverUrl, "", "", isMuc ? 1 : 0, cursorData.fileName, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), 0, -1, "");
                } else if (NeeoUtils.isImageMessage(cursorData._messageType)) {
                    // The id argument is the value from getLastMsgID plus one. The audio, video
                    // and document branches compute it the same way.
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    String copiedMediaPath = cursorData._localUrl;

                    // If the image copy throws, copiedMediaPath keeps the original local path and
                    // the forward points at the source file.
                    try {
                        copiedMediaPath = NeeoUtils.copyImageFile(cursorData._localUrl);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    copiedMediaPath.split("/");

                    String fileName = cursorData.fileName;
                    SmackImplementaion.sendOfflineImageMessage(context.getContentResolver(), context, "" + id, toSelectedJid, "~$%#35$92%^50~",
                            cursorData._fileSize, cursorData.fileWidth, cursorData.fileHeight,
                            cursorData._serverUrl, copiedMediaPath, cursorData._thumbnail, "2", "1",
                            isMuc ? 1 : 0, fileName, true, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), cursorData.message_caption, copiedMediaPath);
                } else if (NeeoUtils.isVideoMessage(cursorData._messageType)) {
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    File sourceVideoFile = new File(cursorData._localUrl);
                    String fileExtension = NeeoUtils.getFileExtention(sourceVideoFile.getName());
                    String copiedVideoPath = cursorData._localUrl;
                    try {
                        // A failed video copy is ignored, and the original file is sent with its
                        // own path.
                        copiedVideoPath = NeeoUtils.copyForwardedVideoFile(sourceVideoFile, fileExtension);
                    } catch (IOException e) {
                        // the original file is forwarded when the copy fails
                    }

                    copiedVideoPath.split("/");

                    String fileName = cursorData.fileName;
                    // The duration is measured on the original file, and the size passed below is
                    // also the original file's length.
                    String duration = "" + NeeoUtils.getDurationInMilisecond(cursorData._localUrl);
                    SmackImplementaion.sendOfflineFileMessage(context.getContentResolver(), context, "" + id, toSelectedJid, cursorData._serverUrl,
                            copiedVideoPath, "1", isMuc ? 1 : 0, fileName, false, true, duration, "", sourceVideoFile.length() + "", true, cursorData._thumbnail, cursorData.video_thumbnail, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), cursorData.fileWidth, cursorData.fileHeight, cursorData.message_caption, cursorData.video_thumbnail);
                } else if (NeeoUtils.isAudioMessage(cursorData._messageType)) {
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    File sourceAudioFile = new File(cursorData._localUrl);
                    String fileExtension = NeeoUtils.getFileExtention(sourceAudioFile.getName());
                    // isVoiceMessage is passed on so the forward keeps its recording-or-file
                    // distinction. Video forwards always pass false in this position.
                    boolean isVoiceMessage = NeeoUtils.isAudioRecordingMessage(cursorData._messageType);
                    String copiedAudioPath = cursorData._localUrl;
                    try {
                        copiedAudioPath = NeeoUtils.copyForwardedAudioFile(sourceAudioFile, fileExtension);
                    } catch (IOException e) {
                        // the original file is forwarded when the copy fails
                    }

                    copiedAudioPath.split("/");

                    String fileName = cursorData.fileName;
                    String duration = "" + NeeoUtils.getDurationInMilisecond(cursorData._localUrl);
                    SmackImplementaion.sendOfflineFileMessage(context.getContentResolver(), context, "" + id, toSelectedJid, cursorData._serverUrl,
                            copiedAudioPath, "1", isMuc ? 1 : 0, fileName, isVoiceMessage, true, duration, "", sourceAudioFile.length() + "", false, "", "", createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), cursorData.fileWidth, cursorData.fileHeight, "", "");
                } else if (NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    // Remaps the stored document type to the target chat kind. For example, a
                    // one-to-one "100" forwarded into a group becomes "101".
                    String msgType = getForwardFileMessageType(cursorData._messageType, isMuc ? 1 : 0);

                    File sourceDocFile = new File(cursorData._localUrl);
                    String fileExtension = NeeoUtils.getFileExtention(sourceDocFile.getName());
                    String copiedDocFilePath = cursorData._localUrl;
                    try {
                        copiedDocFilePath = NeeoUtils.copyForwardedDocFile(sourceDocFile, fileExtension);
                    } catch (IOException e) {
                        // the original file is forwarded when the copy fails
                    }

                    copiedDocFilePath.split("/");

                    String fileName = cursorData.fileName;
                    SmackImplementaion.sendOfflineDocFileMessage(msgType, context.getContentResolver(), context, "" + id, toSelectedJid, cursorData._serverUrl,
                            copiedDocFilePath, "1", isMuc ? 1 : 0, fileName, false, true, fileExtension, "" + sourceDocFile.length(), createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""));
                } else if (NeeoUtils.isContactMessage(cursorData._messageType)) {
                    SmackImplementaion.sendOfflineContactMessage(context.getContentResolver(), context, toSelectedJid, cursorData.chatMessageOriginal, isMuc ? 1 : 0, createGroup, nearbyToUserAvatar, -1, "");
                } else if (NeeoUtils.isMultiMediaMessage(cursorData._messageType)) {
                    // The new Smack Message is created only to get a fresh stanza id. That id
                    // becomes the pid shared by the copied children and the new parent row.
                    List<MediaData> mediaLists = getMediaList(context.getContentResolver(), cursorData.iD);
                    Message message = new Message();
                    String packetID = message.getStanzaId();

                    String bubbleMessage = "~$%#35$92%^50~";
                    String mediaPath = null;
                    if (mediaLists != null) {
                        if (mediaLists.size() > 0) {
                            // The last child decides the bubble. If it is a video (fileType 2),
                            // the video marker and its thumbnail path are used; otherwise the
                            // default marker and its local path. A null or empty list keeps the
                            // default marker with a null path and inserts no children, but the
                            // parent row is still inserted and the link step still runs.
                            if (mediaLists.get(mediaLists.size() - 1).fileType == 2) {
                                bubbleMessage = "~$%#35$92%^65~";
                                mediaPath = mediaLists.get(mediaLists.size() - 1).videoThumbnailPath;
                            } else {
                                mediaPath = mediaLists.get(mediaLists.size() - 1).localMediaPath;
                            }

                            insertForwardMultiMediaMessages(context, packetID, mediaLists);
                        }
                    }
                    String groupRowId = insertOfflineParentMessage(context, packetID, bubbleMessage, toSelectedJid, isMuc ? 1 : 0, createGroup, nearbyToUserAvatar, new ReplyMessageInfo(), cursorData.message_caption, 1, false, "", mediaPath, -1, discussionPacketId);
                    // Runs after the parent insert so its returned row id can be written as
                    // parent_id into every child inserted under packetID.
                    updateGroupedMediaParentId(context, packetID, groupRowId);
                }

                // Only the call flagged isLast schedules a sync, 500 ms later on the main looper,
                // so forwarding a batch triggers one sync instead of one per item. If an exception
                // is thrown before this point, no sync is scheduled.
                if (isLast) {
                    Handler handlerTimer = new Handler(Looper.getMainLooper());
                    handlerTimer.postDelayed(new Runnable() {
                        public void run() {
                            try {
                                syncMessages(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 500);

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards one child row of a media group as a standalone message. The row is looked up by _id
     * in the media-info table. fileType 1 is re-sent as an image and fileType 2 as a video; any
     * other type sends nothing but still schedules the sync when isLast is set. Both branches send
     * an empty caption.
     */
    public static void insertMultiMediaForwardMessage(Context context, String toSelectedJid, String messageRowId, boolean isMuc, boolean createGroup, String nearbyToUserAvatar, boolean isLast, String discussionPacketId) {
        String whereConditionRowId = "_id='" + messageRowId + "'";
        MediaData mediaData = null;
        try {
            Cursor messageCursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, whereConditionRowId, null, null);
            try {
            if (messageCursor != null && messageCursor.getCount() > 0) {
                messageCursor.moveToFirst();
                mediaData = new MediaData(messageCursor);
                if (!messageCursor.isClosed()) {
                    messageCursor.close();
                }

            }
            } finally {
                if (messageCursor != null && !messageCursor.isClosed()) {
                    messageCursor.close();
                }
            }

            if (mediaData != null) {
                if (mediaData.fileType == 1) {
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    String copiedMediaPath = mediaData.localMediaPath;

                    try {
                        // If the copy throws, the original local path is used for the forward.
                        copiedMediaPath = NeeoUtils.copyImageFile(mediaData.localMediaPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    copiedMediaPath.split("/");

                    String fileName = mediaData.filename;
                    // MediaData keeps the frame size as numbers, so width and height are converted
                    // to strings for this sender.
                    SmackImplementaion.sendOfflineImageMessage(context.getContentResolver(), context, "" + id, toSelectedJid, "~$%#35$92%^50~",
                            mediaData.fileSize, mediaData.fileWidth + "", mediaData.fileHeight + "",
                            mediaData.serverUrl, copiedMediaPath, mediaData.thumbnail, "2", "1",
                            isMuc ? 1 : 0, fileName, true, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), "", copiedMediaPath);
                } else if (mediaData.fileType == 2) {
                    int id = NeeoUtils.getLastMsgID(context.getContentResolver());
                    id++;
                    File sourceVideoFile = new File(mediaData.localMediaPath);
                    String fileExtension = NeeoUtils.getFileExtention(sourceVideoFile.getName());
                    String copiedVideoPath = mediaData.localMediaPath;
                    try {
                        copiedVideoPath = NeeoUtils.copyForwardedVideoFile(sourceVideoFile, fileExtension);
                    } catch (IOException e) {
                        // the original file is forwarded when the copy fails
                    }

                    copiedVideoPath.split("/");

                    String fileName = mediaData.filename;
                    String duration = "" + NeeoUtils.getDurationInMilisecond(mediaData.localMediaPath);
                    // The thumbnail argument gets the child's encoded preview, and both
                    // thumbnail-path arguments get its videoThumbnailPath.
                    SmackImplementaion.sendOfflineFileMessage(context.getContentResolver(), context, "" + id, toSelectedJid, mediaData.serverUrl,
                            copiedVideoPath, "1", isMuc ? 1 : 0, fileName, false, true, duration, "", sourceVideoFile.length() + "", true, mediaData.thumbnail, mediaData.videoThumbnailPath, createGroup, "" + (nearbyToUserAvatar != null ? nearbyToUserAvatar : ""), "" + mediaData.fileWidth, "" + mediaData.fileHeight, "", mediaData.videoThumbnailPath);
                }

                if (isLast) {
                    Handler handlerTimer = new Handler(Looper.getMainLooper());
                    handlerTimer.postDelayed(new Runnable() {
                        public void run() {
                            try {
                                syncMessages(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 500);

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps document message types between the one-to-one codes 100, 102, 104 and 106 and the group
     * codes 101, 103, 105 and 107, depending on the target's isMuc. For example, ("100", 1) gives
     * "101" and ("101", 0) gives "100". A code already in the right set, or any other code, is
     * returned unchanged. A null oldMessageType makes the switch throw.
     */
    public static String getForwardFileMessageType(String oldMessageType, int isMuc) {
        String messageType = oldMessageType;

        if (isMuc == 1) {
            switch (oldMessageType) {

                case "100":
                    return "101";

                case "102":
                    return "103";

                case "104":
                    return "105";

                case "106":
                    return "107";

                default:
                    return messageType;
            }
        } else {
            switch (oldMessageType) {

                case "101":
                    return "100";

                case "103":
                    return "102";

                case "105":
                    return "104";

                case "107":
                    return "106";

                default:
                    return messageType;
            }
        }


    }

    /**
     * Stores the new ori_trans value on the chat row that matches both jid and pid. It then sets
     * rlast_message on the recent row, but only where rlast_pid equals the same packet id.
     * createGroup selects the nearby-recent table instead of the regular one.
     */
    public static void updateTranslationStateInDB(Context context, String packetId, String message, int originalTranslation, String fromJid, boolean createGroup) {
        ContentValues values = new ContentValues();
        values.put("ori_trans", originalTranslation);
        String mWhereClause = "jid = ?" + " AND " + "pid=?";
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, mWhereClause, new String[]{fromJid, String.valueOf(packetId)});
        ContentValues recentValues = new ContentValues();
        recentValues.put("rlast_message", message);
        String mRecentWhereClause = "rcontact_jid = ?" + " AND " + "rlast_pid=?";
        if (createGroup) {
            context.getContentResolver().update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, recentValues, mRecentWhereClause, new String[]{fromJid, String.valueOf(packetId)});
        } else {
            context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, recentValues, mRecentWhereClause, new String[]{fromJid, String.valueOf(packetId)});
        }
    }

    /**
     * Returns true only when the set built from the array has exactly one distinct value. For
     * example, [2,2,2] gives true, [2,3] gives false, and an empty array gives false because the
     * set is empty.
     */
    public static Boolean areAllMessagesSameType(Integer[] mTypesArray) {
        HashSet<Integer> mSet = new HashSet<Integer>(Arrays.asList(mTypesArray));
        Boolean areAllMessagesSameType = mSet.size() == 1;
        return areAllMessagesSameType;
    }


    /**
     * Returns true only when every entry has a non-zero messageDlvStatus. The loop stops at the
     * first zero, so [1,0,1] gives false after checking index 1. An empty list also gives false,
     * because the flag starts false and the loop never runs.
     */
    public static Boolean isAllMessagesAreSend(List<CursorData> cursorDataList) {
        boolean isMessageSent = false;
        for (int mCheckIndex = 0; mCheckIndex < cursorDataList.size(); mCheckIndex++) {
            if (cursorDataList.get(mCheckIndex).messageDlvStatus != 0) {
                isMessageSent = true;
            } else {
                isMessageSent = false;
                break;
            }
        }

        NeeoLogger.LogError("DBUtils", isMessageSent + "....isSent");

        return isMessageSent;

    }

    /**
     * Same delegate-then-sync pattern as the other offline senders. The "" + prefixes turn null
     * location data or a null avatar into the text "null".
     */
    public static void insertOfflineLiveLocationMessage(Context context, String toJid, String locationData, int transMessageStatus, boolean createGroup, String nearbyToUserAvatar, String locationMessageFlag, String latitude, String longitude, int discussionCount, String discussionPacketId) {
        SmackImplementaion.sendOfflineLiveLocationMessage(context.getContentResolver(), context, toJid, "" + locationData, transMessageStatus, createGroup, "" + nearbyToUserAvatar, locationMessageFlag, latitude, longitude, discussionCount, discussionPacketId);
        syncMessages(context);
    }

    /**
     * Returns the _id, not a packet id, of the newest incoming message (from_me '0') for this jid
     * in the chosen chat kind. It returns -1 when nothing matches or the query throws. "LIMIT 1"
     * is appended to the sort order so the provider returns a single row. The cursor is closed in
     * the finally block.
     */
    public static long getLastReceivedPacketId(Context context, String jid, boolean isNearbyMessage) {

        long lastAddedRowId = -1;
        Cursor mLastPacketIdCursor = null;
        try {
            String SELECTION_LAST_PACKET_ID = "jid=? AND from_me='0' AND is_nearby_me = '" + (isNearbyMessage ? 1 : 0) + "'";
            mLastPacketIdCursor = context.getContentResolver().query(
                    NeeoChatProvider.CONTENT_URI,
                    null,
                    SELECTION_LAST_PACKET_ID,
                    new String[]{String.valueOf(jid)},
                    "date DESC LIMIT 1");
            if (mLastPacketIdCursor != null) {
                if (mLastPacketIdCursor.getCount() > 0) {
                    mLastPacketIdCursor.moveToFirst();
                    lastAddedRowId = mLastPacketIdCursor.getLong(mLastPacketIdCursor.getColumnIndex("_id"));
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (mLastPacketIdCursor != null && !mLastPacketIdCursor.isClosed()) {
                mLastPacketIdCursor.close();
            }

        }

        return lastAddedRowId;

    }

    /**
     * Stores one incoming child row (msg_direction 0, download_state 0) per received ImageElement,
     * all keyed by the message's pid, in a single bulkInsert. The children get no parent_id here.
     * A null or empty list writes nothing, and any failure while building or inserting is printed
     * and the batch is dropped.
     */
    public static void insertIncomingMultiMediaMessages(Context context, String pid, List<ImageElement> imageElements) {
        if(imageElements!=null){
            if (imageElements.size() >= 1) {

                try {
                    List<ContentValues> cvList = new ArrayList<ContentValues>();
                    for (ImageElement imageElement : imageElements) {
                        ContentValues ncv = new ContentValues();
                        ncv.put("pid", pid);
                        ncv.put("msg_direction", 0);
                        ncv.put("file_size", imageElement.getFileSize());
                        ncv.put("file_height", imageElement.getHeight());
                        ncv.put("file_width", imageElement.getWidth());
                        // The server URL is stored decoded with Uri.decode, while the file name
                        // below is taken from the raw, undecoded URL.
                        ncv.put("server_media_url", Uri.decode(imageElement.getServerUrl()));
                        ncv.put("thumbnail", imageElement.getThumb());
                        ncv.put("download_state", 0);
                        ncv.put("duration", imageElement.getDuration());
                        ncv.put("file_type", imageElement.getType());
                        ncv.put("file_name", NeeoUtils.getFileNameFromUrl(imageElement.getServerUrl()));
                        cvList.add(ncv);
                    }
                    ContentValues[] cvArray = new ContentValues[cvList.size()];
                    cvList.toArray(cvArray);
                    context.getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cvArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


    }

    /**
     * Copies existing children under a new pid for a forwarded group. The rows are marked outgoing
     * with upload_state 1. Empty string fields are left out so the table defaults apply. The
     * copies keep the originals' local_media_url, so the same file can be referenced from two
     * groups. deleteMessages checks multiMediaFileCount before removing any such file.
     */
    public static void insertForwardMultiMediaMessages(Context context, String pid, List<MediaData> mediaDataList) {

        if (mediaDataList != null) {
            if (mediaDataList.size() >= 1) {

                try {
                    List<ContentValues> cvList = new ArrayList<ContentValues>();
                    for (MediaData mediaData : mediaDataList) {
                        ContentValues ncv = new ContentValues();
                        ncv.put("pid", pid);
                        if (!TextUtils.isEmpty(mediaData.localMediaPath)) {
                            ncv.put("local_media_url", mediaData.localMediaPath);
                        }
                        ncv.put("msg_direction", 1);
                        if (!TextUtils.isEmpty(mediaData.fileSize)) {
                            ncv.put("file_size", mediaData.fileSize);
                        }
                        ncv.put("file_height", mediaData.fileHeight);
                        ncv.put("file_width", mediaData.fileWidth);
                        if (!TextUtils.isEmpty(mediaData.serverUrl)) {
                            ncv.put("server_media_url", mediaData.serverUrl);
                        }
                        if (!TextUtils.isEmpty(mediaData.thumbnail)) {
                            ncv.put("thumbnail", mediaData.thumbnail);
                        }
                        ncv.put("upload_state", 1);
                        ncv.put("file_type", mediaData.fileType);
                        if (!TextUtils.isEmpty(mediaData.filename)) {
                            ncv.put("file_name", mediaData.filename);
                        }
                        if (!TextUtils.isEmpty(mediaData.fileDuration)) {
                            ncv.put("duration", mediaData.fileDuration);
                        }

                        if (!TextUtils.isEmpty(mediaData.videoThumbnailPath)) {
                            ncv.put("video_thumbnail", mediaData.videoThumbnailPath);
                        }
                        cvList.add(ncv);
                    }
                    ContentValues[] cvArray = new ContentValues[cvList.size()];
                    cvList.toArray(cvArray);
                    context.getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cvArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Lists the children of one parent that are in the given upload_state, ordered by _id. Rows
     * whose local file is missing are skipped, and a row that throws while being read is printed
     * and skipped. fileType 1 becomes an image whose preview is its own path; every other type
     * becomes a video using video_thumbnail. The cursor is closed by try-with-resources.
     */
    public static ArrayList<MediaFile> getUploadedMediaList(Context context, int parentId, int uploadState) {
        ArrayList<MediaFile> fileList = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=? AND upload_state=?", new String[]{parentId + "", uploadState + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    int fileType = cursor.getInt(cursor.getColumnIndex("file_type"));
                    int uniqueId = cursor.getInt(cursor.getColumnIndex("_id"));
                    String localPath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                    String thumbnail = cursor.getString(cursor.getColumnIndex("video_thumbnail"));

                    if (fileType == 1) {

                        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                            MediaFile mediaFile = new MediaFile(localPath, localPath, MediaFile.FILE_TYPE_IMAGE);
                            mediaFile.setId(uniqueId);
                            fileList.add(mediaFile);
                        }


                    } else {

                        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                            MediaFile mediaFile = new MediaFile(localPath, thumbnail, MediaFile.FILE_TYPE_VIDEO);
                            mediaFile.setId(uniqueId);
                            fileList.add(mediaFile);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
        return fileList;
    }

    /**
     * Same rules as getUploadedMediaList, but filtered on download_state. It covers the incoming
     * children that insertIncomingMultiMediaMessages writes with download_state 0.
     */
    public static ArrayList<MediaFile> getDownloadeddMediaList(Context context, int parentId, int downloadState) {
        ArrayList<MediaFile> fileList = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=? AND download_state=?", new String[]{parentId + "", downloadState + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    int fileType = cursor.getInt(cursor.getColumnIndex("file_type"));
                    int uniqueId = cursor.getInt(cursor.getColumnIndex("_id"));
                    String localPath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                    String thumbnail = cursor.getString(cursor.getColumnIndex("video_thumbnail"));

                    if (fileType == 1) {

                        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                            MediaFile mediaFile = new MediaFile(localPath, localPath, MediaFile.FILE_TYPE_IMAGE);
                            mediaFile.setId(uniqueId);
                            fileList.add(mediaFile);
                        }


                    } else {

                        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                            MediaFile mediaFile = new MediaFile(localPath, thumbnail, MediaFile.FILE_TYPE_VIDEO);
                            mediaFile.setId(uniqueId);
                            fileList.add(mediaFile);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
        return fileList;
    }

    /**
     * Runs a raw selection against the media-info table and returns every row as MediaData,
     * ordered by _id. No selection arguments are bound, so the caller's string must be complete.
     * deleteMessages passes "parent_id IN (...)".
     */
    public static List<MediaData> getAllMediaList(Context context, String selection) {
        List<MediaData> mediaList = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, selection, null, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    mediaList.add(new MediaData(cursor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return mediaList;
    }


    /**
     * Returns the children of one parent in insertion order by _id. The last element is the most
     * recently inserted child, which deleteMessages and insertForwardMessage use as the group's
     * preview. Rows that fail to convert are skipped.
     */
    public static List<MediaData> getMediaList(ContentResolver contentResolver, int parentId) {
        List<MediaData> mediaList = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=?", new String[]{parentId + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    mediaList.add(new MediaData(cursor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return mediaList;
    }

    /**
     * Same children as getMediaList, but returned as MediaFile objects with the parent id set.
     * Entries with an empty path or a missing file are dropped. fileType 2 becomes a video whose
     * duration falls back to "0" when empty; every other type becomes an image.
     * deleteMessagesFromDetailSection relies on the parent id set here.
     */
    public static List<MediaFile> getAllMediaList(ContentResolver contentResolver, int parentId) {
        List<MediaFile> mediaList = new ArrayList<>();
        String[] projection = {"_id", "file_type", "local_media_url", "video_thumbnail", "duration"};

        try (Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, projection, "parent_id=?", new String[]{parentId + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    MediaFile mediaFile = null;
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    int fileType = cursor.getInt(cursor.getColumnIndex("file_type"));
                    String localMediaUrl = cursor.getString(cursor.getColumnIndex("local_media_url"));

                    if (!TextUtils.isEmpty(localMediaUrl)) {
                        if (new File(localMediaUrl).exists()) {
                            if (fileType == 2) {
                                String videoThumbnail = cursor.getString(cursor.getColumnIndex("video_thumbnail"));
                                String videoDuration = cursor.getString(cursor.getColumnIndex("duration"));
                                mediaFile = new MediaFile(localMediaUrl, videoThumbnail, MediaFile.FILE_TYPE_VIDEO);
                                mediaFile.setId(id);
                                mediaFile.setParentId(parentId);

                                if (TextUtils.isEmpty(videoDuration)) {
                                    videoDuration = "0";
                                }
                                mediaFile.setVideoDuration(videoDuration);
                            } else {
                                mediaFile = new MediaFile(localMediaUrl, localMediaUrl, MediaFile.FILE_TYPE_IMAGE);
                                mediaFile.setId(id);
                                mediaFile.setParentId(parentId);
                            }
                        }

                    }

                    if (mediaFile != null) {
                        mediaList.add(mediaFile);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return mediaList;
    }

    /**
     * Returns each child's stored file_size string in _id order. Null sizes are included as null
     * entries.
     */
    public static List<String> getMediaFileSizeList(ContentResolver contentResolver, int parentId) {
        List<String> mediaList = new ArrayList<>();
        String[] projection = {"file_size"};

        try (Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, projection, "parent_id=?", new String[]{parentId + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {
                    mediaList.add(cursor.getString(cursor.getColumnIndex("file_size")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return mediaList;
    }


    /**
     * Deletes media picked in a detail view. Files with parentId above -1 are children and are
     * removed from the media-info table; the others are whole chat rows. Each affected parent is
     * then checked: no children left deletes the parent, and exactly one left folds that child
     * into the parent row as a plain image or video. Local files are deleted last, subject to the
     * fileCount check.
     */
    public static void deleteMessagesFromDetailSection(Context context, List<MediaFile> mSelectedMediaFiles, boolean isNearbyMessage) {
        StringBuilder selectionId = new StringBuilder("_id IN (");
        StringBuilder deletePathArgs = new StringBuilder("_id IN (");
        String selection = null;
        boolean isMediaInsideMessage = false;
        String mediaSelection = null;
        List<Long> parentList = new ArrayList<>();

        if (mSelectedMediaFiles.size() > 0) {
            for (int i = 0; i < mSelectedMediaFiles.size(); i++) {

                // A child file must have a parentId above -1, which
                // getAllMediaList(ContentResolver, int) sets. Standalone files are expected to
                // carry -1 or less.
                if (mSelectedMediaFiles.get(i).getParentId() > -1) {
                    isMediaInsideMessage = true;
                    deletePathArgs.append(mSelectedMediaFiles.get(i).getId());
                    if (!parentList.contains(mSelectedMediaFiles.get(i).getParentId())) {
                        parentList.add(mSelectedMediaFiles.get(i).getParentId());
                    }

                    // The closing bracket is added only when the last element of the whole list
                    // falls into that group. The other group is left open and is patched after the
                    // loop.
                    if (i < mSelectedMediaFiles.size() - 1) {
                        deletePathArgs.append(",");
                    } else {
                        deletePathArgs.append(")");
                        mediaSelection = deletePathArgs.toString();
                    }
                } else {
                    selectionId.append(mSelectedMediaFiles.get(i).getId());
                    if (i < mSelectedMediaFiles.size() - 1) {
                        selectionId.append(",");
                    } else {
                        selectionId.append(")");
                        selection = selectionId.toString();
                    }
                }


            }
        }


        // Overwrites the trailing comma with ")". For example, with a child id 11 first and a
        // standalone id 4 last, deletePathArgs ends as "_id IN (11," and becomes "_id IN (11)",
        // while selectionId was already closed as "_id IN (4)".
        if (mediaSelection == null && isMediaInsideMessage) {
            deletePathArgs.setCharAt(deletePathArgs.length() - 1, ')');
            mediaSelection = deletePathArgs.toString();
        }
        // The length test keeps a builder that never received an id from becoming "_id IN )".
        if (selection == null && selectionId.length() > "_id IN (".length()) {
            selectionId.setCharAt(selectionId.length() - 1, ')');
            selection = selectionId.toString();
        }

        NeeoLogger.LogDebug("DBUtils", "Parent_Table_Selection" + selection);
        NeeoLogger.LogDebug("DBUtils", "Child_Table_Selection" + mediaSelection);

        if (!TextUtils.isEmpty(selection)) {
            context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI, selection, null);
        }

        if (!TextUtils.isEmpty(mediaSelection)) {
            context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, mediaSelection, null);
        }


        if (isMediaInsideMessage) {
            for (long parentId : parentList) {
                // The children are counted after the delete above, so the count reflects what is
                // left. A parent with two or more children is left as a group.
                int mediaCount = DBUtils.getMediaCount(context, parentId + "");
                if (mediaCount == 0) {
                    context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI, "_id=?", new String[]{parentId + ""});
                } else if (mediaCount == 1) {

                    // With one child left, its data is copied into the parent row before the
                    // media-info row is removed. Math.toIntExact throws if the parent id does not
                    // fit in an int.
                    List<MediaData> mediaDataList = getMediaList(context.getContentResolver(), Math.toIntExact(parentId));
                    if (mediaDataList.size() > 0) {
                        DBUtils.updateMessageInDb(context, String.valueOf(parentId), mediaDataList.get(0), isNearbyMessage);
                    }
                    context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, "parent_id=?", new String[]{parentId + ""});
                }
            }
            // Only the first parent in parentList gets this tr_message write.
            updateMessageTranslationInDb(context, String.valueOf(parentList.get(0)));
        }

        // Files are removed only after all rows are deleted, and only when NeeoUtils.fileCount
        // reports fewer than one for the path.
        for (MediaFile mediaFile : mSelectedMediaFiles) {
            if (!TextUtils.isEmpty(mediaFile.getFilePath())) {
                if (NeeoUtils.fileCount(context, mediaFile.getFilePath()) < 1) {
                    File checkFile = new File(mediaFile.getFilePath());
                    if (checkFile.exists()) {
                        NeeoLogger.LogError("REMOVING", "" + mediaFile.getFilePath());
                        String absPath = checkFile.getAbsolutePath();
                        checkFile.delete();
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absPath)));
                    }
                }
            }
        }
    }

    /**
     * Counts media-info rows whose parent_id equals parentId. It returns 0 when none exist, when
     * the cursor is null, or when the query throws.
     */
    public static int getMediaCount(Context context, String parentId) {
        Cursor cursor = null;
        int totalCount = 0;
        try {
            cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=?", new String[]{parentId + ""}, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    totalCount = cursor.getCount();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return totalCount;
    }

    /**
     * Turns a grouped parent row into a single-media message by copying the remaining child's file
     * fields into it. msg_type becomes "2" for an image or "20" otherwise. In the nearby branches
     * it becomes "10" or "23" instead. The row is matched by a quoted _id literal.
     */
    public static void updateMessageInDb(Context context, String id, MediaData mediaData, boolean isNearbyMessage) {
        String whereMessageClause = "_id='" + id + "'";

        ContentValues values = new ContentValues();
        values.put("server_media_url", mediaData.serverUrl);
        values.put("local_media_url", mediaData.localMediaPath);
        values.put("file_name", mediaData.filename);
        values.put("file_size", mediaData.fileSize);
        values.put("file_width", mediaData.fileWidth);
        values.put("file_height", mediaData.fileHeight);
        values.put("thumbnail", mediaData.thumbnail);
        values.put("video_thumbnail", mediaData.videoThumbnailPath);
        values.put("duration", mediaData.fileDuration);

        if (mediaData.fileType == 1) {
            if (isNearbyMessage) {
                //Nearby Chat message types
                values.put("msg_type", "10");
            } else {
                values.put("msg_type", "2");
            }

        } else {
            if (isNearbyMessage) {
                //Nearby Chat message types
                values.put("msg_type", "23");
            } else {
                values.put("msg_type", "20");
            }

        }


        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, whereMessageClause, null);
    }

    /**
     * Overwrites tr_message on one chat row with a fixed text. deleteMessages shows tr_message as
     * the last message whenever ori_trans is not 0, so this text can appear in the recent row.
     */
    public static void updateMessageTranslationInDb(Context context, String id) {

        String whereMessageClause = "_id='" + id + "'";

        ContentValues values = new ContentValues();
        values.put("tr_message", "Dummy Message: 'Media Count updated'");
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, whereMessageClause, null);
    }

    /**
     * Counts the chat rows whose parent_packet_id equals packetId and stores that count as
     * comment_count on the row whose pid is packetId. A count of 0 skips the update, so a
     * previously stored non-zero count is not reset when the last reply is gone.
     */
    public static void updateDiscussionCount(ContentResolver contentResolver, String packetId) {
        int mCommentCount = 0;
        String whereQuery = "parent_packet_id=?";
        try (Cursor mCursor = contentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"count(*)"}, whereQuery, new String[]{String.valueOf(packetId)}, null)) {
            mCursor.moveToFirst();
            mCommentCount = mCursor.getInt(0);
        }
        NeeoLogger.LogError("DBUtils","comment couunt:"+mCommentCount);
        if(mCommentCount>0){
            ContentValues mValues = new ContentValues();
            mValues.put("comment_count",mCommentCount);
            int no_of_rows = contentResolver.update(NeeoChatProvider.CONTENT_URI, mValues, "pid=?", new String[]{String.valueOf(packetId)});
            NeeoLogger.LogError("DBUtils","comment update:"+no_of_rows);
        }
    }
}
