/*
 * Holds the map screen's state, read once from the launch intent. loadExtras copies each extra
 * that is present and keeps the field defaults for the others. It then derives avatarUrl from
 * firebaseKey. location and isActive are exposed as LiveData for the activity, and
 * isStoppedSharing starts at false so onBackPressed can read it before any click.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoLiveLocationViewModel extends ViewModel {

    private static final String TAG = "NeeoLiveLocationViewMod";

    public String name;

    private String key;

    private MutableLiveData<String> location = new MutableLiveData<>();

    public boolean isMuc = false;

    public int messageDirection;

    public String avatarUrl;

    public String firebaseKey = "";

    public boolean isInComing = false;

    private MutableLiveData<Boolean> isActive = new MutableLiveData<>();

    public String tillValid = "";

    MutableLiveData<String> packetId = new MutableLiveData<>();

    MutableLiveData<Boolean> isStoppedSharing = new MutableLiveData<>(false);

    @Inject
    public NeeoLiveLocationViewModel() {

    }

    public void loadExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (intent.hasExtra("location")) {
            location.setValue(extras.getString("location"));
        }

        if (intent.hasExtra("from_name")) {
            key = extras.getString("from_name");
        }


        if (intent.hasExtra("name")) {
            name = extras.getString("name");
        }

        // The flag arrives as an int: only 1 means group chat, and any other value sets false.
        if (intent.hasExtra("isMuc")) {
            int temp = extras.getInt("isMuc");
            if (temp == 1) {
                isMuc = true;
            } else {
                isMuc = false;
            }
        }

        if (intent.hasExtra("messageDiv")) {
            messageDirection = extras.getInt("messageDiv");
        }

        if (intent.hasExtra("firebaseKey")) {
            firebaseKey = extras.getString("firebaseKey");
        }


        if (intent.hasExtra("isInComing")) {
            isInComing = extras.getBoolean("isInComing");
        }

        // The avatar id is a firebaseKey segment: for "123_456" a group chat uses "456" and a
        // single chat uses "123".
        if (isMuc) {
            avatarUrl = "https://profiles.example/" + firebaseKey.split("_")[1] + ".jpg";
        } else {
            avatarUrl = "https://profiles.example/" + firebaseKey.split("_")[0] + ".jpg";
        }

        if (intent.hasExtra("tillValid")) {
            tillValid = extras.getString("tillValid");
        }
        NeeoLogger.LogError(TAG, location + "..." + key + "..this" + name);
        NeeoLogger.LogError(TAG, avatarUrl);
        // isActive is set only when the extra exists, so its observer never fires otherwise.
        if (intent.hasExtra("isActive")) {
            isActive.setValue(extras.getBoolean("isActive"));
        }

        if (intent.hasExtra("packetId")) {
            packetId.setValue(extras.getString("packetId"));
        }
    }

    public MutableLiveData<String> getLocation() {
        return location;
    }

    public MutableLiveData<Boolean> getIsActive() {
        return isActive;
    }
}
