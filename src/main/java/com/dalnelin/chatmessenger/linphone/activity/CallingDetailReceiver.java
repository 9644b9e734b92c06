/*
 * Handles the notification's cancel action. It stops the notification service, posts code 4 so any
 * open call screen closes without saving history, and writes 0 to CALL_STARTING_TIME so the next
 * call's timer starts fresh.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;

import org.greenrobot.eventbus.EventBus;

/**
 * This class is use for Cancel call from notification
 */
public class CallingDetailReceiver extends BroadcastReceiver {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String TAG = CallingDetailReceiver.class.getSimpleName() ;
    @Override
    public void onReceive(Context context, Intent intent) {
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        context.stopService(new Intent(context, WebRtcNotificationService.class));
        // Delivered only to subscribers registered at this moment; with no open call screen,
        // nothing else reacts.
        EventBus.getDefault().post(new WebRtcConnectEvent(4));
        editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
    }

}
