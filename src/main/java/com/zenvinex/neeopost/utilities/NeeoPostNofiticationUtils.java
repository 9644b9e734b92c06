/*
 * Registers a single low-importance notification channel, labelled for post uploads, on API 26 and
 * above. Earlier API levels and a null manager return without doing anything.
 */
package com.zenvinex.neeopost.utilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

public class NeeoPostNofiticationUtils {
    /**
     * Notifications must be built with this id to land in the channel created below.
     */
    public static String NOTIFICATION_CHANNEL_NEEO_POST = "9999";

    public static void createGeneralChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        if (notificationManager == null)
            return;

        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_NEEO_POST, "Uploading Neeo Post", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.shouldShowLights();
        notificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
