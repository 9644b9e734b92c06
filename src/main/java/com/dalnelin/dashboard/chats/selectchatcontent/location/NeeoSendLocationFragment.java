/*
 * Lets the user pick a location to send in a chat. The screen has a Google map, a sheet listing
 * nearby places, and a live-location sheet with a message and a duration. initialize wires the
 * sheets, adapter and click handlers, and the map observer is attached only through
 * initAfterPermission, so only when location permission is held. Once the map is ready, onMapReady
 * starts LocationHelper and stores the first fix in viewModel.mLocation. moveCamera then centres
 * the map there and asks the view model for nearby places, which come back through
 * nearbyPlacesResultsItems into the adapter. viewModel.mLocation is the shared current fix that
 * every send and search reads, and onStop clears it.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentSendLocationBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoChatBoardContentSelectFragment;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoSendLocationFragment extends NeeoBaseChatContentFragment implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher, GoogleMap.OnCameraMoveListener, OnMapReadyCallback, LocationHelper.LocationHelperCallback {
    private ContentNearByPlacesAdaptor mAdaptor;
    private FragmentSendLocationBinding binding;
    /**
     * Zoom level used by moveCamera each time it centres the map.
     */
    private Float mZoom=16f;
    private GoogleMap googleMap;
    private Bundle bundle;
    /**
     * Set by the members injector before setViewModel builds ContentViewModel from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ContentViewModel viewModel;
    private MapViewObserver mapViewObserver;
    private KeyboardHeightProvider provider;
    /**
     * Drives the nearby-places sheet, while liveLocationBehaviour below drives the live-location
     * sheet.
     */
    private BottomSheetBehavior mBehaviour;
    private BottomSheetBehavior liveLocationBehaviour;
    private LocationHelper locationHelper;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard watcher needs the parent's dialog window. With no parent or no dialog,
        // provider stays null and onDestroy skips closing it.
        NeeoChatBoardContentSelectFragment fragment = (NeeoChatBoardContentSelectFragment) getParentFragment();
        if (fragment == null) return;
        if (fragment.getDialog() == null) return;
        provider = new KeyboardHeightProvider(fragment.getDialog());
        // Pad the live-location sheet by the keyboard height so its input stays visible
        provider.setKeyboardHeightObserver((height, orientation) -> {
            // The watcher can report a height before initializeView has inflated the binding.
            if (binding == null) return;
            ViewGroup.LayoutParams params = binding.liveLocationBottomSheet.viewBottom.getLayoutParams();
            // Heights under 100 count as keyboard hidden. For example, a reported 40 sets the
            // spacer to 1, while 300 sets it to 300.
            if (height<100){
                height = 1;
            }
            params.height = height;
            binding.liveLocationBottomSheet.viewBottom.setLayoutParams(params);
        });
        provider.start();
    }

    public static NeeoSendLocationFragment newInstance() {
        Bundle args = new Bundle();
        NeeoSendLocationFragment fragment = new NeeoSendLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (provider == null) return;
        provider.close();
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_location, container, false);
        // Saved state is held until initialize passes it to MapViewObserver. It is null on first
        // creation.
        bundle = savedInstanceState;
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected void initialize() {
        // Without a selector, nothing is wired: no sheets, listeners, map or observers.
        if (chatContentSelector == null) return;
        observePdAndToast(viewModel.mPD,viewModel.mToast);
        mapViewObserver = new MapViewObserver(binding.mapView,bundle,this);
        locationHelper = new LocationHelper(requireContext(),this, LocationHelper.LocationRequestType.PERIODIC);
        mBehaviour = BottomSheetBehavior.from(binding.sendLocationBottomSheet.root);
        liveLocationBehaviour = BottomSheetBehavior.from(binding.liveLocationBottomSheet.liveLocationBottomSheet);
        mAdaptor = new ContentNearByPlacesAdaptor(requireContext());
        // Opens the places sheet straight away. toggleBottomSheetExpansion ignores this if the
        // live sheet is already expanded.
        toggleBottomSheetExpansion(true);
        binding.sendLocationBottomSheet.recyclerView.setAdapter(mAdaptor);
        setUpAdaptorClick();
        liveLocationClickListener();
        liveLocationBottomSheetCallBack();
        binding.sendLocationEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) toggleBottomSheetExpansion(true);
        });
        observeNearbyMePlaces();
        // Without permission the map stays detached. isCurrentUiVisible asks for the permission
        // instead.
        if (CommonUtils.hasPermissions(requireContext(),CommonUtils.getLocationPermission())) {
            initAfterPermission();
        }
    }

    private void setUpMapView() {
        getLifecycle().addObserver(mapViewObserver);
    }

    private void setUpAdaptorClick() {
        if (mAdaptor == null) return;
        mAdaptor.setOnClickListener(view -> {
            // Row 0 stands for the current position and sends viewModel.mLocation. Every other row
            // sends the geometry of the adapter item at the same index, e.g. a tap on row 3 sends
            // getData().get(3).
            int i= binding.sendLocationBottomSheet.recyclerView.getChildAdapterPosition(view);
            if (i==0){
                // With no fix, the tap is dropped after a new location request.
                if (!checkIfHasLocationService()) return;
                chatContentSelector.OnLocationSelected(new LatLng(viewModel.mLocation.getLatitude(), viewModel.mLocation.getLongitude()));
            }
            else
                chatContentSelector.OnLocationSelected(new LatLng(mAdaptor.getData().get(i).getGeometry().getLocation().getLat(), mAdaptor.getData().get(i).getGeometry().getLocation().getLng()));
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        NeeoLogger.LogVerbose("googleMap called");
        // Camera moves made by the user go to onCameraMove.
        this.googleMap=googleMap;
        this.googleMap.setOnCameraMoveListener(this);
        // LocationHelper joins the lifecycle only here, so location updates start only once a map
        // exists.
        getLifecycle().addObserver(locationHelper);
        locationHelper.requestTaskAgain();
        // The fix observer is bound to the view lifecycle, so it can't be set up without a view.
        if (getView() == null) return;
         locationHelper.getLocation().observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                // Only the first fix is used while mLocation is empty. The observer then removes
                // itself, so later periodic updates don't recentre the map or reload the places.
                if (viewModel.mLocation==null) {
                    locationHelper.removeLocationObserver(this);
                    viewModel.mLocation = location;
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    moveCamera(location.getLatitude(),location.getLongitude());
                }
            }
        });
    }

    private void moveCamera(double latitude, double longitude) {
        // Without a map, nothing here runs, including the listener wiring and the places request.
        if (googleMap == null) return;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), mZoom));
        // The search box, refresh and search icon get their listeners only here, so they do
        // nothing until the first fix has centred the map.
        binding.sendLocationEtSearch.addTextChangedListener(this);
        binding.sendLocationEtSearch.setOnEditorActionListener(this);
        binding.sendLocationRefresh.setOnClickListener(this);
        binding.searchIV.setOnClickListener(this);
        // The centre is sent as "lat,lng", e.g. 24.86 and 67.0 become "24.86,67.0".
        viewModel.getNearByMePlaces(latitude+","+longitude);
    }

    private void observeNearbyMePlaces() {
        viewModel.nearbyPlacesResultsItems.observe(getViewLifecycleOwner(), new Observer<Resource<List<NearbyPlacesResultsItem>>>() {
            @Override
            public void onChanged(Resource<List<NearbyPlacesResultsItem>> listResource) {
                if (listResource == null) return;
                // LOADING shows the spinner, which also empties the list through
                // showHideProgressBar. SUCCESS opens the sheet and fills the adapter, and ERROR
                // hides the spinner and shows the message as a toast. Both end states call
                // resetCaller.
                switch (listResource.status) {
                    case LOADING:
                        viewModel.mPD.setValue(new LoadingModel(true,LoadingModel.LoadType.PB));
                        break;
                    case SUCCESS:
                        chatContentSelector.onExpand();
                        toggleBottomSheetExpansion(true);
                        viewModel.mPD.setValue(new LoadingModel(false,LoadingModel.LoadType.PB));
                        mAdaptor.setData(listResource.data);
                        viewModel.resetCaller();
                        break;
                    case ERROR:
                        viewModel.mPD.setValue(new LoadingModel(false,LoadingModel.LoadType.PB));
                        viewModel.mToast.setValue(listResource.message);
                        viewModel.resetCaller();
                        break;
                }
            }
        });
    }

    @Override
    protected void showHideProgressBar(Boolean isVisibility) {
        if (isVisibility){
            // Old places are removed so they don't show while a new request is loading.
            mAdaptor.clear();
            binding.sendLocationBottomSheet.progressBar.setVisibility(View.VISIBLE);
        }else {
            binding.sendLocationBottomSheet.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAfterPermission() {
        setUpMapView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the fix cleared, the onMapReady observer or checkIfHasLocationService has to take a
        // new one before anything is sent or searched.
        viewModel.mLocation=null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both observers are added again for the next view: the map one by initAfterPermission and
        // the location one by onMapReady.
        getLifecycle().removeObserver(mapViewObserver);
        getLifecycle().removeObserver(locationHelper);
    }

    @Override
    public void onCameraMove() {
        // Dragging the map hides the keyboard and collapses the places sheet so the map can be
        // seen.
        hideKeyboard();
        toggleBottomSheetExpansion(false);
        chatContentSelector.onExpand();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       // Emptying the box reloads the unfiltered nearby list around the current fix. Non-empty
       // text waits for Done or the search icon.
       if (binding.sendLocationEtSearch.getText().toString().trim().isEmpty()) {
           if (viewModel.mLocation==null) return;
           hideKeyboard();
            viewModel.getNearByMePlaces(viewModel.mLocation.getLatitude() + "," + viewModel.mLocation.getLongitude());
           toggleBottomSheetExpansion(true);
       }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done runs a text search around the current fix. With no fix it returns false, leaving
        // the key to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            if (viewModel.mLocation==null) return false;
            if (!binding.sendLocationEtSearch.getText().toString().trim().isEmpty()) {
                if (viewModel.mLocation==null) return false;
                viewModel.getNearByMePlacesWithSearch(binding.sendLocationEtSearch.getText().toString().trim(), viewModel.mLocation.getLatitude() + "," + viewModel.mLocation.getLongitude());
            }
            return true;
        }
        return false;
    }

    @Override
    protected void hideKeyboard() {
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.sendLocationEtSearch.getWindowToken(), 0);
        // Clearing focus means the next tap on the box fires the focus listener again, and that
        // listener reopens the places sheet.
        binding.sendLocationEtSearch.clearFocus();
    }

    @Override
    public void onClick(View view) {
        // Refresh only empties the box, and onTextChanged then reloads the nearby list.
        if (view == binding.sendLocationRefresh) {
            if (!checkIfHasLocationService()) return;
            binding.sendLocationEtSearch.setText("");
        }
        else if (view == binding.searchIV) {
            if (!checkIfHasLocationService()) return;
            if (!binding.sendLocationEtSearch.getText().toString().trim().isEmpty()) {
                hideKeyboard();
                if (viewModel.mLocation==null) return;
                viewModel.getNearByMePlacesWithSearch(binding.sendLocationEtSearch.getText().toString().trim(), viewModel.mLocation.getLatitude() + "," + viewModel.mLocation.getLongitude());
            }
        }
        else if (view == binding.sendLocationBottomSheet.sendLocationTvShareLiveLocation) {
            if (!checkIfHasLocationService()) return;
            toggleBottomSheetExpansion(false);
            toggleLiveLocationBottomSheet();
        }else if (view == binding.liveLocationBottomSheet.sendButton) {
            if (!checkIfHasLocationService()) return;
            // Sends the current fix, the typed message and the chosen duration to the selector.
            chatContentSelector.OnLiveLocationSelected(new LatLng(viewModel.mLocation.getLatitude(), viewModel.mLocation.getLongitude()),binding.liveLocationBottomSheet.chatTextField.getText().toString(), viewModel.getLiveLocationDuration());
        }else if (view == binding.liveLocationBottomSheet.minutes15) {
            // Each duration button stores its value ("15", "1" or "8"), highlights itself and
            // resets the other two to the unselected look.
            viewModel.setLiveLocationDuration("15");
            binding.liveLocationBottomSheet.minutes15.setBackground(getResources().getDrawable(com.zenvinex.neeopost.R.drawable.notification_btn_bg));
            binding.liveLocationBottomSheet.hour8.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));
            binding.liveLocationBottomSheet.hour.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));

            binding.liveLocationBottomSheet.minutes15.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.white));
            binding.liveLocationBottomSheet.hour.setTextColor(getResources().getColor(R.color.black));
            binding.liveLocationBottomSheet.hour8.setTextColor(getResources().getColor(R.color.black));
        }else if (view == binding.liveLocationBottomSheet.hour) {
            viewModel.setLiveLocationDuration("1");
            binding.liveLocationBottomSheet.minutes15.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));
            binding.liveLocationBottomSheet.hour8.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));
            binding.liveLocationBottomSheet.hour.setBackground(getResources().getDrawable(com.zenvinex.neeopost.R.drawable.notification_btn_bg));

            binding.liveLocationBottomSheet.minutes15.setTextColor(getResources().getColor(R.color.black));
            binding.liveLocationBottomSheet.hour.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.white));
            binding.liveLocationBottomSheet.hour8.setTextColor(getResources().getColor(R.color.black));
        } else if (view == binding.liveLocationBottomSheet.hour8) {
            viewModel.setLiveLocationDuration("8");
            binding.liveLocationBottomSheet.minutes15.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));
            binding.liveLocationBottomSheet.hour8.setBackground(getResources().getDrawable(com.zenvinex.neeopost.R.drawable.notification_btn_bg));
            binding.liveLocationBottomSheet.hour.setBackground(getResources().getDrawable(R.drawable.notification_following_btn_bg));

            binding.liveLocationBottomSheet.minutes15.setTextColor(getResources().getColor(R.color.black));
            binding.liveLocationBottomSheet.hour.setTextColor(getResources().getColor(R.color.black));
            binding.liveLocationBottomSheet.hour8.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.white));
        }
        else if (view == binding.liveLocationBottomSheet.ivBack) {
            toggleLiveLocationBottomSheet();
        }
    }

    private void toggleBottomSheetExpansion(boolean value) {
        // Opening is refused while the live sheet is expanded, so the places sheet can't cover it,
        // but collapsing always goes through. The state is set only when it differs.
        if (liveLocationBehaviour.getState()== BottomSheetBehavior.STATE_EXPANDED && value) return;
        if (value) {
            if (mBehaviour.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            if (mBehaviour.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                mBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void toggleLiveLocationBottomSheet() {
        // Any state other than collapsed, such as expanded or dragging, is treated as open and
        // collapses.
        if (liveLocationBehaviour.getState()==BottomSheetBehavior.STATE_COLLAPSED) {
            liveLocationBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        }else {
            liveLocationBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void liveLocationBottomSheetCallBack() {
        liveLocationBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // However the live sheet collapses (back icon, drag or toggle), its keyboard is
                // hidden and the places sheet reopens.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideKeyboard(binding.liveLocationBottomSheet.chatTextField);
                    toggleBottomSheetExpansion(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void liveLocationClickListener() {
        binding.liveLocationBottomSheet.ivBack.setOnClickListener(this);
        binding.sendLocationBottomSheet.sendLocationTvShareLiveLocation.setOnClickListener(this);
        binding.liveLocationBottomSheet.sendButton.setOnClickListener(this);
        binding.liveLocationBottomSheet.minutes15.setOnClickListener(this::onClick);
        binding.liveLocationBottomSheet.hour.setOnClickListener(this);
        binding.liveLocationBottomSheet.hour8.setOnClickListener(this);
    }

    @Override
    protected void isCurrentUiVisible() {
        if (!CommonUtils.hasPermissions(requireContext(),CommonUtils.getLocationPermission())) {
            // With no permission it asks for location with request code 156. Otherwise
            // LocationHelper gets a chance to retry a failed location task.
            requestPermissionsFromFragment(CommonUtils.getLocationPermission(), 156);
        } else if (locationHelper!=null)locationHelper.checkTaskFailed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are not passed on to LocationHelper.
        if (locationHelper != null && data != null)
            locationHelper.resolveActivityResult(requestCode, resultCode, data);
    }

    private boolean checkIfHasLocationService() {
        // A fix cleared by onStop comes back as the helper's latest one. With no fix yet, this asks
        // for location again and tells the caller to stop. The user has to act again once a fix
        // arrives.
        if (viewModel.mLocation == null && locationHelper != null) {
            viewModel.mLocation = locationHelper.getLocation().getValue();
            if (viewModel.mLocation != null) return true;
            locationHelper.requestTaskAgain();
            return false;
        }
        return true;
    }
}
