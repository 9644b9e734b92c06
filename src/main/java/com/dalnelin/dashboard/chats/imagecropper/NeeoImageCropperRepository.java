/*
 * Repository for the cropper screen that adds nothing to BaseRepository. Its injectable
 * constructor only forwards preferences, executors, app context and web services, so Dagger can
 * build the view model that needs it.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoImageCropperRepository extends BaseRepository {

    @Inject
    public NeeoImageCropperRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }

}
