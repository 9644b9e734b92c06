package com.zenvinex.neeopost.utilities;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Logger of the social feed. The static methods write to logcat under the caller's tag; an
 * instance logs under its own tag, and only when it was made with isLog true.
 */
public class NPLogger {

    private final boolean isLog;
    private final String tag;

    private NPLogger(boolean isLog, String tag) {
        this.isLog = isLog;
        this.tag = tag;
    }

    public static NPLogger newInstance(boolean isLog, String tag) {
        return new NPLogger(isLog, tag);
    }

    public void logv(Object msg) {
        if (isLog) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public void logd(String msg) {
        if (isLog) {
            Log.d(tag, msg);
        }
    }

    public void loge(String msg) {
        if (isLog) {
            Log.e(tag, msg);
        }
    }

    public static void LogError(String TAG, String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void LogDebug(String TAG, String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs the object as JSON; an object Gson cannot write is logged by its toString.
     */
    public static void LogAsJson(String TAG, Object object) {
        String json;
        try {
            json = new Gson().toJson(object);
        } catch (Exception e) {
            json = String.valueOf(object);
        }
        Log.d(TAG, json);
    }
}
