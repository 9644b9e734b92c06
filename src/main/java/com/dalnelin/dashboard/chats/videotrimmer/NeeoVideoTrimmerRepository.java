/*
 * Adds nothing to BaseRepository; the injectable constructor only passes preferences, executors,
 * the application and the web services up to the base class.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoVideoTrimmerRepository extends BaseRepository {
    @Inject
    public NeeoVideoTrimmerRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webService) {
        super(preferences, appExecutors, context, webService);
    }
}
