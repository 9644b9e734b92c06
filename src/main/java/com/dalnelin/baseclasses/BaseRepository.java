/*
 * Base data access for repositories: typed put and get helpers over one SharedPreferences
 * instance, plus the app context, executors and web services for subclasses. Most writes use
 * apply(), which returns before the write reaches disk. insertStringWithCommit, insertUserData and
 * setRosterSyncedPreviously use commit(), which blocks until the write is stored. Reads fall back
 * to "", 0 or false when a key is absent. The user model is kept as Gson JSON under the
 * "User_object" key, so insertUserData and getUserData must use the same key and class.
 */
package com.dalnelin.baseclasses;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.responseentity.UserModel;

public class BaseRepository {
    private final String TAG = getClass().getSimpleName();
    private final NeeoWebServices webServices;
    private final NeeoBaseApp context;
    protected final SharedPreferences preferences;
    protected AppExecutors appExecutors;

    public BaseRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        this.preferences = preferences;
        this.appExecutors = appExecutors;
        this.context = context;
        this.webServices = webServices;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

    public NeeoBaseApp getContext() {
        return context;
    }

    public NeeoWebServices getWebServices() {
        return webServices;
    }

    public void insertString(String key, String value) {
        // apply() queues the disk write, so a read straight after returns the new value from
        // memory even before it is persisted.
        preferences.edit().putString(key, value).apply();
    }

    public void insertStringWithCommit(String key, String value) {
        // commit() writes synchronously on the calling thread, so avoid it on the main thread for
        // large data.
        preferences.edit().putString(key, value).commit();
    }

    public void insertInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void insertLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws a NullPointerException
     * here.
     */
    public void insertBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void insertFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    ////////// For SharedPreferences Data /////////////

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public Boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }

    public String getResourceString(int id) {
        return context.getResources().getString(id);
    }

    public UserModel getUserData() {
        Gson gson = new Gson();
        // With no stored entry, getString supplies the default string, and Gson returns null for
        // that input, so callers must handle a null user.
        return gson.fromJson(getString("User_object"), UserModel.class);
    }

    public void insertUserData(UserModel model) {
        Gson gson = new Gson();
        // Saved with a blocking commit, so the JSON is on disk before the method returns.
        insertStringWithCommit("User_object", gson.toJson(model));
    }

    public boolean isRosterSyncedPreviously() {
        // The null checks let this method and its setter work as no-ops when the repository was
        // built without preferences.
        if (preferences == null) return false;
        return preferences.getBoolean(Constants.IS_ROSTER_SYNCED, false);
    }

    public void setRosterSyncedPreviously(boolean status) {
        if (preferences != null)
            preferences.edit().putBoolean(Constants.IS_ROSTER_SYNCED, status).commit();
    }

    public String getSavedUserId() {
        // Unlike getString, this goes through the getter, but it reads the same preferences with
        // an empty-string default.
        return getPreferences().getString(Constants.phonenumber, "");
    }

}
