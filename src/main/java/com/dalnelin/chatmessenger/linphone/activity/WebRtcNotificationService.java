/*
 * Keeps a call notification on screen, as a foreground service, while a WebRTC call runs.
 * onStartCommand copies the call details from its start intent into fields and calls
 * startForeGround. That method builds the notification: tapping it opens
 * WebRtCallingParentActivity, and a hang-up action goes to NeeoCallDeclineService. A Glide
 * thumbnail later replaces the large icon on the same notification id. Static fields (timer, time,
 * callTime, currentCallStatus, model) are shared with other classes, and onDestroy resets them.
 * EventBus handlers react to timer-show and hold/unhold events between registration in onCreate
 * and unregistration in onDestroy.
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.dalnelin.webrtccalling.WebRtcCallTimeEvent;
import com.dalnelin.webrtccalling.WebRtcCallingModel;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericEvents;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebRtcNotificationService extends Service {
    String TAG = "WebRtcNotificationService";
    String number, dial;
    boolean callType = false;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationmanager;
    /**
     * Shared across the process; startTimer cancels any earlier instance before making a new one,
     * so at most one ticking timer is held here.
     */
    public static Timer timer;
    /**
     * Elapsed call time in milliseconds, raised by 1000 on each timer tick and zeroed when the
     * timer is reset.
     */
    public static long time;
    public static String callTime = "";
    Notification notification;
    String isNearByMe="";
    MediaPlayer mediaPlayer;
    /**
     * The same id is used for notify, startForeground and the background icon update, so each
     * posting replaces one notification instead of adding another.
     */
    int notificationId = 7777;
    String name = "";
    /**
     * Stays -1 outside a call; set through setCurrentCallStatus, sent to the activity as
     * "currentState", and put back to -1 in onDestroy.
     */
    public static int currentCallStatus = -1;
    /**
     * Created fresh in each onCreate and cleared in onDestroy, so getModel returns null once the
     * service has ended.
     */
    public static WebRtcCallingModel model;
    /**
     * Extras of the latest start intent; startForeGround reads "activeUser" from it and forwards
     * all of it to the decline service, so onStartCommand must run before any rebuild.
     */
    Bundle bundle;
    String isGroupCall="";
    boolean isVideoCall=false;
    boolean isMucCall=false;
    SharedPreferences sharedPreferences;
    AudioManager audioManager=null;
    /**
     * Checked by the Glide callback so that an icon finishing after onDestroy does not re-post the
     * notification that cancelAll just removed.
     */
    boolean isDestroyed = false;
    @Override
    public void onCreate() {
        super.onCreate();
        NeeoLogger.LogError(TAG, "oncreate");
        try{
            // EventBus throws if this subscriber is already registered, so the call is wrapped to
            // keep onCreate going.
            EventBus.getDefault().register(WebRtcNotificationService.this);
        }catch(Exception e){
            e.printStackTrace();
        }
        sharedPreferences = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        model = new WebRtcCallingModel();
        mNotificationmanager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so the channel helper is called only on
        // those versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WebRtcCallingNotificationUtils.createGeneralChannel(mNotificationmanager);
    }

    /**
     * Builds a new builder on each call, so earlier changes such as the chronometer are lost
     * unless applied again afterwards. callType true selects outgoing titles and false selects
     * incoming ones; for example, callType false, isMucCall true and isVideoCall false gives the
     * group incoming audio title.
     */
    private void startForeGround() {
        mBuilder = new NotificationCompat.Builder(this, WebRtcCallingNotificationUtils.NOTIFICATION_CHANNEL_CALLING);
        mBuilder.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification);
        if (callType) {
            mBuilder.setContentTitle(isMucCall ? isVideoCall ?
                    getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_video_call) : getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_audio_call) :
                    isVideoCall ? getString(com.zenvinex.neeopost.R.string.txt_outgoing_video_call) : getString(com.zenvinex.neeopost.R.string.txt_outgoing_audio_call));
        } else
            mBuilder.setContentTitle(isMucCall ? isVideoCall ?
                    getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_incoming_video_call) : getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_incoming_audio_call) :
                    isVideoCall ? getString(com.zenvinex.neeopost.R.string.txt_incoming_video_call) : getString(com.zenvinex.neeopost.R.string.txt_incoming_audio_call));
        mBuilder.setContentText(name);
        Intent notificationIntent;
        // Both branches open the same activity. Only the incoming branch adds the two
        // incoming-call flags; the shared extras below are added to either intent.
        if (callType) {
            notificationIntent = new Intent(WebRtcNotificationService.this, WebRtCallingParentActivity.class);
            notificationIntent.putExtra("number", number);
            notificationIntent.putExtra("name", name);
            notificationIntent.putExtra("currentState", currentCallStatus);
            notificationIntent.putExtra("callType", callType);
            notificationIntent.putExtra("isMuc", isMucCall);

        } else {
            notificationIntent = new Intent(WebRtcNotificationService.this, WebRtCallingParentActivity.class);
            notificationIntent.putExtra("number", number);
            notificationIntent.putExtra("name", name);
            notificationIntent.putExtra("callType", callType);
            notificationIntent.putExtra("isMuc", isMucCall);
            notificationIntent.putExtra("isInComingCall", true);
            notificationIntent.putExtra("incomingCall", true);

        }
        // Requires bundle to be set, which onStartCommand does before calling this method.
        notificationIntent.putExtra("activeUser", bundle.getSerializable("activeUser"));
        notificationIntent.putExtra("currentState", currentCallStatus);
        notificationIntent.putExtra("callModel", model);
        notificationIntent.putExtra("onCall",true);
        notificationIntent.putExtra("isVideoCall",isVideoCall);
        // A fixed request code with FLAG_UPDATE_CURRENT makes each rebuild refresh the extras of
        // the same pending intent rather than create a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 2020, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);
        // Hang-up action: the decline service receives the original start extras plus the current
        // fields, with "busy" set to false.
        Intent intent = new Intent(this, NeeoCallDeclineService.class);
        intent.putExtras(bundle);
        intent.putExtra("isMuc", isMucCall);
        intent.putExtra("busy", false);
        intent.putExtra("number", number);
        intent.putExtra("dial", dial);
        intent.putExtra("isNearByMe", isNearByMe);
        PendingIntent endPendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The label is passed through HTML so the hang-up text shows in the red color resource.
        mBuilder.addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(this, com.dalnelin.chatmessenger.ui.R.color.red) + "\">" + getString(com.zenvinex.neeopost.R.string.txt_hand_up) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), endPendingIntent);
        mBuilder.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary));
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // getUserIcon loads synchronously, so posting waits on that image load; the Glide call
        // below may improve the icon later.
        mBuilder.setLargeIcon(getUserIcon(number));
        notification = mBuilder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        mNotificationmanager.notify(notificationId, mBuilder.build());
        // Promotes the service to the foreground with the flagged notification so it keeps running
        // during the call.
        startForeground(notificationId, notification);
        loadIconInBackground(this,notificationId,mBuilder,mNotificationmanager,number);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With sticky services the system may restart this one with a null intent; no call details
        // exist then, so it stops at once.
        if (intent == null) {
            /*
             * Service wasn't started with an Intent, so we will stop ourself as it
             * hasn't done any work yet.
             */
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }
        // Each start overwrites every call field, so a later start intent fully replaces the call
        // shown.
        bundle = intent.getExtras();
        NeeoLogger.LogError(TAG,"onStartCommand");
        callType = intent.getBooleanExtra("callType", false);
        name = intent.getStringExtra("name");
        number = intent.getStringExtra("number");
        dial=intent.getStringExtra("dial");
        isVideoCall=intent.getBooleanExtra("isVideoCall",false);
        isMucCall = intent.getBooleanExtra("isMuc", false);
        isNearByMe=intent.getStringExtra("isNearByMe");
        NeeoLogger.LogError(TAG,""+isVideoCall+"....."+callType);
       // Must follow the field updates, since it reads all of them and the bundle.
       startForeGround();
        // Switches an already-built notification to group titles. isMucCall is forced true only
        // after startForeGround has run, so for example a one-to-one outgoing video call with this
        // extra becomes the outgoing group video title.
        if (intent.hasExtra("updateService")) {
            isMucCall = true;
            if (callType) {
                mBuilder.setContentTitle(isVideoCall ? getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_video_call) : getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_audio_call));
            } else {
                mBuilder.setContentTitle(isVideoCall ? getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_incoming_video_call) : getString(com.zenvinex.neeopost.R.string.txt_outgoing_group_incoming_audio_call));
            }
            if (mNotificationmanager != null)
                mNotificationmanager.notify(notificationId, mBuilder.build());
        }
        // If the system kills the service after a normal start, it is not recreated.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChronometer(WebRtcShowTimerEvent event) {
        NeeoLogger.LogError(TAG, "Event Received cr" + event.showTimer);
        if (event.showTimer) {
            startForeGround();
            mBuilder.setUsesChronometer(true);
            mNotificationmanager.notify(notificationId, mBuilder.build());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voipCallingEvent(NeeoVoipGenericEvents event) {
        NeeoLogger.LogError(TAG, event.pnidType + "...pnid");
        switch (event.pnidType) {
            case 1005:
                NeeoLogger.LogError(TAG, "unhold");
                // Uses the event's user name when present; otherwise the name is looked up from
                // fromNumber through ContactSyncManager.
                if (event.fromUserName != null) {
                    Toast.makeText(this, event.fromUserName + " " + getResources().getString(com.zenvinex.neeopost.R.string.txt_callUnHold), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, ContactSyncManager.getInstance(getApplication()).getNeeoUserName(event.fromNumber) + " " + getResources().getString(com.zenvinex.neeopost.R.string.txt_callUnHold), Toast.LENGTH_SHORT).show();
                // Stops and frees the looping hold tone started in the hold branch, then drops the
                // reference so a later hold creates a new player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                break;
            case 1004:
                NeeoLogger.LogError(TAG, "call is on hold");
                if (event.fromUserName != null) {
                    Toast.makeText(this, event.fromUserName + " " + getResources().getString(com.zenvinex.neeopost.R.string.txt_callonHold), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, ContactSyncManager.getInstance(getApplication()).getNeeoUserName(event.fromNumber) + " " + getResources().getString(com.zenvinex.neeopost.R.string.txt_callonHold), Toast.LENGTH_SHORT).show();
                // Any earlier player is released first, so repeated hold events do not leave
                // several tones playing.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, com.dalnelin.chatmessenger.ui.R.raw.call_hold_tone);
                mediaPlayer.setLooping(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first so Glide callbacks arriving from now on skip their notify.
        isDestroyed = true;
        NeeoLogger.LogError(TAG, "onDestroy "+currentCallStatus);
        EventBus.getDefault().post(new WebRtcConnectEvent(6));
        // Posted sticky, so subscribers that register later still receive this event.
        EventBus.getDefault().postSticky(new WebRtcConnectEvent(11));

        sharedPreferences.edit().putBoolean("is_picked_call", false).commit();
        sharedPreferences.edit().putBoolean("is_self_call", false).commit();
        try{
            EventBus.getDefault().unregister(WebRtcNotificationService.this);
        }catch(Exception e){e.printStackTrace();}
        stopForeground(true);
        getSharedPreferences(Constants.prefs_name, MODE_PRIVATE).edit().putLong(CONSTANTS.CALL_STARTING_TIME, Context.MODE_PRIVATE).commit();
        // cancelAll removes every notification this app posted, not only notificationId.
        mNotificationmanager.cancelAll();
        // Stops the shared timer and zeroes its elapsed values, so the next startTimer begins at
        // 00:00:00.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
            callTime = "";
            time = 0;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentCallStatus=-1;
        model = null;
    }

    /**
     * Loads the peer's resized profile picture synchronously and crops it to a circle. If nothing
     * loads, it falls back to the bundled group or user icon, chosen by isMucCall. It returns null
     * if any step throws.
     */
    public Bitmap getUserIcon(String number) {
        Bitmap bitmap = null;
        try {
         String RediusReducedProfileImagePathURI = "https://profile-images.example/resized/150-uid=" + number + ".jpg";
            NeeoLogger.LogError(TAG,RediusReducedProfileImagePathURI);
            bitmap = ImageLoader.getInstance().loadImageSync(RediusReducedProfileImagePathURI);
            if (bitmap != null)
                return ImageUtils.getCircleBitmap(bitmap);
            else
                bitmap = BitmapFactory.decodeResource(getResources(), isMucCall ? com.dalnelin.chatmessenger.ui.R.drawable.ic_group_notification_png : com.dalnelin.chatmessenger.ui.R.drawable.user_notification_icon);
            if (bitmap != null)
                return ImageUtils.getCircleBitmap(bitmap);
            else return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static, so a caller can start the call clock without a service instance; it resets time and
     * callTime, and ticks begin 800 ms later and repeat every 1000 ms.
     */
    public static void startTimer() {
        NeeoLogger.LogError("startTimer", "timerStart");
        time = 0;
        callTime = "";
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
            callTime = "";
            time = 0;
        }
        // java.util.Timer runs its tasks on its own background thread, so these events are posted
        // from that thread.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Example: after 65 ticks time is 65000, giving callTime "01:05" and hms
                // "00:01:05".
                time = time + 1000;
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                // Formatting in UTC keeps the local time-zone offset out of the elapsed value.
                // Because the pattern is mm:ss, 3661000 ms shows "01:01" while hms shows
                // "01:01:01".
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                callTime = sdf.format(time);
                // Hours, then minutes and seconds left over after removing whole larger units,
                // each padded to two digits.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time),
                        TimeUnit.MILLISECONDS.toMinutes(time) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                        TimeUnit.MILLISECONDS.toSeconds(time) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
                NeeoLogger.LogError("WebRtcNotificationService", hms + "....time");
                EventBus.getDefault().post(new WebRtcCallTimeEvent(hms));
            }
        }, 800, 1000);
    }

    public static void setCurrentCallStatus(int currentState) {
        currentCallStatus = currentState;
    }

    public static WebRtcCallingModel getModel() {
        return model;
    }

    /**
     * Asynchronously fetches the thumbnail for tophone and, once ready, re-posts the given builder
     * with a circular large icon under the same id. It does nothing for a null context, and a
     * failed load leaves the first icon in place.
     */
    public void loadIconInBackground(Context context,final int notificationId,final NotificationCompat.Builder builder,final NotificationManager manager,String tophone) {
        if (context == null) {
            return;
        }

        try {
            // Using the application context ties the request to the application rather than to
            // this service.
            GlideApp.with(context.getApplicationContext()).asBitmap().load(NPUtils.getThumbnailUrl(tophone)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // Skips the update after onDestroy so no notification reappears once the call
                    // has ended.
                    if (bitmap != null && !isDestroyed) {
                        try {
                            // Show the loaded picture as a round large icon
                            Bitmap bitmap1 = NPUtils.getCircleBitmap(bitmap);
                            builder.setLargeIcon(bitmap1);
                            manager.notify(notificationId, builder.build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        } catch (Exception e) { e.printStackTrace(); }
    }
}
