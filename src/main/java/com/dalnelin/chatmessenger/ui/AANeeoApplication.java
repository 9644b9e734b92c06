/*
 * Application object for the chat app. The constructor publishes static instance and context and
 * loads a native library. onCreate then builds the Dagger component before anything that draws on
 * it, loads preferences, sets up the image loader, and rewrites stored transfer states in the chat
 * provider. It also supplies base-app hooks used elsewhere: deleting a nearby chat with its media,
 * recording exceptions to Crashlytics, converting timestamps, and giving WorkManager its
 * configuration built from the same component.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.work.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dependencyinjection.DaggerNeeoAppcomponent;
import com.dalnelin.dependencyinjection.NeeoAppcomponent;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.utilities.ServerDateManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;

import dagger.android.AndroidInjector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AANeeoApplication extends NeeoBaseApp implements Configuration.Provider {


    private static final String TAG = AANeeoApplication.class.getName();
    /**
     * Set in the constructor, so it is non-null once the process has created the application
     * object.
     */
    public static AANeeoApplication instance;

    /**
     * Holds the application itself, set in the constructor; getSensorManager depends on it and
     * would fail with a null pointer if called before that.
     */
    public static Context context;
    public static Context getContext() {
        return context;
    }

    /**
     * Built in onCreate. getWorkManagerConfiguration reads it, so WorkManager must not request its
     * configuration before onCreate has run.
     */
    private NeeoAppcomponent appComponent;
    /**
     * Created in onCreate from the default shared preferences; getConfig returns null before that.
     */
    private NeeoConfiguration mConfig;
    /**
     * Editor for the Constants.prefs_name preferences, opened once in onCreate on the same file
     * assigned to sharedPreferences.
     */
    SharedPreferences.Editor editor;

    /**
     * Configures the shared Universal Image Loader: 10 worker threads served in FIFO order, a disk
     * cache of 50 * 1024 * 1024 = 52,428,800 bytes with MD5 file names, and the library's own
     * logging turned off.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below normal threads such as
        // the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps one decoded size per image in the memory cache instead of one entry per requested
        // size.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.threadPoolSize(10);
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        L.writeDebugLogs(false);
        L.writeLogs(false);

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
        // Drops any bitmaps already held in memory once the loader is set up.
        ImageLoader.getInstance().getMemoryCache().clear();
    }

    /**
     * Runs before onCreate, which is why the static instance and context fields are usable by any
     * code that runs after the application object is created.
     */
    public AANeeoApplication() {

        NeeoLogger.LogError(TAG,"NEEO-APPLICATION");
        instance = AANeeoApplication.this;
        context = this;


        // Throws UnsatisfiedLinkError if the library cannot be found, which aborts creation of the
        // application and so the whole process start.
        System.loadLibrary("NativeImageProcessor");

    }


    public static AANeeoApplication getInstance() {
        return instance;
    }

    public static SensorManager getSensorManager() {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * True when the device has no proximity sensor or one that reports no range, so the in-call
     * screen can't rely on it.
     */
    public static boolean isBuggyProximitySensor() {
        SensorManager sensorManager = getSensorManager();
        Sensor proximity = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        return proximity == null || proximity.getMaximumRange() <= 0;
    }



    /**
     * Casts the application context, so any Application of another type throws ClassCastException.
     */
    public static AANeeoApplication getApp(Context ctx) {
        return (AANeeoApplication) ctx.getApplicationContext();
    }

    /**
     * Returns null if called before onCreate has assigned mConfig.
     */
    public static NeeoConfiguration getConfig(Context ctx) {
        return getApp(ctx).mConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before the next two lines: inject fills this object's injected
        // members, and ContactSyncManagerV2 receives the component's user repository and contacts
        // DAO.
        appComponent = (NeeoAppcomponent) DaggerNeeoAppcomponent.builder().create(this);
        appComponent.inject(this);
        ContactSyncManagerV2.init(this,appComponent.userRepository(),appComponent.contactsDao());


        NeeoLogger.LogError(TAG,"APPPPPPPPPPPPPPPPP");
        // Runs on every start but deletes files only once per install, guarded by a flag in its
        // own preferences file.
        googleMapCrashFixture();


        mConfig = new NeeoConfiguration(PreferenceManager.getDefaultSharedPreferences(this));
        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        ServerDateManager.getInstance(this);
        initImageLoader(getApplicationContext());
        // These two resets run on every cold start, before any screen queries the chat provider.
        // They rewrite rows left in the listed transfer states by an earlier process.
        setRetryUnUploadedFiles();
        setRetryUnDownloadedFiles();


    }

    /**
     * One provider update sets isfrom_me to "100" on every chat row whose isfrom_me is "0" or "2";
     * other rows are untouched. Any exception is printed and swallowed, so startup continues.
     */
    private void setRetryUnUploadedFiles() {
        try {
            String selectionUnUploadOwnFiles = "isfrom_me = ? OR isfrom_me = ?";
            String[] selectionArgsUnUploadOwnFiles = new String[]{
                    "0",
                    "2",
            };
            ContentValues contentValues = new ContentValues();
            contentValues.put("isfrom_me", "100");

            getContentResolver().update(NeeoChatProvider.CONTENT_URI,contentValues,selectionUnUploadOwnFiles, selectionArgsUnUploadOwnFiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One provider update sets is_downloading to "100" on every chat row whose is_downloading is
     * "0" or "110"; other rows are untouched. Errors are printed and swallowed.
     */
    private void setRetryUnDownloadedFiles() {
        try {
            String selectionUnDownloadedFiles = "is_downloading = ? OR is_downloading = ?";
            String[] selectionArgsImageUnDwnlded = new String[]{
                    "0",
                    "110"
            };
            ContentValues contentValue = new ContentValues();
            contentValue.put("is_downloading", "100");
            getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValue, selectionUnDownloadedFiles, selectionArgsImageUnDwnlded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Deletes a nearby chat with one number. It first removes each media file that
     * NeeoUtils.getMediaListToDelete reports for the number (flag 1), then deletes the provider
     * rows for that jid with is_nearby_me '1', then marks chatId with deletion state 1. Any
     * exception is printed and swallowed.
     */
    @Override
    public void deleteNearbyRecentChat(String toNumber, long chatId) {
        try {
            List<String> phoneNuList = new ArrayList<String>();
            List<String> chatIds = new ArrayList<String>();
            // String.valueOf on a null String resolves to the Object overload, so a null toNumber
            // becomes the text "null" and matches no real jid.
            phoneNuList.add(String.valueOf(toNumber));
            chatIds.add(String.valueOf(chatId));
            String[] phoneNo_Args_Array = phoneNuList.toArray(new String[phoneNuList.size()]);
            String[] msg_ids_Array = chatIds.toArray(new String[chatIds.size()]);

            for (String str_phNo : phoneNo_Args_Array) {
                List<String> msgDeletePath = new ArrayList<String>();
                msgDeletePath = NeeoUtils.getMediaListToDelete(getContentResolver(), str_phNo, 1);
                // Empty paths and files that no longer exist are skipped. Files go before any
                // rows, so if a later step throws, the media is already gone while its rows
                // remain.
                for (String path : msgDeletePath) {
                    if (!TextUtils.isEmpty(path)) {
                        File file_Delete = new File(path);
                        if (file_Delete.exists()) {
                            file_Delete.delete();
                        }
                    }
                }
            }

            String deleteSelection = "", deleteClause = "";


            if (phoneNo_Args_Array.length > 0) {
                deleteClause = NeeoUtils.makePlaceholders(phoneNo_Args_Array.length);
                deleteSelection = "jid IN (" + deleteClause + ") AND is_nearby_me='1'";
            } else {
                phoneNo_Args_Array = null;
                deleteSelection = null;
            }
            if (msg_ids_Array.length > 0) {
                deleteClause = NeeoUtils.makePlaceholders(msg_ids_Array.length);
            }

            // Only rows for this number flagged as nearby are removed; chatId plays no part in
            // this delete, only in the state update below.
            getContentResolver().delete(NeeoChatProvider.CONTENT_URI, deleteSelection, phoneNo_Args_Array);
            // Reached only when the delete did not throw, so the deletion mark is not set when
            // removal fails.
            DBUtils.markContactChatDeletionState(getContentResolver(), chatId, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logExecptionOnFireBase(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    /**
     * True as soon as any task's root activity class name equals the audio call detail activity's
     * name, ignoring case. Each non-matching root activity is logged. Current Android releases
     * return only the caller's own tasks from getRunningTasks.
     */
    public boolean isRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            String className=task.baseActivity.getClassName();
            if (className.equalsIgnoreCase("com.dalnelin.chatmessenger.linphone.activity.AudioCallDetailActivity"))
                return true;
            else {
                NeeoLogger.LogError(TAG,task.baseActivity.getClassName()+"...class name");
            }
        }

        return false;
    }

    /**
     * True only when a process named exactly like the package reports IMPORTANCE_FOREGROUND. A
     * null process list, which the platform may return, counts as not in the foreground.
     */
    private boolean appInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess.processName.equals(context.getPackageName()) && runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes four cached map data files from the app's files directory once, then records a
     * "fixed" flag so later starts skip the deletions.
     */
    public void googleMapCrashFixture() {
        try {
            final SharedPreferences SP1 = getSharedPreferences(
                    "google_bug_154855417", Context.MODE_PRIVATE);

            if (!SP1.contains("fixed")) {
                File corruptedZoomTables = new File(getFilesDir(),
                        "ZoomTables.data");
                File corruptedSavedParam = new File(getFilesDir(),
                        "SavedClientParameters.data.cs");

                // These two names end with the package name, so the files deleted differ per
                // application id.
                File corruptedSavedParamMetadata = new File(getFilesDir(),"DATA_ServerControlledParametersManager.data."+getBaseContext().getPackageName());
                File corruptedSavedParamMetadataV1 = new File(getFilesDir(),"DATA_ServerControlledParametersManager.data.v1."+getBaseContext().getPackageName());

                // File.delete just returns false for a file that does not exist, so absent files
                // don't stop the flag from being written. An exception before the flag leaves it
                // unset, and the next start tries again.
                corruptedZoomTables.delete();
                corruptedSavedParam.delete();
                corruptedSavedParamMetadata.delete();
                corruptedSavedParamMetadataV1.delete();

                SP1.edit().putBoolean("fixed", true).apply();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return super.activityInjector();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return super.serviceInjector();
    }

    /**
     * Parses the text as a long and hands it to ContactSyncManager for conversion. Null or
     * non-numeric input, e.g. "abc", throws NumberFormatException, which is caught, and "" is
     * returned.
     */
    @Override
    public String getUpdatedTS(String timestmap) {
        try {
            return ContactSyncManager.getInstance(this).getTimeStamp(Long.parseLong(timestmap));
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Gives WorkManager the component's worker factory, so workers are built through the Dagger
     * graph, with logging at VERBOSE. It needs appComponent from onCreate.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(appComponent.customWorkManagerFactory())
                .setMinimumLoggingLevel(android.util.Log.VERBOSE)
                .build();
    }

}
