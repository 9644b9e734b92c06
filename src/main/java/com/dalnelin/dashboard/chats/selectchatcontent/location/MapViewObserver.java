/*
 * Forwards the owner's lifecycle events to a MapView, which must receive these calls to render and
 * to release its resources. Creation also starts the asynchronous map load, whose result reaches
 * the supplied OnMapReadyCallback later.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.location;

import android.os.Bundle;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.dalnelin.utils.LifeCycleObserver;

class MapViewObserver extends LifeCycleObserver {

    private MapView mapView;
    private Bundle bundle;
    private OnMapReadyCallback onMapReadyCallback;

    MapViewObserver(MapView mapView, Bundle bundle, OnMapReadyCallback onMapReadyCallback) {
        super();
        this.mapView = mapView;
        this.bundle = bundle;
        this.onMapReadyCallback = onMapReadyCallback;
    }

    @Override
    protected void onCreate() {
        // The saved-state bundle is restored before getMapAsync, which needs the view to be
        // created first.
        mapView.onCreate(bundle);
        mapView.getMapAsync(onMapReadyCallback);
    }

    @Override
    protected void onResume() {
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
    }

    @Override
    protected void onStart() {
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
    }
}
