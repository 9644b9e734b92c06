/*
 * Shows an incoming WebRTC call as a foreground, full-screen notification and treats the call as
 * missed if nothing stops the service within 30 seconds. onStartCommand reads the call extras,
 * builds three pending intents (full-screen view, answer, decline), starts the foreground
 * notification and arms a main-thread timer. loadIconInBackground later swaps in the caller's
 * thumbnail under the same notification id. When the timer fires it logs the call, posts a
 * missed-call notification through generateNotification, sends events 9 and 12 on the EventBus and
 * stops the service. onDestroy cancels the timer and the image load, so stopping the service first
 * prevents the missed-call path.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoIncomingCallNotificationModel;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.NPUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NeeoWebRtcService extends Service {
    private static final String TAG = "NeeoWebRtcService";

    /**
     * Shared by startForeground and the thumbnail reload, so the reload replaces the foreground
     * notification instead of adding a second one.
     */
    public static int NOTIFICATION_ID = 101010;

    /**
     * Last start intent; getUsrIcon reads isMuc from it, so it must be set before that call.
     */
    Intent intent;
    /**
     * handler and runnable hold the pending missed-call timer so that a later start or onDestroy
     * can cancel it.
     */
    Handler handler;
    Runnable runnable;
    NotificationManager manager;
    /**
     * Extras of the latest start. They are changed in place while the pending intents are built
     * and read again when the timer fires.
     */
    Bundle bundle;
    /**
     * Kept so onDestroy can cancel a thumbnail load that is still in flight.
     */
    CustomTarget<Bitmap> iconTarget;

    @Inject
    NeeoWebServices webServices;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills webServices and sharedPreferences before any other work in the service.
        AndroidInjection.inject(this);
        NeeoLogger.LogError(TAG, "onCreate");

        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so the call channel is created only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createWebRtcCallNotification(manager);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Under START_STICKY a restart after process death delivers a null intent; with no call
        // data there is nothing to show, so the service stops.
        if (intent == null || intent.getExtras() == null) {
            stopSelf();
            return START_STICKY;
        } else {
            bundle = intent.getExtras();
            this.intent = intent;

            if (bundle != null) {
                // Logs every extra, printing NULL for null values.
                for (String key : bundle.keySet()) {
                    Log.e(TAG, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                }
            }

            // The channel id, ringtone, vibration flag and importance of the call notification
            // come from the user's call settings.
            NeeoIncomingCallNotificationModel incomingCallNotificationModel = NeeoAppSetting.getCallSetting(this);
            //adding intent to request full screen intent
            Intent intent1 = new Intent(this, WebRtCallingParentActivity.class);

            // putExtras copies the bundle's mappings at call time, so intent1 keeps fullScreenCall
            // true even though the bundle is switched to false below. intent2 and intent3 get
            // false, and all three carry incomingCall true.
            bundle.putBoolean("fullScreenCall", true);
            bundle.putBoolean("incomingCall", true);

            intent1.putExtras(bundle);

            //adding intent to call pick up
            Intent intent2 = new Intent(this, WebRtCallingParentActivity.class);
            bundle.putBoolean("fullScreenCall", false);
            intent2.putExtras(bundle);

            // Decline goes to NeeoCallDeclineService with the same extras as the answer intent.
            Intent intent3 = new Intent(this, NeeoCallDeclineService.class);
            intent3.putExtras(bundle);


            // pendingIntent1's request code is the current time masked with 0xfffffff; the mask
            // keeps only the low 28 bits, so the int cast is never negative.
            PendingIntent pendingIntent1;
            PendingIntent pendingIntent2;
            PendingIntent pendingIntent3;

            //request code taken from the current time so each call gets its own pending intent
            pendingIntent1 = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Answer and decline use fixed request codes 30 and 40, so with FLAG_UPDATE_CURRENT a
            // newer call overwrites the extras of an earlier pending intent of the same kind.
            pendingIntent2 = PendingIntent.getActivity(this, 30, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            pendingIntent3 = PendingIntent.getService(this, 40, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


            // Concatenating with "" turns a missing name into the text "null" instead of throwing.
            // The vibration array follows Android's pattern form: wait 100 ms, vibrate 200 ms,
            // pause 300 ms, vibrate 400 ms. A null array leaves vibration off. The same pending
            // intent serves as both the tap action and the full-screen intent.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, incomingCallNotificationModel.notificationchannelid)
                    .setContentTitle("" + bundle.getString("name"))
                    .setContentText(""
                            + (bundle.getBoolean("isVideoCall") ? getResources().getString(com.zenvinex.neeopost.R.string.txt_video_call) : getResources().getString(com.zenvinex.neeopost.R.string.txt_audio_call)))
                    .setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
                    .setAutoCancel(false)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setSound(Uri.parse(incomingCallNotificationModel.ringtone))
                    .setVibrate((incomingCallNotificationModel.vibrate) ? new long[]{100L, 200L, 300L, 400L} : null)
                    .setPriority(incomingCallNotificationModel.channelImportance == 4 ? NotificationManager.IMPORTANCE_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent1)
                    .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, com.dalnelin.chatmessenger.ui.R.color.red) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_decline) + "</font>", 0), pendingIntent3)
                    .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, com.dalnelin.chatmessenger.ui.R.color.green) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_answer) + "</font>", 0), pendingIntent2)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setFullScreenIntent(pendingIntent1, true);

            // The bundled group or single-user icon acts as a placeholder until
            // loadIconInBackground delivers the caller's thumbnail.
            notification.setLargeIcon(this.getUsrIcon(bundle.getString("number")));

            Notification notification1 = notification.build();

            // A new start replaces any earlier timer, so only the most recent call can be marked
            // missed.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            handler = new Handler(Looper.getMainLooper());
            runnable = new Runnable() {
                @Override
                public void run() {
                    NeeoLogger.LogError(TAG, "runnable missed call");
                    // bundle is read when the timer fires, so it holds the extras of whichever
                    // start ran last.
                    if (bundle != null) {
                        // Here intent is the onStartCommand parameter captured by the closure, not
                        // the field.
                        boolean isGroup = intent.getBooleanExtra("isMuc", false);

                        // The call is only logged and notified when all four extras are present.
                        // The events and stopSelf below run either way.
                        if (intent.hasExtra("name") && intent.hasExtra("isVideoCall") &&
                                intent.hasExtra("isNearByMe") && intent.hasExtra("number")) {

                            // Group calls are logged with the label "Group Call" and the fromUser
                            // extra. Video calls are stored as "1" and audio calls as "2".
                            if (isGroup) {
                                String fromUser = intent.getStringExtra("fromUser");
                                NeeoLogger.LogError(TAG, fromUser + "....fromUser");
                                NeeoUtils.insertCallDetailsInDB(getApplication(), "0", "Group Call", fromUser
                                        , "00:00", String.valueOf(System.currentTimeMillis()),
                                        (bundle.getBoolean("isVideoCall") ? "1" : "2"), false, "1");
                            } else {
                                // If isNearByMe is "none", the name from the extras is used.
                                // Otherwise the name is looked up by number through
                                // ContactSyncManager, and the final flag is true only in that
                                // second case.
                                NeeoUtils.insertCallDetailsInDB(getApplicationContext(), "0",
                                        bundle.getString("isNearByMe").equalsIgnoreCase("none") ? bundle.getString("name") :
                                                ContactSyncManager.getInstance(getApplication()).getNeeoUserName(bundle.getString("number"))
                                        , bundle.getString("number"), "00:00",
                                        String.valueOf(System.currentTimeMillis()),
                                        (bundle.getBoolean("isVideoCall") ? "1" : "2"), !bundle.getString("isNearByMe").equalsIgnoreCase("none"));

                            }

                            NeeoLogger.LogError(TAG, isGroup + "...muc call");

                            // Posts the missed-call notification with the red arrow icon.
                            generateNotification(NeeoWebRtcService.this, bundle.getString("name"), com.dalnelin.chatmessenger.ui.R.drawable.callredarrow, bundle.getBoolean("isVideoCall"));
                        }
                    }

                    // Event 9 is delivered only to current subscribers. The sticky event 12 stays
                    // on the bus for subscribers that register later.
                    EventBus.getDefault().post(new WebRtcConnectEvent(9));
                    EventBus.getDefault().postSticky(new WebRtcConnectEvent(12));

                    // Stopping triggers onDestroy, which removes the foreground notification.
                    stopSelf();
                }
            };
            // call counts as missed when not answered within 30 seconds
            handler.postDelayed(runnable, 30 * 1000);

            sendRealTimeRingingEvent();

            Bundle extras = new Bundle();
            extras.putBoolean("isCall", true);
            // Posts a plain Bundle with isCall true to EventBus subscribers of Bundle.
            EventBus.getDefault().post(extras);

            // loadIconInBackground is started after this, so its later notify updates this same
            // foreground notification.
            startForeground(NOTIFICATION_ID, notification1);

            loadIconInBackground(this, NOTIFICATION_ID, notification, manager,
                    bundle.getString("number"));
        }

        return START_STICKY;
    }

    /**
     * Chooses the group or single-user drawable by isMuc on the stored intent and crops it to a
     * circle. Returns null if decoding or cropping throws.
     */
    public Bitmap getUsrIcon(String fromUser) {
        try {
            Bitmap myLogo;
            boolean isGroup = this.intent.getBooleanExtra("isMuc", false);
            myLogo = BitmapFactory.decodeResource(getResources(),
                    isGroup ? com.dalnelin.chatmessenger.ui.R.drawable.ic_group_notification_png : com.dalnelin.chatmessenger.ui.R.drawable.user_notification_icon);
            if (myLogo != null) {
                myLogo = ImageUtils.getCircleBitmap(myLogo);
            }
            return myLogo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NeeoLogger.LogError(TAG, "onDestroy");
        // Passing true removes the notification as the service leaves the foreground state.
        stopForeground(true);

        try {
            // Cancelling here stops a call that ended through answer or decline from being logged
            // as missed later.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (iconTarget != null) {
                // Clearing the target stops a late thumbnail from posting the notification again
                // after the service is gone.
                GlideApp.with(getApplicationContext()).clear(iconTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Static, needing only a Context. Every missed call is posted under the fixed
     * Constants.MISSED_CALL_NOTIFICATION_ID, so a new one replaces the previous one instead of
     * stacking. The channel is created again on every call before the notification is built.
     */
    public static void generateNotification(Context context, String title, int imageId, Boolean isVideoCall) {
        long time = System.currentTimeMillis();

        NotificationManager manager = (NotificationManager) context
                .getSystemService(NOTIFICATION_SERVICE);
        NotificationUtils.createMissedCallNotification(manager);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationUtils.NOTIFICATION_CHANNEL_MISSED_CALL_ID);

        // isVideoCall is a Boolean, so a null value would throw on unboxing. The missed-call label
        // becomes the title and the caller's name the body text.
        String notificationText = !isVideoCall ? context.getString(com.zenvinex.neeopost.R.string.txt_audio_missed_call) : context.getString(com.zenvinex.neeopost.R.string.txt_video_missed_call);

        Intent notificationIntent = new Intent(context, NeeoDashboardActivity.class);
        // Tapping the notification brings an existing dashboard to the top and clears the
        // activities above it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(intent).setSmallIcon(imageId).setWhen(time).setContentTitle(notificationText)
                .setDefaults(Notification.DEFAULT_SOUND).setContentText(title);

        builder.setPriority(Notification.PRIORITY_HIGH);

        builder.setCategory(Notification.CATEGORY_CALL);

        Notification notification = builder.build();
        // The auto-cancel flag removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        manager.notify(Constants.MISSED_CALL_NOTIFICATION_ID, notification);
    }


    /**
     * Loads the caller's thumbnail with Glide and posts the builder again under the given id with
     * the circle-cropped image. The timestamp query parameter makes each URL distinct, so an older
     * cached thumbnail is not reused. The id parameter shadows the static field.
     */
    public void loadIconInBackground(final Context context, final int NOTIFICATION_ID, final NotificationCompat.Builder mBuilder, final NotificationManager manager, final String number) {

        if (context == null)
            return;
        try {
            iconTarget = GlideApp.with(context.getApplicationContext()).asBitmap().load(NPUtils.getThumbnailUrl(number)+ "?ts=" + System.currentTimeMillis()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // If cropping or posting throws, the error is logged and the placeholder icon
                    // stays.
                    if (resource != null) {
                        try {
                            Bitmap myIcon1 = NPUtils.getCircleBitmap(resource);
                            mBuilder.setLargeIcon(myIcon1);
                            manager.notify(NOTIFICATION_ID, mBuilder.build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void sendRealTimeRingingEvent() {
    }
}
