/*
 * WorkManager worker factory that builds NeeoUpdateProfileWorker with the injected user
 * repository. Any other worker class name returns null, which WorkManager takes as a cue to fall
 * back to its default creation.
 */
package com.dalnelin.baseclasses;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.dashboard.profile.NeeoUpdateProfileWorker;
import com.dalnelin.dashboard.profile.NeeoUserRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomWorkManagerFactory extends WorkerFactory {

    private final NeeoWebServices services;
    private final SharedPreferences preferences;
    private final NeeoUserRepository userRepository;

    @Inject
    public CustomWorkManagerFactory(NeeoWebServices services, SharedPreferences preferences, NeeoUserRepository userRepository) {
        this.services = services;
        this.preferences = preferences;
        this.userRepository = userRepository;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {

        // Matches the full class name, ignoring case, so renaming or moving the worker class still
        // matches because getName is read at runtime.
        if (workerClassName.equalsIgnoreCase(NeeoUpdateProfileWorker.class.getName())) {
            return new NeeoUpdateProfileWorker(appContext, workerParameters, userRepository);
        }


        // Null hands creation of this worker back to WorkManager's default factory.
        return null;
    }
}
