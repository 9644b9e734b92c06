/*
 * Repository for the post-ad flow with no logic of its own; it passes its four dependencies
 * unchanged to BaseRepository.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoPostAdRepository extends BaseRepository {
    @Inject
    public NeeoPostAdRepository(SharedPreferences sharedPreferences, AppExecutors mExecutors, NeeoBaseApp neeoBaseApp, NeeoWebServices NeeoWebServices) {
        super(sharedPreferences, mExecutors, neeoBaseApp, NeeoWebServices);
    }
}
