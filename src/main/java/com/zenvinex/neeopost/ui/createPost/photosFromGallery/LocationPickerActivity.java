/*
 * A place picker for a post: the user types a search or chooses from places near the device, and
 * the choice goes back to the caller. Google Play services location supplies one device fix,
 * either the last known location or the first live update. That fix is formatted as "lat,lng" and
 * handed to LocationPickerViewModel, and typed text goes to the same view model as a search query.
 * Both view model streams fill one LocationPickerAdapter, whose list is the same object as
 * locationPickerModels. Location work needs a connected client and a granted permission, and the
 * connection callback, the permission result and the settings dialog result each retry
 * startLocationUpdates.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityLocationPickerBinding;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.LocationPickerModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registers itself as the location listener and as both connection callbacks of the
 * GoogleApiClient it builds in onCreate.
 */
public class LocationPickerActivity extends NPBaseActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final int LOCATION_REQUEST_CODE = 2001;
    ActivityLocationPickerBinding locationPickerBinding;

    /**
     * Set by LocationPickerActivity_MembersInjector and needed before onCreate builds the view
     * model. LocationPickerViewModel takes a constructor argument that the default factory cannot
     * supply.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LocationPickerViewModel locationPickerViewModel;

    LocationPickerAdapter locationPickerAdapter;

    /**
     * This is the same list instance the adapter holds and refills, so a position from the
     * RecyclerView indexes straight into it.
     */
    List<LocationPickerModel> locationPickerModels;
    String TAG = "LocationPickerActivity";
    int PLAY_SERVICES_RESOLUTION_REQUEST = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Drawing system bar backgrounds must be on, and translucent status off, for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorGreyDark));


        locationPickerBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_location_picker);
        locationPickerBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull to refresh repeats the current search when there is text, or otherwise
                // reloads places near the known fix. When there is neither, nothing is requested.
                if (locationPickerBinding.searchView.length() > 0) {
                    locationPickerViewModel.reloadLocationCall("" + locationPickerBinding.searchView.getText().toString());
                } else if (currentLocation != null) {
                    locationPickerViewModel.loadNearByLocation(currentLocation.getLatitude() + "," +
                            currentLocation.getLongitude());

                }

            }
        });
        // The spinner runs from the start and stops only when an observer receives a non-empty
        // list.
        locationPickerBinding.swipeRefreshLayout.setRefreshing(true);
        locationPickerViewModel = ViewModelProviders.of(this, viewModelFactory).
                get(LocationPickerViewModel.class);

        locationPickerModels = new ArrayList<>();
        // The adapter keeps this exact list and refills it in place, which the row click handler
        // depends on.
        locationPickerAdapter = new LocationPickerAdapter(locationPickerModels, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        locationPickerBinding.locationRecyclerView.setLayoutManager(layoutManager);
        locationPickerBinding.locationRecyclerView.setAdapter(locationPickerAdapter);

        // Request code 11 must match onRequestPermissionsResult, which starts location updates once
        // granted. The client connects either way, and onConnected returns early while permission is
        // missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request Missing Permissions
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
        }
        // Connecting is asynchronous: onConnected or onConnectionFailed reports the outcome, and
        // onDestroy disconnects.
        client = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        client.connect();
        locationPickerBinding.searchView.requestFocus();

        // The back arrow is turned around so it points toward the start edge.
        if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            locationPickerBinding.backBtn.setRotation(180);
        }

        locationPickerBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        locationPickerAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped row's layout position indexes the shared list. Its description and
                // country go back as extras under those keys, and the screen closes with
                // RESULT_OK.
                int position = locationPickerBinding.locationRecyclerView.getChildLayoutPosition(v);
                Intent i = new Intent();
                i.putExtra("description", locationPickerModels.get(position).getDescription());
                i.putExtra("country", locationPickerModels.get(position).getCountry());
                setResult(RESULT_OK, i);
                finish();

            }
        });
        locationPickerBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which hides this button and falls back to
                // nearby places.
                locationPickerBinding.searchView.setText("");
            }
        });

        // The request must exist before any path reaches startLocationUpdates, which passes it to
        // both the settings check and requestLocationUpdates.
        createLocationRequest();

        locationPickerBinding.searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // While the field has focus, it shows the clear icon at both its start and its
                    // end.
                    locationPickerBinding.searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clear_24px, 0, R.drawable.ic_clear_24px, 0);
                }
            }
        });

        locationPickerBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

                // Every edit, including one that empties the field, posts the whole text as a new
                // search query.
                locationPickerViewModel.reloadLocationCall("" + s);

                // Empty text hides the cancel button and shows places near the fix instead, if a
                // fix is known.
                if (locationPickerBinding.searchView.getText().length() == 0) {
                    locationPickerBinding.cancelBtn.setVisibility(View.GONE);
                    if (currentLocation != null) {
                        locationPickerViewModel.loadNearByLocation(currentLocation.getLatitude() + "," +
                                currentLocation.getLongitude());

                    }
                }

                if (locationPickerBinding.searchView.getText().length() > 0) {

                    // Text being present shows the cancel button, and the call is skipped when the
                    // button is already visible.
                    if (locationPickerBinding.cancelBtn.getVisibility() != View.VISIBLE) {
                        locationPickerBinding.cancelBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Both observers write into the same adapter, so whichever stream emits last decides the
        // list shown.
        addObserver();
        addNearByLocation();
    }

    @Override
    protected void onDestroy() {
        // Updates were requested on this listener, so they are removed before disconnecting, and
        // only while the client is still connected.
        if (client != null && client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
            client.disconnect();
        }
        super.onDestroy();
    }

    private void addNearByLocation() {
        // A non-empty success shows the card and replaces the adapter's rows. An empty success
        // hides the card but leaves the spinner running. Any status other than SUCCESS toasts
        // resource.message.
        locationPickerViewModel.getNearByLocation().observe(this, (resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data.size() > 0) {
                    locationPickerBinding.swipeRefreshLayout.setRefreshing(false);
                    locationPickerBinding.cardView.setVisibility(View.VISIBLE);
                    locationPickerAdapter.setLocationPickerModels(resource.data);
                } else {
                    locationPickerBinding.cardView.setVisibility(View.GONE);


                }
            } else {
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    protected void createLocationRequest() {
        // Asks for high-accuracy fixes every 5000 ms.
        request = new LocationRequest();
        request.setInterval(INTERVAL);
        request.setFastestInterval(FASTEST_INTERVAL);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void addObserver() {
        // Handled the same way as the nearby stream, except that a status other than SUCCESS shows
        // a fixed message.
        locationPickerViewModel.getLocationList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data.size() > 0) {
                    locationPickerBinding.swipeRefreshLayout.setRefreshing(false);
                    locationPickerBinding.cardView.setVisibility(View.VISIBLE);
                    locationPickerAdapter.setLocationPickerModels(resource.data);
                } else {
                    locationPickerBinding.cardView.setVisibility(View.GONE);


                }
            } else {
                Toast.makeText(this, "failed to get Location", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) action closes the screen, and the item is still passed to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the code given to startResolutionForResult. Once the user accepts the settings
        // change, the settings check runs again and starts updates.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested under code 11, so a grant arrives as exactly one result
        // equal to PERMISSION_GRANTED. If the client has not connected yet, startLocationUpdates
        // returns at once and onConnected tries again.
        if (requestCode == 11) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    startLocationUpdates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The fastest interval equals the normal one, so updates should not arrive more often than
     * every 5000 ms.
     */
    private static final long INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    /**
     * Built once in createLocationRequest and reused for both the settings check and the update
     * request.
     */
    private LocationRequest request;
    private GoogleApiClient client;
    /**
     * Holds only the first fix, from getLastLocation or the first update. Until then it stays
     * null, and the text watcher and refresh skip nearby loading.
     */
    private Location currentLocation;

    /**
     * Checks the device's location settings against request and starts updates when they are
     * satisfied. Returns early when the client is not connected or when neither fine nor coarse
     * permission is granted, so callers that run before connection rely on onConnected to call
     * again.
     */
    protected void startLocationUpdates() {

        if (!client.isConnected()) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                ) {
            return;
        }
        if (NeeoPostUtils.checkLocationPermission(this)) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(request);
            builder.setAlwaysShow(true);

            if (!client.isConnected()) {
                return;
            }
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(client, builder.build());

            // The settings result arrives later, so the connection and permission are checked
            // again before updates are requested.
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final com.google.android.gms.common.api.Status status = result.getStatus();
                    try {
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:

                                // Once the updates start, they arrive in onLocationChanged.
                                if (client.isConnected() && NeeoPostUtils.checkLocationPermission(LocationPickerActivity.this))
                                    LocationServices.FusedLocationApi.requestLocationUpdates(
                                            client, request, LocationPickerActivity.this);
                                break;
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                try {

                                    // Shows the system dialog for changing settings, and the
                                    // answer comes back to onActivityResult with 10001. If the
                                    // dialog cannot be launched, nothing further happens.
                                    status.startResolutionForResult(LocationPickerActivity.this, 10001);
                                } catch (IntentSender.SendIntentException e) {

                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                                // Location settings are not satisfied. However, we have no way
                                // to fix the
                                // settings so we won't show the dialog.

                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.e(TAG, "onconnected");
        // Without either location permission nothing happens here, and onRequestPermissionsResult
        // starts updates once permission is granted.
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                ) {
            return;
        }
        // When a last known fix exists, nearby places load at once. Otherwise live updates start,
        // and onLocationChanged supplies the first fix.
        currentLocation = LocationServices.FusedLocationApi.getLastLocation(client);
        if (currentLocation != null) {
            Log.e(TAG, currentLocation.getLatitude() + "" + "...lat" + currentLocation.getLongitude());
            // Coordinates are joined as "lat,lng", so 12.5 and 77.25 give "12.5,77.25".
            locationPickerViewModel.loadNearByLocation(currentLocation.getLatitude() + "," +
                    currentLocation.getLongitude());

        } else {
            startLocationUpdates();
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, String.valueOf(connectionResult.getErrorMessage()));

    }


    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used. Later updates keep arriving until onDestroy removes them,
        // but they change nothing.
        if (currentLocation == null) {
            // Returns and leaves currentLocation null unless both fine and coarse permission are
            // granted.
            if (ActivityCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission
                    (this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            currentLocation = location;
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            Log.e(TAG, "" + latLng.latitude + "..." + latLng.longitude + "....current location");

            if (currentLocation != null) {
                locationPickerViewModel.loadNearByLocation(currentLocation.getLatitude() + "," +
                        currentLocation.getLongitude());

            }

        }

    }
}
