/*
 * Delivers device locations through a LiveData, driven by the lifecycle callbacks of the
 * LifeCycleObserver base. onCreate builds the fused client, a high-accuracy request and a settings
 * check, so it must run before any request method. SINGLE mode reads the last known location once.
 * PERIODIC mode first checks location settings, then streams updates between onResume and onPause.
 * When settings are wrong, a resolution dialog is launched with CODE, and its result is fed back
 * through resolveActivityResult, which either retries or records denial in the consent flag that
 * checkTaskFailed reads.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dalnelin.utils.LifeCycleObserver;

public class LocationHelper extends LifeCycleObserver implements OnCanceledListener, OnFailureListener, OnSuccessListener<LocationSettingsResponse> {

    private final boolean isLog = false;

    public static final int CODE = 386;

    /**
     * Set to true when the settings check is skipped or the user denies the resolution, and reset
     * at the start of each requestTaskAgain. checkTaskFailed retries only while it is true.
     */
    private boolean _serviceConsent = false;

    /**
     * Main-looper handler. onDestroy clears it so that a retry posted from resolveActivityResult
     * cannot run after destruction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public enum LocationRequestType {
        SINGLE, PERIODIC
    }

    private Context context;
    private LocationHelperCallback callback;
    private final LocationRequestType type;

    public LocationHelper(Context context, LocationHelperCallback callback, LocationRequestType type) {
        this.context = context;
        this.callback = callback;
        this.type = type;
    }

    public LocationHelper(Context context, LocationRequestType type) {
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        client = LocationServices.getFusedLocationProviderClient(context);
        locationRequest = LocationRequest.create();
        // Updates arrive about every 1000 ms, or as often as every 200 ms when other apps request
        // location sooner.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(200);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix in a batch is published. Since updates are requested on the
                // main looper, setValue runs on the main thread as LiveData requires.
                if (locationResult == null) return;
                mLocationObserver.setValue(locationResult.getLastLocation());
            }
        };
    }

    private LocationRequest locationRequest;
    private LocationSettingsRequest.Builder builder;
    private LocationCallback locationCallback;

    private void periodicLocationRequestTask() {
        if (context == null) {
            return;
        }
        if (builder == null) {
            return;
        }
        // The settings check runs only while isActive() from the base class is true. Otherwise the
        // consent flag is raised, so a later checkTaskFailed will retry.
        if (isActive()) {
            SettingsClient settingsClient = LocationServices.getSettingsClient(context);
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
            // This object handles all three outcomes: onSuccess starts updates, onFailure may
            // launch the settings dialog, and onCanceled does nothing.
            task.addOnSuccessListener(this);
            task.addOnFailureListener(this);
            task.addOnCanceledListener(this);
        } else {
            set_serviceConsent(true);
        }
    }

    private void singleLocationRequestTask() {
        // Returns silently unless at least one of fine or coarse permission is granted; either one
        // is enough.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        Task<Location> task = client.getLastLocation();
        task.addOnCompleteListener(taskLocation -> {
            // The last known location can be null, for example when no fix is cached yet. In that
            // case nothing is published, and observers keep their previous value.
            if (taskLocation.isSuccessful() && taskLocation.getResult() != null) {
                mLocationObserver.setValue(taskLocation.getResult());
            }
        });
        task.addOnFailureListener(e -> {
        });
        task.addOnCanceledListener(() -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates are tied to the resumed state in PERIODIC mode, so they stop in onPause and
        // restart on every resume.
        if (type == LocationRequestType.PERIODIC) {
            requestLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (type == LocationRequestType.PERIODIC) {
            removeRequestLocation();
        }
    }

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
        handler.removeCallbacksAndMessages(null);
        // After this, periodicLocationRequestTask exits early on the null context and builder.
        context = null;
        locationCallback = null;
        builder = null;
        locationRequest = null;
        callback = null;
    }

    public interface LocationHelperCallback {
        default void onLocationServiceApproved() {
        }

        default void onLocationServiceDenied() {
        }

    }

    private FusedLocationProviderClient client;

    public void showLog(Object obj) {
    }

    private final MutableLiveData<Location> mLocationObserver = new MutableLiveData<>();

    public LiveData<Location> getLocation() {
        return mLocationObserver;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) e;
            try {
                // context must be an Activity here, or the cast throws ClassCastException. The
                // dialog's outcome comes back through that Activity's result callback with
                // requestCode CODE.
                resolvable.startResolutionForResult((Activity) context, CODE);
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        // Guards against the settings check finishing after destruction or while the owner is
        // inactive.
        if (context == null || !isActive()) return;
        requestLocation();

    }

    private void requestLocation() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Updates are delivered on the main looper to locationCallback. The same callback instance
        // is what removeRequestLocation unregisters.
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void removeRequestLocation() {
        client.removeLocationUpdates(locationCallback);
    }

    public void removeLocationObserver(Observer<Location> observer) {
        mLocationObserver.removeObserver(observer);
    }

    /**
     * Clears the consent flag first, so only a new skip or denial during this attempt raises it
     * again.
     */
    public void requestTaskAgain() {
        set_serviceConsent(false);
        switch (type) {
            case SINGLE:
                singleLocationRequestTask();
                break;
            case PERIODIC:
                periodicLocationRequestTask();
                break;
        }
    }

    public void stopLocationUpdates() {
        removeRequestLocation();
    }

    /**
     * requestCode and resultCode are not read; the decision rests only on the settings states
     * carried in the intent.
     */
    public void resolveActivityResult(int requestCode, int resultCode, Intent intent) {
        if (intent == null) return;
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(intent);
        if (states == null) return;
        if (states.isNetworkLocationUsable()) {
            if (callback != null)
                callback.onLocationServiceApproved();
            // The retry is posted, not called directly, so it runs on a later main-loop turn after
            // the activity-result dispatch finishes.
            handler.post(this::requestTaskAgain);
        } else {
            // Records the denial so that a later checkTaskFailed call retries the whole request.
            set_serviceConsent(true);
            if (callback != null)
                callback.onLocationServiceDenied();
        }
    }

    private boolean is_serviceConsent() {
        return _serviceConsent;
    }

    public void set_serviceConsent(boolean value) {
        _serviceConsent = value;
    }

    public void checkTaskFailed() {
        if (is_serviceConsent()) {
            requestTaskAgain();
        }
    }
}
