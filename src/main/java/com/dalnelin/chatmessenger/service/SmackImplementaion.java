/*
 * Implements Smackable over one Smack TCP connection, which doConnect creates lazily and
 * disconnect drops; connection events go through requestConnectionState, which tells the
 * registered XMPPServiceCallback about each change. Chat messages are first inserted into the chat
 * provider with read 0, and sendOfflineMessages then turns each pending row into a Message with
 * Jive properties and marks it sent. Incoming stanzas reach handleIncomingMessage on Smack's async
 * listener, which routes them to the marker, chat-state, room-event, invitation or plain-message
 * handlers; these write the chat, recent, delivery and room tables. Group actions first make sure
 * the room is joined through joinedRoom, then announce the change to the room and update the local
 * room record.
 */
package com.dalnelin.chatmessenger.service;

import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoDatabaseConstants;
import com.dalnelin.chatmessenger.exceptions.NeeoException;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.OfflineMessage;
import com.dalnelin.chatmessenger.models.ReplyMessageInfo;
import com.dalnelin.chatmessenger.packetextensions.GroupedImageExtension;
import com.dalnelin.chatmessenger.packetextensions.ImageElement;
import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.AcknowledgedProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.DeleteProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.DisplayedProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.MarkableProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.ReadProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.provider.ReceivedProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterLoadedListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.blocking.BlockingCommandManager;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.iqlast.LastActivityManager;
import org.jivesoftware.smackx.iqlast.packet.LastActivity;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.xdata.Form;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat connection over Smack. It logs in with the account in NeeoConfiguration, sends the
 * outgoing rows that the chat screens and FileUploadService leave in the chat table (from_me 1,
 * read 0), stores incoming one-to-one and group messages, and keeps the delivered and read ticks
 * up to date with chat markers (urn:xmpp:chat-markers:0).
 * <p>
 * The static sendOffline* methods only write the message row; XMPPService's "Sync" action then
 * sends every pending row. A message carries its body (text, location, contact card or the media
 * marker) and its other columns as Jive properties, so the receiving app can store the same row.
 * <p>
 * Group chats are multi-user chat rooms named roomid@CONSTANTS.SERVICE, the nickname being the
 * user's number; the rooms are persistent and unlisted. A new member gets the room's details in
 * a one-to-one message with "muc_event" "invite" and joins. Membership, title and icon changes go
 * to the room as messages with a "muc_event" property, so every member updates its own room
 * record. Answers of the group
 * methods are the codes in Constants: "0" no connection, "2" created, "3" members added or
 * joined, "5" title changed, "7" member removed, "11" icon changed, "13" icon removed and
 * "_left" left.
 * <p>
 * Delivery states in the read column: 0 not sent, 1 sent, 2 delivered, 3 failed, 4 seen.
 */
public class SmackImplementaion implements Smackable {
    private static final String TAG = "SmackImplementaion";

    private static final int DS_NEW = 0;
    private static final int DS_SENT = 1;
    private static final int DS_DELIVERED = 2;
    /**
     * Seen is 4. The failed state, 3, has no constant: handleMessageError writes it, and neither
     * updateDeliveryState nor markReadUpTo ever moves a row out of it.
     */
    private static final int DS_SEEN = 4;

    /**
     * msg_type given to a row the other side deleted; applyRemoteDelete keeps the old type in
     * reply_packet_type and skips rows that already have this one.
     */
    private static final String DELETED_MESSAGE_TYPE = "202";

    // properties carried by chat messages
    static final String PROP_MSG_TYPE = "msg_type";
    /**
     * These property names are what sender and receiver agree on: sendOfflineMessage writes them
     * from the row's columns, and storeIncomingMessage reads the same names back into the same
     * columns. A value under a renamed name is lost on the other side.
     */
    static final String PROP_FILE_SIZE = "file_size";
    static final String PROP_FILE_WIDTH = "file_width";
    static final String PROP_FILE_HEIGHT = "file_height";
    static final String PROP_SERVER_URL = "server_media_url";
    static final String PROP_THUMBNAIL = "thumbnail";
    static final String PROP_FILE_NAME = "file_name";
    static final String PROP_DURATION = "duration";
    static final String PROP_CAPTION = "message_caption";
    static final String PROP_REPLY_ID = "reply_packet_id";
    static final String PROP_REPLY_TYPE = "reply_packet_type";
    static final String PROP_REPLY_BODY = "reply_packet_body";
    static final String PROP_REPLY_NO = "reply_packet_no";
    static final String PROP_DISCUSSION = "is_discussion";
    static final String PROP_PARENT_ID = "parent_packet_id";
    static final String PROP_NEARBY = "is_nearby_me";
    static final String PROP_NEARBY_NAME = "nearby_name";
    /**
     * Author of a room message or event, as a bare jid. The room rewrites the from address to
     * room/nickname, so receivers read this property first and fall back to the nickname.
     */
    static final String PROP_FROM_JID = "from_jid";
    static final String PROP_SENT_TIME = "sent_time";
    /**
     * Room jid carried by received and read markers, which go straight to the author instead of
     * through the room; handleMarkers uses it to tell group markers from one-to-one ones.
     */
    static final String PROP_GROUP_JID = "group_jid";

    // properties of room events and invitations
    static final String PROP_MUC_EVENT = "muc_event";
    /**
     * These carry the room's stored details inside an invitation (sendInvitation), and the changed
     * value inside a room event.
     */
    static final String PROP_ROOM_TITLE = "room_title";
    static final String PROP_ROOM_ADMIN = "room_admin";
    static final String PROP_ROOM_CREATOR = "room_creator";
    static final String PROP_ROOM_PARTICIPANTS = "room_participants";
    static final String PROP_ROOM_ICON = "room_icon_link";
    static final String PROP_ROOM_DATE = "room_date";
    static final String PROP_CHANNEL_LINK = "channel_link";
    static final String PROP_MEMBER_TYPE = "member_type";
    /**
     * The members an event is about: a comma-separated list with a trailing comma for added, and a
     * single bare jid for removed and left.
     */
    static final String PROP_EVENT_MEMBERS = "event_members";
    static final String PROP_CHANNEL_KEY = "channel_info_key";
    static final String PROP_CHANNEL_INFO = "channel_info";

    /**
     * Values of muc_event. handleRoomEvent switches on them; an event with any other value is
     * ignored and leaves no row.
     */
    static final String EVENT_ADDED = "added";
    static final String EVENT_REMOVED = "removed";
    static final String EVENT_LEFT = "left";
    static final String EVENT_TITLE = "title";
    static final String EVENT_ICON_CHANGED = "icon_changed";
    static final String EVENT_ICON_REMOVED = "icon_removed";
    static final String EVENT_DESTROYED = "destroyed";
    static final String EVENT_CHANNEL_INFO = "channel_info";
    static final String EVENT_INVITE = "invite";
    /**
     * The room an invitation is for; handleInvitation drops an invitation without it.
     */
    static final String PROP_ROOM_JID = "room_jid";

    /**
     * Some of these markers are the body of media, sticker and GIF rows, and all of them serve as
     * recent-list previews, chosen by msg_type in recentPreview. The actual content travels in
     * properties.
     */
    private static final String MARKER_IMAGE = "~$%#35$92%^50~";
    private static final String MARKER_VOICE = "~$%#35$92%^55~";
    private static final String MARKER_AUDIO = "~$%#35$92%^60~";
    private static final String MARKER_VIDEO = "~$%#35$92%^65~";
    private static final String MARKER_DOCUMENT = "~$%#35$92%^70~";
    private static final String MARKER_LOCATION = "~$%#35$92%^75~";
    private static final String MARKER_STICKER = "~$%#35$92%^80~";
    private static final String MARKER_GIF = "~$%#35$92%^85~";
    private static final String MARKER_DELETED = "~$%#35$92%^90~";
    private static final String MARKER_LIVE_LOCATION = "~$%#35$92%^95~";
    private static final String MARKER_CONTACT = "~$%#35$92%^105~";

    /**
     * Account and presence settings. doConnect and buildConfiguration read them when a connection
     * is built, so later changes apply only to the next new connection.
     */
    private final NeeoConfiguration mConfig;
    private final ContentResolver mContentResolver;
    /**
     * The service also serves as the Context for broadcasts, the clock and starting the download
     * service.
     */
    private final Service mService;

    /**
     * Null until the first doConnect and again after disconnect. The public methods that send
     * check isAuthenticated first, which also covers null.
     */
    private NEEOXMPPTCPConnection mXMPPConnection;
    private XMPPServiceCallback mServiceCallBack;
    /**
     * Last reported state. requestConnectionState changes it and calls connectionStateChanged only
     * when the value differs, so repeated events notify once.
     */
    private ChatConnectionState mState = ChatConnectionState.OFFLINE;
    /**
     * Text of the last connection failure, returned by getLastError; a successful doConnect clears
     * it.
     */
    private String mLastError;
    /**
     * Set when the roster first loads; disconnect does not reset it.
     */
    private boolean mRosterLoaded = false;

