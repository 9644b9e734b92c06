/*
 * Repository for the create-ad screen that adds no behaviour of its own and passes its injected
 * preferences, executors, application and web services unchanged to BaseRepository.
 */
package com.dalnelin.dashboard.adsmanager.create;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoCreateAdRepository extends BaseRepository {

    /**
     * Dagger builds it through this constructor, by way of NeeoCreateAdRepository_Factory.
     */
    @Inject
    public NeeoCreateAdRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }
}
