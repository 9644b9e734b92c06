/*
 * Reads recent-chat rows from a content provider on a background executor and publishes them as
 * LiveData lists on the main thread. The two loadChats overloads query different paths. One takes
 * nearby rows with a given request status that are not marked deleted. The other takes the recent
 * list, optionally filtered by contact name. Both sort newest first and pass the cursor to
 * getListFromCursor, which maps each row to a RecentChat and runs unreadCounter as a second
 * provider query per row. The returned LiveData holds no value until the background work finishes,
 * and it never gets one if the resolver is null.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyRecentChatRepository {
    ContentResolver contentResolver;
    AppExecutors appExecutors;
    Application application;


    /**
     * Authority for both content URIs built in loadChats; unreadCounter uses a separate chats
     * authority written inline.
     */
    public static final String AUTHORITY = "com.dalnelin.chatmessenger.ui.provider.Contacts";

    // for Nearby Recent
    public static final String NEARBY_RECENT_BASE_PATH = "nearby_recents";

    /**
     * Column names that getListFromCursor looks up by name on every row.
     */
    public static final String RECENT_ID = "_id";
    public static final String RECENT_CONTACT_NAME = "rcontact_name";
    public static final String RECENT_CONTACT_JID = "rcontact_jid";
    public static final String RECENT_GROUP_CHAT = "rgroup_chat";
    public static final String RECENT_ROOM_TITLE = "rroom_title";
    public static final String RECENT_ROOM_ADMIN = "rroom_admin";
    public static final String RECENT_LAST_MESSAGE = "rlast_message";
    public static final String RECENT_LAST_MESSAGE_PACKETID = "rlast_pid";
    public static final String RECENT_MESSAGE_TIMESTAMP = "rmessage_timestamp";

    /**
     * Compared against the status argument of the int overload of loadChats, bound as a string
     * parameter.
     */
    public static final String NEARBY_REQUEST_STATUS = "nearby_request_status";
    public static final String RECENT_CONTACT_STATUS = "rcontact_status";

    public static final String RECENT_ARCHIVE_STATE = "rarchive_status";



    /**
     * Path queried by the filtered overload, separate from NEARBY_RECENT_BASE_PATH.
     */
    public static final String RECENT_BASE_PATH = "nrecents";

    public static String TAG = "NearbyRecentChatRepository";

    @Inject
    public NearbyRecentChatRepository(ContentResolver contentResolver, AppExecutors appExecutors, NeeoBaseApp application) {
        this.contentResolver = contentResolver;
        this.appExecutors = appExecutors;
        this.application = application;
    }
    private static final int TOKEN_QUERY = 0;
    /**
     * Returns nearby rows whose request status equals status and whose rdelete_status is 0; for
     * status 2 the bound arguments are {"2", "0"}.
     */
    public LiveData<List<RecentChat>> loadChats(final int status) {
        MediatorLiveData result = new MediatorLiveData<List<RecentChat>>();
        final String selection = NEARBY_REQUEST_STATUS + "=? AND rdelete_status=?";
        // Only the query runs on the network executor; the result is posted back because
        // LiveData.setValue must be called on the main thread.
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if(contentResolver == null) {
                    return;
                }

                List<RecentChat> recentChatList = new ArrayList<>();
                try (Cursor nearbyRequestRecent = contentResolver.query(Uri.parse(ContentResolver.SCHEME_CONTENT +
                                "://" + AUTHORITY + "/" + NEARBY_RECENT_BASE_PATH),
                        null, selection  , new String[]{status + "", "0"} , RECENT_MESSAGE_TIMESTAMP + " DESC")) {
                    // Passing 1 makes every unread count filter on is_nearby_me = 1.
                    recentChatList.addAll(getListFromCursor(nearbyRequestRecent,1));
                }
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(recentChatList);
                    }
                });
            }
        });

        return result;
    }

    /**
     * A null or empty filter leaves selection null, so every row under the recent path is
     * returned.
     */
    public LiveData<List<RecentChat>> loadChats(final String filteredString) {
        MediatorLiveData result = new MediatorLiveData<List<RecentChat>>();

        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if(contentResolver == null) {
                    return;
                }
                List<RecentChat> recentChatList = new ArrayList<>();
                String selection = null;

                if(filteredString != null && filteredString.length() > 0) {
                    String  filteredString2 = filteredString;
                    // single quotes are stripped so the text cannot break out of the SQL literal
                    if(filteredString.contains("'")) {
                        filteredString2 = filteredString.replace("'", "");
                    }
                        // Four case-insensitive LIKE patterns match a name that starts with the
                        // text, has it after a space, starts with a plus sign before it, or starts
                        // with a space before it; for "al", both "Alice" and "Mary Alvarez" match.
                        selection = " LOWER ( " + RECENT_CONTACT_NAME + " ) LIKE LOWER ('" + filteredString2 + "%'  )  OR " + " LOWER ( " + RECENT_CONTACT_NAME
                                + ")  LIKE LOWER ('% " + filteredString2 + "%'  )   OR  LOWER ( " + RECENT_CONTACT_NAME + ")  LIKE LOWER ('+"
                                + filteredString2 + "%'  )   OR  LOWER ( " + RECENT_CONTACT_NAME + ")  LIKE LOWER (' " + filteredString2+"%'  ) ";
                }

                try (Cursor recentList = contentResolver.query(Uri.parse(ContentResolver.SCHEME_CONTENT +
                                "://" + AUTHORITY + "/" + RECENT_BASE_PATH),
                        null, selection,null, RECENT_MESSAGE_TIMESTAMP + " DESC")) {
                    // Passing 0 makes unread counts filter on is_nearby_me = 0.
                    recentChatList.addAll(getListFromCursor(recentList, 0));
                }
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(recentChatList);

                    }
                });
            }
        });


        return result;
    }

    /**
     * Reads from the cursor's current position to the end and leaves closing to the caller's
     * try-with-resources; a row that throws while being read is logged and skipped, so the
     * remaining rows still come through.
     */
    public List<RecentChat> getListFromCursor(Cursor cursor, int isNearByMe) {
        List<RecentChat> recentChats = new ArrayList<>();
        NPLogger.LogError(TAG, "cursor count : " + cursor.getCount());
        while (cursor.moveToNext()) {
            try {
                RecentChat recentChat = new RecentChat();

                recentChat.id = cursor.getInt(cursor.getColumnIndex(RECENT_ID));
                recentChat.contactName = cursor.getString(cursor.getColumnIndex(RECENT_CONTACT_NAME));
                recentChat.contactJid = cursor.getString(cursor.getColumnIndex(RECENT_CONTACT_JID));
                // Because of the string concatenation, a null column value is stored as the text
                // null, never as a null reference.
                recentChat.lastMessage = "" + cursor.getString(cursor.getColumnIndex(RECENT_LAST_MESSAGE));
                recentChat.lastMessagePacketId = cursor.getString(cursor.getColumnIndex(RECENT_LAST_MESSAGE_PACKETID));
                recentChat.messageTimeStamp = cursor.getString(cursor.getColumnIndex(RECENT_MESSAGE_TIMESTAMP));
                recentChat.contactStatus = cursor.getInt(cursor.getColumnIndex(RECENT_CONTACT_STATUS));
                // Each row costs one more provider query, so a list of 50 chats issues 51 queries
                // in all.
                recentChat.unReadCount = unreadCounter(recentChat.contactJid, isNearByMe);

                recentChat.roomAdmin = cursor.getString(cursor.getColumnIndex(RECENT_ROOM_ADMIN));
                recentChat.roomTitle = cursor.getString(cursor.getColumnIndex(RECENT_ROOM_TITLE));

                String groupChat = cursor.getString(cursor.getColumnIndex(RECENT_GROUP_CHAT));
                // Only the exact text "1" marks a group chat; null, "0" or anything else leaves
                // isMuc at its default.
                if (groupChat != null && groupChat.equals("1")) {
                    recentChat.isMuc = true;
                }
                recentChats.add(recentChat);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return recentChats;
    }

    /**
     * Counts unread incoming messages for one JID by taking the size of the matching cursor; the
     * JID is bound, while isNearbyMe is written straight into the selection. It returns 0 when the
     * query throws, returns null, or matches nothing.
     */
    private int unreadCounter(String JID, int isNearbyMe) {
        int count = 0;
        Cursor c = null;
        String selection = "jid = ? AND from_me = 0 AND read = 0 AND is_nearby_me = " + isNearbyMe;
        Uri chatsUri = Uri.parse(ContentResolver.SCHEME_CONTENT + "://com.dalnelin.chatmessenger.ui.provider.Chats/nchats");
        try {
            c = contentResolver.query(chatsUri, null, selection, new String[]{JID}, null);

            if (c != null && c.getCount() > 0) {
                count = c.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when getCount throws.
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

}
