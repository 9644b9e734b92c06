/*
 * Passes preferences, executors, the application and web services unchanged to the base
 * repository, and adds no members of its own for the video editor view model.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

/**
 * Repository which accesses data required for {@link NeeoVideoEditorViewModel}
 */
public class NeeoVideoEditorRepository extends BaseRepository {

    @Inject
    public NeeoVideoEditorRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }
}
