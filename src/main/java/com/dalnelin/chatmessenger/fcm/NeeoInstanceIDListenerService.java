/*
 * Writes an error-level log entry tagged FCM each time onTokenRefresh is called.
 */
package com.dalnelin.chatmessenger.fcm;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class NeeoInstanceIDListenerService {

    public void onTokenRefresh() {
        NeeoLogger.LogError("FCM", "<> ");
    }
}
