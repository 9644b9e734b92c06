/*
 * Adds nothing to BaseRepository: its injectable constructor just hands the shared preferences,
 * executors, app context and web services up to the base class.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoAudienceSettingRepository extends BaseRepository {

    @Inject
    public NeeoAudienceSettingRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }
}
