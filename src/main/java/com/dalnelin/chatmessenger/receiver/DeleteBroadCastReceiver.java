/*
 * Handles notification-dismissal broadcasts by updating the shared GenericService.notificationId
 * collection. NOTIFICATION_DELETED removes the entry for the JID extra, NOTIFICATION_GROUP_DELETED
 * clears every entry, and any other action changes nothing.
 */
package com.dalnelin.chatmessenger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalnelin.chatmessenger.service.GenericService;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class DeleteBroadCastReceiver extends BroadcastReceiver {

    private static final String NOTIFICATION_DELETED_ACTION = "NOTIFICATION_DELETED";
    private static final String NOTIFICATION_GROUP_DELETED_ACTION = "NOTIFICATION_GROUP_DELETED";

    @Override
    public void onReceive(Context context, Intent intent) {

        String id = intent.getAction();
        // Every broadcast's action is logged at error level, including unrecognised ones.
        NeeoLogger.LogError("DeleteBroadCastReceiver",id+"");

        if(id.equals(NOTIFICATION_DELETED_ACTION)){
            String jid = intent.getStringExtra("JID");
            // A single dismissal without a JID extra leaves the collection unchanged.
            if(jid != null)
                GenericService.notificationId.remove(jid);
        }

        else if(id.equals(NOTIFICATION_GROUP_DELETED_ACTION)){
            GenericService.notificationId.clear();
        }
    }
}
