/*
 * Holds the recent-chats screen's state as LiveData fields that the view observes: the search
 * filter, the visibility of the empty-list and restore-progress views, restore progress numbers
 * and text, and toast messages. The user's phone number and a pending room jid are read from
 * private shared preferences. Contact names and timestamps are looked up through
 * ContactSyncManager. Restore progress comes either from polling DownloadBackUpService's static
 * fields or from a DownloadMediaEvent. Deleting or clearing a chat goes through the content
 * resolver on the chat and recent-contacts providers, and a delete ends by re-emitting an empty
 * filter.
 */
package com.dalnelin.chatmessenger.ui.home;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.BackUpOperations.EventsHandling.DownloadMediaEvent;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.repository.NearbyRecentChatRepository;
import com.zenvinex.neeopost.ui.RecentChat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecentChatViewModel extends AndroidViewModel {
    String TAG = "RecentChatViewModel";
    private NearbyRecentChatRepository nearbyRecentChatRepository;
    private LiveData<List<RecentChat>> chatList;
    public String recentContactJidToAdd, recentContactNameToAdd;
    private final MutableLiveData<String> filterString = new MutableLiveData<>();
    private SharedPreferences sharedPreferences;
    /**
     * Set to true by filterChat and otherwise read or changed only through its accessors, so
     * callers decide when to clear it.
     */
    private boolean resetAfterLoaded;

    public RecentChatViewModel(@NonNull Application application) {
        super(application);
        sharedPreferences = application.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
    }


    /**
     * Returns an empty string when no number has been stored.
     */
    public String getMyPhoneNumber() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    public String getRoomJidToUpdate() {
        return sharedPreferences.getString(Constants.RECENT_ROOM_JID_TO_UPDATE, "");
    }

    /**
     * commit writes synchronously, and the empty string equals the default in getRoomJidToUpdate,
     * so a cleared key and a missing key read the same.
     */
    public void resetRoomJidToUpdate() {
        sharedPreferences.edit().putString(Constants.RECENT_ROOM_JID_TO_UPDATE, "").commit();
    }

    public String getUpdatedName(String phoneNumber) {
        return ContactSyncManager.getInstance(getApplication()).getNeeoUserName(phoneNumber);

    }

    /**
     * Long.parseLong throws on a value such as "12a"; any exception here is printed and an empty
     * string is returned instead.
     */
    public String getUpdatedTS(String phoneNumber) {
        try {
            return ContactSyncManager.getInstance(getApplication()).getTimeStamp(Long.parseLong(phoneNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }


    public void checkIfRestoringBackup() {
        if (DownloadBackUpService.isDownloadingMedia) {
            // Divides the downloaded byte count by the total, which is parsed from a string and
            // rounded, then scales it to percent; for example 512 of 2048 gives 25.0.
            float percentage = ((float)DownloadBackUpService.currentDownloadedSize / (float) Math.round(Double.parseDouble(DownloadBackUpService.totalMediaSize))) * 100f;
            NeeoLogger.LogError(TAG, percentage + "..percentage");
            // The cast truncates, so 33.9 shows as 33 in both the bar and the status text.
            int percentage1 = (int) percentage;
            setDownloadingPercentage(percentage1);
            String downloadingStatus = NeeoUtils.readableFileSize(DownloadBackUpService.currentDownloadedSize) + " of " +
                    NeeoUtils.readableFileSize((long) (float) Math.round(Double.parseDouble(DownloadBackUpService.totalMediaSize)))+ " (" + percentage1 + "%)";
            setDownloadingText(downloadingStatus);
            setRestoringText("Restoring Media");
            setBackupMediaVisibility(true);
        } else {
            setBackupMediaVisibility(false);
        }
    }

    public void updateDownloadingPercentage(DownloadMediaEvent e) {
        // Unlike checkIfRestoringBackup, this takes both sizes from the event rather than from the
        // service's static fields.
        float percentage = e.current / e.total * 100f;
        NeeoLogger.LogError(TAG, percentage + "..percentage");
        // Caps the value at 100 before truncating, so 101.5 becomes 100 and 57.8 becomes 57.
        int percentage1 = (int) (percentage > 100 ? 100 : percentage);
        setDownloadingPercentage(percentage1);
        String downloadingStatus = NeeoUtils.readableFileSize((long) e.current) + " of " +
                NeeoUtils.readableFileSize((long) e.total)+ " (" + percentage1 + "%)";
        setDownloadingText(downloadingStatus);
        // Percentage and text are still updated above; only the visibility flag depends on whether
        // the service still reports a download in progress.
        if (!DownloadBackUpService.isDownloadingMedia) {
            setBackupMediaVisibility(false);
        }
    }

    public LiveData<String> getFilterString() {
        return filterString;
    }

    public LiveData<List<RecentChat>> getChatList() {
        return chatList;
    }

    /**
     * Setting the filter to an empty string clears any search; like every setValue here, it must
     * run on the main thread.
     */
    public void loadRecentChats() {
        filterString.setValue("");

    }

    public void filterChat(String newText) {
        // The flag is set before the value because setValue notifies active observers at once, and
        // they must already see it as true.
        this.resetAfterLoaded = true;
        this.filterString.setValue(newText);
    }

    private MutableLiveData<Boolean> noChatsLayout = new MutableLiveData<>();

    public LiveData<Boolean> getNoChatsLayout() {
        return noChatsLayout;
    }
    public void setNoChatsLayoutVisibility(boolean show) {
        noChatsLayout.setValue(show);
    }

    private MutableLiveData<Boolean> backupMediaVisibility = new MutableLiveData<>();

    public LiveData<Boolean> getBackupMediaVisibility() {
        return backupMediaVisibility;
    }
    public void setBackupMediaVisibility(Boolean show) {
        backupMediaVisibility.setValue(show);
    }

    private MutableLiveData<Integer> downloadingPercentage = new MutableLiveData<>();

    public LiveData<Integer> getDownloadingPercentage() {
        return downloadingPercentage;
    }
    public void setDownloadingPercentage(Integer percentage) {
        downloadingPercentage.setValue(percentage);
    }

    private MutableLiveData<String> downloadingText = new MutableLiveData<>();

    public LiveData<String> getDownloadingText() {
        return downloadingText;
    }
    public void setDownloadingText(String text) {
        downloadingText.setValue(text);
    }

    private MutableLiveData<String> restoringText = new MutableLiveData<>();

    public LiveData<String> getRestoringText() {
        return restoringText;
    }
    public void setRestoringText(String text) {
        restoringText.setValue(text);
    }

    public boolean isResetAfterLoaded() {
        return resetAfterLoaded;
    }

    public void setResetAfterLoaded(boolean resetAfterLoaded) {
        this.resetAfterLoaded = resetAfterLoaded;
    }

    private SingleLiveEvent<String> toastMessage  = new SingleLiveEvent<>();
    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }
    public void setToastMessage(String msg) {
        toastMessage.setValue(msg);
    }

    /**
     * Works in three stages: media files on disk, then chat rows, then the recent-chat row, and
     * finally re-emits an empty filter.
     */
    public void deleteChat(RecentChat itemToDelete) {
        ArrayList<String> jidStrArr = new ArrayList<String>();
        ArrayList<String> idStrArr = new ArrayList<String>();

        // String.valueOf turns a null jid into the text "null" rather than throwing.
        jidStrArr.add(String.valueOf(itemToDelete.contactJid));

        idStrArr.add(String.valueOf(itemToDelete.id));


        String[] jidStr = jidStrArr.toArray(new String[jidStrArr.size()]);
        // The file cleanup runs before the provider deletes below, while the chat's rows still
        // exist.
        for (String jid : jidStr) {
            List<String> paths = new ArrayList<String>();
            // The empty list made on the line above is replaced by the list returned from this
            // call.
            paths = NeeoUtils.getMediaListToDelete(getApplication().getContentResolver(), jid, 0);
            for (String path : paths) {
                // Skips null or empty paths and files that no longer exist; the result of delete
                // is not checked.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }


        String[] idStr = idStrArr.toArray(new String[idStrArr.size()]);
        String mediaSelection = null;
        String[] mediaSelectionArgs = null;
        String selection = null;
        String[] selectionArgs = null;

        // Each array holds exactly one entry here, so both selections are always built, with the
        // values passed as arguments rather than joined into the SQL.
        if (jidStr.length > 0) {
            // Only rows with is_nearby_me='0' are removed, so nearby-me rows for the same jid are
            // kept.
            mediaSelection = "jid IN (" + NeeoUtils.makePlaceholders(jidStr.length) + ")"+" AND is_nearby_me='0'";
            mediaSelectionArgs = jidStr;
        }
        if (idStr.length > 0) {
            // The recent-chat row is matched by its _id, not by jid.
            selection = "_id IN (" + NeeoUtils.makePlaceholders(idStr.length) + ")";
            selectionArgs = idStr;
        }

        getApplication().getContentResolver().delete(NeeoChatProvider.CONTENT_URI, mediaSelection, mediaSelectionArgs);
        getApplication().getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, selection, selectionArgs);

        loadRecentChats();

    }

    public void clearConversation(RecentChat recentChat) {
        String selection = "jid = ?";
        // The jid is matched exactly, so only this chat's messages are deleted.
        getApplication().getContentResolver().delete(NeeoChatProvider.CONTENT_URI, selection, new String[]{recentChat.contactJid});
        ContentValues values = new ContentValues();
        values.put("message", "");
        values.put("from_me", "50");
        getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, "jid = ?", new String[]{recentChat.contactJid});
        ContentValues cv = new ContentValues();
        // Blanks the recent entry's last-message text, keyed by rcontact_jid, so the entry stays
        // in the list but shows no preview.
        cv.put("rlast_message", "");
        getApplication().getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cv, "rcontact_jid = ?", new String[]{recentChat.contactJid});
        // The toast is delivered through toastMessage for the view to show.
        setToastMessage("conversation deleted");
    }
}
