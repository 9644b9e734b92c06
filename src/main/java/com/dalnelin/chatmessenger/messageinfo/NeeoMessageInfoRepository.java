/*
 * Looks up delivery and read receipts and stored messages through the injected ContentResolver and
 * returns the results as LiveData. The three receipt queries run on the calling thread and set
 * their value before returning. getMessage instead queries on the disk executor and posts its
 * value later. Group receipt rows become list entries by cutting each JID at "@" and resolving a
 * name and avatar URL through ContactSyncManager. Only sharedPreferences is set by the
 * constructor; the other three fields are filled by member injection afterwards, and every query
 * method reads them.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMessageInfoModel;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoMessageInfoModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoMessageInfoRepository {
    @Inject
    ContentResolver contentResolver;
    @Inject
    Application application;

    /**
     * Set by the constructor; only getSelfPhoneNumber reads it.
     */
    SharedPreferences sharedPreferences;
    /**
     * Supplies the background executor that getMessage runs its query on.
     */
    @Inject
    AppExecutors appExecutors;

    @Inject
    public NeeoMessageInfoRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads one recipient's receipt row for one message and returns a LiveData that already holds
     * the result. The JID gets "/mobile" appended before matching, so "x@host" matches rows stored
     * as "x@host/mobile". When no row matches, the model is still set, with its fields at their
     * defaults. Because setValue is used, the call belongs on the main thread.
     */
    public MutableLiveData<NeeoMessageInfoModel> getMessageDetails(String packetId, String group_jid_resource) {

        MutableLiveData<NeeoMessageInfoModel> neeo_infoModelMutableLiveData = new MutableLiveData<>();
        Cursor cursor = null;
        String whereSelection = "message_packet_id=? AND group_jid=?";
        cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, null, whereSelection,
                new String[]{packetId, group_jid_resource + "/mobile"}, null);
        NeeoMessageInfoModel neeo_infoModel = new NeeoMessageInfoModel();
        // Only the first matching row is read, even if several match.
        if (cursor != null && cursor.moveToFirst()) {

            String deliveredTime = cursor.getString(cursor.getColumnIndex("delivery_time"));
            String seenTime = cursor.getString(cursor.getColumnIndex("read_time"));

            neeo_infoModel.deliveredTime = deliveredTime;
            neeo_infoModel.seenTime = seenTime;
        }
        if (cursor != null) cursor.close();
        neeo_infoModelMutableLiveData.setValue(neeo_infoModel);
        return neeo_infoModelMutableLiveData;
    }

    /**
     * Builds one entry per member whose receipt shows the message delivered but not read, with
     * time holding the delivery time. Unlike getMessageDetails, the JID is matched as given, with
     * no "/mobile" suffix. The value is set synchronously, so the call belongs on the main thread.
     * An empty list is set when the query finds no row.
     */
    public MutableLiveData<List<NeeoGroupMessageInfoModel>> getMessageDeliveryList(String packetId,
                                                                                   String group_jid_resource) {

        MutableLiveData<List<NeeoGroupMessageInfoModel>> neeo_infoModelMutableLiveData = new MutableLiveData<>();
        List<NeeoGroupMessageInfoModel> neeo_infoModels = new ArrayList<>();
        Cursor cursor = null;
        // delivered but not yet read
        String whereSelection = "group_jid=? AND message_packet_id=? AND delivery_time!=-1 AND read_time=-1";
        cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, null, whereSelection,
                new String[]{group_jid_resource, packetId}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    NeeoGroupMessageInfoModel neeo_infoModel = new NeeoGroupMessageInfoModel();
                    String from_jid = cursor.getString(cursor.getColumnIndex("from_jid"));
                    String deliveredTime = cursor.getString(cursor.getColumnIndex("delivery_time"));
                    // The part before "@" is the contact key: for "12345@host" both lookups
                    // receive "12345", and a JID without "@" is passed whole.
                    neeo_infoModel.avatarUrl = getAvatarUrl(from_jid.split("@")[0]);
                    neeo_infoModel.contactName = getUserName(from_jid.split("@")[0]);
                    neeo_infoModel.time = deliveredTime;
                    neeo_infoModels.add(neeo_infoModel);
                } while (cursor.moveToNext());
                neeo_infoModelMutableLiveData.setValue(neeo_infoModels);
            }
            else {
                neeo_infoModelMutableLiveData.setValue(neeo_infoModels);
            }
            cursor.close();
        }
        return neeo_infoModelMutableLiveData;
    }

    /**
     * Mirrors getMessageDeliveryList for members who have read the message, so time holds the read
     * time.
     */
    public MutableLiveData<List<NeeoGroupMessageInfoModel>> getMessageSeenList(String packetId,
                                                                               String group_jid_resource) {

        MutableLiveData<List<NeeoGroupMessageInfoModel>> neeo_infoModelMutableLiveData = new MutableLiveData<>();

        List<NeeoGroupMessageInfoModel> neeo_infoModels = new ArrayList<>();
        Cursor cursor = null;
        // delivered and read
        String whereSelection = "group_jid=? AND message_packet_id=? AND delivery_time!=-1 AND read_time!=-1";
        NeeoLogger.LogError("response", whereSelection);
        cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, null, whereSelection,
                new String[]{group_jid_resource, packetId}, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                NeeoGroupMessageInfoModel neeo_infoModel = new NeeoGroupMessageInfoModel();
                String from_jid = cursor.getString(cursor.getColumnIndex("from_jid"));
                String seenTime = cursor.getString(cursor.getColumnIndex("read_time"));
                neeo_infoModel.avatarUrl = getAvatarUrl(from_jid.split("@")[0]);
                neeo_infoModel.contactName = getUserName(from_jid.split("@")[0]);
                neeo_infoModel.time = seenTime;
                neeo_infoModels.add(neeo_infoModel);
            } while (cursor.moveToNext());
            neeo_infoModelMutableLiveData.setValue(neeo_infoModels);
        }
        if (cursor != null) cursor.close();
        return neeo_infoModelMutableLiveData;
    }

    /**
     * Queries the message row with the given pid on the disk executor and returns at once. The
     * value arrives later through postValue, which is needed because the work runs off the main
     * thread. Nothing is posted if no row matches or if building CursorData throws.
     */
    public MutableLiveData<CursorData> getMessage(String pId) {
        final MediatorLiveData<CursorData> result = new MediatorLiveData<>();
        appExecutors.diskIO().execute(() -> {
            try {
                Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI, null,
                        "pid=?", new String[]{pId}, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        try {
                            CursorData cursorData = new CursorData(cursor, true);

                            if (cursorData._messageType != null && cursorData._messageType.length() > 0) {
                                // Media rows are fetched only for multimedia types, on the same
                                // background thread as the message query.
                                if (NeeoUtils.isMultiMediaMessage(cursorData._messageType)) {
                                    cursorData.mediaDataList = getMediaList(cursorData._packetID);
                                }

                            }
                            result.postValue(cursorData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!cursor.isClosed()) {
                        cursor.close();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return result;
    }

    /**
     * Returns the media rows of one message in ascending _id order, and try-with-resources closes
     * the cursor on every exit. A row whose MediaData construction throws is skipped, and the
     * remaining rows are still read.
     */
    public List<MediaData> getMediaList(String pId)
    {
        List<MediaData> mediaDataList = new ArrayList<>();
        try (Cursor mediaCursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null,
                "pid=?", new String[]{"" + pId}, "_id  ASC")) {
            while (mediaCursor.moveToNext()) {
                try {
                    MediaData mediaData = new MediaData(mediaCursor);
                    mediaDataList.add(mediaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaDataList;
    }

    public String getUserName(String contact) {
        return ContactSyncManager.getInstance(application).getNeeoUserName(contact);
    }

    /**
     * Appends the contact's sync timestamp to the thumbnail URL: a timestamp "1700" gives
     * "<thumbnail>?ts=1700", and with no timestamp the bare URL is returned. The contact must
     * parse as a long, or Long.parseLong throws NumberFormatException.
     */
    public String getAvatarUrl(String contact) {

        String avatarUrl = NPUtils.getThumbnailUrl(contact);
        String timeStamp = ContactSyncManager.getInstance(application).getTimeStamp(Long.parseLong(contact));
        if (timeStamp != null && timeStamp.length() > 0)
            avatarUrl += ("?ts=" + timeStamp);

        return avatarUrl;
    }

    public String getSelfPhoneNumber() {
        // Returns an empty string when no phone number is stored.
        return sharedPreferences.getString(Constants.phonenumber, "");
    }
}
