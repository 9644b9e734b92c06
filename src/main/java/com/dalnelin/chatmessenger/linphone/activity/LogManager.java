package com.dalnelin.chatmessenger.linphone.activity;

import android.content.Context;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.NeeoPostConstants;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sends the debug log that NeeoUtils.log writes (sdcard/NeeoLogFile.txt) to the private user data
 * bucket, under logs/ with the user's number and the time. A log that has been sent is deleted,
 * so a log file that exists is one not yet uploaded.
 */
public class LogManager {
    private static final String TAG = "LogManager";
    private static final String LOG_FILE = "sdcard/NeeoLogFile.txt";

    private static LogManager instance;

    private boolean uploading = false;

    private LogManager() {
    }

    public static synchronized LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    /**
     * Starts the upload on a worker thread when a non-empty log file exists and no upload is
     * running; does nothing otherwise.
     */
    public synchronized void ifFileExistNotUploaded(Context context) {
        final File logFile = new File(LOG_FILE);
        if (uploading || !logFile.exists() || logFile.length() == 0) {
            return;
        }
        uploading = true;
        final Context appContext = context.getApplicationContext();
        String number = appContext.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE)
                .getString(Constants.phonenumber, "");
        final String key = "logs/" + number + "/" + System.currentTimeMillis() + ".txt";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResponseBody> response = FileUploadUtil.uploadFileToAmazonePrivateBucket(appContext,
                            NeeoPostConstants.PRIVATE_BUCKET_NAME, "text/plain", logFile, key);
                    if (response != null && response.isSuccessful()) {
                        logFile.delete();
                        NeeoLogger.LogError(TAG, "log uploaded to " + key);
                    } else {
                        NeeoLogger.LogError(TAG, "log upload failed");
                    }
                } catch (Exception e) {
                    NeeoLogger.LogError(TAG, "log upload failed " + e.getMessage());
                } finally {
                    synchronized (LogManager.this) {
                        uploading = false;
                    }
                }
            }
        }).start();
    }
}
