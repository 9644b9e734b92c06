/*
 * Lets the user choose a map position and returns it to the caller. onCreate builds the screen in
 * code: a full-size container holding a SupportMapFragment, a pin centred over it and an OK button
 * at the bottom. When the map is ready, moveToUser asks for fine location and centres the camera
 * on the newest last-known fix. If permission was missing, onRequestPermissionsResult retries once
 * it is granted. The OK button reads the camera target, the point under the pin, and finishes with
 * RESULT_OK.
 */
package com.dalnelin.chatmessenger.ui.maps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.ui.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Picks a place to send in a chat: the map opens on the user's position, the place under the pin
 * in the middle is the one sent. The result carries it as "latitude,longitude" in "LOCATION".
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String TAG = "MapsActivity";
    private static final int LOCATION_PERMISSION_REQUEST = 4102;
    private static final float DEFAULT_ZOOM = 16f;
    private static final String STATE_MAP_CONTAINER_ID = "map_container_id";

    /**
     * Kept across recreation so that a restored map fragment finds the same container.
     */
    private int mapContainerId;

    /**
     * Null until onMapReady; sendLocation and the permission callback check it before use.
     */
    private GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapContainer = new FrameLayout(this);
        // A restored map fragment is re-attached to the container id it had, so the saved id is
        // reused; a fresh id would leave it with no matching view.
        mapContainerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_MAP_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        mapContainer.setId(mapContainerId);
        root.addView(mapContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView pin = new ImageView(this);
        pin.setImageResource(R.drawable.icon_location);
        root.addView(pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> sendLocation());
        // Converts 16 dp to pixels: at density 2.0 the margin is 32 px.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams sendParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        sendParams.bottomMargin = margin;
        root.addView(send, sendParams);
        setContentView(root);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.txt_location);
        }
        // Looking up by tag reuses the fragment restored after recreation instead of adding a
        // second map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(mapContainer.getId(), mapFragment, TAG).commitNow();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MAP_CONTAINER_ID, mapContainerId);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        moveToUser();
    }

    @SuppressWarnings("MissingPermission")
    private void moveToUser() {
        // Without permission the method stops and waits for onRequestPermissionsResult, which
        // calls it again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        map.setMyLocationEnabled(true);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location best = null;
        // Takes the newest fix across the enabled providers: a GPS fix stamped 1000 loses to a
        // network fix stamped 1500.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // With no fix at all, the camera stays where the map opened.
        if (best != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(best.getLatitude(), best.getLongitude()), DEFAULT_ZOOM));
        }
    }

    private void sendLocation() {
        if (map == null) {
            return;
        }
        // The camera target is the map's centre, which is where the pin is drawn.
        LatLng target = map.getCameraPosition().target;
        Intent result = new Intent();
        // Locale.US keeps a dot as the decimal mark, and %f gives six decimals: 51.5 and -0.12
        // become "51.500000,-0.120000".
        result.putExtra("LOCATION", String.format(Locale.US, "%f,%f", target.latitude, target.longitude));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted answer to this request, with the map already loaded, retries; a denial
        // leaves the camera unmoved.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && map != null) {
            moveToUser();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes with no result set, so the caller gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
