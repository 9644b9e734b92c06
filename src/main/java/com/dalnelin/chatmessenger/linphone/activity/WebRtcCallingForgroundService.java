/*
 * Runs the incoming-call phase of a WebRTC call as a foreground service. onStartCommand reads the
 * caller number and immediately posts a placeholder call notification with answer and decline
 * actions. Meanwhile, onCreate arms a ten-second timeout that stops the service unless an EventBus
 * call event arrives first. Event code 1 cancels that timeout, rings or vibrates according to the
 * ringer mode, and replaces the notification with one showing the caller name and call type. Event
 * code 2 clears the notifications and stops the service. Both notification paths fetch the caller
 * avatar on a worker thread and attach it later, guarded by a request counter that the stop paths
 * also change.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebRtcCallingForgroundService extends Service {

    /**
     * Both ids go to manager.notify and startForeground. Reposting under CALL_NOTIFICATION_ID
     * replaces the earlier call notification instead of adding a second one.
     */
    public static int NOTIFICATION_ID = 101010;
    public static int CALL_NOTIFICATION_ID = 101011;
    String TAG = "WebRtcCallingForgroundService";
    NotificationManager manager;
    NotificationCompat.Builder notificationBuilder;
    /**
     * Caller number from the start intent's "number" extra, reused by every intent built here and
     * by the avatar lookup. It becomes null if the extras lack that key.
     */
    String number = "";
    String serverUrl;

    Ringtone ringtone;
    Vibrator callVibrator = null;
    AudioManager audioManager;
    MediaPlayer player = null;
    /**
     * Set in onDestroy so that an avatar result posted from the worker thread afterwards is
     * dropped instead of reposting the notification.
     */
    boolean isKilled;
    boolean isRingingStarted;
    private Handler mTimeOutHandler;
    private Handler mNotificationHandler;
    /**
     * Generation counter for avatar loads. Each load takes the next value and both stop paths bump
     * it, so only the newest load still pending may update the notification. Every read and write
     * of it happens on the main thread.
     */
    private int iconRequest;



    @Override
    public void onCreate() {
        super.onCreate();
        // The handlers are created here on the main thread, so the timeout runnable and the avatar
        // callbacks also run on it.
        mTimeOutHandler = new Handler();
        mNotificationHandler = new Handler();
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_CALL_ID);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Default system ringtone, held for the service's whole life so that the event handler can
        // start it and onDestroy can stop it.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        callVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Notification channels exist only from API 26, so the call channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createWebRtcCallNotification(manager);
        }
        NeeoLogger.LogError(TAG, "oncreate");
        // Subscribes incomingCallNotification to the default bus. onDestroy unregisters it,
        // otherwise the bus would keep delivering events to a destroyed service.
        EventBus.getDefault().register(this);
        // Example: if no event code 1 arrives within 10000 ms (ten seconds), runnable cancels both
        // notifications and stops the service. Event code 1 removes this callback before it fires.
        mTimeOutHandler.postDelayed(runnable, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isKilled = true;
        // Drops the pending timeout and any avatar update already queued, so neither touches the
        // notification manager after destruction.
        mTimeOutHandler.removeCallbacksAndMessages(null);
        mNotificationHandler.removeCallbacksAndMessages(null);
        stopForeground(true);
        stopSelf();
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
        manager.cancel(CALL_NOTIFICATION_ID);
        // Ringing or vibration started by event code 1 ends here, so every path that stops the
        // service also silences the alert.
        if (ringtone != null) {
            if (ringtone.isPlaying()) {
                ringtone.stop();
            }
        }
        if (callVibrator != null) {
            callVibrator.cancel();
        }
        EventBus.getDefault().unregister(this);
        NeeoLogger.LogError(TAG, "onDestroy");
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    // Stops the service when no incoming call event arrives in time
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                NeeoLogger.LogError(TAG, "Auto Canceled....");
                manager.cancel(CALL_NOTIFICATION_ID);
                manager.cancel(NOTIFICATION_ID);
                // Incrementing iconRequest makes any avatar load still in flight fail its request
                // check, so it cannot repost the notification just cancelled.
                iconRequest++;
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Builds a minimal low-priority notification under NOTIFICATION_ID and promotes the service
     * with it. The call flow below uses CALL_NOTIFICATION_ID instead.
     */
    private void startForeground() {
        Notification notification = notificationBuilder.setSmallIcon(R.drawable.ic_app_notification).setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_incoming_call)).setPriority(NotificationCompat.PRIORITY_MIN).build();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NeeoLogger.LogError(TAG, "onstartcommand");
        // Guards only the number read. Without extras, number keeps its previous value, which is
        // "" on a freshly created service.
        if (intent != null && intent.getExtras() != null) {
            number = intent.getExtras().getString("number");
        }
        getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        serverUrl = intent.getStringExtra("serverUrl");
        // The dial extra is forwarded only to the answer intent.
        String dialValue = intent.getStringExtra("dial");
        Intent openIntent = new Intent(this, WebRtCallingParentActivity.class);
        openIntent.putExtra("isFromPush", true);
        openIntent.putExtra("checkValue", "aaaaa");
        NeeoLogger.LogError(TAG, number + "...number");
        openIntent.putExtra("number", number);
        openIntent.putExtra("isFullScreen", true);
        openIntent.putExtra("callType", false);

        Intent answerIntentOnClick = new Intent(this, WebRtCallingParentActivity.class);
        answerIntentOnClick.putExtra("isVideoCall", false);
        answerIntentOnClick.putExtra("number", number);
        answerIntentOnClick.putExtra("isFromPush", true);
        answerIntentOnClick.putExtra("dial", dialValue);
        answerIntentOnClick.putExtra("isNearByMe", false);
        answerIntentOnClick.putExtra("name", "");
        answerIntentOnClick.putExtra("callType", false);


        Intent intentEnd = new Intent(this, CallingEventBroadCastReceiver.class);
        intentEnd.putExtra("isFromPush", true);

        // Masking the current time with 0xfffffff keeps its low 28 bits, so the request code is
        // non-negative (at most 268435455) and changes between calls. This gives each notification
        // its own content intent.
        PendingIntent notificationIntent = PendingIntent.getActivity(this,
                (int) (System.currentTimeMillis() & 0xfffffff),
                openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target and replaces
        // its extras, so the latest number and dial value win.
        PendingIntent answerPendingIntent = PendingIntent.getActivity(this, 0, answerIntentOnClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // Decline here is sent as a broadcast to CallingEventBroadCastReceiver, unlike the event
        // path, which starts NeeoCallDeclineService.
        PendingIntent endPendingIntent = PendingIntent.getBroadcast(this, 0, intentEnd, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        // This placeholder has an empty title and text, which event code 1 later fills from the
        // event. setSound(null) keeps the notification itself silent, because the audible alert
        // comes from the ringtone. The full-screen intent reuses the content intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_WebRtc_CALL_ID)
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(R.drawable.ic_app_notification).setAutoCancel(false)
                .setSound(null)
                .setContentIntent(notificationIntent)
                .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, R.color.red) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_decline) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), endPendingIntent)
                .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, R.color.green) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_answer) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), answerPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH).setFullScreenIntent(notificationIntent, true);



        // Called before build, so the notification is first posted without the avatar; the icon is
        // attached later through the handler.
        loadLargeIcon(builder, number);
        Notification inCallNotification = builder.build();
        // Removes any earlier foreground notification, then posts and promotes the service with
        // the call notification under CALL_NOTIFICATION_ID.
        stopForeground(true);
        manager.notify(WebRtcCallingForgroundService.CALL_NOTIFICATION_ID, inCallNotification);
        startForeground(WebRtcCallingForgroundService.CALL_NOTIFICATION_ID, inCallNotification);
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service, so the call alert is not revived without a new start.
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void incomingCallNotification(WebRtcPushCallEvent pushEvent) {
        // Event code 1 means the call is ringing. Removing the timeout here means the ten-second
        // auto-stop no longer applies.
        if (pushEvent.events == 1) {
            isRingingStarted = true;
            mTimeOutHandler.removeCallbacksAndMessages(null);
            NeeoLogger.LogError(TAG, "incoming Call Received show Notification");
            /////////ringing//////////////////////////
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                if (callVibrator != null) {
                    callVibrator.vibrate(99999);
                }
            }
            NeeoLogger.LogError(TAG, pushEvent.name + "....name " + pushEvent.isNearByMe);

            Intent openIntent = new Intent(this, WebRtCallingParentActivity.class);
            openIntent.putExtra("isFromPush", true);
            openIntent.putExtra("checkValue", "aaaaa");
            NeeoLogger.LogError(TAG, number + "...number");
            openIntent.putExtra("number", number);
            openIntent.putExtra("isFullScreen", true);
            openIntent.putExtra("isNearByMe", pushEvent.isNearByMe);
            openIntent.putExtra("name", pushEvent.name);
            openIntent.putExtra("isVideoCall", pushEvent.isVideoCall);
            openIntent.putExtra("callType", false);

            Intent answerIntentOnClick;
            // Both branches target the same activity and differ only in the isVideoCall extra.
            if (pushEvent.isVideoCall) {
                answerIntentOnClick = new Intent(this, WebRtCallingParentActivity.class);
                answerIntentOnClick.putExtra("isVideoCall", true);
            } else {
                answerIntentOnClick = new Intent(this, WebRtCallingParentActivity.class);
                answerIntentOnClick.putExtra("isVideoCall", false);
            }
            answerIntentOnClick.putExtra("number", number);
            answerIntentOnClick.putExtra("isFromPush", true);
            answerIntentOnClick.putExtra("isNearByMe", pushEvent.isNearByMe);
            answerIntentOnClick.putExtra("name", pushEvent.name);
            answerIntentOnClick.putExtra("callType", false);


            // Decline starts NeeoCallDeclineService with incomingCall set to false.
            Intent intentEnd = new Intent(this, NeeoCallDeclineService.class);
            intentEnd.putExtra("isFromPush", true);
            intentEnd.putExtra("incomingCall", false);


            PendingIntent notificationIntent = PendingIntent.getActivity(this,
                    (int) (System.currentTimeMillis() & 0xfffffff),
                    openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent answerPendingIntent = PendingIntent.getActivity(this, 0, answerIntentOnClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            PendingIntent endPendingIntent = PendingIntent.getService(this, 0, intentEnd, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


            // The title concatenates the event name with "", so a null name shows as the text
            // "null" instead of failing. The text picks the video or audio string by isVideoCall.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_WebRtc_CALL_ID)
                    .setContentTitle(pushEvent.name + "")
                    .setContentText(pushEvent.isVideoCall ? "\uD83D" + "\uDCF9" + " " + getString(com.zenvinex.neeopost.R.string.txt_incoming_video_call) : getString(com.zenvinex.neeopost.R.string.txt_incoming_audio_call) + "")
                    .setSmallIcon(R.drawable.ic_app_notification).setAutoCancel(false)
                    .setSound(null)
                    .setContentIntent(notificationIntent)
                    .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, R.color.red) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_decline) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), endPendingIntent)
                    .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, R.color.green) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_answer) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), answerPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setFullScreenIntent(notificationIntent, true);


            // The avatar loads in the background and is added to the notification when ready.
            loadLargeIcon(builder, number);
            Notification inCallNotification = builder.build();
            // Same reposting as in onStartCommand: the named notification replaces the placeholder
            // under CALL_NOTIFICATION_ID.
            stopForeground(true);
            manager.notify(WebRtcCallingForgroundService.CALL_NOTIFICATION_ID, inCallNotification);
            startForeground(WebRtcCallingForgroundService.CALL_NOTIFICATION_ID, inCallNotification);
        } else if (pushEvent.events == 2) {
            if (manager != null) {
                manager.cancel(CALL_NOTIFICATION_ID);
                manager.cancel(NOTIFICATION_ID);
                NeeoLogger.LogError(TAG, "cancelling...");
            }
            SharedPreferences sharedPreferences = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
            // commit writes synchronously, so the reset start time is stored before stopSelf runs.
            sharedPreferences.edit().putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
            // Invalidates pending avatar loads, as the timeout runnable does.
            iconRequest++;
            stopSelf();
        }

    }


    /**
     * Runs getUsrIcon on a new thread because it blocks, then hands the bitmap to the main-thread
     * handler. Example: onStartCommand takes request 1 and event code 1 takes request 2. If load 1
     * finishes last, 1 != 2 and its icon is dropped, leaving the named notification intact. The
     * same builder gets setLargeIcon, so the update keeps all its other fields.
     */
    private void loadLargeIcon(final NotificationCompat.Builder builder, final String number) {
        final int request = ++iconRequest;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap icon = getUsrIcon(number);
                mNotificationHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isKilled && request == iconRequest && icon != null) {
                            manager.notify(CALL_NOTIFICATION_ID, builder.setLargeIcon(icon).build());
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Loads the avatar synchronously through Universal Image Loader, with number as the uid
     * parameter. If no image comes back, it falls back to the bundled user icon and crops either
     * one into a circle. It returns null on any exception or when both images are null. The call
     * blocks, so callers run it off the main thread, as loadLargeIcon does.
     */
    public Bitmap getUsrIcon(String number) {
        try {
            String url = "https://files.example//GetAvatar.ashx?uid=" + number;
            NeeoLogger.LogError(TAG, "" + url);
            Bitmap bm = ImageLoader.getInstance().loadImageSync(url);
            if (bm != null) {
                bm = ImageUtils.getCircleBitmap(bm);
                return bm;
            } else {
                bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.user_notification_icon);
                if (bm != null) {
                    bm = ImageUtils.getCircleBitmap(bm);
                    return bm;
                }
            }
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
