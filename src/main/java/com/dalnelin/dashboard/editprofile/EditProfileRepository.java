/*
 * Singleton repository for the edit-profile screen that Dagger builds by constructor injection; it
 * adds nothing of its own and hands preferences, executors, the application and the web-service
 * client to BaseRepository.
 */
package com.dalnelin.dashboard.editprofile;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EditProfileRepository extends BaseRepository {

    @Inject
    public EditProfileRepository(SharedPreferences preferences, AppExecutors appExecutors,
                                 NeeoBaseApp applicationContext, NeeoWebServices webServices) {
        super(preferences, appExecutors, applicationContext, webServices);
    }
}
