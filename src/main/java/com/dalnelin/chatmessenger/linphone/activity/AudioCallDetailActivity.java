/*
 * Runs the in-call screen for an audio call. onCreate reads the number, name and flags from the
 * intent. Once audio permissions are present, startAudioCall registers the proximity sensor,
 * starts either the notification service (push calls) or the on-screen timer, and wires the
 * buttons. Call-state changes arrive over EventBus as WebRtcConnectEvent codes, which start the
 * timer or close the screen. The call's start time is kept in SharedPreferences under
 * CALL_STARTING_TIME so a recreated screen keeps counting; the decline button and code 2 reset it
 * to 0. saveCallHistory writes at most one history row per instance.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This Class is use for to call audio call from a person
 */


public class AudioCallDetailActivity extends AppCompatActivity implements SensorEventListener {
    private static final String TAG = AudioCallDetailActivity.class.getName();
    private TextView mCallTimer;
    boolean isVideoAudio = false;
    private boolean isHistorySaved = false;
    Intent intentService;
    /**
     * Elapsed call time in milliseconds, advanced by 1000 on each timer tick. When a start time is
     * stored, it is first seeded with now minus that start.
     */
    long callTime = 0;
    private ImageView ivUser;
    private ImageView ivCaller;
    private ImageView mPause;
    String number;
    /**
     * Selects the path in startAudioCall and whether code 1 starts the timer. It also sets the
     * history type: "1" when true, "2" when false.
     */
    boolean isFromPush = false;
    boolean isConnected = false;
    private ImageView mMicro;
    private ImageView mSpeaker;
    private ImageView declineCall;
    private TextView tvCallerName;


