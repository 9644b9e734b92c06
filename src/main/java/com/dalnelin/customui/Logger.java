package com.dalnelin.customui;

import android.util.Log;

/**
 * Static log helpers for the custom UI package. Each call logs only when its isLog flag is true.
 * A Throwable message is logged with its stack trace.
 */
public class Logger {

    private Logger() {
    }

    public static void logd(boolean isLog, String tag, Object message) {
        if (isLog) {
            if (message instanceof Throwable) {
                Log.d(tag, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
            } else {
                Log.d(tag, String.valueOf(message));
            }
        }
    }

    public static void logv(boolean isLog, String tag, Object message) {
        if (isLog) {
            if (message instanceof Throwable) {
                Log.v(tag, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
            } else {
                Log.v(tag, String.valueOf(message));
            }
        }
    }

    public static void loge(boolean isLog, String tag, Object message) {
        if (isLog) {
            if (message instanceof Throwable) {
                Log.e(tag, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
            } else {
                Log.e(tag, String.valueOf(message));
            }
        }
    }
}
