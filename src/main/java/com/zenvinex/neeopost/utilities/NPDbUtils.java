package com.zenvinex.neeopost.utilities;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Counts over the chat provider for the badges of the chat tabs. A chat counts once however many
 * unread messages it has.
 */
public class NPDbUtils {

    private static final String TAG = "NPDbUtils";

    private static final Uri CHATS_URI = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Chats/nchats");

    // unread incoming top-level messages
    private static final String UNREAD_SELECTION = "from_me = 0 AND read = 0 AND parent_packet_id IS NULL";

    /**
     * Chats with unread messages whose is_nearby_me flag is isNearby.
     */
    public static int nearByUnreadCounter(ContentResolver contentResolver, int isNearby) {
        return countChats(contentResolver, UNREAD_SELECTION + " AND is_nearby_me = ?",
                new String[]{String.valueOf(isNearby)});
    }

    /**
     * Chats with unread messages, nearby or not.
     */
    public static int unreadCounter(ContentResolver contentResolver) {
        return countChats(contentResolver, UNREAD_SELECTION, null);
    }

    private static int countChats(ContentResolver contentResolver, String selection, String[] selectionArgs) {
        Set<String> chats = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CHATS_URI, new String[]{"jid"}, selection, selectionArgs, null);
            if (cursor != null) {
                int jidIndex = cursor.getColumnIndex("jid");
                while (cursor.moveToNext()) {
                    chats.add(cursor.getString(jidIndex));
                }
            }
        } catch (Exception e) {
            NPLogger.LogError(TAG, "unread count failed " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return chats.size();
    }
}
