/*
 * Acts only on shared preferences and a service, and posts no EventBus event, so an open call
 * screen is not closed by it. commit writes the removal before the stop request is sent.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Clears the stored missed call detail and stops the calling foreground service.
 */

public class CallingEventBroadCastReceiver extends BroadcastReceiver {
    String TAG = CallingEventBroadCastReceiver.class.getSimpleName();
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean isFromPush = false;
    @Override
    public void onReceive(Context context, Intent intent) {
        NeeoLogger.LogError(TAG, "onReceive..........");
        // Read into a field on each broadcast, but nothing else in onReceive depends on it.
        isFromPush = intent.getBooleanExtra("isFromPush", false);
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // commit blocks until the preference file is written, so code that runs after this
        // broadcast no longer sees the missed-call entry.
        editor.remove(Constants.MISSED_CALL_DETAIL).commit();
        context.stopService(new Intent(context,WebRtcCallingForgroundService.class));

    }

}
