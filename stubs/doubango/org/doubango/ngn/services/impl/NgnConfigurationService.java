// Part of the stand-in for the doubango/IMSDroid NGN SIP engine (not served by the registry): the
// configuration service, kept in the engine's shared preferences.
package org.doubango.ngn.services.impl;

import android.content.Context;
import android.content.SharedPreferences;

import org.doubango.ngn.services.INgnConfigurationService;

public class NgnConfigurationService implements INgnConfigurationService {

    private static final String PREFERENCES = "org.doubango.ngn.configuration";

    private final SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    public NgnConfigurationService(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private synchronized SharedPreferences.Editor editor() {
        if (mEditor == null) {
            mEditor = mPreferences.edit();
        }
        return mEditor;
    }

    @Override
    public boolean putString(String entry, String value) {
        editor().putString(entry, value);
        return true;
    }

    @Override
    public boolean putInt(String entry, int value) {
        editor().putInt(entry, value);
        return true;
    }

    @Override
    public boolean putBoolean(String entry, boolean value) {
        editor().putBoolean(entry, value);
        return true;
    }

    @Override
    public synchronized String getString(String entry, String defaultValue) {
        commit();
        return mPreferences.getString(entry, defaultValue);
    }

    @Override
    public synchronized boolean commit() {
        if (mEditor == null) {
            return true;
        }
        boolean saved = mEditor.commit();
        mEditor = null;
        return saved;
    }
}