    /**
     * Runs on Smack's async stanza threads for every message stanza. Any exception from the
     * handlers is logged here and does not reach Smack; that stanza is then not stored. The cast
     * holds because the listener is registered with the MESSAGE filter.
     */
    private final StanzaListener mMessageListener = new StanzaListener() {
        @Override
        public void processStanza(Stanza stanza) {
            try {
                handleIncomingMessage((Message) stanza);
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "incoming message failed: " + e.getMessage());
            }
        }
    };

    static {
        // Registers parsers for the chat-marker and grouped-image elements with Smack's global
        // ProviderManager once per class load, before any connection parses stanzas. Without them,
        // the from() lookups in handleMarkers and the GroupedImageExtension lookup would not get
        // these types back.
        ProviderManager.addExtensionProvider(ChatMarkersElements.MarkableExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new MarkableProvider());
        ProviderManager.addExtensionProvider(ChatMarkersElements.ReceivedExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new ReceivedProvider());
        ProviderManager.addExtensionProvider(ChatMarkersElements.DisplayedExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new DisplayedProvider());
        ProviderManager.addExtensionProvider(ChatMarkersElements.AcknowledgedExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new AcknowledgedProvider());
        ProviderManager.addExtensionProvider(ChatMarkersElements.ReadExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new ReadProvider());
        ProviderManager.addExtensionProvider(ChatMarkersElements.DeleteMessageExtension.ELEMENT, ChatMarkersElements.NAMESPACE, new DeleteProvider());
        ProviderManager.addExtensionProvider(GroupedImageExtension.ELEMENT_NAME, GroupedImageExtension.NAMESPACE, new GroupedImageExtension.Provider());
    }

    /**
     * Only stores its arguments; nothing connects until doConnect.
     */
    public SmackImplementaion(NeeoConfiguration config, ContentResolver contentResolver, Service service) {
        this.mConfig = config;
        this.mContentResolver = contentResolver;
        this.mService = service;
    }

    // ------------------------------------------------------------------------------------------
    // Offline rows: written by the chat screens, sent by the service on its next "Sync".
    // ------------------------------------------------------------------------------------------

    /**
     * The message the reply refers to: its packet id, type, body and the number of who wrote it.
     * An unknown row gives empty fields, which the callers treat as "no reply".
     */
    public static ReplyMessageInfo getReplyMessageInfo(ContentResolver contentResolver, String rowId) {
        // Reads the row by its _id and fills info. The contact is empty for an own message, is the
        // row's from_name for a received group message, and is otherwise the jid's local part, for
        // example "12345" from "12345@host".
        ReplyMessageInfo info = new ReplyMessageInfo();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI,
                    new String[]{"pid", "msg_type", "message", "from_me", "jid", "from_name", "group_chat"},
                    "_id = ?", new String[]{rowId}, null);
            if (cursor != null && cursor.moveToFirst()) {
                info.packetId = valueOf(cursor.getString(0));
                info.type = valueOf(cursor.getString(1));
                info.body = valueOf(cursor.getString(2));
                if (cursor.getInt(3) == 1) {
                    info.contact = "";
                } else if ("1".equals(cursor.getString(6))) {
                    info.contact = valueOf(cursor.getString(5));
                } else {
                    info.contact = localPart(valueOf(cursor.getString(4)));
                }
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "getReplyMessageInfo " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return info;
    }

    /**
     * True when the room is a channel, that is, it has a public link.
     */
    public static boolean isChannel(Context context, String jid) {
        // A null jid gives false without a lookup.
        return jid != null && !TextUtils.isEmpty(RoomDetails.getChannelLink(context.getContentResolver(), context, jid));
    }

    /**
     * Stores an outgoing text message. oriTrans is the ori_trans flag of the row.
     */
    public static void sendOfflineMessage(ContentResolver contentResolver, Context context, String jid, String message,
            int isMuc, int oriTrans, boolean isNearby, String nearbyName, int discussionCount, String discussionPacketId) {
        // isMuc 1 gives type "9" and anything else "1"; these are the same defaults
        // handleGroupMessage and handleChatMessage assume for a message without msg_type.
        ContentValues values = newOutgoingRow(context, jid, message, isMuc == 1 ? "9" : "1", isMuc, isNearby, nearbyName, discussionCount, discussionPacketId);
        values.put("ori_trans", oriTrans);
        // The text itself is the recent-list preview, and there is no media path.
        insertOutgoingRow(contentResolver, context, values, jid, message, isMuc, isNearby, nearbyName, "");
    }

    /**
     * Stores an outgoing location; the message column holds the location text.
     */
    public static void sendOfflineLocationMessage(ContentResolver contentResolver, Context context, String jid, String locationData,
            int isMuc, boolean isNearby, String nearbyName, int discussionCount, String discussionPacketId) {
        // Type "111" for a room and "110" otherwise. The row keeps the location text, while the
        // recent list gets the location marker.
        ContentValues values = newOutgoingRow(context, jid, locationData, isMuc == 1 ? "111" : "110", isMuc, isNearby, nearbyName, discussionCount, discussionPacketId);
        insertOutgoingRow(contentResolver, context, values, jid, MARKER_LOCATION, isMuc, isNearby, nearbyName, "");
    }

    /**
     * Starts the live location service, which writes the moving position for this row's packet
     * until the period ends, then stores the row, so that its bubble finds the share running. The
     * row keeps the location text it started from, and in from_name the own number, which the
     * bubble (LocationMessageVH) reads with the chat's jid as the share's key. The callers
     * (NeeoChatBoardUtils.handleLiveLocation) pass the caption in latitude and the period ("15",
     * "1", "8") in longitude.
     */
    public static void sendOfflineLiveLocationMessage(ContentResolver contentResolver, Context context, String jid, String locationData,
            int isMuc, boolean isNearby, String nearbyName, String latitude, String longitude, String contactName,
            int discussionCount, String discussionPacketId) {
        ContentValues values = newOutgoingRow(context, jid, locationData, isMuc == 1 ? "204" : "203", isMuc, isNearby, nearbyName, discussionCount, discussionPacketId);
        // The latitude argument goes into message_caption; the longitude argument reaches the
        // service only as tillDuration.
        values.put("message_caption", latitude);
        // Nearby rows already hold the nearby name in from_name from newOutgoingRow, so the own
        // number is set only for other chats.
        if (!isNearby) {
            values.put("from_name", context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).getString(Constants.phonenumber, ""));
        }
        Intent share = new Intent(context, LocationUpdateService.class);
        share.putExtra("packetId", values.getAsString("pid"));
        share.putExtra("tillDuration", longitude);
        share.putExtra("isMuc", isMuc);
        share.putExtra("location", locationData);
        share.putExtra("name", contactName);
        // jid.split("@")[0] is the local part, for example "12345" from "12345@host"; the same
        // value also goes out as groupJid for one-to-one chats.
        share.putExtra("avatar", NPUtils.getThumbnailUrl(jid.split("@")[0]));
        share.putExtra("key", jid);
        share.putExtra("groupJid", jid.split("@")[0]);
        // The service is started before the row is inserted. On platform versions that require it,
        // the started service must call startForeground soon after.
        ContextCompat.startForegroundService(context, share);
        // The live location marker becomes the recent-list preview.
        insertOutgoingRow(contentResolver, context, values, jid, MARKER_LIVE_LOCATION, isMuc, isNearby, nearbyName, "");
    }

    /**
     * Stores an outgoing contact card; the message column holds the vCard.
     */
    public static void sendOfflineContactMessage(ContentResolver contentResolver, Context context, String jid, String vCard,
            int isMuc, boolean isNearby, String nearbyName, int discussionCount, String discussionPacketId) {
        ContentValues values = newOutgoingRow(context, jid, vCard, isMuc == 1 ? "206" : "205", isMuc, isNearby, nearbyName, discussionCount, discussionPacketId);
        insertOutgoingRow(contentResolver, context, values, jid, MARKER_CONTACT, isMuc, isNearby, nearbyName, "");
    }

    /**
     * Stores an outgoing sticker (type "112") or GIF ("114"); the group codes are one higher.
     * serverUrl is where the sticker or GIF is, fileName its name.
     */
    public static void sendOfflineEmojiMessage(String type, ContentResolver contentResolver, Context context, String jid,
            String serverUrl, String localUrl, String thumbnail, int isMuc, String fileName, boolean isNearby,
            String nearbyName, int emojiFlag, int discussionCount, String discussionPacketId) {
        // The caller's type only chooses between GIF and sticker; the code is then recomputed from
        // isMuc, so "114" for a room becomes "115". Any type other than "114" and "115" counts as
        // a sticker.
        boolean isGif = "114".equals(type) || "115".equals(type);
        String marker = isGif ? MARKER_GIF : MARKER_STICKER;
        String msgType = isGif ? (isMuc == 1 ? "115" : "114") : (isMuc == 1 ? "113" : "112");
        ContentValues values = newOutgoingRow(context, jid, marker, msgType, isMuc, isNearby, nearbyName, discussionCount, discussionPacketId);
        // The row keeps the remote url for sending and the local one for display;
        // sendOfflineMessage puts server_media_url, thumbnail and file_name into properties.
        values.put("server_media_url", serverUrl);
        values.put("local_media_url", localUrl);
        values.put("thumbnail", thumbnail);
        values.put("file_name", fileName);
        insertOutgoingRow(contentResolver, context, values, jid, marker, isMuc, isNearby, nearbyName, "");
    }

    /**
     * An uploaded image. When row id exists (FileUploadService after the upload) the row gets the
     * server url and is queued for sending; otherwise (a forward) a new row is written.
     */
    public static void sendOfflineImageMessage(ContentResolver contentResolver, Context context, String id, String jid,
            String message, String fileSize, String fileWidth, String fileHeight, String serverUrl, String localUrl,
            String thumbnail, String msgType, String isFromMe, int isMuc, String fileName, boolean isForward,
            boolean isNearby, String nearbyName, String caption, String mediaPath) {
        // Only the upload results are collected here; saveMediaRow either merges them into the
        // existing row or completes a new one.
        ContentValues values = new ContentValues();
        values.put("file_size", fileSize);
        values.put("file_width", fileWidth);
        values.put("file_height", fileHeight);
        values.put("server_media_url", serverUrl);
        values.put("thumbnail", thumbnail);
        values.put("file_name", fileName);
        values.put("isfrom_me", isFromMe);
        // An empty caption leaves message_caption out, so an update keeps whatever caption the row
        // already has.
        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }
        // A room image is always "10"; a one-to-one image uses msgType, or "2" when that is empty.
        String type = isMuc == 1 ? "10" : (TextUtils.isEmpty(msgType) ? "2" : msgType);
        // On a new row, message is the body and the preview. The recent-list media path is
        // mediaPath, or localUrl when mediaPath is empty.
        saveMediaRow(contentResolver, context, id, values, jid, message, type, localUrl, isMuc, isNearby, nearbyName,
                TextUtils.isEmpty(mediaPath) ? localUrl : mediaPath);
    }

    /**
     * An uploaded audio recording (isVoice), audio file or video (isVideo), treated like
     * sendOfflineImageMessage. Width and height of "-1" or "" are left out.
     */
    public static void sendOfflineFileMessage(ContentResolver contentResolver, Context context, String id, String jid,
            String serverUrl, String localUrl, String isFromMe, int isMuc, String fileName, boolean isVoice,
            boolean isForward, String duration, String fileExtension, String fileLength, boolean isVideo,
            String thumbnail, String videoThumbnail, boolean isNearby, String nearbyName, String fileWidth,
            String fileHeight, String caption, String videoThumbnailPath) {
        String marker;
        String type;
        // Video takes precedence over isVoice. In each pair the room code is the one-to-one code
        // plus three: 20/23, 19/22 and 18/21.
        if (isVideo) {
            marker = MARKER_VIDEO;
            type = isMuc == 1 ? "23" : "20";
        } else if (isVoice) {
            marker = MARKER_VOICE;
            type = isMuc == 1 ? "22" : "19";
        } else {
            marker = MARKER_AUDIO;
            type = isMuc == 1 ? "21" : "18";
        }
        ContentValues values = new ContentValues();
        values.put("server_media_url", serverUrl);
        values.put("file_name", fileName);
        values.put("duration", duration);
        // fileLength is parsed leniently: a null or unparsable value counts as 0 bytes before
        // readableFileSize formats it.
        values.put("file_size", NeeoUtils.readableFileSize(parseLong(fileLength)));
        values.put("isfrom_me", isFromMe);
        // Both "" and "-1" mean no value, so the column is left out and an update keeps what the
        // row already has.
        if (!TextUtils.isEmpty(thumbnail) && !"-1".equals(thumbnail)) {
            values.put("thumbnail", thumbnail);
        }
        if (!TextUtils.isEmpty(videoThumbnail) && !"-1".equals(videoThumbnail)) {
            values.put("video_thumbnail", videoThumbnail);
        }
        if (!TextUtils.isEmpty(fileWidth) && !"-1".equals(fileWidth)) {
            values.put("file_width", fileWidth);
        }
        if (!TextUtils.isEmpty(fileHeight) && !"-1".equals(fileHeight)) {
            values.put("file_height", fileHeight);
        }
        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }
        // For a video the recent-list media path is its thumbnail path; other files use localUrl.
        saveMediaRow(contentResolver, context, id, values, jid, marker, type, localUrl, isMuc, isNearby, nearbyName,
                isVideo ? videoThumbnailPath : localUrl);
    }

    /**
     * An uploaded document of the given type (100 to 107), treated like sendOfflineImageMessage.
     */
    public static void sendOfflineDocFileMessage(String msgType, ContentResolver contentResolver, Context context, String id,
            String jid, String serverUrl, String localUrl, String isFromMe, int isMuc, String fileName, boolean isVoice,
            boolean isForward, String fileExtension, String fileLength, boolean isNearby, String nearbyName) {
        // The caller's msgType is stored as given, with no separate room code.
        ContentValues values = new ContentValues();
        values.put("server_media_url", serverUrl);
        values.put("file_name", fileName);
        values.put("file_size", NeeoUtils.readableFileSize(parseLong(fileLength)));
        values.put("isfrom_me", isFromMe);
        saveMediaRow(contentResolver, context, id, values, jid, MARKER_DOCUMENT, msgType, localUrl, isMuc, isNearby, nearbyName, localUrl);
    }

    /**
     * Every part of a multi-media message is uploaded: the parent row gets the packet id its parts
     * were stored under and is queued for sending.
     */
    public static void sendOfflineMultiMediaMessage(ContentResolver contentResolver, Context context, String rowId, String jid,
            String isFromMe, String packetId) {
        // Only read and, when one is given, pid change. read goes back to 0 so the next
        // sendOfflineMessages picks up the parent; an empty packetId keeps the row's pid.
        ContentValues values = new ContentValues();
        values.put("isfrom_me", isFromMe);
        values.put("read", DS_NEW);
        if (!TextUtils.isEmpty(packetId)) {
            values.put("pid", packetId);
        }
        // The update matches by _id alone, whatever the row's direction.
        contentResolver.update(NeeoChatProvider.CONTENT_URI, values, "_id = ?", new String[]{rowId});
    }

    /**
     * Stores a received message (direction 0) or a sent one (1) with its columns as given; used
     * for messages that do not come over the connection, like the welcome message of the bot.
     */
    public static void addOfflineChatMessageToDB(ContentResolver contentResolver, int direction, String roomAdmin,
            String roomTitle, int isMuc, String fromName, String jid, String message, int deliveryStatus, long timeStamp,
            String packetId, String langCode, String trMessage, String localUrl, String serverUrl, String fileName,
            String fileSize, String thumbnail, String msgType, String fileWidth, String fileHeight, String duration,
            String replyPacketId, String caption, String parentPacketId, boolean isNearby, int discussionCount,
            String videoThumbnail) {
        // Writes every given column as is, with ori_trans 0. group_chat is stored as the string
        // form of isMuc, which readOfflineMessage compares with "1".
        ContentValues values = new ContentValues();
        values.put("from_me", direction);
        values.put("room_admin", roomAdmin);
        values.put("room_title", roomTitle);
        values.put("group_chat", String.valueOf(isMuc));
        values.put("from_name", fromName);
        values.put("jid", jid);
        values.put("message", message);
        values.put("read", deliveryStatus);
        values.put("date", timeStamp);
        values.put("pid", packetId);
        values.put("langcode", langCode);
        values.put("tr_message", trMessage);
        values.put("ori_trans", 0);
        values.put("local_media_url", localUrl);
        values.put("server_media_url", serverUrl);
        values.put("file_name", fileName);
        values.put("file_size", fileSize);
        values.put("thumbnail", thumbnail);
        values.put("msg_type", msgType);
        values.put("file_width", fileWidth);
        values.put("file_height", fileHeight);
        values.put("duration", duration);
        values.put("is_nearby_me", isNearby ? 1 : 0);
        // Optional columns stay null when their value is empty or, for the discussion count, not
        // positive.
        if (!TextUtils.isEmpty(replyPacketId)) {
            values.put("reply_packet_id", replyPacketId);
        }
        if (!TextUtils.isEmpty(caption)) {
            values.put("message_caption", caption);
        }
        if (!TextUtils.isEmpty(parentPacketId)) {
            values.put("parent_packet_id", parentPacketId);
        }
        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }
        if (!TextUtils.isEmpty(videoThumbnail)) {
            values.put("video_thumbnail", videoThumbnail);
        }
        contentResolver.insert(NeeoChatProvider.CONTENT_URI, values);
    }

    /**
     * Writes the chat's row of the recent list: its name, last message, time and packet id.
     * Nearby chats go to the nearby recent list.
     */
    public static void addOfflineChatMessageInRecentDB(ContentResolver contentResolver, String roomAdmin, String roomTitle,
            int isMuc, String jid, String message, long timeStamp, String packetId, boolean isNearby, String name) {
        // Updates the jid's recent row and inserts one only when no row was updated.
        // rcontact_status is set only on insert, so an existing row keeps its status through later
        // messages.
        ContentValues values = new ContentValues();
        values.put("rcontact_name", name);
        values.put("rcontact_jid", jid);
        values.put("rlast_message", message);
        values.put("rlast_pid", packetId);
        values.put("rmessage_timestamp", timeStamp);
        values.put("rgroup_chat", String.valueOf(isMuc));
        values.put("rroom_admin", roomAdmin);
        values.put("rroom_title", roomTitle);
        Uri uri = isNearby ? NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI : NeeoContactsProvider.RECENT_CONTENT_URI;
        int updated = contentResolver.update(uri, values, "rcontact_jid = ?", new String[]{jid});
        if (updated == 0) {
            values.put("rcontact_status", 0);
            contentResolver.insert(uri, values);
        }
    }

    /**
     * Fields every outgoing row starts with. read 0 makes the row pending for sendOfflineMessages.
     * A fresh stanza id becomes its pid, which sendOfflineMessage reuses as the stanza id, so
     * received and read markers find the row again.
     */
    private static ContentValues newOutgoingRow(Context context, String jid, String message, String msgType, int isMuc,
            boolean isNearby, String nearbyName, int discussionCount, String discussionPacketId) {
        ContentValues values = new ContentValues();
        // Timestamps come from now(), like those of every row this class writes.
        values.put("date", now(context));
        values.put("from_me", 1);
        values.put("jid", jid);
        values.put("message", message);
        values.put("tr_message", "");
        values.put("read", DS_NEW);
        values.put("pid", new Message().getStanzaId());
        values.put("langcode", "");
        values.put("ori_trans", 0);
        values.put("msg_type", msgType);
        values.put("isfrom_me", "1");
        values.put("group_chat", String.valueOf(isMuc));
        values.put("is_nearby_me", isNearby ? 1 : 0);
        // Only nearby rows get from_name at this point.
        if (isNearby) {
            values.put("from_name", valueOf(nearbyName));
        }
        // A discussion count of 0 or less and an empty parent id are left out, which makes the row
        // a plain top-level message.
        if (discussionCount > 0) {
            values.put("is_discussion", discussionCount);
        }
        if (!TextUtils.isEmpty(discussionPacketId)) {
            values.put("parent_packet_id", discussionPacketId);
        }
        return values;
    }

    private static void insertOutgoingRow(ContentResolver contentResolver, Context context, ContentValues values, String jid,
            String preview, int isMuc, boolean isNearby, String nearbyName, String mediaPath) {
        contentResolver.insert(NeeoChatProvider.CONTENT_URI, values);
        // Replies inside a discussion are not the chat's last message.
        if (!values.containsKey("parent_packet_id")) {
            // The recent row gets the preview, which is a marker or the text, and the media path.
            DBUtils.insertMessageInRecentTable(context, jid, preview, isMuc, valueOf(nearbyName), isNearby, mediaPath);
        }
    }

    /**
     * Updates the media row id with the upload result and queues it; when there is no such row,
     * writes a complete new outgoing row and updates the recent list.
     */
    private static void saveMediaRow(ContentResolver contentResolver, Context context, String id, ContentValues values,
            String jid, String marker, String msgType, String localUrl, int isMuc, boolean isNearby, String nearbyName,
            String mediaPath) {
        // read 0 goes into the shared values, so both an updated row and a new row become pending.
        values.put("read", DS_NEW);
        int updated = 0;
        if (!TextUtils.isEmpty(id)) {
            // The update is limited to outgoing rows, so an id that names an incoming row does not
            // turn it into an outgoing one. A missing id goes straight to a new row.
            updated = contentResolver.update(NeeoChatProvider.CONTENT_URI, values, "_id = ? AND from_me = 1", new String[]{id});
        }
        if (updated > 0) {
            return;
        }
        // A new row starts from the outgoing defaults with no discussion; putAll then lets the
        // upload values override them, for example isfrom_me.
        ContentValues row = newOutgoingRow(context, jid, marker, msgType, isMuc, isNearby, nearbyName, -1, "");
        row.putAll(values);
        row.put("local_media_url", localUrl);
        // New outgoing media rows get is_downloading "1", while storeIncomingMessage writes "0"
        // for media that still has to be fetched.
        row.put("is_downloading", "1");
        insertOutgoingRow(contentResolver, context, row, jid, marker, isMuc, isNearby, nearbyName, valueOf(mediaPath));
    }

    // ------------------------------------------------------------------------------------------
    // Connection
    // ------------------------------------------------------------------------------------------

    @Override
    public synchronized boolean doConnect(boolean create) throws NeeoException {
        // Returns at once when already logged in. Otherwise it reuses the existing connection
        // object and connects and logs in only as far as needed; on any failure it reports
        // DISCONNECTED and throws with the text getLastError then returns. Being synchronized, two
        // callers cannot build two connections.
        if (isAuthenticated()) {
            return true;
        }
        // Missing credentials fail before any state change, so the reported state stays as it was.
        if (TextUtils.isEmpty(mConfig.userName) || TextUtils.isEmpty(mConfig.password)) {
            mLastError = "No account";
            throw new NeeoException(mLastError);
        }
        requestConnectionState(ChatConnectionState.CONNECTING);
        try {
            // The connection object and its listeners are created once and reused after a failure,
            // so listeners are never registered twice on the same object.
            if (mXMPPConnection == null) {
                mXMPPConnection = new NEEOXMPPTCPConnection(buildConfiguration());
                registerListeners(mXMPPConnection);
            }
            // connect and login are separate steps, so a connection that is up but not logged in,
            // for example after a failed login, only logs in again.
            if (!mXMPPConnection.isConnected()) {
                mXMPPConnection.connect();
            }
            if (!mXMPPConnection.isAuthenticated()) {
                mXMPPConnection.login();
            }
            mLastError = null;
            return true;
        } catch (Exception e) {
            // Some exceptions carry no message, so the class name is kept instead.
            mLastError = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            NeeoLogger.LogError(TAG, "connect failed: " + mLastError);
            requestConnectionState(ChatConnectionState.DISCONNECTED);
            throw new NeeoException(mLastError);
        }
    }

    /**
     * Built from mConfig each time a new connection is made. SecurityMode.required makes connect
     * fail when the server offers no TLS, instead of going on unencrypted; setSendPresence sends
     * the initial presence at login.
     */
    private XMPPTCPConnectionConfiguration buildConfiguration() throws Exception {
        return XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(mConfig.userName, mConfig.password)
                .setXmppDomain(mConfig.server)
                .setHost(mConfig.customServer)
                // Smack's resolver (minidns) asks name servers only, so a stand-in server's host
                // ("localhost") is looked up by the platform.
                .setHostAddress(CONSTANTS.LOCAL_SERVER != null ? InetAddress.getByName(mConfig.customServer) : null)
                .setPort(mConfig.port)
                .setResource(mConfig.ressource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setSendPresence(true)
                .build();
    }

    /**
     * Called once per new connection, before connect, so the first login already fires the
     * authenticated callback below.
     */
    private void registerListeners(final NEEOXMPPTCPConnection connection) {
        // After an error, Smack then reconnects on its own; the listener below only reports the
        // steps as states.
        ReconnectionManager.getInstanceFor(connection).enableAutomaticReconnection();
        // Pings the server after 300 seconds without traffic, so that a dead link is noticed.
        PingManager.getInstanceFor(connection).setPingInterval(5 * 60);
        // Async listeners run on Smack's executor, not the reader thread, so several messages can
        // be handled at the same time.
        connection.addAsyncStanzaListener(mMessageListener, StanzaTypeFilter.MESSAGE);
        // Smack joins again the rooms that were joined before a reconnect; rejoinRooms also covers
        // rooms known only from the database.
        MultiUserChatManager.getInstanceFor(connection).setAutoJoinOnReconnect(true);
        connection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void authenticated(XMPPConnection conn, boolean resumed) {
                // Fires after each login, including automatic reconnects and resumed streams.
                requestConnectionState(ChatConnectionState.ONLINE);
                // The follow-up runs off the connection's callback thread. Presence goes first,
                // then the rooms are joined, then the pending rows go out, so group rows find
                // their rooms already joined.
                NEEOXMPPTCPConnection.AsyncGo(new Runnable() {
                    @Override
                    public void run() {
                        setStatusFromConfig();
                        rejoinRooms();
                        sendOfflineMessages();
                    }
                });
            }

            @Override
            public void connectionClosed() {
                // A connection closed without an error is OFFLINE; an error gives
                // RECONNECT_NETWORK, and the reconnect wait or a failed reconnect gives
                // RECONNECT_DELAYED.
                requestConnectionState(ChatConnectionState.OFFLINE);
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                mLastError = e.getMessage();
                requestConnectionState(ChatConnectionState.RECONNECT_NETWORK);
            }

            @Override
            public void reconnectingIn(int seconds) {
                requestConnectionState(ChatConnectionState.RECONNECT_DELAYED);
            }

            @Override
            public void reconnectionFailed(Exception e) {
                mLastError = e.getMessage();
                requestConnectionState(ChatConnectionState.RECONNECT_DELAYED);
            }
        });
        Roster roster = Roster.getInstanceFor(connection);
        // Every subscription request is accepted without asking the user.
        roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        // The roster result is only reported; after a failure mRosterLoaded stays as it was.
        roster.addRosterLoadedListener(new RosterLoadedListener() {
            @Override
            public void onRosterLoaded(Roster loaded) {
                mRosterLoaded = true;
                if (mServiceCallBack != null) {
                    mServiceCallBack.onRosterLoaded(true);
                }
            }

            @Override
            public void onRosterLoadingFailed(Exception exception) {
                if (mServiceCallBack != null) {
                    mServiceCallBack.onRosterLoaded(false);
                }
            }
        });
    }

    /**
     * Closes the connection. Pending rows stay in the table and go out after the next login, which
     * builds a new connection from the account settings as they are then.
     */
    public synchronized void disconnect() {
        // Reports DISCONNECTING, then OFFLINE, even when disconnect throws. The async listener is
        // removed first, so no stanza is handled while the stream closes.
        requestConnectionState(ChatConnectionState.DISCONNECTING);
        if (mXMPPConnection != null) {
            try {
                mXMPPConnection.removeAsyncStanzaListener(mMessageListener);
                mXMPPConnection.disconnect();
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "disconnect " + e.getMessage());
            }
            // Dropping the object makes the next doConnect build a new connection, configuration
            // and set of listeners.
            mXMPPConnection = null;
        }
        requestConnectionState(ChatConnectionState.OFFLINE);
    }

    @Override
    public boolean isAuthenticated() {
        // All three checks are needed: a connection can exist but be closed, or be connected but
        // not yet logged in.
        return mXMPPConnection != null && mXMPPConnection.isConnected() && mXMPPConnection.isAuthenticated();
    }

    @Override
    public void requestConnectionState(ChatConnectionState connected, boolean showNotification) {
        requestConnectionState(connected);
    }

    @Override
    public void requestConnectionState(ChatConnectionState connected) {
        // Only a change is stored and reported, so callbacks see each transition once.
        if (mState != connected) {
            mState = connected;
            if (mServiceCallBack != null) {
                mServiceCallBack.connectionStateChanged();
            }
        }
    }

    @Override
    public ChatConnectionState getConnectionState() {
        return mState;
    }

    @Override
    public String getLastError() {
        return mLastError;
    }

    /**
     * Only one callback is kept; a second registration replaces the first.
     */
    @Override
    public void registerCallback(XMPPServiceCallback callBack) {
        this.mServiceCallBack = callBack;
    }

    @Override
    public void unRegisterCallback() {
        this.mServiceCallBack = null;
    }

    public boolean isRosterLoaded() {
        return mRosterLoaded;
    }

    @Override
    public void setStatusFromConfig() {
        // Sends available presence with the status and priority from mConfig. presence_required is
        // cleared only after the send succeeds, so a failed send leaves it set.
        if (!isAuthenticated()) {
            return;
        }
        try {
            Presence presence = new Presence(Presence.Type.available);
            presence.setMode(Presence.Mode.available);
            presence.setStatus(mConfig.statusMessage);
            presence.setPriority(mConfig.priority);
            mXMPPConnection.sendStanza(presence);
            mConfig.presence_required = false;
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "presence " + e.getMessage());
        }
    }

    @Override
    public void sendServerPing() {
        if (!isAuthenticated()) {
            return;
        }
        try {
            // A failed ping only changes the reported state; no reconnect is started here.
            if (!PingManager.getInstanceFor(mXMPPConnection).pingMyServer()) {
                requestConnectionState(ChatConnectionState.RECONNECT_NETWORK);
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "ping " + e.getMessage());
        }
    }

    // ------------------------------------------------------------------------------------------
    // Sending
    // ------------------------------------------------------------------------------------------

    /**
     * Sends every pending outgoing row, oldest first. A row that cannot be sent stays pending.
     */
    public synchronized void sendOfflineMessages() {
        // Synchronized on this object, like doConnect and disconnect, so two callers cannot read
        // and send the same pending rows at once.
        if (!isAuthenticated()) {
            return;
        }
        // The rows are read into two parallel lists, message i belonging to row id i, and the
        // cursor is closed before any network send.
        List<OfflineMessage> pending = new ArrayList<>();
        List<Long> rowIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Pending means from_me 1 and read 0; ordering by _id sends the oldest first.
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, null, "from_me = 1 AND read = ?",
                    new String[]{String.valueOf(DS_NEW)}, "_id ASC");
            while (cursor != null && cursor.moveToNext()) {
                OfflineMessage offline = readOfflineMessage(cursor);
                // A multi-media parent also loads its parts, which are sent as a
                // GroupedImageExtension.
                if (NeeoUtils.isMultiMediaMessage(offline.messageType)) {
                    offline.mediaDataList = DBUtils.getMediaList(mContentResolver, cursor.getInt(cursor.getColumnIndex("_id")));
                }
                pending.add(offline);
                rowIds.add(cursor.getLong(cursor.getColumnIndex("_id")));
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "reading pending rows " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        for (int i = 0; i < pending.size(); i++) {
            OfflineMessage offline = pending.get(i);
            // A failed send leaves the row at read 0, so the next call tries it again.
            if (sendOfflineMessage(offline)) {
                ContentValues values = new ContentValues();
                values.put("read", DS_SENT);
                // The pid is written back because readOfflineMessage generates one when the row
                // has none, and later markers must match the stored id.
                values.put("pid", offline.packetId);
                mContentResolver.update(NeeoChatProvider.CONTENT_URI, values, "_id = ?", new String[]{String.valueOf(rowIds.get(i))});
                // Only top-level messages update the recent row's last pid, the same rule
                // insertOutgoingRow applies to the preview.
                if (TextUtils.isEmpty(offline.parentPacketId)) {
                    ContentValues recent = new ContentValues();
                    recent.put("rlast_pid", offline.packetId);
                    mContentResolver.update(offline.isNearByMe == 1 ? NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI
                            : NeeoContactsProvider.RECENT_CONTENT_URI, recent, "rcontact_jid = ?", new String[]{offline.toJid});
                }
            }
        }
    }

    /**
     * Required columns are read by name, with null turned into ""; optString also tolerates a
     * missing column. An empty pid is replaced by a new stanza id.
     */
    private static OfflineMessage readOfflineMessage(Cursor c) {
        OfflineMessage m = new OfflineMessage();
        m.toJid = valueOf(c.getString(c.getColumnIndex("jid")));
        m.message = valueOf(c.getString(c.getColumnIndex("message")));
        m.timeStamp = valueOf(c.getString(c.getColumnIndex("date")));
        m.packetId = valueOf(c.getString(c.getColumnIndex("pid")));
        if (TextUtils.isEmpty(m.packetId)) {
            m.packetId = new Message().getStanzaId();
        }
        m.messageType = valueOf(c.getString(c.getColumnIndex("msg_type")));
        m.nickName = optString(c, "from_name");
        m.fileSize = optString(c, "file_size");
        m.fileWidth = optString(c, "file_width");
        m.fileHeight = optString(c, "file_height");
        m.serverUrl = optString(c, "server_media_url");
        m.thumbnail = optString(c, "thumbnail");
        m.isFromMe = optString(c, "isfrom_me");
        m.fileName = optString(c, "file_name");
        m.duration = optString(c, "duration");
        m.replyPacketId = optString(c, "reply_packet_id");
        m.replyPacketType = optString(c, "reply_packet_type");
        m.replyPacketBody = optString(c, "reply_packet_body");
        m.replyPacketContactNo = optString(c, "reply_packet_no");
        m.messageCaption = optString(c, "message_caption");
        m.parentPacketId = optString(c, "parent_packet_id");
        // Only the string "1" in group_chat or is_nearby_me counts as set.
        m.isMuc = "1".equals(c.getString(c.getColumnIndex("group_chat"))) ? 1 : 0;
        m.isNearByMe = "1".equals(optString(c, "is_nearby_me")) ? 1 : 0;
        String discussion = optString(c, "is_discussion");
        // An unparsable discussion count becomes 0, which sends no discussion property.
        m.discussionFlag = TextUtils.isEmpty(discussion) ? 0 : (int) parseLong(discussion);
        return m;
    }

    private boolean sendOfflineMessage(OfflineMessage offline) {
        try {
            Message message = new Message();
            // The stanza id is the row's pid, so the receiver stores it as its own pid, and
            // markers and errors come back with it.
            message.setStanzaId(offline.packetId);
            message.setBody(offline.message);
            // addProperty skips empty values, so the receiver's stringProperty reads "" for them,
            // the same as for a column that was never set.
            addProperty(message, PROP_MSG_TYPE, offline.messageType);
            addProperty(message, PROP_FILE_SIZE, offline.fileSize);
            addProperty(message, PROP_FILE_WIDTH, offline.fileWidth);
            addProperty(message, PROP_FILE_HEIGHT, offline.fileHeight);
            addProperty(message, PROP_SERVER_URL, offline.serverUrl);
            addProperty(message, PROP_THUMBNAIL, offline.thumbnail);
            addProperty(message, PROP_FILE_NAME, offline.fileName);
            addProperty(message, PROP_DURATION, offline.duration);
            addProperty(message, PROP_CAPTION, offline.messageCaption);
            // Reply properties go out only when NeeoUtils.isReplyMessage accepts the id; the
            // receiver applies the same test.
            if (NeeoUtils.isReplyMessage(offline.replyPacketId)) {
                addProperty(message, PROP_REPLY_ID, offline.replyPacketId);
                addProperty(message, PROP_REPLY_TYPE, offline.replyPacketType);
                addProperty(message, PROP_REPLY_BODY, offline.replyPacketBody);
                addProperty(message, PROP_REPLY_NO, offline.replyPacketContactNo);
            }
            if (offline.discussionFlag > 0) {
                // Sent as an Integer; storeIncomingMessage keeps it only when it arrives as a
                // positive Integer.
                JivePropertiesManager.addProperty(message, PROP_DISCUSSION, offline.discussionFlag);
            }
            addProperty(message, PROP_PARENT_ID, offline.parentPacketId);
            if (offline.isNearByMe == 1) {
                // A Boolean, which handleChatMessage compares with Boolean.TRUE.
                JivePropertiesManager.addProperty(message, PROP_NEARBY, true);
                addProperty(message, PROP_NEARBY_NAME, NeeoUtils.getMyName(mService));
            }
            // The queued time as a long; an unparsable date gives 0.
            JivePropertiesManager.addProperty(message, PROP_SENT_TIME, parseLong(offline.timeStamp));
            if (offline.mediaDataList != null && !offline.mediaDataList.isEmpty()) {
                message.addExtension(new GroupedImageExtension(toImageElements(offline.mediaDataList)));
            }
            if (offline.isMuc == 1) {
                // A room message needs the room joined; when joining fails the method returns
                // false and the row stays pending.
                MultiUserChat muc = joinedRoom(offline.toJid);
                if (muc == null) {
                    return false;
                }
                // The room rewrites the sender to room/nickname, so the author's bare jid goes
                // along as a property.
                addProperty(message, PROP_FROM_JID, myBareJid());
                message.setType(Message.Type.groupchat);
                muc.sendMessage(message);
            } else {
                message.setTo(JidCreate.entityBareFrom(offline.toJid));
                message.setType(Message.Type.chat);
                // Only one-to-one messages ask for a received marker; handleGroupMessage sends
                // group receipts without being asked.
                message.addExtension(ChatMarkersElements.MarkableExtension.INSTANCE);
                mXMPPConnection.sendStanza(message);
            }
            return true;
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "sending " + offline.packetId + " failed: " + e.getMessage());
            return false;
        }
    }

    private static List<ImageElement> toImageElements(List<MediaData> mediaDataList) {
        List<ImageElement> elements = new ArrayList<>();
        for (MediaData media : mediaDataList) {
            elements.add(new ImageElement(media.thumbnail, Uri.encode(media.serverUrl, ":/"), String.valueOf(media.fileType),
                    media.filename, String.valueOf(media.fileWidth), String.valueOf(media.fileHeight), media.fileDuration,
                    media.fileSize));
        }
        return elements;
    }

    /**
     * Empty or null values are not added.
     */
    private static void addProperty(Message message, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            JivePropertiesManager.addProperty(message, name, value);
        }
    }

    /**
     * Queues a text message and sends the queue; returns the packet id of the new row.
     */
    @Override
    public String sendMessage(String user, String message, int msgType) {
        // Here msgType is the room flag: 1 makes it a room message. The row is queued and then
        // sent at once when logged in; the returned pid is valid either way.
        ContentValues values = newOutgoingRow(mService, user, message, msgType == 1 ? "9" : "1", msgType, false, "", -1, "");
        insertOutgoingRow(mContentResolver, mService, values, user, message, msgType, false, "", "");
        sendOfflineMessages();
        return values.getAsString("pid");
    }

    @Override
    public String sendImageMessage(String user, String from, String pid, String rArray, String imgdir, String thumbImg,
            String imgTitle, String contactNo, String roomJid, String userName, String imageformat, int filesize,
            String filePath, boolean isGroup) {
        // The pid argument is passed as the row id, so an outgoing row with that _id is updated;
        // otherwise a new image row is inserted. imgdir is the remote url and imgTitle the file
        // name.
        sendOfflineImageMessage(mContentResolver, mService, pid, isGroup ? roomJid : user, MARKER_IMAGE,
                NeeoUtils.readableFileSize(filesize), "", "", imgdir, filePath, thumbImg, "2", "1", isGroup ? 1 : 0,
                imgTitle, false, false, "", "", filePath);
        sendOfflineMessages();
        return pid;
    }

    @Override
    public String sendAudioMessage(String user, String from, String pid, String filePath, String countryCode, int duration,
            String gps_lat, boolean incoming, boolean encrypted, String fromName, String roomJID, String userName) {
        // A non-empty roomJID makes it a room recording, sent to the room.
        boolean isGroup = !TextUtils.isEmpty(roomJID);
        sendOfflineFileMessage(mContentResolver, mService, pid, isGroup ? roomJID : user, gps_lat, filePath, "1",
                isGroup ? 1 : 0, fromName, true, false, String.valueOf(duration), "", "0", false, "", "", false, "", "",
                "", "", "");
        sendOfflineMessages();
        return pid;
    }

    /**
     * Sends a chat state (the ordinal of ChatState: active, composing, paused, inactive, gone) to a
     * contact or room; returns "1" when sent, "0" otherwise.
     */
    @Override
    public String sendChatStateChange(String jid, int state) {
        // Returns "0" when offline, for a null jid, when the room cannot be joined, or on any
        // error.
        if (!isAuthenticated() || jid == null) {
            return "0";
        }
        try {
            ChatState[] states = ChatState.values();
            // The state is clamped into the enum's range, so -1 gives the first value and 9 the
            // last.
            ChatState chatState = states[Math.max(0, Math.min(state, states.length - 1))];
            Message message = new Message();
            message.addExtension(new ChatStateExtension(chatState));
            // Room jids go through the joined room as groupchat, and other jids go directly to the
            // bare jid. The message has no body, so handleIncomingMessage on the other side treats
            // it only as a chat state.
            if (isRoomJid(jid)) {
                MultiUserChat muc = joinedRoom(jid);
                if (muc == null) {
                    return "0";
                }
                message.setType(Message.Type.groupchat);
                muc.sendMessage(message);
            } else {
                message.setTo(JidCreate.entityBareFrom(jid));
                message.setType(Message.Type.chat);
                mXMPPConnection.sendStanza(message);
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Tells the sender that the user has read the message id (and all before it). For a group
     * message the marker goes to its author with the room in "group_jid".
     */
    public void sendReadMarker(String messageId, String parentPacketId, String toJid) {
        sendMarker(new ChatMarkersElements.ReadExtension(messageId), messageId, parentPacketId, toJid);
    }

    /**
     * Tells the chat partner (or the room) that the sender deleted the messages; packetIds is one
     * id or a comma separated list ending in a comma.
     */
    public void sendDeleteMarker(String packetIds, String toJid) {
        if (!isAuthenticated() || TextUtils.isEmpty(packetIds) || toJid == null) {
            return;
        }
        try {
            Message message = new Message();
            // The list travels as given; the receiver strips one trailing comma before splitting
            // it.
            message.addExtension(new ChatMarkersElements.DeleteMessageExtension(packetIds));
            if (isRoomJid(toJid)) {
                MultiUserChat muc = joinedRoom(toJid);
                if (muc == null) {
                    return;
                }
                // In a room the author's bare jid goes along, as for room messages.
                addProperty(message, PROP_FROM_JID, myBareJid());
                message.setType(Message.Type.groupchat);
                muc.sendMessage(message);
            } else {
                message.setTo(JidCreate.entityBareFrom(toJid));
                message.setType(Message.Type.chat);
                mXMPPConnection.sendStanza(message);
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "delete marker " + e.getMessage());
        }
    }

    private void sendMarker(org.jivesoftware.smack.packet.ExtensionElement marker, String messageId,
            String parentPacketId, String toJid) {
        // Nothing is sent when offline, without an id, or without a target.
        if (!isAuthenticated() || TextUtils.isEmpty(messageId) || toJid == null) {
            return;
        }
        try {
            Message message = new Message();
            // Always of type chat, also for room messages: group markers go to the author's own
            // jid, not through the room, so other members never see them.
            message.setType(Message.Type.chat);
            message.addExtension(marker);
            addProperty(message, PROP_PARENT_ID, parentPacketId);
            if (isRoomJid(toJid)) {
                // The author is looked up from the stored row; without a row or a from_name, no
                // marker is sent.
                String author = authorOfMessage(toJid, messageId);
                if (author == null) {
                    return;
                }
                addProperty(message, PROP_GROUP_JID, toJid);
                message.setTo(JidCreate.entityBareFrom(author));
            } else {
                message.setTo(JidCreate.entityBareFrom(toJid));
            }
            mXMPPConnection.sendStanza(message);
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "marker " + e.getMessage());
        }
    }

    /** The bare jid of who wrote the group message, from its from_name. */
    private String authorOfMessage(String roomJid, String packetId) {
        // A group row's from_name holds the author's local part, so the server domain is added:
        // "12345" becomes "12345@" plus mConfig.server. A value that already contains "@" is used
        // as is.
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"from_name"},
                    "jid = ? AND pid = ?", new String[]{roomJid, packetId}, null);
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                String from = cursor.getString(0);
                return from.contains("@") ? from : from + "@" + mConfig.server;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // Receiving
    // ------------------------------------------------------------------------------------------

    private void handleIncomingMessage(Message message) {
        // The order of the checks decides what a stanza is: errors first, then markers, then
        // body-less chat states, then room events and invitations, and only then a stored message.
        // A marker or event stanza therefore never becomes a chat row.
        if (message.getType() == Message.Type.error) {
            handleMessageError(message);
            return;
        }
        if (message.getFrom() == null) {
            return;
        }
        if (handleMarkers(message)) {
            return;
        }
        boolean isGroup = message.getType() == Message.Type.groupchat;
        org.jivesoftware.smack.packet.ExtensionElement chatState = message.getExtension(ChatStateExtension.NAMESPACE);
        // A chat state that comes with a body is not broadcast; the message falls through and is
        // stored.
        if (chatState instanceof ChatStateExtension && message.getBody() == null) {
            broadcastChatState(message, ((ChatStateExtension) chatState).getChatState(), isGroup);
            return;
        }
        Object event = JivePropertiesManager.getProperty(message, PROP_MUC_EVENT);
        if (isGroup && event != null) {
            handleRoomEvent(message, String.valueOf(event));
            return;
        }
        // A one-to-one message with any other muc_event value is handled as a plain message.
        if (!isGroup && EVENT_INVITE.equals(event)) {
            handleInvitation(message);
            return;
        }
        String body = message.getBody();
        // A stanza that matched nothing above and has no body is dropped.
        if (body == null) {
            return;
        }
        String packetId = message.getStanzaId();
        if (isGroup) {
            handleGroupMessage(message, body, packetId);
        } else {
            handleChatMessage(message, body, packetId);
        }
    }

    /**
     * Tells the open chat and the chats list (the "myBroacast" receivers) that the contact types
     * (composing) or records a voice note (paused), or stopped; in a group the typer is the
     * member's nickname in the room.
     */
    private void broadcastChatState(Message message, ChatState state, boolean isGroup) {
        // In a one-to-one chat the typer is the sender's bare jid. In a room it is the nickname
        // taken from the resource, and the user's own nickname echoed by the room is ignored.
        String typerJid = message.getFrom().asBareJid().toString();
        String typer = typerJid;
        if (isGroup) {
            typer = message.getFrom().getResourceOrNull() == null ? "" : message.getFrom().getResourceOrNull().toString();
            if (typer.isEmpty() || localPart(typer).equals(mConfig.userName)) {
                return;
            }
        }
        Intent intent = new Intent("myBroacast");
        intent.putExtra("TYPER_JID", typerJid);
        // In a room the nickname becomes a jid first, so "12345" is looked up as "12345@" plus the
        // server.
        intent.putExtra("TYPERNAME", lookUpName(bareJidOf(typer)));
        // composing sets isTypingStatus and paused sets isRecording; any other state sends both as
        // false.
        intent.putExtra("isTypingStatus", state == ChatState.composing);
        intent.putExtra("isRecording", state == ChatState.paused);
        intent.putExtra("isNearbyMe", false);
        LocalBroadcastManager.getInstance(mService).sendBroadcast(intent);
    }

    private void handleChatMessage(Message message, String body, String packetId) {
        // A packet id already stored for this jid is skipped, so a message delivered again is
        // stored once.
        String jid = message.getFrom().asBareJid().toString();
        if (packetId != null && messageExists(jid, packetId)) {
            return;
        }
        boolean isNearby = Boolean.TRUE.equals(JivePropertiesManager.getProperty(message, PROP_NEARBY));
        String nearbyName = stringProperty(message, PROP_NEARBY_NAME);
        String msgType = stringProperty(message, PROP_MSG_TYPE);
        // Without msg_type the message counts as text, type "1".
        if (TextUtils.isEmpty(msgType)) {
            msgType = "1";
        }
        // The row's date is the time of arrival given by now().
        long time = now(mService);
        storeIncomingMessage(message, jid, body, packetId, msgType, 0, isNearby ? nearbyName : "", isNearby, time);
        String name = isNearby ? nearbyName : "";
        if (!isNearby) {
            name = lookUpName(jid);
        }
        // Discussion replies, which carry a parent id, do not update the recent list.
        if (stringProperty(message, PROP_PARENT_ID).isEmpty()) {
            addOfflineChatMessageInRecentDB(mContentResolver, "", "", 0, jid, recentPreview(body, msgType), time,
                    valueOf(packetId), isNearby, name);
        }
        // Delivered: tell the sender at once.
        if (message.hasExtension(ChatMarkersElements.MarkableExtension.ELEMENT, ChatMarkersElements.NAMESPACE) && packetId != null) {
            try {
                Message receipt = new Message(message.getFrom(), Message.Type.chat);
                receipt.addExtension(new ChatMarkersElements.ReceivedExtension(packetId));
                mXMPPConnection.sendStanza(receipt);
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "receipt " + e.getMessage());
            }
        }
        if (mServiceCallBack != null) {
            // The type is passed as an int; a non-numeric type gives 0.
            mServiceCallBack.newMessage(packetId, jid, false, isNearby ? 1 : 0, parseInt(msgType), body, String.valueOf(time));
        }
    }

    private void handleGroupMessage(Message message, String body, String packetId) {
        String roomJid = message.getFrom().asBareJid().toString();
        // The author comes from the from_jid property, or else from the nickname. Messages from
        // the user's own account, which the room echoes back, are skipped.
        String author = stringProperty(message, PROP_FROM_JID);
        if (author.isEmpty() && message.getFrom().getResourceOrNull() != null) {
            author = message.getFrom().getResourceOrNull().toString();
        }
        if (localPart(author).equals(mConfig.userName)) {
            return;
        }
        // Duplicates are skipped by room and packet id, which also drops history the room repeats
        // on rejoin.
        if (packetId != null && RoomDetails.doesMessageExist(mContentResolver, roomJid, packetId)) {
            return;
        }
        String msgType = stringProperty(message, PROP_MSG_TYPE);
        if (TextUtils.isEmpty(msgType)) {
            // Without msg_type a room message counts as type "9".
            msgType = "9";
        }
        long time = now(mService);
        // from_name gets the author's local part, which authorOfMessage later turns back into a
        // jid for read markers.
        storeIncomingMessage(message, roomJid, body, packetId, msgType, 1, localPart(author), false, time);
        RoomDetails.updateRoomLastMessageDate(mContentResolver, roomJid, RoomDetails.getCurrentGMTTimeString(time), time);
        if (stringProperty(message, PROP_PARENT_ID).isEmpty()) {
            // The room record is read by index: 1 is the admin and 2 the title; missing entries
            // give "".
            ArrayList<String> room = RoomDetails.getRoomDetails(mContentResolver, roomJid);
            String title = room.size() > 2 ? room.get(2) : "";
            String admin = room.size() > 1 ? room.get(1) : "";
            addOfflineChatMessageInRecentDB(mContentResolver, admin, title, 1, roomJid, recentPreview(body, msgType), time,
                    valueOf(packetId), false, title);
        }
        // A received marker goes straight to the author with the room in group_jid, whether or not
        // the message was markable.
        if (!author.isEmpty() && packetId != null) {
            try {
                Message receipt = new Message(JidCreate.entityBareFrom(bareJidOf(author)), Message.Type.chat);
                receipt.addExtension(new ChatMarkersElements.ReceivedExtension(packetId));
                JivePropertiesManager.addProperty(receipt, PROP_GROUP_JID, roomJid);
                mXMPPConnection.sendStanza(receipt);
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "group receipt " + e.getMessage());
            }
        }
        if (mServiceCallBack != null) {
            mServiceCallBack.newMessage(packetId, roomJid, true, 0, parseInt(msgType), body, String.valueOf(time));
        }
    }

    /**
     * Writes an incoming message row from the body and properties. Media rows are left for
     * FileDownloadService (is_downloading "0"); multi-media parts go to the media table.
     */
    private void storeIncomingMessage(Message message, String jid, String body, String packetId, String msgType, int isMuc,
            String fromName, boolean isNearby, long time) {
        // Media and attachment types, and multi-media parents, get is_downloading "0"; all other
        // rows get "1". Media and grouped messages also start FileDownloadService.
        boolean isMedia = NeeoUtils.isMediaTypeMessage(msgType) || NeeoUtils.isAttachmentFileMessage(msgType);
        String replyId = stringProperty(message, PROP_REPLY_ID);
        Object discussion = JivePropertiesManager.getProperty(message, PROP_DISCUSSION);
        ContentValues values = new ContentValues();
        values.put("date", time);
        values.put("from_me", 0);
        values.put("jid", jid);
        values.put("message", body);
        values.put("tr_message", "");
        values.put("read", 0);
        values.put("pid", valueOf(packetId));
        values.put("ori_trans", 0);
        values.put("langcode", "");
        values.put("msg_type", msgType);
        values.put("group_chat", String.valueOf(isMuc));
        values.put("from_name", fromName);
        values.put("is_nearby_me", isNearby ? 1 : 0);
        values.put("file_size", stringProperty(message, PROP_FILE_SIZE));
        values.put("file_width", stringProperty(message, PROP_FILE_WIDTH));
        values.put("file_height", stringProperty(message, PROP_FILE_HEIGHT));
        values.put("server_media_url", stringProperty(message, PROP_SERVER_URL));
        values.put("thumbnail", stringProperty(message, PROP_THUMBNAIL));
        values.put("file_name", stringProperty(message, PROP_FILE_NAME));
        values.put("duration", stringProperty(message, PROP_DURATION));
        values.put("is_downloading", isMedia || NeeoUtils.isMultiMediaMessage(msgType) ? "0" : "1");
        if (NeeoUtils.isReplyMessage(replyId)) {
            values.put("reply_packet_id", replyId);
            values.put("reply_packet_type", stringProperty(message, PROP_REPLY_TYPE));
            values.put("reply_packet_body", stringProperty(message, PROP_REPLY_BODY));
            values.put("reply_packet_no", stringProperty(message, PROP_REPLY_NO));
        }
        if (!stringProperty(message, PROP_CAPTION).isEmpty()) {
            values.put("message_caption", stringProperty(message, PROP_CAPTION));
        }
        // Only a positive Integer counts; a discussion count sent as any other type is dropped.
        if (discussion instanceof Integer && (Integer) discussion > 0) {
            values.put("is_discussion", (Integer) discussion);
        }
        String parentId = stringProperty(message, PROP_PARENT_ID);
        if (!parentId.isEmpty()) {
            values.put("parent_packet_id", parentId);
        }
        GroupedImageExtension grouped = message.getExtension(GroupedImageExtension.ELEMENT_NAME, GroupedImageExtension.NAMESPACE);
        // The parts are inserted under the packet id before the parent row. After the insert they
        // get the new row's _id as their parent, so both steps need a packet id.
        if (grouped != null && packetId != null) {
            DBUtils.insertIncomingMultiMediaMessages(mService, packetId, grouped.getImageElementList());
        }
        Uri inserted = mContentResolver.insert(NeeoChatProvider.CONTENT_URI, values);
        if (grouped != null && inserted != null && packetId != null) {
            DBUtils.updateGroupedMediaParentId(mService, packetId, inserted.getLastPathSegment());
        }
        if (!parentId.isEmpty()) {
            // A reply in a discussion raises the count of its parent message.
            DBUtils.updateDiscussionCount(mContentResolver, parentId);
        }
        if (isMedia || grouped != null) {
            mService.startService(new Intent(mService, FileDownloadService.class));
        }
    }

    /**
     * Handles received, read (or displayed) and delete markers; true when the message was one.
     */
    private boolean handleMarkers(Message message) {
        // A message may carry several markers: a delete marker wins, then received, then read or
        // displayed.
        ChatMarkersElements.ReceivedExtension received = ChatMarkersElements.ReceivedExtension.from(message);
        ChatMarkersElements.ReadExtension read = ChatMarkersElements.ReadExtension.from(message);
        ChatMarkersElements.DisplayedExtension displayed = ChatMarkersElements.DisplayedExtension.from(message);
        ChatMarkersElements.DeleteMessageExtension deleted = ChatMarkersElements.DeleteMessageExtension.from(message);
        if (received == null && read == null && displayed == null && deleted == null) {
            return false;
        }
        if (deleted != null) {
            // The deleting side's bare jid, which for a room is the room jid, names the chat whose
            // rows change.
            String jid = message.getFrom().asBareJid().toString();
            applyRemoteDelete(jid, deleted.getId());
            return true;
        }
        String groupJid = stringProperty(message, PROP_GROUP_JID);
        String parentId = stringProperty(message, PROP_PARENT_ID);
        String fromBare = message.getFrom().asBareJid().toString();
        long time = now(mService);
        if (received != null) {
            String id = received.getId();
            // Delivery rows are keyed by group_jid, from_jid and packet id. For a one-to-one
            // marker, group_jid holds the sender's full address as received; for a group marker it
            // holds the room jid.
            recordDelivery(groupJid.isEmpty() ? message.getFrom().toString() : groupJid, fromBare, id,
                    !groupJid.isEmpty(), parentId, "delivery_time", time);
            updateDeliveryState(id, DS_DELIVERED, groupJid);
        } else {
            String id = read != null ? read.getId() : displayed.getId();
            recordDelivery(groupJid.isEmpty() ? message.getFrom().toString() : groupJid, fromBare, id,
                    !groupJid.isEmpty(), parentId, "read_time", time);
            if (groupJid.isEmpty()) {
                // A one-to-one read marker covers every earlier own message in the chat. A group
                // message is seen only once every other member has read it; until then it is at
                // least delivered.
                markReadUpTo(fromBare, id);
            } else if (allMembersRead(groupJid, id)) {
                updateDeliveryState(id, DS_SEEN, groupJid);
            } else {
                updateDeliveryState(id, DS_DELIVERED, groupJid);
            }
        }
        return true;
    }

    /** Synchronized: the async message listener may handle one message's received and read markers at once. */
    private synchronized void recordDelivery(String groupJid, String fromJid, String packetId, boolean isGroup, String parentId,
            String timeColumn, long time) {
        // Updates the time column of the delivery row, or inserts the row. A read also sets
        // delivery_time when none is recorded yet, with -1 counting as none; so a read marker that
        // arrives before its received marker writes both times with the same value.
        ContentValues values = new ContentValues();
        values.put(timeColumn, time);
        if ("read_time".equals(timeColumn)) {
            // A read message has been delivered too.
            Cursor cursor = null;
            try {
                cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, new String[]{"delivery_time"},
                        "group_jid = ? AND from_jid = ? AND message_packet_id = ?", new String[]{groupJid, fromJid, packetId}, null);
                if (cursor == null || !cursor.moveToFirst() || cursor.getLong(0) == -1) {
                    values.put("delivery_time", time);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        int updated = mContentResolver.update(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, values,
                "group_jid = ? AND from_jid = ? AND message_packet_id = ?", new String[]{groupJid, fromJid, packetId});
        if (updated == 0) {
            values.put("group_jid", groupJid);
            values.put("from_jid", fromJid);
            values.put("message_packet_id", packetId);
            values.put("is_group", isGroup ? "1" : "0");
            if (!TextUtils.isEmpty(parentId)) {
                values.put("parent_packet_id", parentId);
            }
            mContentResolver.insert(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, values);
        }
    }

    /** Raises the delivery state of my message packetId; it never goes down. */
    private void updateDeliveryState(String packetId, int state, String groupJid) {
        // Raises own rows only: the condition keeps read between 1 and state minus 1 and leaves
        // out 3. For state 2 only rows at 1 change; for state 4, rows at 1 or 2 do. A late
        // received marker therefore cannot lower a seen row, and pending rows at 0 are untouched.
        ContentValues values = new ContentValues();
        values.put("read", state);
        String where = "pid = ? AND from_me = 1 AND read >= " + DS_SENT + " AND read < ? AND read != 3";
        mContentResolver.update(NeeoChatProvider.CONTENT_URI, values, where, new String[]{packetId, String.valueOf(state)});
    }

    /** A read marker covers the message and every earlier one I sent in that chat. */
    private void markReadUpTo(String jid, String packetId) {
        // Finds the _id of the marked row in this chat, then sets every own row up to that _id
        // that is at 1 or 2 to 4. Example: rows 10 (at 1), 11 (at 2) and 12 (at 1) with a marker
        // for 11 turn 10 and 11 to 4 and leave 12. An unknown id changes nothing.
        Cursor cursor = null;
        long rowId = -1;
        try {
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"_id"},
                    "jid = ? AND pid = ?", new String[]{jid, packetId}, null);
            if (cursor != null && cursor.moveToFirst()) {
                rowId = cursor.getLong(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (rowId == -1) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("read", DS_SEEN);
        mContentResolver.update(NeeoChatProvider.CONTENT_URI, values,
                "jid = ? AND from_me = 1 AND _id <= ? AND read IN (" + DS_SENT + "," + DS_DELIVERED + ")",
                new String[]{jid, String.valueOf(rowId)});
    }

    /**
     * Counts the other members in the stored participants (index 3), leaving out the user's own
     * jid, and compares that count with the delivery rows that have a read time. Example:
     * "a@s,b@s,me@s," gives 2, so two read rows make the message seen. A room with no other member
     * never counts as read.
     */
    private boolean allMembersRead(String roomJid, String packetId) {
        ArrayList<String> room = RoomDetails.getRoomDetails(mContentResolver, roomJid);
        if (room.size() < 4 || room.get(3) == null) {
            return false;
        }
        int others = 0;
        for (String member : room.get(3).split(",")) {
            if (!member.trim().isEmpty() && !localPart(member.trim()).equals(mConfig.userName)) {
                others++;
            }
        }
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, new String[]{"_id"},
                    "group_jid = ? AND message_packet_id = ? AND read_time != -1", new String[]{roomJid, packetId}, null);
            return cursor != null && others > 0 && cursor.getCount() >= others;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The other side deleted messages: they become deleted-message rows here too. */
    private void applyRemoteDelete(String jid, String packetIds) {
        if (TextUtils.isEmpty(packetIds)) {
            return;
        }
        // One trailing comma is cut before splitting, so "p1,p2," gives p1 and p2.
        String list = packetIds.endsWith(",") ? packetIds.substring(0, packetIds.length() - 1) : packetIds;
        String[] ids = list.split(",");
        for (String id : ids) {
            String type = null;
            Cursor cursor = null;
            try {
                cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"msg_type"},
                        "jid = ? AND pid = ?", new String[]{jid, id}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    type = cursor.getString(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Ids not stored for this jid, and rows already marked deleted, are skipped.
            if (type == null || DELETED_MESSAGE_TYPE.equals(type)) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("msg_type", DELETED_MESSAGE_TYPE);
            // The old type is kept in reply_packet_type.
            values.put("reply_packet_type", type);
            mContentResolver.update(NeeoChatProvider.CONTENT_URI, values, "jid = ? AND pid = ?", new String[]{jid, id});
        }
        ContentValues recent = new ContentValues();
        recent.put("rlast_message", MARKER_DELETED);
        // Recent rows whose last packet is the list's last id show the deleted marker, in both the
        // normal and the nearby list.
        String lastId = ids[ids.length - 1];
        mContentResolver.update(NeeoContactsProvider.RECENT_CONTENT_URI, recent, "rlast_pid = ?", new String[]{lastId});
        mContentResolver.update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, recent, "rlast_pid = ?", new String[]{lastId});
    }

    private void handleMessageError(Message message) {
        // An error without an id cannot be matched to a row and is ignored.
        if (message.getStanzaId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The own row with that pid becomes failed (3), which later markers do not change.
        values.put("read", 3);
        mContentResolver.update(NeeoChatProvider.CONTENT_URI, values, "pid = ? AND from_me = 1",
                new String[]{message.getStanzaId()});
        if (mServiceCallBack != null) {
            String from = message.getFrom() != null ? message.getFrom().asBareJid().toString() : "";
            // The error condition's ordinal is passed as the code, or 0 when there is none; the
            // state argument is 3.
            int code = message.getError() != null && message.getError().getCondition() != null
                    ? message.getError().getCondition().ordinal() : 0;
            mServiceCallBack.messageError(message.getStanzaId(), from, isRoomJid(from), code, 3,
                    message.getError() != null ? message.getError().getDescriptiveText() : "");
        }
    }

    /**
     * Picks the recent-list preview: a marker for each media, location, sticker, GIF and contact
     * type, checked in this order, and the body itself for text and unknown types.
     */
    private String recentPreview(String body, String msgType) {
        if (NeeoUtils.isImageMessage(msgType)) return MARKER_IMAGE;
        if (NeeoUtils.isAudioRecordingMessage(msgType)) return MARKER_VOICE;
        if (NeeoUtils.isAudioFileMessage(msgType)) return MARKER_AUDIO;
        if (NeeoUtils.isVideoMessage(msgType)) return MARKER_VIDEO;
        if (NeeoUtils.isAttachmentFileMessage(msgType)) return MARKER_DOCUMENT;
        if (NeeoUtils.isLiveLocationMessage(msgType)) return MARKER_LIVE_LOCATION;
        if (NeeoUtils.isLocationMessage(msgType)) return MARKER_LOCATION;
        if (NeeoUtils.isEmojiMessage(msgType)) return MARKER_STICKER;
        if (NeeoUtils.isGifMessage(msgType)) return MARKER_GIF;
        if (NeeoUtils.isContactMessage(msgType)) return MARKER_CONTACT;
        return body;
    }

    private boolean messageExists(String jid, String packetId) {
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"_id"}, "jid = ? AND pid = ?",
                    new String[]{jid, packetId}, null);
            return cursor != null && cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Falls back to "+" and the local part when no contact has a name, for example "+12345" for
     * "12345@host".
     */
    private String lookUpName(String jid) {
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoContactsProvider.CONTENT_URI, new String[]{"contact_name"},
                    "contact_jid = ?", new String[]{jid}, null);
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "+" + localPart(jid);
    }

    // ------------------------------------------------------------------------------------------
    // Roster, blocking, last activity
    // ------------------------------------------------------------------------------------------

    @Override
    public void addRosterItem(String userJID, String alias, String group) throws NeeoException {
        // Roster methods throw NeeoException when offline or when Smack fails, unlike the group
        // methods, which answer with codes.
        if (!isAuthenticated()) {
            throw new NeeoException("Not connected");
        }
        try {
            // An empty group gives an entry with no group.
            Roster.getInstanceFor(mXMPPConnection).createEntry(JidCreate.bareFrom(userJID), alias,
                    TextUtils.isEmpty(group) ? null : new String[]{group});
        } catch (Exception e) {
            throw new NeeoException(e.getMessage());
        }
    }

    @Override
    public void removeRosterItem(String user) throws NeeoException {
        if (!isAuthenticated()) {
            throw new NeeoException("Not connected");
        }
        try {
            Roster roster = Roster.getInstanceFor(mXMPPConnection);
            RosterEntry entry = roster.getEntry(JidCreate.bareFrom(user));
            if (entry != null) {
                roster.removeEntry(entry);
            }
        } catch (Exception e) {
            throw new NeeoException(e.getMessage());
        }
    }

    @Override
    public void renameRosterItem(String user, String newName) throws NeeoException {
        if (!isAuthenticated()) {
            throw new NeeoException("Not connected");
        }
        try {
            RosterEntry entry = Roster.getInstanceFor(mXMPPConnection).getEntry(JidCreate.bareFrom(user));
            if (entry != null) {
                entry.setName(newName);
            }
        } catch (Exception e) {
            throw new NeeoException(e.getMessage());
        }
    }

    @Override
    public void moveRosterItemToGroup(String user, String group) throws NeeoException {
        if (!isAuthenticated()) {
            throw new NeeoException("Not connected");
        }
        try {
            Roster roster = Roster.getInstanceFor(mXMPPConnection);
            RosterEntry entry = roster.getEntry(JidCreate.bareFrom(user));
            if (entry != null) {
                // createEntry with the entry's own jid and name replaces its groups with the
                // single new group.
                roster.createEntry(entry.getJid(), entry.getName(), new String[]{group});
            }
        } catch (Exception e) {
            throw new NeeoException(e.getMessage());
        }
    }

    @Override
    public void renameRosterGroup(String group, String newGroup) {
        if (!isAuthenticated()) {
            return;
        }
        try {
            org.jivesoftware.smack.roster.RosterGroup rosterGroup = Roster.getInstanceFor(mXMPPConnection).getGroup(group);
            if (rosterGroup != null) {
                rosterGroup.setName(newGroup);
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "renameRosterGroup " + e.getMessage());
        }
    }

    @Override
    public void addRosterGroup(String group) {
        if (isAuthenticated()) {
            // An offline call does nothing.
            Roster.getInstanceFor(mXMPPConnection).createGroup(group);
        }
    }

    @Override
    public String getNameForJID(String jid) {
        if (isAuthenticated()) {
            try {
                RosterEntry entry = Roster.getInstanceFor(mXMPPConnection).getEntry(JidCreate.bareFrom(jid));
                if (entry != null && entry.getName() != null) {
                    return entry.getName();
                }
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "getNameForJID " + e.getMessage());
            }
        }
        // Without a roster name, or when offline, the jid itself is returned.
        return jid;
    }

    /**
     * Sends a presence of the given type ("subscribe", "subscribed", "unsubscribe",
     * "unsubscribed") to the user.
     */
    @Override
    public void sendPresenceRequest(String user, String type) {
        if (!isAuthenticated()) {
            return;
        }
        try {
            // Presence.Type.valueOf throws for any other string; the exception is caught and only
            // logged.
            Presence presence = new Presence(Presence.Type.valueOf(type));
            presence.setTo(JidCreate.bareFrom(user));
            mXMPPConnection.sendStanza(presence);
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "presence request " + e.getMessage());
        }
    }

    /**
     * Blocks the users with the blocking command, or unblocks them when unblock is set (as the
     * app's callers pass it: true for unblock, false for block); "1" done, "2" refused by the
     * server, "0" not connected.
     */
    public String blockUser(List<String> users, boolean unblock) {
        // A user that JidCreate cannot parse, or a list the server refuses, answers "2".
        if (!isAuthenticated()) {
            return "0";
        }
        try {
            List<Jid> jids = new ArrayList<>();
            for (String user : users) {
                jids.add(JidCreate.bareFrom(user));
            }
            BlockingCommandManager manager = BlockingCommandManager.getInstanceFor(mXMPPConnection);
            if (unblock) {
                manager.unblockContacts(jids);
            } else {
                manager.blockContacts(jids);
            }
            return "1";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "block " + e.getMessage());
            return "2";
        }
    }

    /**
     * The blocked users, comma separated; "" when none or not connected.
     */
    public String getBlockedUsers() {
        if (!isAuthenticated()) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            // The jids are joined with commas and no trailing comma.
            for (Jid jid : BlockingCommandManager.getInstanceFor(mXMPPConnection).getBlockList()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(jid.toString());
            }
            return sb.toString();
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "block list " + e.getMessage());
            return "";
        }
    }

    /**
     * "online" when the user is available, otherwise the time of the last activity in epoch
     * milliseconds; null when unknown.
     */
    @Override
    public String getLastActivityTime(String userJID) {
        if (!isAuthenticated() || userJID == null) {
            return null;
        }
        try {
            BareJid jid = JidCreate.bareFrom(userJID);
            // An available presence in the roster answers "online" without asking the server.
            Presence presence = Roster.getInstanceFor(mXMPPConnection).getPresence(jid);
            if (presence != null && presence.isAvailable()) {
                return "online";
            }
            LastActivity lastActivity = LastActivityManager.getInstanceFor(mXMPPConnection).getLastActivity(jid);
            // A negative idle time means unknown and answers null.
            if (lastActivity.getIdleTime() < 0) {
                return null;
            }
            // Idle seconds become a point in time: now at 1,000,000 ms with 60 seconds idle gives
            // "940000".
            return String.valueOf(now(mService) - lastActivity.getIdleTime() * 1000L);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------------------------------
    // Groups and channels
    // ------------------------------------------------------------------------------------------

    @Override
    public String createGroup(List<String> participants, String name, String imageLink, String userName, int hasImage) {
        // Passes userName on as userJid, name as title and imageLink as roomJID, with no channel.
        return createGroup(participants, userName, name, imageLink, hasImage, false, 0, "");
    }

    /**
     * Creates the room, stores it and invites the participants. roomJID may be a bare room id.
     */
    public String createGroup(List<String> participants, String userJid, String title, String roomJID, int hasImage,
            boolean isNearby, int isChannel, String channelLink) {
        if (!isAuthenticated()) {
            return "0";
        }
        // A bare id gets "@" and CONSTANTS.SERVICE appended.
        String roomJid = roomJidOf(roomJID);
        try {
            MultiUserChat muc = MultiUserChatManager.getInstanceFor(mXMPPConnection).getMultiUserChat(JidCreate.entityBareFrom(roomJid));
            // The user's name is the nickname; any failure here or later answers "1".
            MultiUserChat.MucCreateConfigFormHandle handle = muc.create(Resourcepart.from(mConfig.userName));
            try {
                // When configuring fails, the room is made instant with the server's default
                // configuration, so creation still goes on.
                configureRoom(muc, title);
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "room configuration " + e.getMessage());
                if (handle != null) {
                    handle.makeInstant();
                }
            }
            String me = myBareJid();
            // Each member becomes a bare jid followed by a comma, with the user last: ["111",
            // "222@s"] gives "111@" plus the server, then "222@s,", then the user's own jid and a
            // comma.
            StringBuilder members = new StringBuilder();
            for (String participant : participants) {
                members.append(bareJidOf(participant)).append(',');
            }
            members.append(me).append(',');
            long time = now(mService);
            String date = RoomDetails.getCurrentGMTTimeString(time);
            // With an image, the icon value is the creation time stamp; otherwise it is empty.
            String icon = hasImage == 1 ? String.valueOf(time) : "";
            // The room is stored before the invitations go out, because sendInvitation reads the
            // stored details.
            saveRoom(roomJid, me, me, title, members.toString(), icon, RoomDetails.ROOM_JOINED, date, time,
                    isChannel > 0 ? valueOf(channelLink) : null);
            for (String participant : participants) {
                sendInvitation(roomJid, participant);
            }
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_INVITATION_ME, title, mConfig.userName, time);
            addOfflineChatMessageInRecentDB(mContentResolver, me, title, 1, roomJid, title, time, "", false, title);
            // Called after the recent row exists, since saveChannelType only updates that row; a
            // value of 0 is not saved.
            saveChannelType(roomJid, isChannel);
            return "2";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "createGroup " + e.getMessage());
            return "1";
        }
    }

    /**
     * Persistent keeps the room after the last member leaves; not members-only lets invited users
     * join without an affiliation; not public keeps the room out of the room list. Fields the
     * server's form lacks are skipped.
     */
    private void configureRoom(MultiUserChat muc, String title) throws Exception {
        Form form = muc.getConfigurationForm();
        Form answer = form.createAnswerForm();
        setFormAnswer(answer, "muc#roomconfig_roomname", title);
        setFormAnswer(answer, "muc#roomconfig_persistentroom", true);
        setFormAnswer(answer, "muc#roomconfig_membersonly", false);
        setFormAnswer(answer, "muc#roomconfig_publicroom", false);
        muc.sendConfigurationForm(answer);
    }

    /**
     * Booleans use the boolean setAnswer and other values their string form; a field missing from
     * the form is left out instead of throwing.
     */
    private static void setFormAnswer(Form answer, String field, Object value) {
        if (answer.getField(field) == null) {
            return;
        }
        if (value instanceof Boolean) {
            answer.setAnswer(field, (Boolean) value);
        } else {
            answer.setAnswer(field, String.valueOf(value));
        }
    }

    /**
     * Adds members: each is invited with the room's details, and the room is told about them.
     * "3" added, "4" not added, "0" not connected.
     */
    public String addMembers(String roomJID, String participants, List<String> newMembers, String admin, boolean isNearby,
            int memberType, String channelLink) {
        // The room is joined first, and "4" is answered when that fails.
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        try {
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc == null) {
                return "4";
            }
            // participants "empty" or null means the stored list is used.
            String members = participants != null && !participants.equalsIgnoreCase("empty") ? participants : currentParticipants(roomJid);
            StringBuilder added = new StringBuilder();
            for (String member : newMembers) {
                String bare = bareJidOf(member);
                // The "bare," test keeps duplicates out of the list, so "a@s," is not added to
                // "a@s,b@s," again; every new member is still named in the event.
                if (!members.contains(bare + ",")) {
                    members = members + bare + ",";
                }
                added.append(bare).append(',');
            }
            // The record is updated before the invitations, which read the stored participants.
            updateRoomParticipants(roomJid, members, null);
            for (String member : newMembers) {
                sendInvitation(roomJid, member);
            }
            Message event = roomEvent(muc, EVENT_ADDED);
            addProperty(event, PROP_EVENT_MEMBERS, added.toString());
            muc.sendMessage(event);
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_OTHER_JOINED_ME, added.toString(), mConfig.userName, now(mService));
            return "3";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "addMembers " + e.getMessage());
            return "4";
        }
    }

    @Override
    public String addMembers(String roomJID, String admin, List<String> participants, String title) {
        // Uses the stored participants and no channel settings.
        return addMembers(roomJID, "empty", participants, admin, false, 0, "");
    }

    /**
     * Joins a channel by its link: stores it with the given details and joins the room; "3"
     * joined.
     */
    public String joinByLink(String roomJID, String participants, List<String> newMembers, String admin, String title,
            String creator, String createDate, String channelName, int memberType) {
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        try {
            long time = now(mService);
            String me = myBareJid();
            String members = valueOf(participants);
            // The user is added to the given members when missing.
            if (!members.contains(me + ",")) {
                members = members + me + ",";
            }
            // The room is stored before joining, so a failed join, answered "1", still leaves it
            // stored.
            saveRoom(roomJid, admin, creator, title, members, "", RoomDetails.ROOM_JOINED, createDate, time, channelName);
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc == null) {
                return "1";
            }
            Message event = roomEvent(muc, EVENT_ADDED);
            addProperty(event, PROP_EVENT_MEMBERS, me + ",");
            muc.sendMessage(event);
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_OTHER_JOINED_ME, me + ",", mConfig.userName, time);
            addOfflineChatMessageInRecentDB(mContentResolver, admin, title, 1, roomJid, title, time, "", false, title);
            saveChannelType(roomJid, memberType);
            return "3";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "joinByLink " + e.getMessage());
            return "1";
        }
    }

    @Override
    public String removeMember(String roomJID, String JID) {
        return removeMember(roomJID, JID, false);
    }

    /**
     * Removes a member: the room is told, which updates every member's record; "7" removed, "8"
     * not removed, "0" not connected.
     */
    public String removeMember(String roomJID, String memberJid, boolean isChannel) {
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        try {
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc == null) {
                return "8";
            }
            String bare = bareJidOf(memberJid);
            // The remaining list: an empty one is stored as "no_more", and null stores nothing.
            String members = RoomDetails.removeJidFromParticipants(bare, mContentResolver, roomJid, "empty");
            Message event = roomEvent(muc, EVENT_REMOVED);
            addProperty(event, PROP_EVENT_MEMBERS, bare);
            muc.sendMessage(event);
            updateRoomParticipants(roomJid, members == null ? null : members.trim().isEmpty() ? "no_more" : members, null);
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_KICKED_ME, bare, mConfig.userName, now(mService));
            return "7";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "removeMember " + e.getMessage());
            return "8";
        }
    }

    @Override
    public String leaveGroup(String roomJID, String userName, String participants, String admin) {
        return leaveGroup(roomJID, participants, "", admin, false);
    }

    /**
     * Leaves the room: the members are told (with a new admin when the admin leaves) and the room
     * is marked left here; "_left" left, "22" the room is gone, "0" not connected.
     */
    public String leaveGroup(String roomJID, String participants, String title, String admin, boolean isChannel) {
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        // When roomLeft gives 2, the method answers "22" without contacting the server.
        if (RoomDetails.roomLeft(mContentResolver, roomJid) == 2) {
            return "22";
        }
        try {
            String me = myBareJid();
            String members = RoomDetails.removeJidFromParticipants(me, mContentResolver, roomJid, "empty");
            ArrayList<String> room = RoomDetails.getRoomDetails(mContentResolver, roomJid);
            // The admin comes from the stored record, or else from the argument; a successor is
            // picked from the remaining members only when the user is the admin.
            String currentAdmin = room.size() > 1 ? room.get(1) : admin;
            String newAdmin = null;
            if (me.equalsIgnoreCase(currentAdmin) && members != null) {
                newAdmin = RoomDetails.getNewAdminJid(mContentResolver, me, roomJid, members);
            }
            // The event has to go before leave, since after leaving the user can no longer send to
            // the room. When the room cannot be joined, the local record is still marked left.
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc != null) {
                Message event = roomEvent(muc, EVENT_LEFT);
                addProperty(event, PROP_EVENT_MEMBERS, me);
                addProperty(event, PROP_ROOM_ADMIN, newAdmin);
                muc.sendMessage(event);
                muc.leave();
            }
            new UpdateRoomDetailsTask(mContentResolver, roomJid, newAdmin, null, null,
                    members == null ? null : members.trim().isEmpty() ? "no_more" : members, null, RoomDetails.ROOM_LEFT,
                    null, null).doInBackground();
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_LEFT_ME, me, mConfig.userName, now(mService));
            return RoomDetails.ROOM_LEFT;
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "leaveGroup " + e.getMessage());
            return "1";
        }
    }

    /**
     * Removes the room from the server (the members are told first) and marks it left here.
     */
    @Override
    public void destroyGroup(String roomJID) {
        // The local record is marked left even when offline or when the server call fails.
        String roomJid = roomJidOf(roomJID);
        if (isAuthenticated()) {
            try {
                MultiUserChat muc = joinedRoom(roomJid);
                if (muc != null) {
                    // The members get the destroyed event before the room disappears.
                    muc.sendMessage(roomEvent(muc, EVENT_DESTROYED));
                    muc.destroy("", null);
                }
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "destroyGroup " + e.getMessage());
            }
        }
        new UpdateRoomDetailsTask(mContentResolver, roomJid, null, null, null, null, null, RoomDetails.ROOM_LEFT,
                null, null).doInBackground();
    }

    @Override
    public String changeGroupTitle(String roomJID, String title) {
        return changeGroupTitle(roomJID, title, false);
    }

    /** "5" changed, "6" not changed, "0" not connected. */
    public String changeGroupTitle(String roomJID, String title, boolean isChannel) {
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        try {
            // The title is sent first, then stored in the room record and in the chat and recent
            // rows, and an event row is added.
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc == null) {
                return "6";
            }
            Message event = roomEvent(muc, EVENT_TITLE);
            addProperty(event, PROP_ROOM_TITLE, title);
            muc.sendMessage(event);
            new UpdateRoomDetailsTask(mContentResolver, roomJid, null, null, title, null, null, null, null, null).doInBackground();
            RoomDetails.updateRoomTitleInChatAndRecents(mContentResolver, roomJid, title);
            addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_SUBJECT_CHANGED_ME, title, mConfig.userName, now(mService));
            return "5";
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "changeGroupTitle " + e.getMessage());
            return "6";
        }
    }

    @Override
    public String changeIcon(String roomJID, String iconLink) {
        return changeIcon(roomJID, iconLink, false);
    }

    /** iconLink is the time stamp of the new icon; "11" changed, "12" not changed. */
    public String changeIcon(String roomJID, String iconLink, boolean isChannel) {
        return iconEvent(roomJID, iconLink, EVENT_ICON_CHANGED, NeeoDatabaseConstants.MUC_ICON_CHANGED_ME, "11", "12");
    }

    @Override
    public String removeIcon(String roomJID, String iconLink) {
        return removeIcon(roomJID, iconLink, false);
    }

    /** "13" removed, "14" not removed. */
    public String removeIcon(String roomJID, String iconLink, boolean isChannel) {
        return iconEvent(roomJID, iconLink, EVENT_ICON_REMOVED, NeeoDatabaseConstants.MUC_ICON_REMOVED_ME, "13", "14");
    }

    /**
     * Shared by changeIcon and removeIcon: for removal the event name makes the icon "", and done
     * and failed are the caller's answer codes.
     */
    private String iconEvent(String roomJID, String iconLink, String eventName, String rowType, String done, String failed) {
        if (!isAuthenticated()) {
            return "0";
        }
        String roomJid = roomJidOf(roomJID);
        try {
            MultiUserChat muc = joinedRoom(roomJid);
            if (muc == null) {
                return failed;
            }
            String icon = EVENT_ICON_REMOVED.equals(eventName) ? "" : valueOf(iconLink);
            Message event = roomEvent(muc, eventName);
            addProperty(event, PROP_ROOM_ICON, icon);
            muc.sendMessage(event);
            saveRoomIcon(roomJid, icon);
            addRoomEventRow(roomJid, rowType, "", mConfig.userName, now(mService));
            return done;
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, eventName + " " + e.getMessage());
            return failed;
        }
    }

    /**
     * Tells the members of a channel that a setting changed: key names it ("Type",
     * "Discussion"), info is its JSON.
     */
    public void updateChannelInfo(String roomJID, String key, String info) {
        // Only the room is told; nothing is stored here, and receiving members only log it in
        // handleRoomEvent.
        if (!isAuthenticated()) {
            return;
        }
        try {
            MultiUserChat muc = joinedRoom(roomJidOf(roomJID));
            if (muc == null) {
                return;
            }
            Message event = roomEvent(muc, EVENT_CHANNEL_INFO);
            addProperty(event, PROP_CHANNEL_KEY, key);
            addProperty(event, PROP_CHANNEL_INFO, info);
            muc.sendMessage(event);
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "updateChannelInfo " + e.getMessage());
        }
    }

    /**
     * Joins the room again after a push said it has news; roomId may be a bare room id.
     */
    public void rejoinRoom(String roomId) {
        if (isAuthenticated() && !TextUtils.isEmpty(roomId)) {
            joinedRoom(roomJidOf(roomId));
        }
    }

    /** Joins every room the user is a member of, asking for the messages since the last one. */
    private void rejoinRooms() {
        // The joined rooms are read and the cursor closed before joining, since each join waits
        // for the server.
        List<String> rooms = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, new String[]{"room_jid"},
                    "room_joined = ?", new String[]{RoomDetails.ROOM_JOINED}, null);
            while (cursor != null && cursor.moveToNext()) {
                rooms.add(cursor.getString(0));
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "rooms " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        for (String room : rooms) {
            joinedRoom(room);
        }
    }

    /** The joined room; joins it first when needed. Null when it cannot be joined. */
    private MultiUserChat joinedRoom(String roomJid) {
        // Joining asks for the history since the last stored row plus 1 ms, so that row is not
        // sent again: a last row at 5000 asks from 5001. A room with no stored row asks for no
        // history.
        try {
            MultiUserChat muc = MultiUserChatManager.getInstanceFor(mXMPPConnection).getMultiUserChat(JidCreate.entityBareFrom(roomJid));
            if (!muc.isJoined()) {
                MucEnterConfiguration.Builder builder = muc.getEnterConfigurationBuilder(Resourcepart.from(mConfig.userName));
                long since = lastRoomMessageTime(roomJid);
                if (since > 0) {
                    builder.requestHistorySince(new Date(since + 1));
                } else {
                    builder.requestNoHistory();
                }
                // join waits for the server. Any failure answers null, which callers turn into
                // their failure codes or a row that stays pending.
                muc.join(builder.build());
            }
            return muc;
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "join " + roomJid + " " + e.getMessage());
            return null;
        }
    }

    private void leaveRoom(String roomJid) {
        try {
            MultiUserChat muc = MultiUserChatManager.getInstanceFor(mXMPPConnection).getMultiUserChat(JidCreate.entityBareFrom(roomJid));
            if (muc.isJoined()) {
                muc.leave();
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "leave " + roomJid + " " + e.getMessage());
        }
    }

    /**
     * Own pending rows are left out, as they have not reached the room yet; 0 means there is no
     * row. The LIMIT is appended to the sort order argument.
     */
    private long lastRoomMessageTime(String roomJid) {
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"date"},
                    "jid = ? AND NOT (from_me = 1 AND read = " + DS_NEW + ")",
                    new String[]{roomJid}, "date DESC LIMIT 1");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "last room message " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /** Someone added me to a room: store it from the invitation's details and join it. */
    private void handleInvitation(Message message) {
        String roomJid = stringProperty(message, PROP_ROOM_JID);
        // Ignored without a room jid, or when RoomDetails.roomLeft gives 0 for the room.
        if (roomJid.isEmpty() || RoomDetails.roomLeft(mContentResolver, roomJid) == 0) {
            return;
        }
        String title = stringProperty(message, PROP_ROOM_TITLE);
        String admin = stringProperty(message, PROP_ROOM_ADMIN);
        String creator = stringProperty(message, PROP_ROOM_CREATOR);
        String participants = stringProperty(message, PROP_ROOM_PARTICIPANTS);
        String me = myBareJid();
        // The user is added to the participants when missing.
        if (!RoomDetails.hasEntry(participants, me)) {
            participants = participants + me + ",";
        }
        long time = now(mService);
        String channelLink = stringProperty(message, PROP_CHANNEL_LINK);
        saveRoom(roomJid, admin, creator, title, participants, stringProperty(message, PROP_ROOM_ICON),
                RoomDetails.ROOM_JOINED, stringProperty(message, PROP_ROOM_DATE), time,
                channelLink.isEmpty() ? null : channelLink);
        joinedRoom(roomJid);
        addRoomEventRow(roomJid, NeeoDatabaseConstants.MUC_INVITATION, title,
                localPart(message.getFrom().asBareJid().toString()), time);
        addOfflineChatMessageInRecentDB(mContentResolver, admin, title, 1, roomJid, title, time, "", false, title);
        if (mServiceCallBack != null) {
            // The callback gets type 4 and the room title.
            mServiceCallBack.newMessage("", roomJid, true, 0, 4, title, String.valueOf(time));
        }
    }

    /** A member changed the room: update the record here and keep a row about it. */
    private void handleRoomEvent(Message message, String event) {
        String roomJid = message.getFrom().asBareJid().toString();
        // The actor is from_jid's local part, or else the nickname; the user's own events, echoed
        // by the room, are ignored.
        String actor = localPart(stringProperty(message, PROP_FROM_JID));
        if (actor.isEmpty() && message.getFrom().getResourceOrNull() != null) {
            actor = message.getFrom().getResourceOrNull().toString();
        }
        if (actor.equals(mConfig.userName)) {
            return;
        }
        // An event already stored under its stanza id is skipped. The row written at the end
        // carries that id, so history repeated on rejoin is applied only once.
        if (message.getStanzaId() != null && RoomDetails.doesMessageExist(mContentResolver, roomJid, message.getStanzaId())) {
            return;
        }
        String me = myBareJid();
        String members = stringProperty(message, PROP_EVENT_MEMBERS);
        long time = now(mService);
        String rowType = null;
        String rowText = "";
        switch (event) {
            case EVENT_ADDED: {
                String current = currentParticipants(roomJid);
                // New members are appended unless their "jid," entry is already there.
                for (String member : members.split(",")) {
                    if (!member.trim().isEmpty() && !current.contains(member.trim() + ",")) {
                        current = current + member.trim() + ",";
                    }
                }
                updateRoomParticipants(roomJid, current, null);
                rowType = NeeoDatabaseConstants.MUC_OTHER_JOINED;
                rowText = members;
                break;
            }
            case EVENT_REMOVED: {
                String remaining = RoomDetails.removeJidFromParticipants(members, mContentResolver, roomJid, "empty");
                // When the user is the one removed, the room is marked left and left; otherwise
                // only the list shrinks.
                if (members.equalsIgnoreCase(me)) {
                    new UpdateRoomDetailsTask(mContentResolver, roomJid, null, null, null, remaining, null,
                            RoomDetails.ROOM_LEFT, null, null).doInBackground();
                    leaveRoom(roomJid);
                    rowType = NeeoDatabaseConstants.MUC_KICKED;
                } else {
                    updateRoomParticipants(roomJid, remaining, null);
                    rowType = NeeoDatabaseConstants.MUC_KICKED;
                }
                rowText = members;
                break;
            }
            case EVENT_LEFT: {
                String remaining = RoomDetails.removeJidFromParticipants(members, mContentResolver, roomJid, "empty");
                String newAdmin = stringProperty(message, PROP_ROOM_ADMIN);
                // A new admin sent with the left event replaces the stored admin and gets its own
                // row, of the _ME type when it is the user.
                updateRoomParticipants(roomJid, remaining, newAdmin.isEmpty() ? null : newAdmin);
                rowType = NeeoDatabaseConstants.MUC_LEFT;
                rowText = members;
                if (!newAdmin.isEmpty()) {
                    addRoomEventRow(roomJid, newAdmin.equalsIgnoreCase(me) ? NeeoDatabaseConstants.MUC_ADMIN_CHANGED_ME
                            : NeeoDatabaseConstants.MUC_ADMIN_CHANGED, newAdmin, actor, time);
                }
                break;
            }
            case EVENT_TITLE: {
                String title = stringProperty(message, PROP_ROOM_TITLE);
                new UpdateRoomDetailsTask(mContentResolver, roomJid, null, null, title, null, null, null, null, null).doInBackground();
                RoomDetails.updateRoomTitleInChatAndRecents(mContentResolver, roomJid, title);
                rowType = NeeoDatabaseConstants.MUC_SUBJECT_CHANGED;
                rowText = title;
                break;
            }
            case EVENT_ICON_CHANGED:
                saveRoomIcon(roomJid, stringProperty(message, PROP_ROOM_ICON));
                rowType = NeeoDatabaseConstants.MUC_ICON_CHANGED;
                break;
            case EVENT_ICON_REMOVED:
                saveRoomIcon(roomJid, "");
                rowType = NeeoDatabaseConstants.MUC_ICON_REMOVED;
                break;
            case EVENT_DESTROYED:
                new UpdateRoomDetailsTask(mContentResolver, roomJid, null, null, null, null, null, RoomDetails.ROOM_LEFT,
                        null, null).doInBackground();
                leaveRoom(roomJid);
                rowType = NeeoDatabaseConstants.MUC_LEFT;
                rowText = actor;
                break;
            case EVENT_CHANNEL_INFO:
                // Channel settings are only logged and leave no row.
                NeeoLogger.LogDebug(TAG, "channel info " + stringProperty(message, PROP_CHANNEL_KEY) + ": "
                        + stringProperty(message, PROP_CHANNEL_INFO));
                break;
            default:
                break;
        }
        // Channel info and unknown events set no row type and write nothing.
        if (rowType != null) {
            ContentValues values = roomEventRow(roomJid, rowType, rowText, actor, time);
            values.put("pid", valueOf(message.getStanzaId()));
            mContentResolver.insert(NeeoChatProvider.CONTENT_URI, values);
        }
    }

    private Message roomEvent(MultiUserChat muc, String event) {
        // createMessage addresses the room as groupchat. The body is the event name, the muc_event
        // property drives handling on the other side, and the actor's bare jid goes alongside.
        Message message = muc.createMessage();
        message.setBody(event);
        JivePropertiesManager.addProperty(message, PROP_MUC_EVENT, event);
        addProperty(message, PROP_FROM_JID, myBareJid());
        return message;
    }

    /** Sends the member the room's stored details, which makes its app store and join the room. */
    private void sendInvitation(String roomJid, String member) throws Exception {
        // The stored record is read by index: 1 admin, 2 title, 3 participants, 4 icon, 5 date, 7
        // creator. A record with fewer than 8 entries sends only the link, the event and the room
        // jid. The title is the body.
        Message message = new Message(JidCreate.entityBareFrom(bareJidOf(member)), Message.Type.chat);
        ArrayList<String> room = RoomDetails.getRoomDetails(mContentResolver, roomJid);
        if (room.size() >= 8) {
            addProperty(message, PROP_ROOM_ADMIN, room.get(1));
            addProperty(message, PROP_ROOM_TITLE, room.get(2));
            addProperty(message, PROP_ROOM_PARTICIPANTS, room.get(3));
            addProperty(message, PROP_ROOM_ICON, room.get(4));
            addProperty(message, PROP_ROOM_DATE, room.get(5));
            addProperty(message, PROP_ROOM_CREATOR, room.get(7));
        }
        addProperty(message, PROP_CHANNEL_LINK, RoomDetails.getChannelLink(mContentResolver, mService, roomJid));
        JivePropertiesManager.addProperty(message, PROP_MUC_EVENT, EVENT_INVITE);
        addProperty(message, PROP_ROOM_JID, roomJid);
        message.setBody(room.size() > 2 ? valueOf(room.get(2)) : "");
        mXMPPConnection.sendStanza(message);
    }

    private void addRoomEventRow(String roomJid, String type, String text, String actor, long time) {
        ContentValues values = roomEventRow(roomJid, type, text, actor, time);
        // Local event rows get a fresh packet id, whereas rows for received events use the stanza
        // id.
        values.put("pid", new Message().getStanzaId());
        mContentResolver.insert(NeeoChatProvider.CONTENT_URI, values);
    }

    private static ContentValues roomEventRow(String roomJid, String type, String text, String actor, long time) {
        ContentValues values = new ContentValues();
        values.put("date", time);
        // from_me is 1 exactly when the type string ends in "-1".
        values.put("from_me", type.endsWith("-1") ? 1 : 0);
        values.put("jid", roomJid);
        values.put("message", valueOf(text));
        values.put("tr_message", "");
        // read 1 keeps own event rows out of sendOfflineMessages, which only sends rows at 0.
        values.put("read", 1);
        values.put("ori_trans", 0);
        values.put("msg_type", type);
        values.put("group_chat", "1");
        values.put("from_name", valueOf(actor));
        values.put("is_nearby_me", 0);
        return values;
    }

    private void saveRoom(String roomJid, String admin, String creator, String title, String participants, String icon,
            String joined, String date, long time, String channelLink) {
        // doInBackground is called directly and runs on the calling thread, so the record is
        // written before this method returns.
        UpdateRoomDetailsTask task = new UpdateRoomDetailsTask(mContentResolver, roomJid, admin, creator, title, participants,
                icon, joined, date, RoomDetails.getCurrentGMTTimeString(time), time);
        // Member colours are set only when there is a participants list and an Application.
        if (participants != null && mService.getApplication() != null) {
            task.setGroupColors(NeeoUtils.attachColorsToGroup(roomJid, participants, mService.getApplication()));
        }
        if (channelLink != null) {
            task.setChannelLink(channelLink);
        }
        task.doInBackground();
    }

    private void updateRoomParticipants(String roomJid, String participants, String admin) {
        // With neither value there is nothing to write.
        if (participants == null && admin == null) {
            return;
        }
        UpdateRoomDetailsTask task = new UpdateRoomDetailsTask(mContentResolver, roomJid, admin, null, null, participants,
                null, null, null, null);
        Application application = mService.getApplication();
        // "no_more" marks an empty room and gets no colours.
        if (participants != null && !participants.equals("no_more") && application != null) {
            task.setGroupColors(NeeoUtils.attachColorsToGroup(roomJid, participants, application));
        }
        task.doInBackground();
    }

    /** A channel's member type on its recent row, by which the chat screens know it as a channel. */
    private void saveChannelType(String roomJid, int memberType) {
        // Only updates an existing recent row, so callers write that row first; a value of 0 or
        // less writes nothing.
        if (memberType > 0) {
            ContentValues values = new ContentValues();
            values.put("is_channel", memberType);
            mContentResolver.update(NeeoContactsProvider.RECENT_CONTENT_URI, values, "rcontact_jid = ?", new String[]{roomJid});
        }
    }

    private void saveRoomIcon(String roomJid, String icon) {
        new UpdateRoomIconTask(mContentResolver, roomJid, icon).doInBackground();
    }

    private String currentParticipants(String roomJid) {
        ArrayList<String> room = RoomDetails.getRoomDetails(mContentResolver, roomJid);
        // A missing or blank list gives "".
        return room.size() > 3 && room.get(3) != null ? room.get(3).trim().isEmpty() ? "" : room.get(3) : "";
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private String roomJidOf(String room) {
        // A value without "@" is a bare room id: "abc" becomes "abc@" plus CONSTANTS.SERVICE.
        return room.contains("@") ? room : room + "@" + com.dalnelin.chatmessenger.utils.CONSTANTS.SERVICE;
    }

    private String bareJidOf(String user) {
        // Trims, drops a resource, and adds the server when there is no domain: " 12345/res "
        // gives "12345@" plus mConfig.server.
        String bare = user.trim();
        int slash = bare.indexOf('/');
        if (slash >= 0) {
            bare = bare.substring(0, slash);
        }
        return bare.contains("@") ? bare : bare + "@" + mConfig.server;
    }

    private String myBareJid() {
        return mConfig.userName + "@" + mConfig.server;
    }

    private static boolean isRoomJid(String jid) {
        // Any jid that contains "@" followed by CONSTANTS.SERVICE counts as a room jid.
        return jid != null && jid.contains("@" + com.dalnelin.chatmessenger.utils.CONSTANTS.SERVICE);
    }

    /**
     * null gives "", and a jid without "@" is returned whole; "a@b" gives "a".
     */
    private static String localPart(String jid) {
        if (jid == null) {
            return "";
        }
        int at = jid.indexOf('@');
        return at >= 0 ? jid.substring(0, at) : jid;
    }

    private static String stringProperty(Message message, String name) {
        // A missing property gives ""; any other value gives its string form, so an Integer 3
        // gives "3".
        Object value = JivePropertiesManager.getProperty(message, name);
        return value == null ? "" : String.valueOf(value);
    }

    private static String optString(Cursor c, String column) {
        // A missing column or an SQL null gives "".
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    private static long parseLong(String s) {
        try {
            // Null, blank or non-numeric input gives 0; " 12 " gives 12.
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static int parseInt(String s) {
        // Values beyond the int range wrap: 3000000000 becomes -1294967296.
        return (int) parseLong(s);
    }

    private static long now(Context context) {
        // Every timestamp here comes from ServerDateManager through the application context, so
        // all rows share one clock.
        return ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
    }
}
