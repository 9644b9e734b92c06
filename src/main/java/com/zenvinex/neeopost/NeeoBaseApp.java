/*
 * Abstract application base holding Dagger-injected services. At startup it routes HTTP and HTTPS
 * through the host and port in CONSTANTS.LOCAL_SERVER when that is set, calls
 * SessionManager.getInstance with the app, and deletes leftover media files on a background
 * thread. It returns its injected DispatchingAndroidInjector fields so Dagger can inject
 * activities, services and support fragments, and leaves timestamp updates, exception logging and
 * nearby-chat deletion to subclasses.
 */
package com.zenvinex.neeopost;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.SessionManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class NeeoBaseApp extends Application implements HasSupportFragmentInjector, HasActivityInjector, HasServiceInjector {

    @Inject
    public AppExecutors appExecutors;

    @Inject
    NPWebService npWebService;

    /**
     * Set to this application in onCreate before the cleanup thread starts, because that thread
     * reads it.
     */
    Context context;

    @Inject
    public SharedPreferences sharedPreferences;


    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> MFragmentInjector;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("NeeoBaseApp","Oncreate---------------------------------");
        // LOCAL_SERVER must be host:port: split(":") gives the host at index 0 and the port at
        // index 1, so a value without a colon throws ArrayIndexOutOfBoundsException here and stops
        // onCreate.
        if (CONSTANTS.LOCAL_SERVER != null) {
            // Every http:// and https:// request of OkHttp, HttpURLConnection, Glide and Apache's DefaultHttpClient goes to the stand-in backend.
            System.setProperty("http.proxyHost", CONSTANTS.LOCAL_SERVER.split(":")[0]);
            System.setProperty("http.proxyPort", CONSTANTS.LOCAL_SERVER.split(":")[1]);
            System.setProperty("https.proxyHost", CONSTANTS.LOCAL_SERVER.split(":")[0]);
            System.setProperty("https.proxyPort", CONSTANTS.LOCAL_SERVER.split(":")[1]);
        }
        this.context = NeeoBaseApp.this;
        SessionManager.getInstance(this);

        // Clear leftover media files off the main thread.
        new Thread(() -> {
            try {
                NeeoPostUtils.removeAllFilesFromRootDirectory(context);
                NeeoPostUtils.deleteCroppedImagesDirectory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns the dispatcher written by NeeoBaseApp_MembersInjector; it stays null until
        // injection has run.
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return MFragmentInjector;
    }

    public abstract String getUpdatedTS(String TS);

    public abstract void logExecptionOnFireBase(Throwable path);

    public abstract void deleteNearbyRecentChat(String otherUserId, long ts);

    /**
     * Public access to the package-private injected web service.
     */
    public NPWebService getNpWebService() {
        return npWebService;
    }
}
