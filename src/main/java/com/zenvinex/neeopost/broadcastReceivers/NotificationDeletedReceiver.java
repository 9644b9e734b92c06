/*
 * Reacts to the delete intents that the app attaches to its notifications. A single-notification
 * delete drops the entry whose "ID" extra is given. A group delete clears every entry that
 * NeeoPostNotificationUtils tracks.
 */
package com.zenvinex.neeopost.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NeeoPostNotificationUtils;

public class NotificationDeletedReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_DELETED_ACTION = "POST_NOTIFICATION_DELETED";
    public static final String NOTIFICATION_GROUP_DELETED_ACTION = "POST_NOTIFICATION_GROUP_DELETED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Logged at error level on every delivery, whatever the action.
        NPLogger.LogError("NotificationDeletedReceiver","Deleted Intent");
        if (action.equals(NOTIFICATION_DELETED_ACTION)) {
            String id = intent.getStringExtra("ID");
            if (id != null)
                NeeoPostNotificationUtils.removeNotification(id);
        }else if (action.equals(NOTIFICATION_GROUP_DELETED_ACTION)) {
            NeeoPostNotificationUtils.removeAllNotification();
        }
    }
}
