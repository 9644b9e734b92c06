/*
 * Runs a full-screen video-call screen that shows the elapsed call time, hides its bottom controls
 * on a loop, and writes one call-history row when the call ends. onCreate reads the intent extras
 * and checks permissions, then startVideoCall either starts WebRtcNotificationService and waits
 * for a connect event (push calls) or starts the timer at once. The elapsed time is anchored to
 * CALL_STARTING_TIME in shared preferences, so reopening the screen resumes the count; ending the
 * call writes 0 there. EventBus events with isConnect codes start the timer, close the screen and
 * save history; the activity registers in onCreate and unregisters in onDestroy.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCallDetailActivity extends AppCompatActivity {

    /**
     * Holds CALL_STARTING_TIME, the wall-clock start of the current call, where 0 means no call is
     * running; writes go through editor with commit, which is synchronous.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    private static final String TAG = VideoCallDetailActivity.class.getName();

    private ImageView declineCall, ivSwapCamera, mMicro, ivVideoEnable;
    ConstraintLayout bottomView;
    boolean isVideoAudio = false;
    private TextView mCallTimer;
    private String fromIncoming, callTimeValue, callType;
    private boolean isHistorySaved = false;
    /**
     * Elapsed call time in milliseconds, seeded from the stored start time and raised by 1000 on
     * each timer tick from the Timer thread.
     */
    long callTime = 0;
    private Timer timer;
    private int mPreviewX;
    private int mPreviewY;
    Handler handler;
    Runnable runnable;
    boolean localPreviewEnable = false;
    private String callDuration;
    String number = "";
    /**
     * isFromPush decides whether the timer starts on the connect event (true) or immediately
     * (false), and whether history stores call type "1" or "2".
     */
    boolean isFromBackground = false, isFromPush = false;
    /**
     * Last duration formatted as mm:ss in UTC, which drops hours: 125000 ms gives "02:05", and
     * 3725000 ms also gives "02:05"; it stays empty until the first tick.
     */
    String time = "";
    String name = "";

    boolean isNearByMe = false;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when the call never started, for example when permissions were refused
        // or a push call never connected.
        if (timer != null) timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Guards saveCallHistory so that the decline button and events 2 and 6 together insert at most
     * one row.
     */
    boolean isRecordSave = false;

    /**
     * Delivered on the main thread, so finish, stopService and view work are safe to call here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webRtcEventReceive(WebRtcConnectEvent event) {
        // Code 1 means the call connected: it re-posts the show-timer event, and only push calls
        // start their timer here because the other path started it in startVideoCall.
        if(event.isConnect ==1){
            EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
            NeeoLogger.LogError(TAG, "Webrtc event received");
            if(isFromPush){
                // Resume the elapsed time if a call start time was stored
                if(sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME,0)!=0){
                    // Example: a stored start of 30000 ms before now gives callTime 30000, so the
                    // first tick shows "00:31".
                    callTime = System.currentTimeMillis() - sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME,0);
                } else {
                    // With no stored start, the current time is saved so a later reopening resumes
                    // from it, and callTime keeps its current value.
                    editor.putLong(CONSTANTS.CALL_STARTING_TIME,System.currentTimeMillis()).commit();
                }
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        callTime = callTime + 1000;
                        // Splits into whole hours, minutes within the hour and seconds within the
                        // minute: 3725000 ms gives 1 h, 62−60=2 min and 3725−3720=5 s, so
                        // "01:02:05".
                        final String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(callTime),
                                TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)),
                                TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));
                        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        time = sdf.format(callTime);
                        // The task runs on the Timer's background thread, so the TextView must be
                        // updated through the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String[] ary = hms.split(":");
                                // Drops a zero hour field, so "00:02:05" is shown as "02:05".
                                if (ary[0].equals("00"))
                                    mCallTimer.setText(ary[1] + ":" + ary[2]);
                                else
                                    mCallTimer.setText(hms);

                            }
                        });
                    }
                };
                // First tick after 800 ms, then every 1000 ms; fixed-rate scheduling runs extra
                // ticks after a delay, so the count does not drift behind real time.
                timer.scheduleAtFixedRate(task, 800, 1000);
            }
        }

        // Code 2 ends the call: 200 ms vibration, history saved, screen closed, notification
        // service stopped, and the stored start reset to 0 so the next call counts from zero.
        if(event.isConnect ==2){
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(200);
            saveCallHistory();
            finish();
            stopService(new Intent(VideoCallDetailActivity.this, WebRtcNotificationService.class));
            editor.putLong(CONSTANTS.CALL_STARTING_TIME,0).commit();
        }

        // Codes 4 and 6 only close the screen, and 6 also saves history; neither resets
        // CALL_STARTING_TIME.
        if(event.isConnect==4){
            finish();
        }
        if(event.isConnect==6){
            finish();
            saveCallHistory();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the call screen appear over the lock screen, wake the display and keep it on for
        // the whole call.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_call_detail);

        // Registered before any call work so that connect events are not missed; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        sharedPreferences = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        editor = sharedPreferences.edit();
        bottomView = findViewById(R.id.bottomView);
        Intent itn = getIntent();
        // The launching intent must carry extras, otherwise getExtras returns null and this line
        // throws.
        number = itn.getExtras().getString("number");
        NeeoLogger.LogError(TAG, number + "....number");
        isFromBackground = itn.getBooleanExtra("isFromBackground", false);
        name = itn.getStringExtra("name");
        mCallTimer = findViewById(R.id.current_call_timer);
        isNearByMe = itn.getBooleanExtra("isNearByMe", false);
        NeeoLogger.LogError(TAG, isNearByMe + "isnear by me");
        if (isFromBackground) {
            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification with id 1300 when the screen was opened from the
            // background.
            nMgr.cancel(1300);
        }

        // Hide the bottom controls every 4 seconds
        handler = new Handler();
        // The runnable posts itself again every 4000 ms, so it keeps looping until onPause removes
        // it; it only hides the controls and never shows them.
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                NeeoLogger.LogError(TAG, "post Delayed Call");
                if (bottomView.getVisibility() == View.VISIBLE) {
                    Animation an = AnimationUtils.loadAnimation(VideoCallDetailActivity.this, R.anim.slide_down);
                    bottomView.startAnimation(an);
                    bottomView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);

                }
                handler.postDelayed(runnable, 4000);
            }
        }, 4000);
        // Read before startVideoCall, which branches on it.
        isFromPush = itn.getBooleanExtra("isFromPush", false);
        ivSwapCamera = findViewById(R.id.swap_camera_call);
        mMicro = findViewById(R.id.mute_call);
        ivVideoEnable = findViewById(R.id.video_on_off);
        declineCall = findViewById(R.id.decline_call);
        // When permissions are missing, onCreate stops here, and onRequestPermissionsResult starts
        // the call once they are granted.
        if (!NeeoUtils.webRtcVideoCallPermissions(VideoCallDetailActivity.this, true))
            return;

        startVideoCall();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Stores the touch-down position in mPreviewX and mPreviewY; the other actions only log.
     */
    private void moveLocalPreview(MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                NeeoLogger.LogError(TAG, "Action Down");
                mPreviewX = (int)event.getX();
                mPreviewY = (int)event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                NeeoLogger.LogError(TAG, "Action Move");

                int x = (int)event.getX();
                int y = (int)event.getY();
                break;

            case MotionEvent.ACTION_UP:
                NeeoLogger.LogError(TAG,"button click");
                break;

            case MotionEvent.ACTION_BUTTON_PRESS:
                NeeoLogger.LogError(TAG, "Action_button_press");
                break;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Stops the hide-controls loop posted in onCreate; onResume does not restart it.
        handler.removeCallbacks(runnable);
    }

    /**
     * Inserts the call with call type "1" for push calls or "2" otherwise, the last mm:ss
     * duration, and the current time in milliseconds; later calls do nothing.
     */
    public void saveCallHistory() {
        if (!isRecordSave) {
            isRecordSave = true;
            NeeoUtils.insertCallDetailsInDB(getApplicationContext(),
                    isFromPush ? "1" : "2",
                    name,
                    number,
                    time,
                    String.valueOf(System.currentTimeMillis()),
                    "1", isNearByMe);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 111)
        {
            NeeoLogger.LogError(TAG, "permissions Dialog");
            // An empty result array, as when the dialog is dismissed, counts as a denial because
            // allGranted starts false.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if(!allGranted){
                NeeoLogger.LogError(TAG, "onRequestPermission");
                // On denial the calling foreground service is stopped and the screen closes, so no
                // call runs without camera and microphone.
                stopService(new Intent(VideoCallDetailActivity.this, WebRtcCallingForgroundService.class));
                finish();
            }
            else{
                // On grant this runs the call setup that onCreate skipped.
                startVideoCall();
                NeeoLogger.LogError(TAG, "permissions Granted");
            }

        }
    }

    private void startVideoCall() {
        // Push path: starts the notification service with the number and name, using
        // startForegroundService on API 26 and above as Android requires, and shows
        // "Connecting..." until event 1 arrives.
        if (isFromPush) {
            //Call Service
            Intent serviceIntent = new Intent(VideoCallDetailActivity.this, WebRtcNotificationService.class);
            serviceIntent.putExtra("number", number);
            serviceIntent.putExtra("name", name);
            serviceIntent.putExtra("callType", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            NeeoLogger.LogError(TAG, "isFrommPush called");
            stopService(new Intent(VideoCallDetailActivity.this, WebRtcCallingForgroundService.class));
            mCallTimer.setText("Connecting...");
        }

        // Non-push path: the call counts as connected at once, so the timer starts here, anchored
        // to any stored start time.
        if(!isFromPush){
            EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
            timer = new Timer();
            if(sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME,0)!=0){
                callTime = System.currentTimeMillis() - sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME,0);
            } else {
                editor.putLong(CONSTANTS.CALL_STARTING_TIME,System.currentTimeMillis()).commit();
            }
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    callTime = callTime + 1000;
                    final String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(callTime), TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)), TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    time = sdf.format(callTime);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String[] ary = hms.split(":");
                            if (ary[0].equals("00"))
                                mCallTimer.setText(ary[1] + ":" + ary[2]);
                            else
                                mCallTimer.setText(hms);

                        }
                    });
                }
            };
            timer.scheduleAtFixedRate(task, 800, 1000);
        }

        // Declining runs the same teardown as event 2, without the vibration.
        declineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCallHistory();
                finish();
                stopService(new Intent(VideoCallDetailActivity.this, WebRtcNotificationService.class));
                editor.putLong(CONSTANTS.CALL_STARTING_TIME,0).commit();
            }
        });

        ivSwapCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mMicro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ivVideoEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
