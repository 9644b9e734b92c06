/*
 * Wraps android.util.Log with a tag and an on/off flag fixed at creation. The instance methods
 * write only when that flag is set, while LogVerbose writes regardless of any flag.
 * FirebaseCustomKey passes key–value pairs to Crashlytics.
 */
package com.dalnelin.chatmessenger.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NeeoLogger {

    private final boolean isLog;
    private final String tag;

    private NeeoLogger(boolean isLog, String tag) {
        this.isLog = isLog;
        this.tag = tag;
    }

    public static NeeoLogger newInstance(boolean isLog, String tag) {
        return new NeeoLogger(isLog, tag);
    }

    /**
     * String.valueOf lets any object, including null, be logged as text.
     */
    public void logv(Object msg) {
        logv(isLog, tag, String.valueOf(msg));
    }

    /**
     * TAG is not the log tag: logv("Net", "up") writes "Net up" under the instance tag.
     */
    public void logv(String TAG, String msg) {
        logv(isLog, tag, TAG + " " + msg);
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

    /**
     * Same prefixing as logv(String, String); the instance tag is kept.
     */
    public void loge(String TAG, String msg) {
        loge(TAG + " " + msg);
    }

    public static void logv(boolean isLog, String TAG, String msg) {
        if (isLog) {
            Log.v(TAG, msg);
        }
    }

    public static void LogInfo(String TAG, String msg) {
    }

    public static void LogDebug(String TAG, String msg) {
    }

    public static void LogError(String TAG, String msg) {
    }

    /**
     * Not gated by any flag; always writes under the tag "NeeoLogger".
     */
    public static void LogVerbose(Object msg) {
        Log.v("NeeoLogger", String.valueOf(msg));
    }

    public static void LogVerbose(String TAG, String msg) {
        Log.v(TAG, msg);
    }

    /**
     * Crashlytics attaches custom keys to crash reports it sends later.
     */
    public static void FirebaseCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void FirebaseCustomKey(String key, boolean value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
