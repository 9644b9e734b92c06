/*
 * Shows one shared live location on a Google map and moves the marker as Firebase Realtime
 * Database updates arrive. initialize loads the launch extras into the view model, then builds a
 * marker icon from an inflated layout with Glide and IconGenerator. It attaches value and child
 * listeners to the live-location node and asks for the map asynchronously. onMapReady places the
 * marker at the location from the intent, and later snapshots move the marker and the camera. The
 * stop button removes this user's live location and flags the view model, so that leaving the
 * screen returns the packet id with RESULT_OK. onDestroy detaches both Firebase listeners.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.maps.android.ui.IconGenerator;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoLiveLocationMapBinding;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.NPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoLiveLocationMapActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String TAG = "NeeoLiveLocationMapActi";
    NeeoLiveLocationViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    MapView mapView;
    MarkerOptions markerOptions;
    GoogleMap map;
    /**
     * Stays null until onMapReady adds the marker, so the Glide callback and the Firebase listener
     * check it because either can run first.
     */
    Marker marker = null;
    FirebaseDatabase firebaseDatabase;
    ActivityNeeoLiveLocationMapBinding binding;
    private CircleImageView mImageView;
    private ImageView imageViewLocation;
    private IconGenerator mIconGenerator;
    Bitmap icon;
    List<Marker> markerList = new ArrayList<>();
    /**
     * Each reference is kept next to the listener attached to it, so onDestroy can detach the same
     * listener from the same node.
     */
    private DatabaseReference valueListenerReference;
    private ValueEventListener valueEventListener;
    private DatabaseReference childListenerReference;
    private ChildEventListener childEventListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only after the user has stopped sharing does the result carry packetId with RESULT_OK;
     * otherwise the activity finishes with the default canceled result.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.isStoppedSharing.getValue()) {
            Intent intent = new Intent();
            intent.putExtra("packetId", viewModel.packetId.getValue());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_live_location_map);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoLiveLocationViewModel.class);
    }

    /**
     * Dereferences binding and viewModel, so it needs setBinding and setViewModel to have run
     * first. loadExtras must come before the observers and the Glide load, because they read
     * firebaseKey, isMuc, isActive and avatarUrl from the view model.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {

        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));
        setTheme(R.style.AppTheme_NoActionBar);
        viewModel.loadExtras(getIntent());
        // The cluster_item view is never attached to the window; IconGenerator draws it into a
        // bitmap on each makeIcon call, so the avatar has to be set on mImageView before that
        // call.
        mIconGenerator = new IconGenerator(this);
        View mMarkerView = LayoutInflater.from(this).inflate(R.layout.cluster_item, null);
        mImageView = (CircleImageView) mMarkerView.findViewById(R.id.image_cluster);
        imageViewLocation = (ImageView) mMarkerView.findViewById(R.id.imageViewLocation);
        mIconGenerator.setContentView(mMarkerView);
        mIconGenerator.setBackground(null);
        markerOptions = new MarkerOptions();
        firebaseDatabase = FirebaseDatabase.getInstance();
        registerViewModelEventObserver();
        registerFirebaseObserver();

        // The icon is set on markerOptions for markers added after this callback; a marker already
        // on the map gets the downloaded avatar directly.
        GlideApp.with(this).asBitmap().load(viewModel.avatarUrl).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mImageView.setImageBitmap(resource);
                icon = mIconGenerator.makeIcon();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title("");
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // When the download fails the default user drawable is drawn into the icon
                // instead, and only markerOptions receives it.
                mImageView.setImageDrawable(getResources().getDrawable(R.drawable.user_notification_icon));
                icon = mIconGenerator.makeIcon();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title("");

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        binding.toolbar.setTitle(viewModel.name);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // MapView needs the activity lifecycle forwarded to it, starting with onCreate and the
        // saved state; getMapAsync later calls onMapReady on this activity.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        registerClickListener();
        loadProfileIcon();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        NeeoLogger.LogError(TAG, "onMapReady");
        this.map = googleMap;
        map.getUiSettings().setMyLocationButtonEnabled(true);

        try {
            // Any exception from the initializer is printed and ignored, and the marker setup
            // below still runs.
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first position comes from the intent in the form "lat,lng": "24.86,67.01" splits
        // into "24.86" and "67.01", which gives LatLng(24.86, 67.01).
        String locatiuon = viewModel.getLocation().getValue();
        String[] array = locatiuon.split(",");
        LatLng latLng = new LatLng(Double.parseDouble(array[0]), Double.parseDouble(array[1]));

        markerOptions.position(latLng);
        // addMarker uses markerOptions as they stand: the position just set, plus the avatar icon
        // if Glide has already finished.
        marker = map.addMarker(markerOptions);
        // Jumps to zoom 17 at the point; the animation that follows targets the same point, so it
        // keeps that zoom.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        // The MapView is also resumed here, once the map exists.
        binding.mapView.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before super, the reverse of onResume, which forwards after super.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Checking the listener also covers its reference, because the register methods assign
        // both together.
        if (valueEventListener != null) {
            valueListenerReference.removeEventListener(valueEventListener);
        }
        if (childEventListener != null) {
            childListenerReference.removeEventListener(childEventListener);
        }
        // Destroys the map only after the listeners are removed, so no later snapshot reaches a
        // destroyed map.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow behaves like back and finishes the activity; super is
                // still called afterwards.
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void registerClickListener() {
        binding.stopSharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the live-location entry under firebaseKey, hides the button and marks
                // sharing as stopped, which onBackPressed turns into a result.
                NeeoUtils.removeUserLiveLocation(viewModel.firebaseKey, NeeoLiveLocationMapActivity.this);
                binding.stopSharing.setVisibility(View.GONE);
                viewModel.isStoppedSharing.setValue(true);
                binding.validTill.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));

            }
        });
    }

    private void loadProfileIcon() {
        // Uses the segment before the first underscore, for example "123_456" gives "123", for the
        // thumbnail URL and its update timestamp.
        String key = viewModel.firebaseKey.split("_")[0];
        NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(key), NeeoUtils.getUpdatedTS(key, this), binding.circleImageViewProfile, null, R.drawable.user_notification_icon);
        binding.userName.setText(viewModel.name);
        binding.validTill.setText(viewModel.tillValid);
    }

    private void registerFirebaseObserver() {
        // isMuc from the intent decides which database nodes are watched.
        if (viewModel.isMuc) {
            registerGroupChatLiveObserver();
        } else {
            registerSingleChatLiveObserver();
        }

    }

    private void registerSingleChatLiveObserver() {

        // Single chat watches the entry named by the full firebaseKey under the live-location
        // endpoint.
        DatabaseReference databaseReference = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(viewModel.firebaseKey);

        DatabaseReference databaseReferenceAllLiveUser = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT);

        childListenerReference = databaseReferenceAllLiveUser;
        // The child listener sits on the whole endpoint, so the removal of any entry reaches
        // onChildRemoved, which compares keys case-insensitively with firebaseKey.
        childEventListener = databaseReferenceAllLiveUser.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                if (viewModel.firebaseKey.equalsIgnoreCase(dataSnapshot.getKey())) {
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        /*follows the shared location and moves the camera to each update*/
        valueListenerReference = databaseReference;
        // Fires once with the current value and then on every change. A snapshot that does not
        // exist, such as a deleted entry, is skipped. Updates that arrive while map is still null
        // are dropped, and onMapReady uses the intent location instead.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    NeeoLiveLocationModel neeoLiveLocationModel = dataSnapshot.getValue(NeeoLiveLocationModel.class);
                    NeeoLogger.LogError(TAG, neeoLiveLocationModel.getLatLng() + "....update");
                    String locatiuon = neeoLiveLocationModel.getLatLng();
                    String[] array = locatiuon.split(",");
                    if (map != null) {
                        LatLng latLng = new LatLng(Double.parseDouble(array[0]), Double.parseDouble(array[1]));

                        markerOptions.position(latLng);
                        // Before onMapReady has added the marker only the camera moves; afterwards
                        // the existing marker is moved in place rather than a new one added.
                        if (marker != null) {
                            marker.setPosition(latLng);
                        }
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

    }

    private void registerGroupChatLiveObserver() {
        // Group chat uses the first firebaseKey segment as the node, and both listeners attach to
        // that same reference.
        DatabaseReference databaseReference = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(viewModel.firebaseKey.split("_")[0]);
        valueListenerReference = databaseReference;
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });


        childListenerReference = databaseReference;
        childEventListener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {


            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                String fromName = dataSnapshot.getKey();
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void registerViewModelEventObserver() {
        // LiveData sends the current value once this activity is started and then each change.
        // Incoming shares never show the stop button. Outgoing shares show it only while active is
        // true. If the isActive extra was absent, no value is ever set, so the button keeps its
        // layout default.
        viewModel.getIsActive().observe(this, active -> {
            if (viewModel.isInComing) {
                binding.stopSharing.setVisibility(View.GONE);
            } else {
                if (active) {
                    binding.stopSharing.setVisibility(View.VISIBLE);
                } else {
                    binding.stopSharing.setVisibility(View.GONE);
                }
            }
        });


    }
}
