/*
 * Runs a camera screen with photo, video and live-stream modes on a CameraView, with all mode,
 * flash, speed, timer, filter and recording state held in an activity-scoped NeeoCameraViewModel.
 * The layout is inflated first, and the control overlay is inflated later in setupControls, posted
 * to the camera view; there click listeners send user actions to the view model and observers turn
 * its LiveData back into view changes and camera calls. Camera callbacks turn captures into files,
 * which are handed to an image-preview or video-editing activity. Live mode needs an uploaded
 * cover, cropped through a media picker and cropper activity, before it fetches a stream token and
 * opens the streaming activity.
 */
package com.dalnelin.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.PostCameraUiContainerBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.selectmedia.NeeoSocialMediaSelectionBS;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.media.MediaSelector;
import com.dalnelin.media.NeeoMediaFragment;
import com.dalnelin.videostreaming.StreamMode;
import com.dalnelin.videostreaming.host.StreamingActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.io.File;

import javax.inject.Inject;

public class NeeoPostCameraFragment extends NeeoBaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Request code passed to startActivityForResult in cropImage and matched in onActivityResult
     * to find the cropped cover result.
     */
    private static final int COVER_CROP_REQUEST = 339;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained in onViewCreated from the activity's ViewModelProvider, so the fragment shares this
     * instance and its state with the host activity and survives view recreation.
     */
    NeeoCameraViewModel neeoCameraViewModel;
    LocalBroadcastManager broadcastManager;
    ConstraintLayout bottomSheet, container;
    TabLayout timerTab;
    SeekBar seekBar;
    TextView txtStartSeconds, txtMiddleSeconds, txtEndSeconds;
    /**
     * Directory that holds captured .jpg and .mp4 files, resolved once in onViewCreated through
     * NeeoCameraFragment.getOutputDirectory.
     */
    File outputDirectory;
    /**
     * Rebuilt on each setupControls run and released in onDestroy; it animates the shutter during
     * video recording.
     */
    ShutterViewAnimationHelper shutterViewAnimationHelper;
    String TAG = "NeeoPostCameraFragment";
    CameraView camera;
    /**
     * Null until the posted setupControls runs, so code reaching it earlier, such as the key
     * receiver, can meet a null binding.
     */
    PostCameraUiContainerBinding binding;

    // Volume-down key acts as the shutter while in picture mode
    private BroadcastReceiver keyDownBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                // A missing extra yields 0, which is not KEYCODE_VOLUME_DOWN, so intents without
                // the key extra are ignored.
                int key = intent.getIntExtra("key_event_extra", 0);
                if (key == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    try {

                        // The try also catches the failure when a broadcast arrives before
                        // setupControls has created the binding.
                        if (neeoCameraViewModel.getCameraMode().getValue() == CameraMode.PICTURE)
                            binding.shutterContainer.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.neeo_post_camera_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(view.getContext());
        // Scoped to getActivity(), not this fragment, so values such as getIsFromLiveStream set on
        // the activity's view model are visible here.
        neeoCameraViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoCameraViewModel.class);
        container = view.findViewById(R.id.camera_container);
        camera = view.findViewById(R.id.camera);
        // Binding the camera to the view lifecycle lets the library open and close the camera as
        // the view starts and stops.
        camera.setLifecycleOwner(getViewLifecycleOwner());
        camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // createFile later builds timestamped file names inside this directory.
        outputDirectory = NeeoCameraFragment.getOutputDirectory(requireContext());
        neeoSocialMediaSelectionBS = new NeeoSocialMediaSelectionBS();


        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("key_event_action");

        // Paired with the unregister in onDestroyView, so each view instance registers the
        // receiver once.
        broadcastManager.registerReceiver(keyDownBroadcastReceiver, intentFilter);
        // When the screen was opened for live streaming, the mode is set before the observers
        // exist; the LIVE_STREAM branch of the mode observer then applies it once registerObserver
        // subscribes.
        if (neeoCameraViewModel.getIsFromLiveStream())
            neeoCameraViewModel.setCameraMode(CameraMode.LIVE_STREAM);

        // Deferred with post so the overlay is built after the camera view has been attached;
        // binding and every control field stay null until this runs.
        camera.post(() -> setupControls());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here and not in onDestroy because registration happens per view in
        // onViewCreated.
        broadcastManager.unregisterReceiver(keyDownBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only if setupControls ever ran, since the helper is created there.
        if (shutterViewAnimationHelper != null)
            shutterViewAnimationHelper.release();
    }

    private void setupControls() {
        // Removes an overlay left by an earlier run so a second call does not stack two copies in
        // the container.
        View varView = container.findViewById(R.id.camera_ui_container);
        if (varView != null)
            container.removeView(varView);
        // Passing true attaches the inflated overlay to the container immediately.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.post_camera_ui_container,
                container,
                true);
        bottomSheet = (ConstraintLayout) binding.timerLayouts;
        timerTab = bottomSheet.findViewById(R.id.timer_tabs);
        seekBar = bottomSheet.findViewById(R.id.seekbar);
        txtStartSeconds = bottomSheet.findViewById(R.id.start_Second);
        txtMiddleSeconds = bottomSheet.findViewById(R.id.middle_Second);
        txtEndSeconds = bottomSheet.findViewById(R.id.end_Second);
        if (shutterViewAnimationHelper != null)
            shutterViewAnimationHelper.release();
        shutterViewAnimationHelper = new ShutterViewAnimationHelper(binding, neeoCameraViewModel);
        // Tab order 0 photo, 1 video, 2 live is relied on by onTabSelected, which passes the
        // position to setCameraModeForTab, and by the mode observer's selectTab indices.
        binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(com.zenvinex.neeopost.R.string.txt_photo_)));
        binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(com.zenvinex.neeopost.R.string.txt_video_)));
        binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(com.zenvinex.neeopost.R.string.txt_live)));

        // Five speed tabs; the selected position, 2 for the default 1x, is passed to
        // setMaxRecordingLimit and getVideoInfo, so reordering these tabs changes recording limits
        // and video info.
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("0.3x"));
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("0.5x"));
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("1x"), true);
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("2x"));
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("3x"));

        // The timer tab listener is added later in registerClickListener, so this default
        // selection does not run it and countDownLimit keeps the view model's current value until
        // the user picks a tab.
        timerTab.addTab(timerTab.newTab().setText("3s"), true);
        timerTab.addTab(timerTab.newTab().setText("10s"));

        // Initial maximum; RECORD_VIDEO recomputes the limit from the speed tab and resets this
        // maximum before each recording.
        binding.progress.setMax(neeoCameraViewModel.maxRecordingLimit);
        registerClickListener();
        registerObserver();
        setupFiltersAdapter();
        // Posted so the media load starts after the upload button is laid out; the result reaches
        // the getAllMediaFiles observer, which draws the first file into this button.
        binding.uploadButton.post(() -> neeoCameraViewModel.loadAllMedia());
    }

    /**
     * Kept as a field because its own click lambda calls setSelectedIndex on it.
     */
    FiltersAdapter filtersAdapter;

    public void setupFiltersAdapter() {
        filtersAdapter = new FiltersAdapter(getActivity(), view -> {
            // getChildLayoutPosition gives NO_POSITION for a view no longer laid out, and such
            // clicks are dropped.
            int selectedIndex = binding.filterRecyclerView.getChildLayoutPosition(view);
            if (selectedIndex != RecyclerView.NO_POSITION) {
                NeeoLogger.LogError(TAG, "Filter position " + selectedIndex);
                filtersAdapter.setSelectedIndex(selectedIndex);

                // The view model turns the index into a filter that the getActiveFilter observer
                // applies to the camera.
                neeoCameraViewModel.setFilterByIndex(selectedIndex);
            }
        });
        ViewCompat.setNestedScrollingEnabled(binding.filterRecyclerView, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.filterRecyclerView.setLayoutManager(layoutManager);
        binding.filterRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.filterRecyclerView.setAdapter(filtersAdapter);
    }

    private void registerClickListener() {
        binding.crossView.setOnClickListener(view -> {
            getActivity().finish();
        });
        // Removing first keeps at most one registration of this fragment on the tab layout even if
        // setupControls runs again.
        binding.slidingTabs.removeOnTabSelectedListener(this);
        binding.slidingTabs.addOnTabSelectedListener(this);

        binding.flipLayout.setOnClickListener(view -> {
            neeoCameraViewModel.flipCamera();
        });

        binding.flashLayout.setOnClickListener(view -> {
            neeoCameraViewModel.toggleFlash();
        });

        binding.speedLayout.setOnClickListener(view -> {
            neeoCameraViewModel.toggleSpeed();
        });

        binding.timerLayout.setOnClickListener(view -> {
            neeoCameraViewModel.toggleTimerSelection();
        });

        bottomSheet.findViewById(R.id.start_shoot).setOnClickListener(view -> {
            neeoCameraViewModel.startShoot();
        });

        bottomSheet.findViewById(com.zenvinex.neeopost.R.id.cross).setOnClickListener(view -> {
            neeoCameraViewModel.toggleTimerSelection();
        });

        // The camera view comes from the fragment layout and is not re-inflated with the overlay,
        // so a listener from an earlier setupControls run would otherwise fire twice.
        if (cameraListener != null)
            camera.removeCameraListener(cameraListener);

        cameraListener = new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
                // TAKE_PICTURE returns early until this flag is set, so snapshots are not
                // requested before the camera opens.
                neeoCameraViewModel.isCameraReady = true;
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Undoes the TORCH that the TAKE_PICTURE branch turns on when flash is enabled.
                camera.setFlash(Flash.OFF);

                // Writes the snapshot to a new timestamped .jpg; the callback receives null when
                // writing fails, in which case no editor is opened.
                result.toFile(NeeoCameraFragment.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg"), file -> {
                    if (file != null) {
                        startImageEditorActivity(file);
                    }

                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {

                // isActive is true between onResume and onStop; a recording that completes after
                // the fragment stopped has its file deleted instead of opening the editor.
                if (neeoCameraViewModel.isActive) {
                    NeeoLogger.LogError(TAG, "Is deAttached" + getLifecycle().getCurrentState() + " " +
                            getViewLifecycleOwner().getLifecycle().getCurrentState() + " " + neeoCameraViewModel.toString());
                    File file = result.getFile();
                    // The editor only opens for a file that actually exists on disk.
                    if (file != null && file.exists()) {
                        startVideoEditorActivity(file);
                    }

                } else {
                    if (result.getFile() != null)
                        result.getFile().delete();
                }
            }

            @Override
            public void onVideoRecordingEnd() {
                // Library recording callbacks become STARTED and ENDED events, handled by the
                // getRecordingEvents observer in registerObserver.
                neeoCameraViewModel.setRecordingEvents(VideoRecordingEvents.ENDED);
            }

            @Override
            public void onVideoRecordingStart() {
                neeoCameraViewModel.setRecordingEvents(VideoRecordingEvents.STARTED);
            }
        };
        camera.addCameraListener(cameraListener);


        // Returning false leaves the touch to the camera view so the pinch-zoom and tap-focus
        // gestures still work.
        camera.setOnTouchListener((view, motionEvent) -> {

            neeoCameraViewModel.hideTimerIfVisible();
            return false;
        });
        timerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the 3s tab and 1 the 10s tab; countDownLimit holds the countdown
                // length in seconds.
                switch (tab.getPosition()) {
                    case 0:
                        neeoCameraViewModel.countDownLimit = 3;
                        binding.timerIcon.setImageResource(R.drawable.neoo_timer_3);
                        break;
                    case 1:
                        neeoCameraViewModel.countDownLimit = 10;
                        binding.timerIcon.setImageResource(R.drawable.neoo_timer_10);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.uploadLayout.setOnClickListener(view -> {
            // The same sheet instance is reused, and the visibility check avoids showing it twice
            // on rapid taps.
            if (!neeoSocialMediaSelectionBS.isVisible())
                neeoSocialMediaSelectionBS.show(getChildFragmentManager(), neeoSocialMediaSelectionBS.getTag());
        });

        binding.filtersLayout.setOnClickListener(view -> {
            neeoCameraViewModel.toggleFilterList();
        });

        binding.liveStreamControls.filtersLayout.setOnClickListener(view -> {
            neeoCameraViewModel.toggleFilterList();
        });
        binding.liveStreamControls.flipLayout.setOnClickListener(view -> {
            neeoCameraViewModel.flipCamera();
        });

        binding.liveStreamControls.startLive.setOnClickListener(view -> {
            // A stream cannot start until a cover is uploaded; the alert offers to pick one.
            if (!neeoCameraViewModel.isCoverUploaded()) {
                showCoverAlert();
                return;
            }
            // Disabled to block repeated token requests. The ERROR branch and an incomplete
            // SUCCESS response enable it again; a complete SUCCESS finishes the activity.
            binding.liveStreamControls.startLive.setEnabled(false);
            // Each tap subscribes to a LiveData from getToken; LOADING keeps the observer
            // attached, while ERROR and SUCCESS remove it so later emissions cannot restart the
            // stream.
            LiveData<Resource<LiveStreamTokenResponse>> ld = neeoCameraViewModel.getToken();
            ld.observe(getViewLifecycleOwner(), response -> {
                if (response != null) {
                    switch (response.status) {

                        case LOADING:
                            binding.groupProgressIndicator.setVisibility(View.VISIBLE);
                            break;
                        case ERROR:
                            Toast.makeText(getActivity(), getString(com.zenvinex.neeopost.R.string.txt_stream_start_error), Toast.LENGTH_SHORT).show();
                            ld.removeObservers(getViewLifecycleOwner());
                            binding.groupProgressIndicator.setVisibility(View.INVISIBLE);
                            binding.liveStreamControls.startLive.setEnabled(true);
                            break;
                        case SUCCESS:
                            binding.groupProgressIndicator.setVisibility(View.INVISIBLE);
                            ld.removeObservers(getViewLifecycleOwner());
                            // startLiveStream checks the token itself and shows the error toast
                            // when channel name or publisher token is empty; the same check below
                            // decides whether to finish or re-enable the button.
                            startLiveStream(response.data);
                            if (response.data != null && !TextUtils.isEmpty(response.data.channelName)
                                    && !TextUtils.isEmpty(response.data.publisherToken))
                                getActivity().finish();
                            else
                                binding.liveStreamControls.startLive.setEnabled(true);

                            break;
                    }

                }
            });

        });

        // Empty listener; label updates come from the touch listener below instead.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Posted so the seek bar has applied this touch to its progress before onProgress reads
        // it; returning false lets the seek bar still handle the touch.
        seekBar.setOnTouchListener((view, motionEvent) -> {
            seekBar.post(() -> {
                onProgress(motionEvent, seekBar, txtStartSeconds, txtMiddleSeconds, txtEndSeconds, getResources());
            });
            return false;
        });

        // Setting a click listener makes the progress background clickable, so taps on it are
        // consumed there.
        binding.progressIndBg.setOnClickListener(view -> {

        });
        binding.liveStreamControls.coverContainer.setOnClickListener(view -> showPhotoSelectionForCover());

    }

    /**
     * Validates the token before building the intent; on missing channel name or publisher token
     * it shows the error toast and starts nothing.
     */
    private void startLiveStream(LiveStreamTokenResponse tokenResponse) {
        if (tokenResponse == null || TextUtils.isEmpty(tokenResponse.channelName)
                || TextUtils.isEmpty(tokenResponse.publisherToken)) {
            Toast.makeText(getActivity(), getString(com.zenvinex.neeopost.R.string.txt_stream_start_error), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(requireContext(), StreamingActivity.class);
        intent.putExtra("MODE", StreamMode.BROAD_CAST.name());
        // Passes the current camera facing as its enum ordinal and the selected filter index so
        // the streaming screen can match this preview.
        intent.putExtra("FACING", neeoCameraViewModel.getCameraFacing().getValue().ordinal());
        intent.putExtra("INDEX", neeoCameraViewModel.getFilterIndex());
        intent.putExtra("TOKEN_DATA", tokenResponse);
        startActivity(intent);
    }

    private void registerObserver() {
        // Single place that switches the visible controls per mode; PICTURE and VIDEO set their
        // flash here, and LIVE_STREAM forces flash off.
        neeoCameraViewModel.getCameraMode().observe(getViewLifecycleOwner(), cameraModee -> {
            switch (cameraModee) {

                case LIVE_STREAM:
                    // If the tab is already selected, as after a user tap, TabLayout reports a
                    // reselect, which this fragment ignores; otherwise onTabSelected sends
                    // position 2 back to the view model.
                    binding.slidingTabs.selectTab(binding.slidingTabs.getTabAt(2), true);
                    binding.progress.setVisibility(View.GONE);
                    binding.speedLayout.setVisibility(View.GONE);
                    binding.timerLayout.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.flipLayout.setVisibility(View.GONE);
                    camera.setFlash(Flash.OFF);
                    // Closes the speed tabs, which have no use in live mode; getValue is unboxed
                    // here, so the speed LiveData must hold a value.
                    if (neeoCameraViewModel.getSpeedEnable().getValue()) {
                        neeoCameraViewModel.toggleSpeed();
                    }
                    if (neeoCameraViewModel.isFilersVisible()) {
                        neeoCameraViewModel.toggleFilterList();
                    }
                    binding.shutterContainer.setVisibility(View.INVISIBLE);
                    binding.uploadLayout.setVisibility(View.INVISIBLE);
                    binding.filtersLayout.setVisibility(View.INVISIBLE);
                    binding.liveStreamControls.getRoot().setVisibility(View.VISIBLE);
                    // Screens opened for live streaming hide the mode tabs so the user cannot
                    // switch to photo or video.
                    if (neeoCameraViewModel.getIsFromLiveStream())
                        binding.slidingTabs.setVisibility(View.INVISIBLE);

                    break;
                case PICTURE:
                    binding.liveStreamControls.getRoot().setVisibility(View.INVISIBLE);
                    binding.flashLayout.setVisibility(View.VISIBLE);
                    binding.shutterContainer.setVisibility(View.VISIBLE);
                    binding.uploadLayout.setVisibility(View.VISIBLE);
                    binding.filtersLayout.setVisibility(View.VISIBLE);
                    binding.flipLayout.setVisibility(View.VISIBLE);
                    binding.slidingTabs.selectTab(binding.slidingTabs.getTabAt(0), true);
                    binding.progress.setVisibility(View.GONE);
                    binding.speedLayout.setVisibility(View.GONE);
                    binding.timerLayout.setVisibility(View.GONE);
                    camera.setFlash(Flash.OFF);
                    // Speed selection only applies to video, so the tabs are closed when entering
                    // photo mode.
                    if (neeoCameraViewModel.getSpeedEnable().getValue())
                        neeoCameraViewModel.toggleSpeed();
                    // Caps snapshot width at 1080 dp converted to pixels by NeeoPostUtils.
                    camera.setSnapshotMaxWidth((int) NeeoPostUtils.convertDpToPixel(1080, getActivity()));

                    break;
                case VIDEO:
                    binding.liveStreamControls.getRoot().setVisibility(View.INVISIBLE);

                    binding.flashLayout.setVisibility(View.VISIBLE);
                    binding.shutterContainer.setVisibility(View.VISIBLE);
                    binding.uploadLayout.setVisibility(View.VISIBLE);
                    binding.filtersLayout.setVisibility(View.VISIBLE);
                    binding.flipLayout.setVisibility(View.VISIBLE);
                    binding.slidingTabs.selectTab(binding.slidingTabs.getTabAt(1), true);
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.speedLayout.setVisibility(View.VISIBLE);
                    binding.timerLayout.setVisibility(View.VISIBLE);
                    // Video keeps a steady TORCH while flash is enabled; photo mode instead lights
                    // it only around a capture in TAKE_PICTURE.
                    if (neeoCameraViewModel.getFlashEnable().getValue())
                        camera.setFlash(Flash.TORCH);
                    camera.setSnapshotMaxWidth((int) NeeoPostUtils.convertDpToPixel(1080, getActivity()));
                    break;

            }
        });

        neeoCameraViewModel.getCameraFacing().observe(getViewLifecycleOwner(), facing -> {
            camera.setFacing(facing);
        });

        neeoCameraViewModel.getAllMediaFiles().observe(getViewLifecycleOwner(), localMediaFiles -> {
            // Null and empty lists leave the upload button unchanged; otherwise the file at index
            // 0 is shown as its thumbnail.
            if (localMediaFiles != null && localMediaFiles.size() > 0) {
                GlideApp.with(getContext()).load(Uri.fromFile(new File(localMediaFiles.get(0).getMediaPath())))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.uploadButton);
            }
        });

        neeoCameraViewModel.getFlashEnable().observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.flashIcon.setImageResource(R.drawable.neeo_flash_on);
                // In photo mode enabling flash only changes the icon; the torch is lit at capture
                // time.
                if (neeoCameraViewModel.getCameraMode().getValue() != CameraMode.PICTURE)
                    camera.setFlash(Flash.TORCH);
            } else {
                binding.flashIcon.setImageResource(R.drawable.neeo_flash_off);
                camera.setFlash(Flash.OFF);
            }
        });

        neeoCameraViewModel.getSpeedEnable().observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.speedIcon.setImageResource(R.drawable.neeo_speed_on);
                binding.speedTabs.setVisibility(View.VISIBLE);
            } else {
                binding.speedIcon.setImageResource(R.drawable.neeo_speed_off);
                binding.speedTabs.setVisibility(View.GONE);
            }
        });

        // Hides or shows the top controls together, as done on STARTED, LIMIT_REACHED and ENDED;
        // null values are ignored.
        neeoCameraViewModel.getAllVideoControlsVisibility().observe(getViewLifecycleOwner(), visibility -> {

            if (visibility == null)
                return;

            int val = visibility ? View.VISIBLE : View.INVISIBLE;
            binding.crossView.setVisibility(val);
            binding.slidingTabs.setVisibility(val);
            binding.flipLayout.setVisibility(val);
            binding.speedLayout.setVisibility(val);
            binding.filtersLayout.setVisibility(val);
            binding.timerLayout.setVisibility(val);
            binding.flashLayout.setVisibility(val);
            binding.uploadLayout.setVisibility(val);
            // Speed tabs follow the same visibility only while speed selection is open, so a
            // closed speed panel stays gone.
            if (neeoCameraViewModel.getSpeedEnable().getValue()) {
                binding.speedTabs.setVisibility(val);
            }

            // Any change closes an open filter list, so recording never starts or ends with
            // filters showing.
            if (neeoCameraViewModel.getFiltersListVisibility().getValue())
                neeoCameraViewModel.toggleFilterList();

        });

        neeoCameraViewModel.getRecordingEvents().observe(getViewLifecycleOwner(), recordingEvents -> {
            switch (recordingEvents) {
                case RECORD_VIDEO:
                    try {
                        // A new timestamped .mp4 is created before recording; any exception in
                        // this block is turned into ENDED so the UI returns to its idle state.
                        File file = NeeoCameraFragment.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");
                        if (!file.exists())
                            file.createNewFile();

                        // The limit depends on the chosen speed tab, and the same value then sets
                        // the progress maximum and the camera's maximum duration, which CameraView
                        // reads in milliseconds.
                        neeoCameraViewModel.setMaxRecordingLimit(binding.speedTabs.getSelectedTabPosition());
                        binding.progress.setMax(neeoCameraViewModel.maxRecordingLimit);
                        camera.setVideoMaxDuration(neeoCameraViewModel.maxRecordingLimit);

                        camera.takeVideoSnapshot(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        neeoCameraViewModel.setRecordingEvents(VideoRecordingEvents.ENDED);
                    }
                    break;
                case STOP_RECORDING:
                    // stopVideo is only called while a recording is running, so a stop event with
                    // nothing recording does nothing.
                    if (camera.isTakingVideo())
                        camera.stopVideo();
                    break;
                case TAKE_PICTURE:
                    // This return only leaves the observer lambda; no capture is requested until
                    // the camera has opened and while another capture is running.
                    if (!neeoCameraViewModel.isCameraReady)
                        return;
                    if (camera.isTakingPicture() || camera.isTakingVideo())
                        return;
                    if (neeoCameraViewModel.getFlashEnable().getValue()) {
                        // give the torch a moment before capturing
                        camera.setFlash(Flash.TORCH);
                        // Captures 500 ms after turning on the torch; onPictureTaken then switches
                        // the flash off.
                        camera.postDelayed(() -> {
                            camera.takePictureSnapshot();

                        }, 500);
                        return;
                    }
                    camera.takePictureSnapshot();
                    break;

                case STARTED:
                    // Sent from onVideoRecordingStart; hides controls and starts the view model's
                    // timer that feeds getRecordingProgress.
                    neeoCameraViewModel.setAllVideoControlsVisibility(false);
                    neeoCameraViewModel.startRecordingTimer();
                    break;

                case START_FROM_TIMER:
                    // The seek bar value becomes the recording limit before the shutter click
                    // starts recording, and the shutter card animation is started by hand because
                    // the recording was not started by the user's press.
                    neeoCameraViewModel.setRecordingLimit(seekBar.getProgress());
                    binding.shutterContainer.performClick();
                    shutterViewAnimationHelper.startRecordVideoAnimation(binding.shutterCard);
                    break;

                case LIMIT_REACHED:
                    // Stops the animation and restores controls when the limit is hit; the
                    // camera's own maximum duration also ends the recording.
                    shutterViewAnimationHelper.stopVideoRecordingAnimation();
                    neeoCameraViewModel.setAllVideoControlsVisibility(true);
                    break;

                case ENDED:
                    // Sent from onVideoRecordingEnd and from a failed RECORD_VIDEO; undoes the
                    // recording limit, animation, hidden controls and timer in one place.
                    neeoCameraViewModel.resetRecordingLimit();
                    shutterViewAnimationHelper.stopVideoRecordingAnimation();
                    neeoCameraViewModel.setAllVideoControlsVisibility(true);
                    neeoCameraViewModel.stopRecordingTimer();
                    break;
            }

        });

        neeoCameraViewModel.getRecordingProgress().observe(getViewLifecycleOwner(), integer -> {
            // Progress values share the maximum set from maxRecordingLimit in RECORD_VIDEO.
            binding.progress.setProgress(integer);
        });

        neeoCameraViewModel.getTimerSelectionVisibility().observe(getViewLifecycleOwner(), visibility -> {
            if (visibility) {
                binding.timerLayouts.setVisibility(View.VISIBLE);
            } else {
                binding.timerLayouts.setVisibility(View.INVISIBLE);
            }
        });

        neeoCameraViewModel.getRecordingControlsVisibility().observe(getViewLifecycleOwner(), visibility -> {
            if (visibility) {
                binding.progress.setVisibility(View.VISIBLE);
                binding.shutterContainer.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.INVISIBLE);
                binding.shutterContainer.setVisibility(View.INVISIBLE);
            }
        });

        neeoCameraViewModel.getCountDownVisibility().observe(getViewLifecycleOwner(), visibility -> {
            if (visibility) {
                binding.countDownTimer.setVisibility(View.VISIBLE);
            } else {
                binding.countDownTimer.setVisibility(View.INVISIBLE);
            }
        });

        // Each countdown tick clears the running animation, shows the number at 70 percent scale
        // and grows it to full size over 200 ms.
        neeoCameraViewModel.getCountDownProgress().observe(getViewLifecycleOwner(), integer -> {
            binding.countDownTimer.clearAnimation();
            binding.countDownTimer.setText("" + integer);
            binding.countDownTimer.setVisibility(View.VISIBLE);
            binding.countDownTimer.setScaleX(0.7f);
            binding.countDownTimer.setScaleY(0.7f);
            binding.countDownTimer.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator());
        });

        neeoCameraViewModel.getFiltersListVisibility().observe(getViewLifecycleOwner(), visible -> {
            // Returns early when the binding has no filter list view.
            if (binding.filterRecyclerView == null)
                return;
            int visibility = visible ? View.VISIBLE : View.INVISIBLE;
            binding.filterRecyclerView.setVisibility(visibility);
        });

        neeoCameraViewModel.getActiveFilter().observe(getViewLifecycleOwner(), filter -> {
            if (camera != null)
                camera.setFilter(filter);
        });

        neeoCameraViewModel.streamCover.observe(getViewLifecycleOwner(), cover -> {
            // A null cover or empty URL shows the add-cover state; otherwise the image is loaded
            // with center crop and the label offers replacement.
            if (cover == null || TextUtils.isEmpty(cover.coverUrl)) {
                binding.liveStreamControls.cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.liveStreamControls.txtAddCover.setText(getString(com.zenvinex.neeopost.R.string.txt_add_cover));
                NeeoLogger.LogError(TAG, "Cover Not Found");
            } else {
                NeeoLogger.LogError(TAG, "Cover Found");
                binding.liveStreamControls.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideApp.with(binding.liveStreamControls.cover).load(cover.coverUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.liveStreamControls.cover);
                binding.liveStreamControls.txtAddCover.setText(getString(com.zenvinex.neeopost.R.string.txt_replece_cover));
            }
        });

        neeoCameraViewModel.getActivityIndicator().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow == null)
                return;
            if (isShow)
                binding.groupProgressIndicator.setVisibility(View.VISIBLE);
            else
                binding.groupProgressIndicator.setVisibility(View.INVISIBLE);
        });

    }


    /**
     * Kept so a later setupControls run can remove the listener it registered before.
     */
    CameraListener cameraListener;
    private NeeoSocialMediaSelectionBS neeoSocialMediaSelectionBS;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NeeoLogger.LogError(TAG, "ontab selected:" + tab.getPosition());
        // The view model maps the tab position to a CameraMode, whose observer then updates the
        // controls.
        neeoCameraViewModel.setCameraModeForTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Wraps the captured picture path in an IMAGE NeeoSocialMediaFile and opens the preview screen
     * with it.
     */
    public void startImageEditorActivity(File file) {

        NeeoSocialMediaFile neeoSocialMediaFile = new NeeoSocialMediaFile();
        neeoSocialMediaFile.setLocalPath(file.getAbsolutePath());
        neeoSocialMediaFile.setMediaType(NeeoSocialMediaFile.MediaType.IMAGE);
        Intent intent = new Intent(getActivity(), NeeoImagePostPreviewActivity.class);
        intent.putExtra("Image_for_preview", neeoSocialMediaFile);
        startActivity(intent);

    }

    public void startVideoEditorActivity(File file) {

        NeeoSocialMediaFile neeoSocialMediaFile = new NeeoSocialMediaFile();
        // Video info is built from the selected speed tab position and the recorded file, matching
        // how RECORD_VIDEO chose the limit.
        neeoSocialMediaFile.setVideoModel(neeoCameraViewModel.getVideoInfo(binding.speedTabs.getSelectedTabPosition(), file));
        neeoSocialMediaFile.setLocalPath(file.getAbsolutePath());
        neeoSocialMediaFile.setMediaType(NeeoSocialMediaFile.MediaType.VIDEO);
        Intent intent = new Intent(getActivity(), NeeoSocialVideoManipulationActivity.class);
        intent.putExtra("social_video_for_manipulate", neeoSocialMediaFile);
        startActivity(intent);

    }

    @Override
    public void onStop() {
        // Cleared before reset so a recording that finishes after stopping is deleted in
        // onVideoTaken rather than edited.
        neeoCameraViewModel.isActive = false;
        neeoCameraViewModel.reset();
        super.onStop();
        NeeoLogger.LogError(TAG, "onstop");
    }

    @Override
    public void onResume() {
        super.onResume();
        neeoCameraViewModel.isActive = true;
    }

    /**
     * Fades the start label for progress 0 to 10 and the end label from 50 upward: progress 5
     * gives start alpha 0.5, progress 55 gives end alpha (10 - 5) / 10 = 0.5. Values from 11 to 49
     * leave both alphas as they were.
     */
    private void onProgress(MotionEvent motionEvent, SeekBar seekBar, TextView txtStartSeconds, TextView txtMiddleSeconds,
                            TextView txtEndSeconds, Resources resources) {
        int progress = seekBar.getProgress();
        if (progress <= 10) {
            float alpha = progress / 10.0F;
            txtStartSeconds.setAlpha(alpha);
        } else if (progress >= 50) {
            float alpha = (10 - (progress - 50)) / 10.f;
            txtEndSeconds.setAlpha(alpha);
        }
        // The middle label follows the finger only when the touch is more than 20 px from either
        // screen edge; its offset is x minus the label's left plus 20.
        if (motionEvent.getX() > 20 && motionEvent.getX() < resources.getDisplayMetrics().widthPixels - 20) {
            txtMiddleSeconds.setText(seekBar.getProgress() + "s");
            txtMiddleSeconds.setTranslationX(motionEvent.getX() - (txtMiddleSeconds.getLeft() + 20));
        }
        NeeoLogger.LogError(TAG, "onprogress: " + seekBar.getProgress());
    }


    /**
     * Explains that a cover is required before streaming; the positive button opens the same cover
     * picker as the cover container.
     */
    void showCoverAlert() {
        new AlertDialog.Builder(getActivity(), com.zenvinex.neeopost.R.style.DarkAlertDialogTheme)
                .setMessage(com.zenvinex.neeopost.R.string.txt_cover_alert_msg)
                .setPositiveButton(com.zenvinex.neeopost.R.string.txt_upload, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showPhotoSelectionForCover();
                    }
                })
                .setNegativeButton(R.string.txt_cancel, null)
                .create()
                .show();
    }

    private NeeoMediaFragment neeoMediaFragment;

    void showPhotoSelectionForCover() {
        // Created once and reused; the callback passes the chosen file's path to cropImage, and
        // any exception while building the file or starting the cropper is caught and printed.
        if (neeoMediaFragment == null) {
            neeoMediaFragment = new NeeoMediaFragment();
            neeoMediaFragment.setMediaSelectionCallback(new MediaSelector() {
                @Override
                public void onMediaFileSelected(LocalMediaFile localMediaFile) {
                    NeeoLogger.LogError(TAG, "on media selected");
                    File file = null;
                    try {
                        file = new File(localMediaFile.getMediaPath());
                        cropImage(Uri.fromFile(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // isAdded prevents showing the same dialog fragment twice.
        if (!neeoMediaFragment.isAdded()) {
            neeoMediaFragment.setArguments(getMediaArgument(2));
            neeoMediaFragment.show(requireActivity().getSupportFragmentManager(), "media_selection_dialog");
        }

    }

    private Bundle getMediaArgument(int mediaType) {
        Bundle mediaBundle = new Bundle();
        mediaBundle.putInt("MEDIA_TYPE", mediaType);
        return mediaBundle;
    }

    /**
     * Opens the cropper for the image path with a custom aspect ratio given as "3,5"; the result
     * returns under COVER_CROP_REQUEST.
     */
    private void cropImage(Uri imageUri) {
        if (imageUri == null)
            return;
        Intent intent = new Intent(getActivity(), NeeoImageCropperActivity.class);
        intent.putExtra("image_for_crop", imageUri.getPath());
        intent.putExtra("aspect_ratio_type", AspectRatio.CUSTOM.name());
        String ratio = "3,5";
        intent.putExtra("aspect_ratio_data", ratio);

        startActivityForResult(intent, COVER_CROP_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read after RESULT_OK.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case COVER_CROP_REQUEST:
                // The cropper returns the cropped path under the same "image_for_crop" key;
                // uploadCover then uses coverPathToUpload, and the streamCover observer shows the
                // result.
                neeoCameraViewModel.coverPathToUpload = data.getStringExtra("image_for_crop");
                neeoCameraViewModel.uploadCover();
                NeeoLogger.LogError(TAG, "Cropped successfully");
                break;
        }
    }
}
