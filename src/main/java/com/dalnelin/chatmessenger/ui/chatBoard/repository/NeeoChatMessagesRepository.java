/*
 * Loads a chat's messages from the chat content provider into the list the chat board shows, and
 * keeps drafts, counts and a few room helpers. loadMessages works on the network executor: one
 * paged query becomes CursorData rows with a leading header and, in thread mode, a thread header.
 * Multimedia rows get their media lists, and channels get view counts from delivery info. It then
 * writes totalMessageCount and unreadMessageCount and posts the list on the main thread, so the
 * count getters reflect the load that last finished. Drafts go through the draft DAO on the disk
 * executor.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.repository;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.DraftMessageDao;
import com.zenvinex.neeopost.database.entities.NeeoDraftMessage;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NeeoChatMessagesRepository {
    String TAG = NeeoChatMessagesRepository.class.getSimpleName();
    Application application;
    ContentResolver contentResolver;
    final Uri BASE_URI = NeeoChatProvider.CONTENT_URI;
    final Uri BASE_URI_MEDIA = NeeoChatProvider.CONTENT_URI_MEDIA_INFO;
    AppExecutors appExecutors;
    /**
     * Holds the number of matching rows plus the header rows added by getListFromCursor; written
     * on the background thread.
     */
    int totalMessageCount;
    int unreadMessageCount;
    SharedPreferences sharedPreferences;
    DraftMessageDao draftMessageDao;

    @Inject
    public NeeoChatMessagesRepository(Application application, AppExecutors appExecutors, SharedPreferences sharedPreferences, DraftMessageDao draftMessageDao) {
        this.application = application;
        this.appExecutors = appExecutors;
        this.contentResolver = application.getContentResolver();
        this.sharedPreferences = sharedPreferences;
        this.draftMessageDao = draftMessageDao;
    }

    /**
     * The LiveData gets the list once, via the main-thread executor, or never when contentResolver
     * is null. The newest pageSize rows are fetched, then sorted oldest first by date ASC.
     */
    public LiveData<List<CursorData>> loadMessages(String jid, int pageSize, boolean isNearBy, boolean isChannel, String parentPid) {
        final MediatorLiveData<List<CursorData>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {

                if (contentResolver == null) {
                    return;
                }
                List<CursorData> list = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // the provider wraps this selection in a paged subquery
                String quotedJid = DatabaseUtils.sqlEscapeString(jid);
                // The unbalanced parentheses close the inner query with its DESC order and page
                // limit, then open the outer WHERE that also filters on is_nearby_me; altering
                // them breaks the combined SQL.
                String where = "(jid=" + quotedJid + ")) ORDER BY date  DESC Limit " + pageSize + ") WHERE ((jid="
                        + quotedJid + " AND is_nearby_me='" + (isNearBy ? 1 : 0) + "')";

                try (Cursor cursor = contentResolver.query(getLoadMessageUri(BASE_URI, jid, (isNearBy ? 1 : 0), pageSize, parentPid), null, where, null, "date ASC")) {
                    // sb collects the quoted packet ids of user messages for the channel
                    // view-count query below.
                    list.addAll(getListFromCursor(cursor, isChannel, sb, parentPid));
                }

                //logic to count view for channel
                if (isChannel && sb.length() > 0) {
                    // Drops the trailing comma, e.g. 'p1','p2', becomes ('p1','p2').
                    String listPid = sb.substring(0, sb.length() - 1);
                    listPid = "(" + listPid + ")";
                    NeeoLogger.LogError(TAG, "IN QUERY:" + listPid);

                    // Counts delivery rows per packet id where both times are set; the groupby
                    // parameter and the count(*) projection request one row per message.
                    String selection = "message_packet_id IN " + listPid + " AND delivery_time!=-1 AND read_time!=-1";
                    try (Cursor cc = contentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO.buildUpon().appendQueryParameter("groupby", "message_packet_id").build(), new String[]{"message_packet_id", "count(*)"}, selection, null, null)) {
                        updateViewCountFromCursor(cc, list);
                    }

                }


                // Without parentPid only top-level messages are counted; with it, the thread's
                // replies plus the parent row itself.
                String selection = "jid=" + quotedJid + " AND is_nearby_me='" + (isNearBy ? 1 : 0) + "'" + " AND parent_packet_id IS NULL";
                if (!TextUtils.isEmpty(parentPid)) {
                    String quotedParentPid = DatabaseUtils.sqlEscapeString(parentPid);
                    selection = "jid=" + quotedJid + " AND is_nearby_me='" + (isNearBy ? 1 : 0) + "'" + " AND (parent_packet_id =" + quotedParentPid + " OR pid =" + quotedParentPid + ")";
                }

                // Both counts are written before the list is posted, so observers of the list see
                // the new totals.
                loadMessageCount(BASE_URI, selection, parentPid);
                unreadMessageCount = unreadCounter(jid, (isNearBy ? 1 : 0));
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(list);
                    }
                });
            }
        });
        return result;

    }

    /**
     * Example: 5 matching rows give 6 (date header), or 7 with a non-empty parentPid (thread
     * header). Zero rows stay 0, since getListFromCursor adds headers only to a non-empty list. A
     * null resolver or cursor keeps the previous total.
     */
    public void loadMessageCount(Uri baseUri, String selection, String parentPid) {

        if (contentResolver == null) {
            return;
        }
        try (Cursor cursor = contentResolver.query(baseUri, null, selection, null, null)) {
            if (cursor != null) {
                totalMessageCount = cursor.getCount();
                if (totalMessageCount > 0) {
                    //increment by 1 to accommodate date
                    totalMessageCount++;
                    if (!TextUtils.isEmpty(parentPid)) {
                        //accommodate header info for sub thread
                        totalMessageCount++;
                    }
                }
            }
        }

    }

    /**
     * Counts unread messages not sent by this user for the chat and nearby flag; any query error
     * is printed and 0 returned.
     */
    private int unreadCounter(String jid, int isNearBy) {
        int unreadCount = 0;
        String selection = "jid = ? AND from_me = 0 AND read = 0 AND is_nearby_me = " + isNearBy;
        Uri uri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Chats/nchats");
        Cursor cursor = null;
        try {
            cursor = this.contentResolver.query(uri, null, selection, new String[]{jid}, null);
            if (cursor != null && cursor.getCount() > 0) {
                unreadCount = cursor.getCount();
            }
        } catch (Exception e2) {
            e2.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return unreadCount;
    }

    /**
     * Example: jid j, page size 20, not nearby gives <base>/j?limit=20&nearby=0; p_pid is appended
     * only for a non-empty parentPid.
     */
    private Uri getLoadMessageUri(Uri baseUri, String chatJID, int isNearbyMe, int pageSize, String parentPid) {
        Uri queryUri = Uri.withAppendedPath(baseUri, String.valueOf(chatJID)).buildUpon()
                .appendQueryParameter("limit", String.valueOf(pageSize))
                .build();
        queryUri = queryUri.buildUpon().appendQueryParameter("nearby", String.valueOf(isNearbyMe)).build();
        if (!TextUtils.isEmpty(parentPid)) {
            queryUri = queryUri.buildUpon().appendQueryParameter("p_pid", String.valueOf(parentPid)).build();
        }
        return queryUri;
    }

    /**
     * Keeps cursor order and skips rows with an empty message type or that fail to parse. With a
     * non-empty parentPid, the row lacking a parent packet id is followed by a synthetic header
     * whose text depends on whether the cursor holds more than one row. A "00" row is prepended to
     * any non-empty result.
     */
    public List<CursorData> getListFromCursor(Cursor cursor, boolean isGroup, StringBuilder sb, String parentPid) {
        List<CursorData> list = new ArrayList<>();
        NeeoLogger.LogError(TAG, "Message count:" + cursor.getCount());
        while (cursor.moveToNext()) {

            try {
                CursorData data = new CursorData(cursor, true);
                if (data._messageType != null && data._messageType.length() > 0) {
                    list.add(data);
                    if (!TextUtils.isEmpty(parentPid) && TextUtils.isEmpty(data.parentPacketId)) {
                        if (cursor.getCount() > 1) {
                            list.add(new CursorData("14-1-1", application.getString(R.string.txt_discussion_started), data));
                        } else {
                            list.add(new CursorData("14-1-1", application.getString(R.string.txt_no_comments_yet), data));
                        }
                    }
                    // Each user message id is SQL-quoted and comma-terminated; loadMessages strips
                    // the last comma.
                    if (isGroup && !TextUtils.isEmpty(data._packetID) && NeeoUtils.isUserMsg(data._messageType)) {
                        sb.append(DatabaseUtils.sqlEscapeString(data._packetID));
                        sb.append(",");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Runs one media query per multimedia row, after the cursor loop.
        for (CursorData cursorData : list) {
            if (NeeoUtils.isMultiMediaMessage(cursorData._messageType)) {
                cursorData.mediaDataList = getMediaList(cursorData._packetID);
            }
        }
        if (list.size() > 0) {
            list.add(0, new CursorData("00"));
        }
        return list;
    }

    /**
     * Example: 3 qualifying delivery rows give viewCount 4. Messages with no rows keep their
     * current viewCount, and a repeated id keeps the last count read.
     */
    public void updateViewCountFromCursor(Cursor cursor, List<CursorData> dataList) {
        Map<String, Integer> map = new HashMap<>(dataList.size() + 2);

        while (cursor.moveToNext()) {

            try {
                map.put(cursor.getString(0), cursor.getInt(1) + 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        for (CursorData cursorData : dataList) {
            if (map.containsKey(cursorData._packetID)) {
                cursorData.viewCount = map.get(cursorData._packetID);
            }
        }
    }

    /**
     * Returns a packet's media rows in _id order, skipping rows that fail to parse; no match gives
     * an empty list.
     */
    public List<MediaData> getMediaList(String packetId) {
        List<MediaData> list = new ArrayList<>();

        try (Cursor cursor = contentResolver.query(BASE_URI_MEDIA, null, "pid=?", new String[]{"" + packetId}, "_id  ASC")) {
            while (cursor.moveToNext()) {

                try {
                    list.add(new MediaData(cursor));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return list;
    }

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public int getUnreadCount() {
        return unreadMessageCount;
    }

    /**
     * Empty string when no number was saved.
     */
    public String getSelfPhoneNumber() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    /**
     * Sets the room's last-message time from the server-adjusted clock, as both a GMT string and
     * millis; failures are printed and ignored.
     */
    public void updateGroupLastMessageTimeStamp(Context context, String jid) {


        try {
            long currentTimeMillis = ServerDateManager.getInstance(context)
                    .getRealTimeStampIfChange();
            RoomDetails.updateRoomLastMessageDate(contentResolver,
                    jid, "" + RoomDetails.getCurrentGMTTimeString(currentTimeMillis),
                    currentTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the newest message by date with _id below viewPosition whose message, or tr_message
     * when translation is true, contains query; a non-empty from also matches that sender name.
     * Single quotes are removed because query is inlined in the LIKE patterns, e.g. "don't"
     * searches "dont". An empty query, no match or an error gives null.
     */
    public CursorData getFirstMatchedTextFromTextMessage(String query, String jid, boolean isNearBy, int viewPosition, boolean translation, String from) {
        String columnName = translation ? "tr_message" : "message";
        String whereClause = "_id <? AND jid =? AND is_nearby_me=" + (isNearBy ? 1 : 0);
        CursorData lastData = null;

        try {
            if (query != null && query.length() > 0) {

                if (query.contains("'")) {
                    query = query.replace("'", "");
                }
                if (TextUtils.isEmpty(from)) {
                    whereClause = whereClause + " AND ( LOWER ( " + columnName + " ) LIKE LOWER ('" + query + "%'  )  OR  LOWER ( " + columnName + ")  LIKE LOWER ('%" + query + "%'  )   OR  LOWER ( " + columnName + ")  LIKE LOWER ('%" + query + "'  )" +
                            " ) ";
                } else {
                    whereClause = whereClause + " AND ( LOWER ( " + columnName + " ) LIKE LOWER ('" + query + "%'  )  OR  LOWER ( " + columnName + ")  LIKE LOWER ('%" + query + "%'  )   OR  LOWER ( " + columnName + ")  LIKE LOWER ('%" + query + "'  )" +
                            "   OR from_name =" + DatabaseUtils.sqlEscapeString(from) + "  ) ";
                }
                // Only viewPosition and jid are bound; LIMIT 1 rides in the sort clause, so at
                // most one row returns.
                try (Cursor cursor = contentResolver.query(BASE_URI, null, whereClause, new String[]{viewPosition + "", jid}, "date DESC LIMIT 1")) {
                    lastData = getDataFromCursor(cursor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastData;
    }

    /**
     * Reads only the first row; an empty cursor or a row that fails to parse gives null.
     */
    public CursorData getDataFromCursor(Cursor cursor) {
        NeeoLogger.LogError(TAG, "Message count:" + cursor.getCount());
        CursorData data = null;
        if (cursor.moveToFirst()) {
            try {
                data = new CursorData(cursor, true);
                if (data._messageType != null && data._messageType.length() > 0) {
                    NeeoLogger.LogError(TAG, "Delivery status:" + data.chatMessageOriginal + " : " + data.messageDlvStatus);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }


    /**
     * Posts from the disk thread, turning a missing or empty draft into an empty string so
     * observers never get null here.
     */
    public LiveData<String> loadDraftMessage(String jid) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();
        appExecutors.diskIO().execute(() -> {
            //background thread
            NeeoDraftMessage message = draftMessageDao.loadById(jid);
            if (message == null || TextUtils.isEmpty(message.message)) {
                result.postValue("");
            } else {
                result.postValue(message.message);
            }
        });
        return result;
    }

    /**
     * The entity is built on the caller's thread; only the insert runs on the disk executor.
     */
    public void saveDraftMessage(String message, String jid) {
        NeeoDraftMessage draftMessage = new NeeoDraftMessage();
        draftMessage.message = message;
        draftMessage.jid = jid;
        appExecutors.diskIO().execute(() -> {
            //background thread
            draftMessageDao.insertDraftMessage(draftMessage);
        });
    }


    /**
     * Returns before the delete runs, so an immediate read may still see the draft.
     */
    public void removeDraftMessage(String jid) {
        appExecutors.diskIO().execute(() -> {
            //background thread
           draftMessageDao.remove(jid);
        });
    }


    /**
     * Needs at least four room-detail entries and parses participants from entries 3 and 1. Each
     * result is the jid part before "@", e.g. u1@host gives u1. Null participants, empty names and
     * parse errors are skipped, and a missing room yields an empty list.
     */
    public List<String> loadGroupParticipant(String jid){

        List<String> data=RoomDetails.getRoomDetails(contentResolver,jid);
        List<String> users=new ArrayList<>();
        if(data!=null&&data.size()>3){
            Participant[] list=NeeoUtils.participantList(data.get(3),data.get(1),application);
            if(list!=null&&list.length>0){
                for(int i=0;i<list.length;i++){
                    Participant part=list[i];
                    if(part!=null){
                        try {
                            String name=part.jid.split("@")[0];
                            if(!TextUtils.isEmpty(name)) {
                                users.add(name);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        return users;
    }


}