    // Sensor variable for proximity sensor
    SensorManager mySensorManager;
    /**
     * Created in startAudioCall before the proximity listener is registered, so onSensorChanged
     * always finds it set. It is acquired with no timeout while the sensor reads near, and
     * released when away and in onDestroy.
     */
    @SuppressLint("WakelockTimeout")
    PowerManager.WakeLock wakeLock;
    Sensor myProximitySensor;
    /**
     * Wake lock level passed to newWakeLock in startAudioCall.
     */
    int field = 0x00000020;
    private DisplayImageOptions options;
    /**
     * Last mm:ss value from the timer, stored as the call duration by saveCallHistory. It stays ""
     * if the timer never ticked, for example on a push call that never received code 1.
     */
    String time = "";
    private String callType;
    private String callDuration;
    private String callTimeValue;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean isFromBackground = false;
    String name = "";
    boolean isNearByMe = false;
    boolean isInComingCall = false;
    /**
     * Guard that lets saveCallHistory insert only once. The decline button, codes 2 and 6 and a
     * permission refusal can all call it on the same screen.
     */
    boolean isRecordSave =false;
    /**
     * Holds the running Timer so it can be cancelled before a new one starts and in onDestroy.
     * Without the cancel, two tasks would each add 1000 per second to callTime.
     */
    private Timer mCallTimerTask;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, turns it on, and shows the call over the lock screen, so an
        // arriving call is visible without unlocking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Must run before setContentView, or the platform rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registered before any early return below, so code 1, 2, 4 and 6 events still reach this
        // screen while permissions are pending. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_audio_call_detail);

        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // getExtras() is dereferenced directly, so the starting intent must carry extras.
        number = getIntent().getExtras().getString("number", "");
        name = getIntent().getStringExtra("name");
        isNearByMe = getIntent().getBooleanExtra("isNearByMe",false);
        isFromPush = getIntent().getExtras().getBoolean("isFromPush", false);
        mCallTimer = findViewById(R.id.current_call_timer);
        NeeoLogger.LogError(TAG, isFromPush + "...isFromPush "+isNearByMe);
        NeeoLogger.LogError(TAG, "oncreate " + isFromPush);
        isFromBackground = getIntent().getBooleanExtra("isFromBackground", false);
        if (isFromBackground) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Removes the notification with id 1300 when the screen is opened from the background.
            mNotificationManager.cancel(1300);
        }
        setFinishOnTouchOutside(false);
        ivUser =  findViewById(R.id.iv_user);
        ivCaller =  findViewById(R.id.iv_user_slef);
        mPause =  findViewById(R.id.hold_call);
        // Runs after number is read, because the avatar request is built from it.
        setBackGroundImages();
        mMicro =  findViewById(R.id.mute_call);
        mSpeaker =  findViewById(R.id.speaker_call);
        tvCallerName =  findViewById(R.id.outgoing_caller_name);
        declineCall =  findViewById(R.id.decline_call);

        mySensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        tvCallerName.setText(name);

        // When this returns false, the call does not start here. onRequestPermissionsResult starts
        // it once every requested permission is granted.
        if (!NeeoUtils.webRtcAudioCallPermissions(AudioCallDetailActivity.this, true)) {
            return;
        }
        startAudioCall();
    }

    public void saveCallHistory() {
        NeeoLogger.LogError(TAG, isRecordSave + "...isRecordSave");
        if(!isRecordSave){
            isRecordSave = true;
        NeeoLogger.LogError(TAG, name+"....."+number + "...histroy");
        // Passes the caller's name and number, the mm:ss duration in time, the current epoch
        // milliseconds as a string, a fixed "2", and the nearby flag.
        NeeoUtils.insertCallDetailsInDB(getApplicationContext(), (isFromPush ? "1" : "2"), name, number, time, String.valueOf(System.currentTimeMillis()), "2",isNearByMe);}
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NeeoLogger.LogError(TAG, "onStop");

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void webRtcEventReceive(WebRtcConnectEvent webRtcConnectEvent) {
        NeeoLogger.LogError(TAG, webRtcConnectEvent.isConnect + "...event received");
        // Code 1 means connected. The timer starts here only for push calls; other calls started
        // it in startAudioCall.
        if (webRtcConnectEvent.isConnect == 1) {
            NeeoLogger.LogError(TAG, "callConnected");
            if (EventBus.getDefault().hasSubscriberForEvent(WebRtcShowTimerEvent.class)) {
                EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
            }
            if (isFromPush) {

                if (mCallTimerTask != null) {
                    mCallTimerTask.cancel();
                }
                Timer timer = new Timer();
                mCallTimerTask = timer;
                // If a start time is stored, callTime resumes from it. For example, a start stored
                // 65,000 ms ago gives callTime 65,000, and the first tick shows 01:06.
                if (sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0) != 0) {
                    callTime = System.currentTimeMillis() - sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0);
                } else {
                    // Otherwise now is stored as the start. 0 means no running call and is written
                    // back by the end paths.
                    editor.putLong(CONSTANTS.CALL_STARTING_TIME, System.currentTimeMillis()).commit();
                }


                // The first tick comes after 800 ms, then one every 1000 ms. A fresh call
                // therefore shows 00:01 after 0.8 s, since callTime is already advanced when it is
                // formatted.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        callTime += 1000;

                        // Minutes here are not reduced by hours. For 3,725,000 ms this gives
                        // "62:05", while hms below gives "01:02:05".
                        time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(callTime),
                                TimeUnit.MILLISECONDS.toSeconds(callTime) % 60);

                        final String hms = String.format("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(callTime),
                                TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)),
                                TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));

                        // Timer tasks run on a background thread, so the TextView update is posted
                        // to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String[] split = hms.split(":");
                                // The hour part is dropped under one hour: 125,000 ms shows
                                // "02:05", and 3,725,000 ms shows "01:02:05".
                                if (split[0].equals("00")) {
                                    mCallTimer.setText(split[1] + ":" + split[2]);

                                } else {
                                    mCallTimer.setText(hms);
                                }
                            }
                        });
                    }
                }, 800, 1000);
            }
        } else if (webRtcConnectEvent.isConnect == 2) {
            final Vibrator vibe = (Vibrator) getSystemService(AudioCallDetailActivity.VIBRATOR_SERVICE);
            vibe.vibrate(200);
            saveCallHistory();
            finish();
            if (mySensorManager != null) {
                mySensorManager.unregisterListener(this);
            }
            stopService(new Intent(AudioCallDetailActivity.this, WebRtcNotificationService.class));
            editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
        } else if (webRtcConnectEvent.isConnect == 4) {
            finish();
            if (mySensorManager != null) {
                mySensorManager.unregisterListener(this);
            }
        } else if (webRtcConnectEvent.isConnect == 6) {
            finish();
            saveCallHistory();

            if (mySensorManager != null) {
                mySensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: " + isVideoAudio);
    }



    @Override
    protected void onDestroy() {
        NeeoLogger.LogError(TAG, "onDestroy");

        // Unregisters every listener and lock taken in onCreate and startAudioCall, so a finished
        // screen receives no more events, ticks or sensor callbacks.
        EventBus.getDefault().unregister(this);
        if (mySensorManager != null) {
            mySensorManager.unregisterListener(this);
        }
        if (mCallTimerTask != null) {
            mCallTimerTask.cancel();
            mCallTimerTask = null;
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();

    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only isVideoAudio is saved. onRestoreInstanceState reads it back just to log it.
        outState.putBoolean("video", isVideoAudio);
        Log.d(TAG, "onSaveInstanceState: " + isVideoAudio);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState: " + savedInstanceState.getBoolean("video"));

    }


    @Override
    public void onAccuracyChanged(Sensor event, int i) {

    }

    private void acceptCallUpdate(boolean shouldAccept) {
    }

    private void toggleMic() {
    }

    private void toggleSpeaker() {
    }

    public boolean isSpeakerOn() {

        // Reports the device-wide speakerphone state from AudioManager, not a flag kept by this
        // screen.
        AudioManager audioManager = (AudioManager) getSystemService(Activity.AUDIO_SERVICE);


        return audioManager.isSpeakerphoneOn();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NeeoLogger.LogError(TAG, "called");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {

            // A reading of 0 is treated as near. Any other distance counts as away, so the lock is
            // released.
            if (event.values[0] == 0) {

                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
                NeeoLogger.LogError(TAG, "near");
                //is near
            } else {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                NeeoLogger.LogError(TAG, "away");

                // is away
            }
        }

    }

    private void setBackGroundImages() {
        final String url = "http://avatars.example//GetAvatar.ashx?uid=" + number;
        NeeoLogger.LogError(TAG, url);
        ImageLoadingUtils.displayImage(url, ivUser, options);
        ImageLoadingUtils.displayImage(url, ivCaller, options);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 888 is acted on; results for other codes are ignored.
            case 888:
                //making for loop to count all the responses
                boolean allPermissionGranted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    //a single denied permission makes the whole result false
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionGranted = false;
                    }
                }
                //if permissions are granted we start the call, otherwise we end it and show a toast
                if (!allPermissionGranted) {
                    saveCallHistory();
                    finish();
                    // The calling foreground service is stopped here as well as in
                    // startAudioCall's push path, so a refused permission does not leave it
                    // running.
                    stopService(new Intent(AudioCallDetailActivity.this, WebRtcCallingForgroundService.class));
                    Toast.makeText(AudioCallDetailActivity.this, "" + getString(com.zenvinex.neeopost.R.string.txt_need_audio_per), Toast.LENGTH_SHORT).show();
                } else {

                    startAudioCall();
                }
                break;
            default:
                break;
        }
    }

    private void startAudioCall() {
        // Fetched again because this also runs from onRequestPermissionsResult. The wake lock is
        // created before the listener, which onSensorChanged relies on.
        mySensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(field, getLocalClassName());

        myProximitySensor = mySensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Without a proximity sensor, the call still starts but the wake lock is never taken.
        if (myProximitySensor == null) {
            NeeoLogger.LogError(TAG, "Device Does not Contain Proximity SensorAA");

        } else {
            mySensorManager.registerListener(this, myProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);

        }

        if (isFromPush) {

            intentService = new Intent(this, WebRtcNotificationService.class);
            intentService.putExtra("number", number);
            // Nearby callers keep the name from the intent. Otherwise ContactSyncManager looks up
            // the name by number.
            String userName = (isNearByMe) ? name : ContactSyncManager.getInstance(getApplication()).getNeeoUserName(number);
            intentService.putExtra("name", userName);
            intentService.putExtra("callType", false);
            // From Android O, a service started from the background must be started as a
            // foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intentService);
            } else {
                startService(intentService);
            }
            NeeoLogger.LogError(TAG, "isFrommPush called");

            stopService(new Intent(AudioCallDetailActivity.this, WebRtcCallingForgroundService.class));
            // Placeholder shown until code 1 arrives and starts the timer for push calls.
            mCallTimer.setText(" ...");

        } else {
            // Calls not started from a push count from now. They tell other subscribers to show
            // their timer and start the on-screen timer immediately, following the same resume
            // rule as code 1.
            EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
            if (mCallTimerTask != null) {
                mCallTimerTask.cancel();
            }
            Timer timer = new Timer();
            mCallTimerTask = timer;
            if (sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0) != 0) {
                callTime = System.currentTimeMillis() - sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0);
                NeeoLogger.LogError(TAG, callTime + "....callTime");
            } else {
                editor.putLong(CONSTANTS.CALL_STARTING_TIME, System.currentTimeMillis()).commit();
            }


            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    callTime += 1000;

                    time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(callTime),
                            TimeUnit.MILLISECONDS.toSeconds(callTime) % 60);

                    final String hms = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(callTime),
                            TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)),
                            TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String[] split = hms.split(":");
                            if (split[0].equals("00")) {
                                mCallTimer.setText(split[1] + ":" + split[2]);

                            } else {
                                mCallTimer.setText(hms);
                            }
                        }
                    });
                }
            }, 800, 1000);
        }
        // Buttons are wired only here, so before permissions are granted the mute, hold, speaker
        // and decline buttons do nothing.
        mMicro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                toggleMic();

            }
        });

        mPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mSpeaker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleSpeaker();
            }
        });
        declineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //end the call: save the history, close the screen and stop the notification service
                saveCallHistory();
                finish();
                stopService(new Intent(AudioCallDetailActivity.this, WebRtcNotificationService.class));
                // Clearing the start time after finish() is still needed. Otherwise the next call
                // screen would resume counting from this call's start.
                editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
            }
        });
    }
}
