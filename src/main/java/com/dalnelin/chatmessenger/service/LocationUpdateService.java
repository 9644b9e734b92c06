/*
 * Runs a foreground service that tracks the device's location and publishes it to Firebase
 * Realtime Database for every active live-location share. Each start command registers one share
 * in the static liveLocationList, computes its expiry, schedules an expiry callback and shows the
 * ongoing notification. The Google API client is connected on start, and onConnected begins fused
 * location updates only if fine location permission is granted. Each fix is written to every
 * listed share's node, and nodes past their expiry are deleted through destroyNode, which stops
 * the service once the list is empty. onDestroy stops updates, releases the wake and Wi-Fi locks
 * and empties the list.
 */
package com.dalnelin.chatmessenger.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationEvent;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationsListActivity;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NotificationUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The service is its own fused location listener and its own GoogleApiClient callback, so one
 * instance gets both connection events and fixes; onBind returns null, so it is only ever started,
 * never bound.
 */
public class LocationUpdateService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Desired update period in milliseconds; FASTEST_INTERVAL (3 s) caps how often fixes may
     * arrive, and SMALLEST_DISP is the minimum movement in metres before a fix is delivered.
     */
    private static final long INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 3000;
    private static final long SMALLEST_DISP = 5;

    /**
     * Active shares keyed by Firebase node key. A concurrent map lets onLocationChanged iterate
     * the key set while destroyNode callbacks remove entries without a
     * ConcurrentModificationException.
     */
    public static Map<String, NeeoLiveLocationModel> liveLocationList = new ConcurrentHashMap<>();

    private static final String TAG = "LocationUpdateService";
    /**
     * Coordinates of the latest fix, set on each onLocationChanged; they stay 0.0 until the first
     * fix arrives.
     */
    public static double lastKnownLat, lastKnownLong;
    public static boolean clearLocation = false;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    FirebaseDatabase firebaseDatabase;
    private PowerManager.WakeLock cpuWakeLock;
    private WifiManager.WifiLock wifiWackeLock;
    NotificationManager notificationManager;
    private SharedPreferences mSharedPrefs;
    private String selfNumber = "";
    String key;
    String firebaseDataKey;
    int isMucChat = 0;
    Bundle bundle;
    private String packetId;
    private String tillDuration;
    private long currentMillis;
    /**
     * Expiry, in epoch milliseconds, of the most recent start only; per-share expiry checks read
     * each model's stored value instead.
     */
    private long validTill;
    /**
     * Runs expiry callbacks on the main thread; onDestroy removes every pending one.
     */
    private final Handler expiryHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        currentMillis = System.currentTimeMillis();
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = mSharedPrefs.getString(Constants.phonenumber, "");

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);

        // A partial wake lock keeps the CPU running with the screen off so fixes keep arriving; it
        // is acquired without a timeout and released only in onDestroy.
        cpuWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationUpdateService" + "com.dalnelin:loactionwakelog");

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiWackeLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "LocationUpdateService");

        // The client is only built here; onStartCommand connects it, and the callbacks registered
        // in buildGoogleApiClient then start updates.
        buildGoogleApiClient();
        initLocationRequest();
        cpuWakeLock.acquire();
        wifiWackeLock.acquire();
        firebaseDatabase = FirebaseDatabase.getInstance();

        if (firebaseDatabase == null) {
            NeeoLogger.LogError(TAG, firebaseDataKey);
        }
        NeeoLogger.LogError(TAG, "oncreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A later start for another share finds the client already connected and skips connect, so
        // the updates already running serve every listed share.
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        NeeoLogger.LogError(TAG, "onStartCommand");

        // The extras read here are packetId, tillDuration, isMuc, groupJid or key, location, name
        // and avatar.
        bundle = intent.getExtras();
        packetId = intent.getExtras().getString("packetId");
        tillDuration = intent.getExtras().getString("tillDuration");
        isMucChat = intent.getExtras().getInt("isMuc");

        if (isMucChat == 1) {
            //its a group ,in firebase the node will be group jid and selfnumber
            firebaseDataKey = intent.getExtras().getString("groupJid") + "_" + selfNumber;
        } else {
            // For a one-to-one share, a key of the form peer@domain yields selfNumber_peer.
            firebaseDataKey = selfNumber + "_" + intent.getExtras().getString("key").split("@")[0];
        }

        NeeoLogger.LogError(TAG, firebaseDataKey + "" + "...Firebase database Key");

        currentMillis = System.currentTimeMillis();
        NeeoLogger.LogError(TAG, packetId + "..." + tillDuration);
        // "15" means 15 minutes, "1" means one hour, and anything else means 480 minutes (8
        // hours). For example, a start at time t with "15" gives validTill = t + 900000.
        if (tillDuration.equalsIgnoreCase("15")) {
            validTill = currentMillis + (15 * 60000);
        } else if (tillDuration.equalsIgnoreCase("1")) {
            validTill = currentMillis + (60 * 60000);
        } else {
            validTill = currentMillis + (480 * 60000);
        }
        // A second start for the same chat replaces the listed model with a fresh start time and
        // packet id. After 500 ms an event carries the replaced model's packet id so its bubble
        // can be redrawn.
        if (liveLocationList.containsKey(firebaseDataKey)) {
            final NeeoLiveLocationModel model = liveLocationList.get(firebaseDataKey);
            NeeoLogger.LogError(TAG, model.getPacketId() + "." + "..packet");
            NeeoLiveLocationModel locationModel = new NeeoLiveLocationModel(bundle.getString("location"), validTill + "", System.currentTimeMillis() + "", packetId, isMucChat);
            locationModel.setFirebaseNodeKey(firebaseDataKey);
            locationModel.name = bundle.getString("name");
            locationModel.avatarUrl = bundle.getString("avatar");
            locationModel.latLng = bundle.getString("location");
            liveLocationList.put(firebaseDataKey, locationModel);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Do something after 500ms
                    EventBus.getDefault().post(new NeeoLiveLocationEvent(model.getPacketId()));
                }
            }, 500);
        } else {
            NeeoLiveLocationModel locationModel = new NeeoLiveLocationModel(bundle.getString("location"), validTill + "", System.currentTimeMillis() + "", packetId, isMucChat);
            locationModel.setIsMucChat(isMucChat);
            locationModel.setFirebaseNodeKey(firebaseDataKey);
            locationModel.name = bundle.getString("name");
            locationModel.avatarUrl = bundle.getString("avatar");
            locationModel.latLng = bundle.getString("location");
            liveLocationList.put(firebaseDataKey, locationModel);
        }
        // The timer captures the key and this start's expiry string and deletes the node only if
        // the listed model still has that expiry. For example, if a 15-minute share is restarted
        // for an hour, the first timer fires after 900000 ms, finds a different expiry and does
        // nothing.
        final String expiryKey = firebaseDataKey, expiryAt = validTill + "";
        expiryHandler.postDelayed(() -> {
            NeeoLiveLocationModel expiring = liveLocationList.get(expiryKey);
            if (expiring != null && expiryAt.equals(expiring.getTillValidLocation())) {
                destroyNode(expiryKey, expiring);
            }
        }, validTill - currentMillis);
        // The chat may have drawn this share's bubble before this start arrived (as ended): it is
        // drawn again now that the share is listed.
        EventBus.getDefault().post(new NeeoLiveLocationEvent(packetId));

        bundle.putString("tillValid", NeeoUtils.getTime(validTill + "", LocationUpdateService.this));

        // normal notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_LIVE_LOCATION);
        notificationBuilder.setSmallIcon(R.drawable.ic_app_notification);
        notificationBuilder.setContentTitle("Location Sharing");
        notificationBuilder.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary));
        notificationBuilder.setOngoing(true);
        notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, NeeoShowLiveLocationsListActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        Notification notification = notificationBuilder.build();

        // Notification channels exist only from API 26, so channel setup runs only there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.liveLocation(notificationManager);
        }

        //FLAG_NO_CLEAR | FLAG_ONGOING_EVENT
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        // The notification id is fixed, so all shares use one notification. START_REDELIVER_INTENT
        // makes the system restart the service with the last intent if the process is killed, and
        // the expiry is then computed again from the time of redelivery.
        startForeground(1101, notification);
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Updates are removed while the client is still connected, and only then is it
        // disconnected. Removing the pending expiry callbacks keeps them from calling destroyNode
        // on a dead service.
        stopLocationUpdate();
        expiryHandler.removeCallbacksAndMessages(null);

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }

        if (cpuWakeLock != null) {
            cpuWakeLock.release();
        }
        if (wifiWackeLock != null) {
            wifiWackeLock.release();
        }
        // The list is static and would outlive this instance, so it is emptied here.
        if (liveLocationList != null) {

            liveLocationList.clear();
        }
        NeeoLogger.LogError(TAG, "onDestroy");
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null)
            return;
        long currentTimeMillis = System.currentTimeMillis();
        NeeoLogger.LogError(TAG, validTill + "...." + currentTimeMillis);
        lastKnownLat = location.getLatitude();
        lastKnownLong = location.getLongitude();
        NeeoLogger.LogError(TAG, lastKnownLat + "..." + lastKnownLong + "....lat long");
        // Each share gets a new model with the current coordinates but keeps its original expiry,
        // start time and packet id. Group shares are written under endpoint/groupJid/key and
        // one-to-one shares under endpoint/key.
        for (String dataKey : liveLocationList.keySet()) {
            DatabaseReference ref = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT);
            final NeeoLiveLocationModel model = liveLocationList.get(dataKey);
            NeeoLiveLocationModel newModel = new NeeoLiveLocationModel(lastKnownLat + "," + lastKnownLong, model.getTillValidLocation() + "", model.getStartTime() + "", model.getPacketId(), model.getIsMucChat());
            (model.getIsMucChat() == 1 ? ref.child(dataKey.split("_")[0]).child(dataKey) : ref.child(dataKey)).setValue(newModel).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    NeeoLogger.LogError(TAG, "succcessfully? " + task.isSuccessful());
                }
            });
            // sharing period is over, remove the node
            if (currentTimeMillis == Long.parseLong(model.getTillValidLocation()) || (currentTimeMillis > Long.parseLong(model.getTillValidLocation()))) {
                destroyNode(dataKey, newModel);
            }
        }
    }

    private void initLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setSmallestDisplacement(SMALLEST_DISP);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Without fine location permission the client is disconnected and the service stops itself, so
     * no share is published.
     */
    private void startLocationUpdate() {
        if (!checkLocationPermission()) {
            mGoogleApiClient.disconnect();
            stopSelf();
            return;
        }

        LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    private boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Registering this instance as both listeners is what routes a successful connect to
     * onConnected and so to startLocationUpdate.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdate();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Any exception from removeLocationUpdates is ignored, so onDestroy still goes on to
     * disconnect the client and release the locks.
     */
    private void stopLocationUpdate() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same node path as onLocationChanged. The share is removed from the list in the
     * completion callback, which runs whether or not an error occurred, so the service stops only
     * after the last pending delete completes.
     */
    public void destroyNode(String dataKey, NeeoLiveLocationModel model) {
        if (model.getIsMucChat() == 1) {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            String[] split = dataKey.split("_");
            database.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT)
                    .child(split[0]).child(dataKey).removeValue((error, ref) -> {
                liveLocationList.remove(dataKey);
                if (liveLocationList.size() == 0) {
                    stopSelf();
                    NeeoLogger.LogError(TAG, "Stop Service");
                }
            });
        } else {
            FirebaseDatabase.getInstance().getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(dataKey).removeValue(new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {
                    liveLocationList.remove(dataKey);
                    if (liveLocationList.size() == 0) {
                        stopSelf();
                        NeeoLogger.LogError(TAG, "Stop Service");
                    }
                }
            });
        }
    }
}
