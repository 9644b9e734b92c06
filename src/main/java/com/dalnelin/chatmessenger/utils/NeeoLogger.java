package com.dalnelin.chatmessenger.utils;

public class NeeoLogger {

    public static void LogInfo(String TAG, String msg) {
    }

    public static void LogDebug(String TAG, String msg) {
    }

    public static void LogError(String TAG, String msg) {
    }
}
