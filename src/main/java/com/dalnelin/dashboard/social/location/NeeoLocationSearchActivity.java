/*
 * Lets the user pick a nearby place and returns it to the caller as the activity result. Location
 * permission is checked first. Once it is granted, a periodic LocationHelper passes its first fix
 * to the view model, which then loads nearby places. Typed text starts a filtered search, and
 * empty text reloads the unfiltered places. Results arrive on nearbyPlacesResultsItems as LOADING,
 * SUCCESS or ERROR and drive the progress bar, the toast and the adaptor. Tapping a row puts that
 * item under DATA and finishes with RESULT_OK.
 */
package com.dalnelin.dashboard.social.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoLocationSearchBinding;
import com.dalnelin.dashboard.chats.selectchatcontent.location.LocationHelper;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays a list of places near the user's location.
 * User can search places nearby by typing in the searchbar; the selected place is returned as the result.
 */
public class NeeoLocationSearchActivity extends BaseActivity implements TextWatcher {

    /**
     * Result extra key for the selected NearbyPlacesResultsItem, which is stored as a
     * Serializable.
     */
    public static final String DATA = "LocationSearch";
    private ActivityNeeoLocationSearchBinding binding;
    private NeeoLocationSearchViewModel locationSearchViewModel;
    @Inject
    NPViewModelFactory  factory;
    private NeeoLocationSearchAdaptor mAdaptor;
    private LocationHelper locationHelper;
    /**
     * Asks the helper to run its location task again. It is posted once, 500 ms after setup, and
     * removed in onPause; the null check covers a run before the helper exists.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(locationHelper!=null) {
                locationHelper.requestTaskAgain();
            }
        }
    };
    /**
     * Request code for the location permission prompt issued from initialize.
     */
    public static final int CODE = 625;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_location_search);
    }

    @Override
    protected void setViewModel() {
        locationSearchViewModel = new ViewModelProvider(this, factory).get(NeeoLocationSearchViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Setup waits for permission. If it is held, locations start now; otherwise the prompt
        // decides, either through onPermissionsApproved running the same setup or through the
        // denied and disabled callbacks closing the screen.
        if (CommonUtils.hasPermissions(this, CommonUtils.getLocationPermission())) {
            initializeLocations();
        } else {
            requestPermissions(CommonUtils.getLocationPermission(), CODE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Drops the retry if it is still pending; nothing here posts it again on resume.
        mHandler.removeCallbacks(runnable);
    }

    private void initializeLocations() {
        locationHelper = new LocationHelper(this, new LocationHelper.LocationHelperCallback() {
            @Override
            public void onLocationServiceDenied() {
                // When location services are refused, only the spinner is hidden and the screen
                // stays open.
                binding.progressBar.setVisibility(View.GONE);
            }
        }, LocationHelper.LocationRequestType.PERIODIC);

        setLifeCycleObserver(locationHelper);

        locationHelper.getLocation().observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                locationSearchViewModel.setNearByMeLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                // The observer removes itself after the first fix, so the nearby search is
                // anchored to one location even though the helper requests updates periodically.
                locationHelper.removeLocationObserver(this);
            }
        });

        mHandler.postDelayed(runnable, 500);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is usable here only because the toolbar was installed just above, so
        // these lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        observePdAndToast(locationSearchViewModel.mPD, locationSearchViewModel.mToast);

        // The adaptor exists before its observer starts delivering results, and its click listener
        // is set while it is still empty. This matters because holders capture the listener when
        // they are created.
        mAdaptor = new NeeoLocationSearchAdaptor(this);

        observeNearbyMePlaces();

        binding.etSearch.addTextChangedListener(this);

        binding.recyclerView.setAdapter(mAdaptor);

        mAdaptor.setListener(v -> {
            // The tapped row's adapter position indexes the adaptor's live list. The cast requires
            // NearbyPlacesResultsItem to implement Serializable, otherwise it throws
            // ClassCastException.
            int pos = binding.recyclerView.getChildAdapterPosition(v);
            Intent intent = new Intent();
            intent.putExtra(DATA, (Serializable) mAdaptor.getData().get(pos));
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    @Override
    protected void showHideProgressBar(Boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty query clears the shown rows at once, so earlier results never sit beside the
        // search results. Each keystroke starts a new search request.
        if (!s.toString().isEmpty()) {

            setAdaptorData(new ArrayList<>(), true);

            locationSearchViewModel.getNearByMePlacesWithSearch(s.toString());

        } else {
            // Clearing the field reloads the unfiltered places without clearing the adaptor, so
            // the SUCCESS branch appends them to the rows it already holds.
            locationSearchViewModel.getNearByMePlaces();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int permissionRequestCode) {
        // Either kind of refusal closes the screen, since there is no location to search around.
        super.onPermissionsDenied(permissions, permissionRequestCode);
        finish();
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int permissionRequestCode) {
        super.onPermissionsDisabled(permissions, permissionRequestCode);
        finish();
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int permissionRequestCode) {
        // Runs the same setup that initialize runs when permission is already held.
        initializeLocations();
    }

    private void observeNearbyMePlaces() {
        locationSearchViewModel.nearbyPlacesResultsItems.observe(this, listResource -> {
            // A null resource is ignored. Otherwise each status updates mPD, which
            // observePdAndToast connects to the progress bar.
            if(listResource==null) return;

            switch (listResource.status) {
                case LOADING:
                    locationSearchViewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.PB));
                    break;
                case SUCCESS:

                    locationSearchViewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PB));

                    // Both branches append without clearing, so only onTextChanged empties the
                    // list.
                    if (mAdaptor.getData().size() == 0) {
                        setAdaptorData(listResource.data, false);
                    } else {
                        setAdaptorData(listResource.data, false);
                    }
                    // resetCaller runs once a request has finished, after both SUCCESS and ERROR,
                    // but not while LOADING.
                    locationSearchViewModel.resetCaller();
                    break;
                case ERROR:
                    locationSearchViewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PB));
                    // The error message goes to the toast LiveData that observePdAndToast watches.
                    locationSearchViewModel.mToast.setValue(listResource.message);
                    locationSearchViewModel.resetCaller();
                    break;
            }
        });
    }

    private void setAdaptorData(List<NearbyPlacesResultsItem> list, boolean shouldClear) {
        mAdaptor.setData(list, shouldClear);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reach the helper only after initializeLocations has created it; before
        // permission is granted they stop here.
        if(locationHelper!=null)
            locationHelper.resolveActivityResult(requestCode, resultCode, data);
    }
}
