/*
 * Handles boot: once a phone number is stored, it queues a delayed backup run. With a network
 * present, it also takes a wake lock and starts XMPPService with the reconnect action. Each step
 * runs only if the earlier return checks pass, and any exception ends the sequence quietly.
 */
package com.dalnelin.BackUpOperations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.WakeLockKeyGaurdManager;

public class DeviceBootReceiver extends BroadcastReceiver {
    String TAG = "DeviceBootReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        NeeoLogger.LogError(TAG, "returning ......");

        try {
            SharedPreferences sf = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            // get my phone from sf
            String myPhone = sf.getString(Constants.phonenumber, "");
            // With no stored phone number, nothing is scheduled or started.
            if (TextUtils.isEmpty(myPhone) ) {
                NeeoLogger.LogError(TAG, "returning ......network");
                return;
            }
            // the backup that the reboot may have cut short runs again an hour after boot
            BackUpUtils.oneTimeReBootAlarm(context);
            // The backup is queued before this check, so a device that boots offline still gets
            // it; only the reconnection needs the network.
            if (!Constants.isNetworkAvailable(context)) {
                NeeoLogger.LogError(TAG, "returning ......network");
                return;
            }
            // acquire power and key gaurd manager wakelock
            WakeLockKeyGaurdManager.getWLKGManager().aquirePowerWLKGManger(context);
            // start service here
            Intent mIntent = new Intent(context, XMPPService.class);
            mIntent.setAction("reconnect");
            // start the service if it is not started
            if (!XMPPService.IS_SERVICE_STARTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(mIntent);
                } else {
                    context.startService(mIntent);
                }
                NeeoLogger.LogError(TAG, "Start service....." + XMPPService.IS_SERVICE_STARTED);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
