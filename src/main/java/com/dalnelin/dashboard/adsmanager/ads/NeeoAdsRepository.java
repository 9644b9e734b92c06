/*
 * Repository for the ads screen that adds nothing of its own. Its injectable constructor passes
 * shared preferences, executors, the application context and the web-service client straight to
 * BaseRepository.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoAdsRepository extends BaseRepository {
    @Inject
    public NeeoAdsRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }
}
