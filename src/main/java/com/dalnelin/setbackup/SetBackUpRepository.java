/*
 * Stores backup settings in shared preferences: the chosen Drive account email, the backup
 * frequency with its related flags, and string lookups by key. Both write methods use one editor
 * and apply it once, so the values in each method change together.
 */
package com.dalnelin.setbackup;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SetBackUpRepository {

    private SharedPreferences preferences;
    private NeeoWebServices webService;
    private Context context;
    private AppExecutors appExecutors;

    @Inject
    public SetBackUpRepository(SharedPreferences preferences, NeeoWebServices webService, NeeoBaseApp context, AppExecutors appExecutors) {
        this.preferences = preferences;
        this.webService = webService;
        this.context = context;
        this.appExecutors = appExecutors;
    }

    /**
     * Picking an account always resets the Drive file key to an empty string in the same write as
     * the email.
     */
    void insertAccountData(String email) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(CONSTANTS.DRIVE_EMAIL, email);
        edit.putString(CONSTANTS.DRIVE_FILE_KEY, "");
        edit.apply();
    }

    /**
     * Besides the frequency, this clears the first-time worker flag and resets the
     * "lasttabselected" entry to 0; a -1 frequency is stored as given.
     */
    void insertValues(int backUpFreq) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUpFreq);
        edit.putBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER, false);
        edit.putInt("lasttabselected", 0);
        edit.apply();
    }

    String getString(String key) {
        // A missing key yields an empty string, never null, so the account-name comparison in the
        // activity simply finds no match.
        return preferences.getString(key, "");
    }
}
