/*
 * A repository with no behaviour of its own, built by injection.
 */
package com.dalnelin.dummy;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import javax.inject.Inject;

public class Repository extends BaseRepository
{

    /**
     * Dagger supplies all four arguments, and each is handed unchanged to BaseRepository's
     * constructor.
     */
    @Inject
    public Repository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp neeoBaseApp, NeeoWebServices objNeeoWebServices)
    {
        super(sharedPreferences, appExecutors, neeoBaseApp, objNeeoWebServices);
    }
}
