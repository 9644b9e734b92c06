/*
 * Reads the splash routing flags from shared preferences, each with a fallback value that applies
 * when its key is absent.
 */
package com.dalnelin.splash;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SplashRepository extends BaseRepository {
    @Inject
    public SplashRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }

    Boolean isContactSynced() {
        return getPreferences().getBoolean(Constants.firstsynccontacts,false);
    }

    int getScreenState() {
        return getPreferences().getInt(Constants.screenstate,0);
    }

    void removeCountry() {
        // The contains check skips the write when the key is absent; apply saves in the
        // background.
        if (getPreferences().contains(Constants.detectCountryCheck))
            getPreferences().edit().remove(Constants.detectCountryCheck).apply();
    }

    Boolean hasPhone() {
        // Any non-empty stored number counts; a missing key falls back to the empty string and
        // gives false.
        return !getPreferences().getString(Constants.phonenumber, "").equalsIgnoreCase("");
    }

    Boolean codeLimitReached() {
        // True only when the flag is stored as false; a missing key reads as true, which gives
        // false here.
        return !getPreferences().getBoolean(Constants.resendaccesscodeusedtwice, true);
    }

    Boolean checkCodeRange() {
        // True while fewer than three entries are counted: 2 gives true and 3 gives false, and a
        // missing count reads as 0.
        return getPreferences().getInt(Constants.accesscodeentercount, 0) < 3;
    }

    String getMyPhoneNumber() {
        return getPreferences().getString(Constants.phonenumber, "");
    }
}
