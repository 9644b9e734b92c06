/*
 * Repository for the social post screen that adds no state or methods of its own; its injectable
 * constructor passes preferences, executors, the application and web services straight to
 * BaseRepository.
 */
package com.dalnelin.dashboard.social.post;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class NeeoSocialPostRepository extends BaseRepository {

    @Inject
    public NeeoSocialPostRepository(SharedPreferences preferences, AppExecutors executors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, executors, context, webServices);
    }
}
