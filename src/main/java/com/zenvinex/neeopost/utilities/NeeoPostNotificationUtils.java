/*
 * Turns push message data into grouped system notifications. handleNeeoPostNotification copies
 * fields from the data map into the tap intent, picks a title through getTitle, posts one
 * notification under a rising id and posts a group summary under a fixed id. The static
 * postNotificationsList records the ids posted, and removeNotification and removeAllNotification
 * shrink it. loadIconInBackground checks that list before replacing a notification's large icon
 * with the sender's thumbnail. isLiveStreamActive switches notifications to the live stream
 * channel, which only createLiveStreamChannel creates, so it must exist before that flag is set.
 */
package com.zenvinex.neeopost.utilities;

import static com.zenvinex.neeopost.utilities.NotificationTypes.*;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.broadcastReceivers.NotificationDeletedReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NeeoPostNotificationUtils {
    public static String TAG = "NeeoPostNotificationUtils";
    public static String NOTIFICATION_CHANNEL_LIVE_STREAM_ID = "neeo_live_stream_channel_id";
    public static String NOTIFICATION_CHANNEL_POST_ID = "neeo_post_channel_id_01";
    /**
     * Next id for a single notification. It is used, before being incremented, both as the posted
     * id and as the tap PendingIntent's request code.
     */
    public static int NOTIFICATION_ID = 1001;
    /**
     * Fixed id of the summary, so reposting it replaces the earlier summary instead of adding
     * another.
     */
    public static int NOTIFICATION_ID_GROUP = 1000;
    public static final String GROUP_KEY_POST_NOTIFICATION = "com.neeopost.notification.group";
    /**
     * String forms of the ids posted since the list was last cleared. A notification whose id is
     * missing here no longer gets its icon replaced.
     */
    public static List<String> postNotificationsList = new ArrayList<>();
    public static boolean isLiveStreamActive = false;

    public static void createNeeoPostChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_POST_ID, "Post Notification", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.shouldShowLights();
        notificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * The data map is read for senderId, imageUrl, postId and notificationType, each of which may
     * be absent.
     */
    public static void handleNeeoPostNotification(Context context, String message, Map data, Intent mainIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNeeoPostChannel(notificationManager);

        String senderId = null;
        // senderId is needed only later, to fetch the sender's thumbnail as the large icon.
        if (data.get("senderId") != null) {
            senderId = data.get("senderId").toString();
        }

        String imageUrl = null;
        if (data.get("imageUrl") != null) {
            imageUrl = Objects.requireNonNull(data.get("imageUrl")).toString();
        }

        // When postId is present, this branch alone runs and the follow flag below is never set. A
        // non-numeric postId throws NumberFormatException out of this method before anything is
        // posted.
        if (data.get("postId") != null) {
            mainIntent.putExtra("PostId", Long.parseLong(data.get("postId").toString()));
            mainIntent.putExtra("sticker_url", imageUrl);
            mainIntent.putExtra("sender_text", message);
        } else if (data.get("notificationType") != null) {
            try {
                // Only the three follow-related types mark the intent. A value that fails to parse
                // is printed and ignored.
                int notificationType = Integer.parseInt(data.get("notificationType").toString());
                if (notificationType == FOLLOW_USER || notificationType == SEND_REQUEST || notificationType == ACCEPT_REQUEST)
                    mainIntent.putExtra("Notification", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Create the notification
        int notiType = 1;
        try {
            // A missing or non-numeric type leaves notiType at 1, which is POST_LIKE and gives the
            // title "Post Like". A number outside the known types gives an empty title.
            notiType = Integer.parseInt(data.get("notificationType").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String title = getTitle(notiType);

        // The app's user icon, cropped to a circle, is shown until the sender's thumbnail replaces
        // it.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.user_notification_icon);
        if (icon != null) {
            icon = NPUtils.getCircleBitmap(icon);
        }

        // Each notification gets its own request code, so FLAG_UPDATE_CURRENT does not overwrite
        // the extras of notifications already shown. Android 12 and above require a mutability
        // flag here.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, isLiveStreamActive ? NOTIFICATION_CHANNEL_LIVE_STREAM_ID : NOTIFICATION_CHANNEL_POST_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY_POST_NOTIFICATION)
                .setDeleteIntent(getDeleteIntent(context, NOTIFICATION_ID + "")).setContentIntent(pendingIntent);

        Notification notificationPost = notificationBuilder.build();
        Notification summaryNotification = new NotificationCompat.Builder(context, isLiveStreamActive ? NOTIFICATION_CHANNEL_LIVE_STREAM_ID : NOTIFICATION_CHANNEL_POST_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                //build summary info into InboxStyle template
                .setStyle(new NotificationCompat.InboxStyle())
                //specify which group this notification belongs to
                .setGroup(GROUP_KEY_POST_NOTIFICATION)
                .setDeleteIntent(getGroupDeleteIntent(context))
                //set this notification as the summary for the group
                .setGroupSummary(true)
                .build();

        // Worked example: the first call posts id 1001, leaves the list as ["1001"] and moves the
        // counter to 1002, so the next call posts 1002.
        String notificationId = NOTIFICATION_ID + "";
        postNotificationsList.add(notificationId);
        NOTIFICATION_ID = NOTIFICATION_ID + 1;
        notificationManager.notify(Integer.parseInt(notificationId), notificationPost);
        // The summary is posted when this is the sole tracked entry, i.e. the first one since
        // the list was last emptied, or when no summary is showing. Later notifications join the
        // existing summary.
        if (postNotificationsList.size() <= 1 || !isGroupSummaryActive(notificationManager)) {
            notificationManager.notify(NOTIFICATION_ID_GROUP, summaryNotification);
        }

        if (senderId != null) {
            // The builder is handed over so the icon load can rebuild this same notification and
            // post it under the same id.
            loadIconInBackground(context, Integer.parseInt(notificationId), notificationBuilder, notificationManager, senderId);
        }

    }

    /**
     * getActiveNotifications exists only from API 23. Below that, the summary is assumed to be
     * showing, so it is reposted only when the list holds at most one id.
     */
    private static boolean isGroupSummaryActive(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        for (StatusBarNotification sbn : notificationManager.getActiveNotifications()) {
            if (sbn.getId() == NOTIFICATION_ID_GROUP)
                return true;
        }
        return false;
    }

    /**
     * Loads the sender's thumbnail through the application context, so the request is not tied to
     * any activity. If the load fails, the notification keeps the default icon.
     */
    public static void loadIconInBackground(Context context, final int notificationId, final NotificationCompat.Builder builder, final NotificationManager manger, String sharedKey) {
        if (context == null) {
            return;
        }
        try {
            (GlideApp.with(context.getApplicationContext()).asBitmap().load(NPUtils.getThumbnailUrl(sharedKey))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        // The id check skips notifications that have been removed from the list in
                        // the meantime, so a cleared notification is not posted again.
                        if (resource != null && postNotificationsList.contains(notificationId + "")) {
                            Bitmap icon = NPUtils.getCircleBitmap(resource);
                            builder.setLargeIcon(icon);
                            manger.notify(notificationId, builder.build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one entry equal to id; an id not in the list leaves it unchanged.
     */
    public static void removeNotification(String id) {
        NPLogger.LogError(TAG, "b size" + postNotificationsList.size());
        postNotificationsList.remove(id);
        NPLogger.LogError(TAG, "a size" + postNotificationsList.size());
    }

    public static void removeAllNotification() {
        // Once the list is empty, the next posted notification also posts the summary again,
        // because the list then holds a single id.
        postNotificationsList.clear();
    }

    /**
     * The action differs from the group delete intent, so the two PendingIntents do not replace
     * each other. The request code is derived from the id, so each notification keeps its own extras.
     */
    public static PendingIntent getDeleteIntent(Context context, String id) {
        Intent intent = new Intent(context, NotificationDeletedReceiver.class);
        // The id is passed as text, the same string form used in postNotificationsList.
        intent.putExtra("ID", id);
        intent.setAction("POST_NOTIFICATION_DELETED");
        return PendingIntent.getBroadcast(context.getApplicationContext(), id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Request code 0 and no extras give one shared PendingIntent for the summary's dismissal.
     */
    public static PendingIntent getGroupDeleteIntent(Context context) {
        Intent intent = new Intent(context, NotificationDeletedReceiver.class);
        intent.setAction("POST_NOTIFICATION_GROUP_DELETED");
        return PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void createLiveStreamChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        // Default importance, one step below the high importance of the post channel.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_LIVE_STREAM_ID, "Live Stream Notification", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.shouldShowLights();
        notificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void deleteLiveStreamChannel(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The version check comes after getSystemService; any failure is printed and
            // swallowed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                return;
            notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_LIVE_STREAM_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply variants share the titles of their base types. An unmatched type returns an empty
     * string, not null.
     */
    public static String getTitle(int notificationType) {
        String title = "";
        switch (notificationType) {
            case POST_LIKE:
                title = "Post Like";
                break;
            case COMMENT_LIKE:
            case COMMENT_REPLY_LIKE:
                title = "Comment Like";
                break;
            case POST_COMMENT:
            case COMMENT_REPLY:
                title = "Post Comment";
                break;
            case FOLLOW_USER:
                title = "New Follower";
                break;
            case SEND_REQUEST:
                title = "Follow Request";
                break;
            case ACCEPT_REQUEST:
                title = "Follow Request Accepted";
                break;
            case POST_CREATED:
                title = "New Post";
                break;
            case STICKER_RECEIVED:
                title = "Gift Received";
                break;
        }
        return title;
    }
}
