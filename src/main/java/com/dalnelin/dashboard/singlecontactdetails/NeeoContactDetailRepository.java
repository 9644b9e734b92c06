/*
 * Serves the contact details screen. Each load method runs one query from NeeoContactDetailsUtil
 * through the injected ContentResolver and wraps the finished list in a new LiveData. Block status
 * and the user's own JID come from SharedPreferences.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoContactDetailRepository {
    private final static String TAG = "NeeoContactDetailReposi";
    ContentResolver contentResolver;
    SharedPreferences sharedPreferences;

    @Inject
    public NeeoContactDetailRepository(ContentResolver contentResolver, SharedPreferences sharedPreferences) {
        this.contentResolver = contentResolver;
        this.sharedPreferences = sharedPreferences;

    }

    /**
     * The query runs on the calling thread, and setValue requires the main thread, so these
     * loaders block there. Each call returns a fresh LiveData that already holds one value.
     */
    public LiveData<List<MediaFile>> loadMediaFiles(String jid, boolean isNearyby) {
        MutableLiveData<List<MediaFile>> liveData = new MutableLiveData<>();
        liveData.setValue(NeeoContactDetailsUtil.getAllMediaFiles(contentResolver, jid, isNearyby));
        return liveData;
    }


    public LiveData<List<MediaFile>> loadFiles(String jid, boolean isNearyby) {
        MutableLiveData<List<MediaFile>> liveData = new MutableLiveData<>();
        liveData.setValue(NeeoContactDetailsUtil.getAllFiles(contentResolver, jid, isNearyby));
        return liveData;
    }

    public LiveData<List<MediaFile>> loadLinks(String jid, boolean isNearyby) {
        MutableLiveData<List<MediaFile>> liveData = new MutableLiveData<>();
        liveData.setValue(NeeoContactDetailsUtil.loadLinksText(contentResolver, jid, isNearyby));
        return liveData;
    }

    public LiveData<List<MediaFile>> loadAudioFiles(String jid, boolean isNearyby) {
        MutableLiveData<List<MediaFile>> liveData = new MutableLiveData<>();
        liveData.setValue(NeeoContactDetailsUtil.loadAudioFiles(contentResolver, jid, isNearyby));
        return liveData;
    }

    public LiveData<List<MediaFile>> loadGroup(String jid) {
        MutableLiveData<List<MediaFile>> liveData = new MutableLiveData<>();
        liveData.setValue(NeeoContactDetailsUtil.loadSameGroupContent(contentResolver, jid));
        return liveData;
    }


    /**
     * Returns a LiveData that already holds either USER_BLOCKED or USER_NOT_BLOCKED; it is never
     * empty.
     */
    public MutableLiveData<Integer> checkIsUserBlock(String jid) {
        NeeoLogger.LogError(TAG,jid+"...number");
        MutableLiveData<Integer>blocked=new MutableLiveData<>();
        // The preference holds blocked JIDs joined by commas; an empty value means nobody is
        // blocked.
        String blockedUser=sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME,"");
        if(!blockedUser.isEmpty()){
            ArrayList<String> list=new ArrayList<>();
            for(String s:blockedUser.split(",")){
                list.add(s);
            }
            // A bare number gets the fixed chat domain appended before the lookup, so 12345 is
            // matched as 12345 plus that suffix. Each entry must match exactly.
            if(jid.contains("@")){
                if(list.contains(jid))
                    blocked.setValue(Constants.USER_BLOCKED);
                else
                    blocked.setValue(Constants.USER_NOT_BLOCKED);

            }else{
                if(list.contains(jid+"@chat.messenger.example"))
                    blocked.setValue(Constants.USER_BLOCKED);
                else
                    blocked.setValue(Constants.USER_NOT_BLOCKED);
            }

        }else
            blocked.setValue(Constants.USER_NOT_BLOCKED);
        return blocked;
    }


    /**
     * If no phone number is stored, this returns the domain suffix alone.
     */
    public String getSelfJid(){
        return sharedPreferences.getString(Constants.phonenumber,"")+"@chat.messenger.example";
    }
}
