/*
 * Shows people near the user as markers on a Google map, grouped into clusters. onCreate builds a
 * bare container and puts a map fragment in it. onMapReady then wires a ClusterManager and its
 * renderer to the map and calls showNearbyPeople, which first asks for fine location and runs
 * again from onRequestPermissionsResult once it is granted. The newest last known fix centers the
 * camera and is sent to the nearby web service, and its answer replaces the cluster items. Tapping
 * a person opens NearByUserProfile, and tapping a cluster zooms in on it.
 */
package com.dalnelin.chatmessenger.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.NearByWebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The people near the user on a map, grouped into clusters when they are close together. The
 * map opens on the user's last known position; tapping a person opens their nearby profile.
 */
public class NearbyMapActivity extends NeeoBaseActivity implements OnMapReadyCallback {

    /**
     * Tag of the map fragment in the fragment manager and of log lines; onCreate uses it to find a
     * fragment that was restored after recreation.
     */
    private static final String TAG = "NearbyMapActivity";
    /**
     * Request code that onRequestPermissionsResult checks before it loads again.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 4101;
    private static final float DEFAULT_ZOOM = 13f;
    private static final String STATE_MAP_CONTAINER_ID = "map_container_id";

    /**
     * Id of the view that holds the map fragment; it is kept across recreation under
     * STATE_MAP_CONTAINER_ID.
     */
    private int mapContainerId;

    private GoogleMap map;
    /**
     * Both are created in onMapReady and are null until then, which is why the web callback and
     * onDestroy check them.
     */
    private ClusterManager<NearbyResponse> clusterManager;
    private NearByMapClusterRender clusterRender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A restored fragment goes back into the view with the id it was in, so a recreated screen
        // must reuse the saved id; only a first start, or a bundle without the key, gets a fresh
        // id.
        mapContainerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_MAP_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(mapContainerId);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager has already restored the map fragment, so it is
        // looked up by tag and added only when absent, which avoids a second map on top of the
        // first.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            // commitNow adds the fragment at once, before getMapAsync is called on it.
            getSupportFragmentManager().beginTransaction().add(container.getId(), mapFragment, TAG).commitNow();
        }
        // onMapReady runs later on the main thread, and nothing touches the map before it.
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
        // The renderer needs the cluster manager it draws for, so it is built after it and then
        // installed.
        clusterManager = new ClusterManager<>(this, map);
        clusterRender = new NearByMapClusterRender(this, map, clusterManager);
        clusterManager.setRenderer(clusterRender);
        // On each camera stop the renderer is told first, and then the cluster manager reclusters
        // for the new zoom.
        map.setOnCameraIdleListener(() -> {
            clusterRender.onCameraIdle();
            clusterManager.onCameraIdle();
        });
        // Marker taps go to the cluster manager, which passes them to the item or cluster listener
        // below.
        map.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterItemClickListener(item -> {
            openProfile(item);
            // Returning true marks the tap as handled, so the map's default marker behavior does
            // not also run.
            return true;
        });
        clusterManager.setOnClusterClickListener(cluster -> {
            // Zooms two levels in, centered on the cluster, for example from 13 to 15, so that its
            // members spread apart.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), map.getCameraPosition().zoom + 2));
            return true;
        });
        showNearbyPeople();
    }

    private void showNearbyPeople() {
        // Without fine location nothing is loaded here; onRequestPermissionsResult calls this
        // method again after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        Location location = lastKnownLocation();
        // No provider has a fix yet, so the user is told that location is needed and the camera is
        // not moved.
        if (location == null) {
            Toast.makeText(this, R.string.txt_location_service_required_description, Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera is centered before the request, so the map shows the user's area even if the
        // load fails.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM));
        loadNearbyPeople(location);
    }

    /**
     * The location calls need the permission, and showNearbyPeople checks it before calling this
     * method.
     */
    @SuppressWarnings("MissingPermission")
    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked, and the newest fix wins by its time: a network fix
        // from 10 s ago beats a GPS fix from 5 min ago. The result is null when there is no
        // service or no fix.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void loadNearbyPeople(Location location) {
        // Own phone number from preferences, "" when none is stored; the coordinates go as decimal
        // strings.
        String selfNumber = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE).getString(Constants.phonenumber, "");
        WebServicesFactory.createService(WebServices.class)
                .getNearbyContactsV(selfNumber, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()))
                .enqueue(new Callback<NearByWebResponse<List<NearbyResponse>>>() {
                    @Override
                    public void onResponse(Call<NearByWebResponse<List<NearbyResponse>>> call,
                                           Response<NearByWebResponse<List<NearbyResponse>>> response) {
                        // The answer can arrive after the screen started finishing, and
                        // clusterManager is null until the map is ready; in either case the result
                        // is dropped.
                        if (isFinishing() || clusterManager == null) {
                            return;
                        }
                        NearByWebResponse<List<NearbyResponse>> body = response.body();
                        // An empty or failed answer leaves the current markers as they are.
                        if (body == null || body.getReturnValue() == null) {
                            return;
                        }
                        // The new list replaces the old markers instead of adding to them, and a
                        // person without both coordinates is skipped.
                        clusterManager.clearItems();
                        for (NearbyResponse person : body.getReturnValue()) {
                            if (person.getLatitude() != null && person.getLongitude() != null) {
                                // The clusterer places an item by getPosition(), which the
                                // response leaves null: it comes from the coordinate strings.
                                person.setmPosition(new LatLng(Double.parseDouble(person.getLatitude()), Double.parseDouble(person.getLongitude())));
                                clusterManager.addItem(person);
                            }
                        }
                        // Recomputes the clusters so that the added items appear on the map.
                        clusterManager.cluster();
                    }

                    @Override
                    public void onFailure(Call<NearByWebResponse<List<NearbyResponse>>> call, Throwable t) {
                        // The failure is always logged, but the toast is shown only while the
                        // screen is not finishing.
                        NeeoLogger.LogError(TAG, "nearby people not loaded: " + t.getMessage());
                        if (!isFinishing()) {
                            Toast.makeText(NearbyMapActivity.this, R.string.txt_no_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void openProfile(NearbyResponse person) {
        Intent intent = new Intent(this, NearByUserProfile.class);
        intent.putExtra("UID", person.getUid());
        intent.putExtra("ShowProfileImage", person.isShowProfileImage());
        intent.putExtra("Name", person.getName());
        intent.putExtra("Latitude", person.getLatitude());
        intent.putExtra("Longtitude", person.getLongitude());
        intent.putExtra("isPrivateAccount", person.isPrivateAccount());
        intent.putExtra("Status", person.getStatus());
        startActivity(intent);
        // The profile slides in from the side instead of using the default transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission was requested; map must
        // exist because showNearbyPeople moves its camera.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && map != null) {
            showNearbyPeople();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // clusterRender is null when the map never became ready; otherwise its pending image load
        // is cancelled before the screen goes away.
        if (clusterRender != null) {
            clusterRender.cancelPendingGlideRequest();
        }
        super.onDestroy();
    }
}
