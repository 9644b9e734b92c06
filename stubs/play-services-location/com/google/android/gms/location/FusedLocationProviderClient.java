// Stands in for com.google.android.gms.location.FusedLocationProviderClient of Google Play
// services' location library (play-services-location): the fused provider is a service of Play
// services, which the device doesn't have. This one hands the requests on to Android's
// LocationManager, over each provider that is enabled.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Locations of the device: the last known one, and updates to a callback or a PendingIntent. */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    private static final Map<LocationCallback, android.location.LocationListener> LISTENERS = new WeakHashMap<>();

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest of the enabled providers' last known locations; null when none has one. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation(manager));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LISTENERS.put(callback, listener);
        for (String provider : providers(manager)) {
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener,
                    looper != null ? looper : Looper.getMainLooper());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        for (String provider : providers(manager)) {
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), intent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        manager.removeUpdates(intent);
        return Tasks.forResult(null);
    }

    static Location lastLocation(LocationManager manager) {
        Location best = null;
        for (String provider : providers(manager)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** The enabled providers but the passive one (which only repeats the others). */
    static List<String> providers(LocationManager manager) {
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }
}
