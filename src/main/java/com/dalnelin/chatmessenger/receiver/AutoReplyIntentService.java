/*
 * Handles replies typed directly into a chat notification. For the notification_reply_action_sms
 * action, it reads the contact and notification details from the intent extras and takes the typed
 * text from the RemoteInput results. It passes the text to SmackImplementaion.sendOfflineMessage
 * and cancels the conversation's notification, also cancelling the group summary when this was the
 * last one. It then removes the contact from the shared GenericService.notificationId collection
 * and starts XMPPService with a Sync action. Intents with any other action, or without reply
 * input, are ignored.
 */
package com.dalnelin.chatmessenger.receiver;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.dalnelin.chatmessenger.service.GenericService;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class AutoReplyIntentService extends IntentService {

    private static final String TAG = "AutoReplyIntentService";

    public AutoReplyIntentService() {
        super("AutoReplyIntentService");
    }

    /**
     * IntentService runs this on its own worker thread, one intent at a time.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals("notification_reply_action_sms")) {
            String replyFrom = intent.getStringExtra("CONTACT_JID");
            String nearName = intent.getStringExtra("CONTACT_NAME");
            // Appending an empty string turns a missing name into the text "null" instead of a
            // null reference.
            nearName = nearName + "";
            String getstrNotificationId = intent.getStringExtra("notificationIds");
            int isMuc = intent.getIntExtra("isMuc", 0);
            int isNear = intent.getIntExtra("isNearby", 0);

            // Stays 0 when the notificationIds extra is missing or not an integer, because
            // parseInt throws and the exception is only printed.
            int notificationId=0;
            try {
                notificationId = Integer.parseInt(getstrNotificationId);
            } catch (Exception e) {
                e.printStackTrace();

            }


            Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
            if (remoteInput != null) {

                // If the results bundle has no entry under KeyText, the reply text defaults to "No
                // data".
                String replyMsg = remoteInput.getCharSequence(KeyText, "No data")
                        .toString();
                boolean isNearChat = (isNear > 0);

                SmackImplementaion.sendOfflineMessage(getContentResolver(), this,
                        replyFrom, replyMsg, isMuc, 0,
                        isNearChat, nearName,
                        -1, "");

                NotificationManager notificationManager = ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE));


                {
                    // The size is read before replyFrom is removed below, so a count of 1 still
                    // includes this conversation.
                    NeeoLogger.LogDebug(TAG, "onHandleIntent: Counter: " + GenericService.notificationId + " Id :" + notificationId);
                    // the last pending conversation also clears the summary notification
                    if(GenericService.notificationId.size()<=1) {
                        notificationManager.cancel(notificationId);
                        notificationManager.cancel(GenericService.GROUP_NOTIFICATION_ID);
                    }
                    else
                        notificationManager.cancel(notificationId);
                }
                GenericService.notificationId.remove(replyFrom);
                NeeoLogger.LogDebug(TAG, replyFrom + " onHandleIntent: " + replyMsg + "\t notificationID: " + notificationId);
                // Started only after the reply has been handed to sendOfflineMessage and the
                // notifications have been updated.
                Intent svc = new Intent(this, XMPPService.class);
                svc.setAction("Sync");
                startService(svc);
            }
        }
    }

    /**
     * Key under which the typed reply is looked up in the RemoteInput results bundle.
     */
    private static final String KeyText = "neeo_key_reply";

}
