/*
 * Editor-screen repository with no behaviour of its own; Dagger builds it from preferences,
 * executors, application context and web services and passes all four to BaseRepository.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoImageEditorRepository extends BaseRepository {
    @Inject
    public NeeoImageEditorRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }
}
