/*
 * Runs a foreground service that posts an ongoing notification and moves its progress bar from a
 * background thread over ten one-second steps, then removes itself. onCreate creates the
 * main-thread handler, starts the worker thread and registers a connectivity receiver.
 * onStartCommand creates the notification builder on its first call and handles a "stop_service"
 * action. The worker and the receiver share mBuilder and lock on it while they change and repost
 * notification 11001. Losing the network interrupts the worker and shows a waiting bar; getting it
 * back starts a new worker from step one.
 */
package com.dalnelin.chatmessenger.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.HomeActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NetworkUtil;
import com.dalnelin.chatmessenger.utils.NotificationUtils;

public class ProfileImagesUploadService extends Service {

    final String TAG = "ProfileImagesUploadService";
    /**
     * Number of one-second steps the worker takes; progress is i * 10, so with 10 steps it ends at
     * 100.
     */
    int count = 10;
    int currentProgress;
    Thread uploadThread;
    Handler mHandler;
    NotificationCompat.Builder mBuilder;
    /**
     * Written on the main thread when a stop is requested and read by the worker on each step, so
     * volatile makes the change visible to the worker without a lock.
     */
    volatile boolean shouldStopService;


    NotificationManager mNotificationmanager;

    public ProfileImagesUploadService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationmanager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so the channel the builder posts to is
        // created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));
        }

        // Lets the stop sequence in onStartCommand run on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        startUploadThread();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // API 33 and later require an explicit exported flag when a receiver is registered at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkChangeReceiver, intentFilter);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NeeoLogger.LogError(TAG, "On Handle Command");


        // A null mBuilder marks the first start command, so the notification and foreground state
        // are set up once.
        if (mBuilder == null) {
            startForeGround();
        }

        // The Cancel button on the notification sends this action back to the service.
        if (intent != null && intent.getAction()!=null && intent.getAction().equalsIgnoreCase("stop_service")) {
            try {
                // While the worker runs, only the flag is set; the worker sees it after its next
                // sleep, breaks out and stops the service itself.
                if (uploadThread.isAlive()) {
                    shouldStopService = true;
                    NeeoLogger.LogError(TAG, "Thread is alive");

                } else {
                    // No worker is left to read the flag, so the service stops itself here on the
                    // main thread.
                    NeeoLogger.LogError(TAG, "Thread is not alive");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            shouldStopService = true;

                            stopForeground(true);
                            stopSelf();
                        }
                    });

                }
            } catch (Exception e) {

            }

        }
        return super.onStartCommand(intent, flags, startId);


    }

    private void startUploadThread() {
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                NeeoLogger.LogError(TAG, "Service Started Successfully");


                try {
                    // Each step sleeps one second before it checks the stop flag, so a stop
                    // request is seen within about a second; progress goes 10, 20, ... 100.
                    for (int i = 1; i <= count; i++) {
                        Thread.sleep(1000);
                        NeeoLogger.LogError(TAG, "funct count" + i);
                        if (shouldStopService) {
                            break;
                        }
                        currentProgress = i * 10;
                        // The lock stops the network receiver from changing the text or progress
                        // between this update and the notify call.
                        synchronized (mBuilder) {
                            // Catches an interrupt from the network receiver that arrived between
                            // sleeps; an interrupt during sleep already throws from Thread.sleep.
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException();
                            }
                            // The maximum here is 200, so step 5 shows 50 of 200.
                            mBuilder.setProgress(200, currentProgress, false);

                            mNotificationmanager.notify(11001, mBuilder.build());
                        }


                    }

                    NeeoLogger.LogError(TAG, "Service Completed Successfully");
                    // Reached after the last step or after the stop flag breaks the loop.
                    stopForeground(true);
                    stopSelf();

                } catch (InterruptedException e) {

                }
            }
        });
        uploadThread.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(networkChangeReceiver);
        NeeoLogger.LogError(TAG, "onDestroy");
    }

    /**
     * Builds the progress notification, which opens HomeActivity when tapped, and makes the
     * service foreground under id 11001, the id that the worker and the receiver update.
     */
    private void startForeGround() {
        mBuilder =
                new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);
        mBuilder.setContentTitle("Nearby Profile");

        mBuilder.setContentText("Upload in progress");

        mBuilder.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary));
        mBuilder.setPriority(NotificationCompat.PRIORITY_LOW);

        mBuilder.setProgress(100, 0, false);

        Intent intentNotifyBar = new Intent(this, HomeActivity.class);
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, 1, intentNotifyBar,
                PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingNotificationIntent);
        // This notification is built before the Cancel action is added, so the button first shows
        // when the worker or the receiver rebuilds it.
        Notification notification = mBuilder.build();

        PendingIntent pendingIntent = null;
        // Adds a Cancel action whose intent restarts this service with "stop_service", which
        // onStartCommand handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent bvIntent = new Intent(this, ProfileImagesUploadService.class);
            bvIntent.setAction("stop_service");
            pendingIntent = PendingIntent.getService(this, 11002, bvIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
            mBuilder.addAction(android.R.drawable.sym_action_chat, "Cancel", pendingIntent);

        }
        startForeground(11001, notification);
    }


    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            NeeoLogger.LogError(TAG, "Network Changed...");

            int status = NetworkUtil.getConnectivityStatus(context);
            // With Wi-Fi or mobile data, a finished or interrupted worker is replaced by a new one
            // that starts again at step 1. If a stop was requested, the flag stays set, so the new
            // worker exits after its first sleep.
            if (status == NetworkUtil.TYPE_WIFI || status == NetworkUtil.TYPE_MOBILE) {
                if (uploadThread != null && !uploadThread.isAlive()) {
                    //upload thread is not running and the network is back.
                    //restart the upload thread
                    mBuilder.setContentText("Upload in progress");
                    mBuilder.setProgress(100, 0, false);
                    mNotificationmanager.notify(11001, mBuilder.build());
                    startUploadThread();
                }
            } else {

                // With no usable network, a running worker is interrupted and ends at its next
                // sleep or interrupt check.
                if (uploadThread != null && uploadThread.isAlive()) {
                    uploadThread.interrupt();
                }

                // Locks on mBuilder like the worker, then sets the bar to indeterminate while it
                // waits.
                synchronized (mBuilder) {
                    mBuilder.setContentText("Waiting for network");
                    mBuilder.setProgress(100, 0, true);
                    mNotificationmanager.notify(11001, mBuilder.build());
                }
            }
        }
    };

}
