package com.dalnelin.dashboard.chats;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPDbUtils;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatsRepository {

    public static String TAG = "NeeoChatsRepository";


    Application application;
    ContentResolver contentResolver;
    AppExecutors appExecutors;
    SharedPreferences sharedPreferences;

    @Inject
    public NeeoChatsRepository(ContentResolver contentResolver, AppExecutors appExecutors, NeeoBaseApp app
            , SharedPreferences sharedPreferences) {
        this.contentResolver = contentResolver;

        this.appExecutors = appExecutors;
        this.application = app;
        this.sharedPreferences = sharedPreferences;
    }

    public LiveData<List<RecentChat>> loadNearbyChats(String filteredString, int archiveStatus) {
        MediatorLiveData<List<RecentChat>> recentChatLiveData = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if (contentResolver == null) {
                    return;
                }
                List<RecentChat> recentChatList = new ArrayList<>();
                String Area;
                String filterString = filteredString;

                Uri recentChatContentUri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nearby_recents");
                if (filterString != null && filterString.length() > 0) {
                    String name = filteredString;
                    // quotes are stripped because the name is embedded in SQL literals
                    if (filteredString.contains("'"))
                        name = filterString.replace("'", "");

                    Area = "rdelete_status=? AND "
                            + "( LOWER ( " + "rcontact_name" + " ) LIKE LOWER ('" + name + "%'  ) "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('% " + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('+" + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER (' " + name + "%'  ) )" + " ";

                } else {
                    Area = "rdelete_status=?";

                }
                try (Cursor cursor = contentResolver.query(recentChatContentUri, null,
                        Area, new String[]{"0"}, "rmessage_timestamp DESC")) {

                    recentChatList.addAll(getListFromCursor(cursor, 1));

                }

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        recentChatLiveData.setValue(recentChatList);
                    }
                });

            }
        });

        return recentChatLiveData;
    }

    public LiveData<List<RecentChat>> filterChats(String filterString, int archiveStatus) {
        MediatorLiveData<List<RecentChat>> recentChatLiveData = new MediatorLiveData<>();
        appExecutors.diskIO().execute(() -> {
            if (contentResolver == null) {
                return;
            }
            List<RecentChat> recentChatList = new ArrayList<>();
            Uri recentChatContentUri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents");
            try (Cursor cursor = contentResolver.query(recentChatContentUri, null,
                    "rarchive_status=?", new String[]{"" + archiveStatus}, "rmessage_timestamp DESC")) {

                recentChatList.addAll(getFilteredListFromCursor(cursor, filterString));

            }
            recentChatLiveData.postValue(recentChatList);

        });


        return recentChatLiveData;
    }

    public LiveData<List<RecentChat>> loadChats(String filteredString, int archiveStatus) {
        MediatorLiveData<List<RecentChat>> recentChatLiveData = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if (contentResolver == null) {
                    return;
                }

                List<RecentChat> recentChatList = new ArrayList<>();

                String Area;
                String filterString = filteredString;

                Uri recentChatContentUri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents");

                if (filterString != null && filterString.length() > 0) {

                    String name = filteredString;

                    // quotes are stripped because the name is embedded in SQL literals
                    if (filteredString.contains("'"))
                        name = filterString.replace("'", "");

                    Area = "rarchive_status=? AND " + "( LOWER ( "
                            + "rcontact_name" + " ) LIKE LOWER ('" + name + "%'  ) "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('% " + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('+" + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER (' " + name + "%'  ) )" + " ";

                } else {
                    Area = "rarchive_status=?";

                }

                try (Cursor cursor = contentResolver.query(recentChatContentUri, null,
                        Area, new String[]{"" + archiveStatus}, "rmessage_timestamp DESC")) {
                    recentChatList.addAll(getListFromCursor(cursor, 0));
                }

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        recentChatLiveData.setValue(recentChatList);
                    }
                });

            }
        });

        return recentChatLiveData;
    }


    public LiveData<Integer> getChatRequestCounts() {
        MediatorLiveData<Integer> countLiveData = new MediatorLiveData<>();

        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                int count = NPDbUtils.nearByUnreadCounter(contentResolver, 0);

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countLiveData.setValue(count);
                    }
                });
            }
        });

        return countLiveData;
    }


    public LiveData<Integer> getUnreadChatCounts() {
        MediatorLiveData<Integer> countLiveData = new MediatorLiveData<>();

        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                int count = NPDbUtils.unreadCounter(contentResolver);

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countLiveData.setValue(count);
                    }
                });
            }
        });

        return countLiveData;
    }

    public List<RecentChat> getListFromCursor(Cursor cursor, int isNearby) {
        List<RecentChat> chatlist = new ArrayList<>();
        NPLogger.LogError(TAG, "cursor count : " + cursor.getCount());


        while (cursor.moveToNext()) {

            try {
                String jid;
                RecentChat recentChat = new RecentChat();

                recentChat.id = cursor.getInt(cursor.getColumnIndex("_id"));
                recentChat.contactName = cursor.getString(cursor.getColumnIndex("rcontact_name"));
                recentChat.contactJid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
                recentChat.lastMessage = cursor.getString(cursor.getColumnIndex("rlast_message"))
                        + "";
                recentChat.lastMessagePacketId = cursor.getString(cursor
                        .getColumnIndex("rlast_pid"));
                recentChat.messageTimeStamp = cursor.getString(cursor
                        .getColumnIndex("rmessage_timestamp"));


                recentChat.contactStatus = cursor.getInt(cursor.getColumnIndex("rcontact_status"));
                recentChat.unReadCount = unreadCounter(recentChat.contactJid, isNearby);

                recentChat.roomAdmin = cursor.getString(cursor.getColumnIndex("rroom_admin"));
                recentChat.roomTitle = cursor.getString(cursor.getColumnIndex("rroom_title"));

                recentChat.msgContent = cursor.getString(cursor.getColumnIndex("message_content"));

                // the nearby table has no archive or channel columns
                if (isNearby != 1) {
                    int ia = cursor.getInt(cursor.getColumnIndex("rarchive_status"));
                    recentChat.archivedState = ia;

                    int in_channel = cursor.getInt(cursor.getColumnIndex("is_channel"));
                    recentChat.isChannel = in_channel;

                }

                jid = cursor.getString(cursor.getColumnIndex("rgroup_chat"));

                if (jid != null && jid.equals("1")) {
                    recentChat.isMuc = true;
                    recentChat.isRoomLeft = RoomDetails.roomLeft(contentResolver,
                            recentChat.contactJid);
                }

                if (isNearby == 1) {
                    recentChat.chatRequestStatus = cursor.getInt(cursor.getColumnIndex("nearby_request_status"));

                }
                chatlist.add(recentChat);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return chatlist;
    }

    public List<RecentChat> getFilteredListFromCursor(Cursor cursor, String filterString) {
        List<RecentChat> chatlist = new ArrayList<>();
        NPLogger.LogError(TAG, "cursor count : " + cursor.getCount());


        while (cursor.moveToNext()) {

            try {
                String groupchat = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
                String jid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
                String contactName = cursor.getString(cursor.getColumnIndex("rcontact_name"));

                // groups match on their stored name, single chats on the synced contact name
                if(groupchat != null && groupchat.equals("1")){
                    if(!contactName.toLowerCase().contains(filterString.toLowerCase())) {
                        continue;
                    }
                } else {
                    if(!getUpdatedName(jid.split("@")[0]).toLowerCase()
                            .contains(filterString.toLowerCase()))
                        continue;
                }
                String groupChatId;
                RecentChat recentChat = new RecentChat();

                recentChat.id = cursor.getInt(cursor.getColumnIndex("_id"));
                recentChat.contactName = contactName;
                recentChat.contactJid = jid;
                recentChat.lastMessage = cursor.getString(cursor.getColumnIndex("rlast_message"))
                        + "";
                recentChat.lastMessagePacketId = cursor.getString(cursor
                        .getColumnIndex("rlast_pid"));
                recentChat.messageTimeStamp = cursor.getString(cursor
                        .getColumnIndex("rmessage_timestamp"));


                recentChat.contactStatus = cursor.getInt(cursor.getColumnIndex("rcontact_status"));
                recentChat.unReadCount = unreadCounter(recentChat.contactJid, 0);
                recentChat.roomAdmin = cursor.getString(cursor.getColumnIndex("rroom_admin"));
                recentChat.roomTitle = cursor.getString(cursor.getColumnIndex("rroom_title"));


                int ia = cursor.getInt(cursor.getColumnIndex("rarchive_status"));
                recentChat.archivedState = ia;

                recentChat.msgContent = cursor.getString(cursor.getColumnIndex("message_content"));


                groupChatId = cursor.getString(cursor.getColumnIndex("rgroup_chat"));

                if (groupChatId != null && groupChatId.equals("1")) {
                    recentChat.isMuc = true;
                    recentChat.isRoomLeft = RoomDetails.roomLeft(contentResolver,
                            recentChat.contactJid);
                }


                chatlist.add(recentChat);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return chatlist;
    }


    private int unreadCounter(String jid, int is_nearby) {
        int cpt = 0;
        Cursor c = null;
        try {

            String[] projection = new String[]{"_id"};

            // unread incoming top-level messages of the chat
            String selection = "jid" + " = ? AND "
                    + "from_me" + " = 0 AND " + "read"
                    + " = 0 AND " + "is_nearby_me" + " = " + is_nearby +
                    " AND " + "parent_packet_id" + " IS NULL";

            String[] selectionArgs = new String[]{jid};

            Uri nurl = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Chats/nchats");


            c = contentResolver.query(nurl, projection, selection, selectionArgs, null);

            if (null != c && c.getCount() > 0) {
                cpt = c.getCount();

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }

        return cpt;

    }


    public String getMyPhoneNumber() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }


    public String getRoomJidToUpdate() {
        String value = sharedPreferences.getString(Constants.RECENT_ROOM_JID_TO_UPDATE, "");
        return value;
    }

    public void resetRoomJidToUpdate() {
        sharedPreferences.edit().putString(Constants.RECENT_ROOM_JID_TO_UPDATE, "").commit();
    }

    public String getUpdatedName(String phoneNumber) {
        String name = ContactSyncManager.getInstance(application).getNeeoUserName(phoneNumber);
        return name;
    }

    public String getUpdatedTS(String ts) {
        String timeStamp = "";
        try {
            timeStamp = ContactSyncManager.getInstance(application).getTimeStamp(Long.parseLong(ts));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    public void deleteNearbyResent(String jid, long recentId, boolean isNearby) {

        int isnear = isNearby ? 1 : 0;
        try {
            List<String> jids = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            jids.add(String.valueOf(jid));
            ids.add(String.valueOf(recentId));
            // remove the chat's media files from storage first
            for (String jid1 : jids.toArray(new String[jids.size()])) {
                List<String> paths = new ArrayList<>();
                paths = NeeoUtils.getMediaListToDelete(contentResolver, jid1, isnear);


                for (String path : paths) {
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }

            }

            String selection = null;
            String[] selectionArgs;
            String selection1 = null;
            String[] selectionArgs1;
            selectionArgs = jids.toArray(new String[jids.size()]);
            if (selectionArgs.length > 0) {
                selection = "jid" + " IN ("
                        + NeeoUtils.makePlaceholders(selectionArgs.length) + ")";
                selection = selection
                        + " AND " + "is_nearby_me" + "=" + isnear;
            } else {
                selectionArgs = null;
            }

            selectionArgs1 = ids.toArray(new String[ids.size()]);
            if (selectionArgs1.length > 0) {
                selection1 = "_id" + " IN ("
                        + NeeoUtils.makePlaceholders(selectionArgs1.length) + ")";
            } else {
                selectionArgs1 = null;
            }

            Uri messages_table_uri = NeeoChatProvider.CONTENT_URI;

            contentResolver.delete(messages_table_uri, selection,
                    selectionArgs);

            // nearby recents are only flagged as deleted, normal recents are removed
            if (isNearby) {
                DBUtils.markContactChatDeletionState(contentResolver, recentId, 1);
            } else {
                Uri recentMessages_table_uri = NeeoContactsProvider.RECENT_CONTENT_URI;
                contentResolver.delete(recentMessages_table_uri, selection1, selectionArgs1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void clearConversation(RecentChat recentChat, boolean isnear) {
        appExecutors.diskIO().execute(() -> {

            String ids = getListOfIds(recentChat, isnear);
            if (!TextUtils.isEmpty(ids)) {
                NeeoLogger.LogError(TAG, "Ids:" + ids);
                contentResolver.delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, "parent_id" + " IN (" + ids + ")", null);
            }

            String selection = "jid" + " = ?" + " AND " + "is_nearby_me" + " ='" + (isnear ? 1 : 0) + "'";

            contentResolver.delete(NeeoChatProvider.CONTENT_URI, selection, new String[]{"" + recentChat.contactJid});

            ContentValues cv = new ContentValues();
            cv.put("message", "");
            cv.put("from_me", String.valueOf(50));

            contentResolver.update(NeeoChatProvider.CONTENT_URI, cv,
                    "jid" + " = ?" + " AND " + "is_nearby_me" + " ='" + (isnear ? 1 : 0) + "'",
                    new String[]{recentChat.contactJid});

            ContentValues recentCv = new ContentValues();
            recentCv.put("rlast_message", "");

            if (!isnear) {
                contentResolver.update(NeeoContactsProvider.RECENT_CONTENT_URI,
                        recentCv, "rcontact_jid" + " = ?",
                        new String[]{recentChat.contactJid});
            } else {
                contentResolver.update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI,
                        recentCv, "rcontact_jid" + " = ?",
                        new String[]{recentChat.contactJid});
            }
            if (recentChat.isMuc) {
                long timestamp = ServerDateManager.getInstance(application)
                        .getRealTimeStampIfChange();
                RoomDetails
                        .updateRoomLastMessageDate(contentResolver,
                                recentChat.contactJid, RoomDetails
                                        .getCurrentGMTTimeString(timestamp)
                                        + "", timestamp);
            }
        });

    }

    public void addContact(Uri contactUri, RecentChat recentChat) {

        try {
            Cursor contactDetails = contentResolver.query(contactUri, null, null, null, null);

            String contacName = "";
            String contactNumber;
            if (contactDetails != null
                    && contactDetails.moveToFirst()) {
                contacName = contactDetails
                        .getString(contactDetails
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }


            contactNumber = recentChat.contactJid.split("@")[0];
            NeeoUtils.insertNewlyAddedContactToDB(contacName, contactNumber, recentChat.contactJid, application, false);

            if (contactDetails != null && !contactDetails.isClosed()) {
                contactDetails.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public LiveData<List<RecentChat>> loadGroupRecentChat(String filteredString) {

        MediatorLiveData<List<RecentChat>> recentChatLiveData = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if (contentResolver == null) {
                    return;
                }

                List<RecentChat> recentChatList = new ArrayList<>();

                String Area;
                String filterString = filteredString;

                Uri recentChatContentUri = Uri
                        .parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents");

                if (filterString != null && filterString.length() > 0) {

                    String name = filteredString;

                    // quotes are stripped because the name is embedded in SQL literals
                    if (filteredString.contains("'"))
                        name = filterString.replace("'", "");

                    Area = " ( LOWER ( " + "rcontact_name" + " ) LIKE LOWER ('" + name + "%'  ) "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('% " + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER ('+" + name + "%'  )  "
                            + " OR "
                            + " LOWER ( " + "rcontact_name" + ")"
                            + " LIKE LOWER (' " + name + "%' ) ) ";
                    Area = Area + " AND rgroup_chat='1'";

                } else {
                    Area = "rgroup_chat='1'";

                }

                NeeoLogger.LogError(TAG, "" + Area);

                try (Cursor cursor = contentResolver.query(recentChatContentUri, null,
                        Area, null, "rmessage_timestamp DESC")) {

                    recentChatList.addAll(getListFromCursor(cursor, 0));

                }

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        recentChatLiveData.setValue(recentChatList);
                    }
                });

            }
        });
        return recentChatLiveData;
    }


    public void insertForwardMessage(List<String> messageListToForward, String forwardToJid, String mucNickName
            ,boolean isEncryptedChat) {
        String myPhoneNo = getMyPhoneNumber();
        appExecutors.networkIO().execute(() -> {
            for (int i = 0; i < messageListToForward.size(); i++) {

                // only the last forwarded message is flagged as last
                if (i == messageListToForward.size() - 1) {
                    DBUtils.insertForwardMessage(application, forwardToJid, messageListToForward.get(i), isEncryptedChat, false, mucNickName, true, myPhoneNo);
                } else
                    DBUtils.insertForwardMessage(application, forwardToJid, messageListToForward.get(i), isEncryptedChat, false, mucNickName, false, myPhoneNo);
            }
        });
    }


    public void insertMultiMediaForwardMessage(List<String> messageListToForward, String forwardToJid, String mucNickName
            ,boolean isEncryptedChat) {
        String myPhoneNo = getMyPhoneNumber();
        appExecutors.networkIO().execute(() -> {

            for (int i = 0; i < messageListToForward.size(); i++) {

                if (i == messageListToForward.size() - 1) {
                    DBUtils.insertMultiMediaForwardMessage(application, forwardToJid, messageListToForward.get(i), isEncryptedChat, false, mucNickName, true, myPhoneNo);

                } else
                    DBUtils.insertMultiMediaForwardMessage(application, forwardToJid, messageListToForward.get(i), isEncryptedChat, false, mucNickName, false, myPhoneNo);
            }
        });
    }


    public void archiveChat(long recentChatId) {
        ContentValues cv = new ContentValues();
        cv.put("rarchive_status", 1);
        contentResolver.update(Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents"), cv, "_id" + " = ?", new String[]{"" + recentChatId});
    }

    public void unArchiveChat(long recentChatId) {
        ContentValues cv = new ContentValues();
        cv.put("rarchive_status", 0);
        contentResolver.update(Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents"), cv, "_id" + " = ?", new String[]{"" + recentChatId});
    }

    public String getArchiveSuccessfullyString() {
        return application.getString(R.string.txt_archived_success);
    }

    public String getListOfIds(RecentChat recentChat, boolean isnear) {
        List<String> ids = new ArrayList<>();
        // media message ids: type 120 for single chats, 121 for group chats
        String txtSelection = "jid" + " = ?" + " AND " + "msg_type" + " = " + "120" + " AND " + "is_nearby_me" + " ='" + (isnear ? 1 : 0) + "'";
        String selection = recentChat.isMuc ? "jid" + " = ?" + " AND " + "msg_type" + " = " + "121" + " AND " + "is_nearby_me" + " ='" + (isnear ? 1 : 0) + "'" : txtSelection;

        try (Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI,
                new String[]{"_id"}, selection, new String[]{"" + recentChat.contactJid}, null)) {

            while (cursor.moveToNext()) {
                ids.add(cursor.getString(cursor.getColumnIndex("_id")));
            }
        }

        if (ids.size() > 0) {
            return TextUtils.join(",", ids);
        } else {
            return "";
        }
    }


    public String getChatBackgroundFromDB(String jid, boolean isNearby) {

        String selection = "rcontact_jid" + "=?";

        Uri uri = isNearby ? Uri.parse(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI.toString()) : Uri.parse(NeeoContactsProvider.RECENT_CONTENT_URI.toString());
        String chatBckground = null;
        try (Cursor cursor = contentResolver.query(uri, null, selection
                , new String[]{"" + jid}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                chatBckground = cursor.getString(cursor.getColumnIndex("rchat_bg"));


            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return chatBckground;
    }

    public void updateChatBackgroundInDB(String bckg, String jid, boolean isNearby) {
        ContentValues cv = new ContentValues();
        cv.put("rchat_bg", bckg);

        appExecutors.networkIO().execute(() -> {
            if (isNearby) {
                contentResolver.update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, cv,
                        "rcontact_jid=?", new String[]{jid});
            } else {
                contentResolver.update(NeeoContactsProvider.RECENT_CONTENT_URI, cv,
                        "rcontact_jid=?", new String[]{jid});

            }
        });
    }


    public RecentChat getChatByJid(String jid) {
        String selection = "rcontact_jid" + "=?";
        String order = "rmessage_timestamp DESC";

        RecentChat recentChat = null;
        Uri recentChatContentUri = Uri
                .parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents");

        try (Cursor cursor = contentResolver.query(recentChatContentUri, null,
                selection, new String[]{"" + jid}, order)) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                try {
                    recentChat = new RecentChat();

                    recentChat.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    recentChat.contactName = cursor.getString(cursor.getColumnIndex("rcontact_name"));
                    recentChat.contactJid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
                    recentChat.lastMessage = cursor.getString(cursor.getColumnIndex("rlast_message"))
                            + "";
                    recentChat.lastMessagePacketId = cursor.getString(cursor
                            .getColumnIndex("rlast_pid"));
                    recentChat.messageTimeStamp = cursor.getString(cursor
                            .getColumnIndex("rmessage_timestamp"));
                    recentChat.contactStatus = cursor.getInt(cursor.getColumnIndex("rcontact_status"));
                    recentChat.roomAdmin = cursor.getString(cursor.getColumnIndex("rroom_admin"));
                    recentChat.roomTitle = cursor.getString(cursor.getColumnIndex("rroom_title"));

                    recentChat.msgContent = cursor.getString(cursor.getColumnIndex("message_content"));
                    recentChat.archivedState = cursor.getInt(cursor.getColumnIndex("rarchive_status"));

                    int channelStatus = cursor.getInt(cursor.getColumnIndex("is_channel"));
                    recentChat.isChannel = channelStatus;


                    String jid1 = cursor.getString(cursor.getColumnIndex("rgroup_chat"));

                    if (jid1 != null && jid1.equals("1")) {
                        recentChat.isMuc = true;
                        recentChat.isRoomLeft = RoomDetails.roomLeft(contentResolver,
                                recentChat.contactJid);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return recentChat;
    }

    public int getChannelDiscussionMode(String jid) {

        String selection = "rcontact_jid" + "=?";


        Uri uri = Uri.parse(NeeoContactsProvider.RECENT_CONTENT_URI.toString());

        int status = 0;
        Cursor cursor = application.getContentResolver().query(uri, null, selection, new String[]{"" + jid}, null);
        if (cursor != null && cursor.moveToFirst()) {


            do {
                status = cursor.getInt(cursor.getColumnIndex("rchannel_discussion_status"));
            }
            while (cursor.moveToNext());


        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return status;
    }
}
