package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcShowTimerEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentVideoCallBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Video call screen. It shares the activity-scoped WebRtcCallingViewModel with its host, and it
 * listens on EventBus from onCreate until onDestroy rather than only while its view exists.
 */
public class VideoCallFragment extends NeeoBaseFragment {
    String time = "";
    WebRtcCallingViewModel callingViewModel;
    FragmentVideoCallBinding binding;
    private int mPreviewX;
    private int mPreviewY;
    private static final int MAX_CLICK_DURATION = 500;
    private long startClickTime;
    private float startY;
    private float startX;
    private static final String TAG = "VideoCallFragment";
    private int CLICK_ACTION_THRESHOLD = 200;
    Handler handler;
    Runnable runnable;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    long lastMovement = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy. Keep both in matching lifecycle
        // callbacks so the fragment is never registered twice or left registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_call, container, false);
        // The view model is scoped to the activity, not the fragment, so call state is shared with
        // the host activity and survives this fragment's view being recreated.
        callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);
        WebRtcNotificationService.currentCallStatus = 2;
        callingViewModel.removeMissedCall();
        binding.IvVideo.setEnabled(false);
        NeeoLogger.LogError(TAG, "videoCallFragment ");
        // The main looper lets the auto-hide runnable touch views directly.
        handler = new Handler(Looper.getMainLooper());
        // Every 4 seconds, slide the bottom controls out of view if they are shown
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                NeeoLogger.LogError(TAG, "post Delayed Call");
                // Checking visibility first keeps the slide animation from replaying on a bar that
                // is already hidden.
                if (binding.bottomView.getVisibility() == View.VISIBLE) {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
                    binding.bottomView.startAnimation(slideUpAnimation);
                    binding.bottomView.setVisibility(View.GONE);
                    binding.bottomView.setVisibility(View.GONE);
                }
                // The runnable re-posts itself, so the loop keeps running until onPause removes
                // the callback.
                handler.postDelayed(this, 4000);
            }
        }, 4000);
        // When both permissions are already held, the call starts here. Otherwise a request goes
        // out, and startVideoCall runs later from onPermissionsApproved.
        if (webRtcVideoCallPermissions(getActivity(), true)) {
            startVideoCall();
        }
        return binding.getRoot();
    }

    private void moveLocalPreview(MotionEvent event) {
        float x = 0;
        float y = 0;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                NeeoLogger.LogError(TAG, "Action Down");
                mPreviewX = (int) event.getX();
                mPreviewY = (int) event.getY();
                startX = event.getX();
                startY = event.getY();
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                NeeoLogger.LogError(TAG, "Action Move");
                lastMovement = System.currentTimeMillis();
                x = event.getX();
                y = event.getY();

                Point pointSize = new Point();
                getActivity().getWindow().getWindowManager().getDefaultDisplay().getSize(pointSize);

                int actionBarHeight = 0;
                // The status bar height comes from a platform dimen. A resource id of 0 means it
                // was not found, and the height stays 0.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    actionBarHeight = getResources().getDimensionPixelSize(resourceId);
                }

                int actionBarTop = actionBarHeight;
                int actionBarBottom = actionBarHeight + pointSize.y;

                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();

                // A tap is timed from down to up. For example, down at 1000 ms and up at 1150 ms
                // gives 150 ms and counts as a tap; 250 ms does not.
                if (event.getEventTime() - event.getDownTime() <= 200) {
                    NeeoLogger.LogError(TAG, "click listener");
                    // Any value other than 1 sets the switch back to 1, so it only ever alternates
                    // between 1 and 2.
                    if (callingViewModel.videoPreviewSwitch.getValue() == 1) {
                        callingViewModel.videoPreviewSwitch.setValue(2);
                    } else {
                        callingViewModel.videoPreviewSwitch.setValue(1);
                    }
                }
                break;
            case MotionEvent.ACTION_BUTTON_PRESS:
                NeeoLogger.LogError(TAG, "Action_button_press");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This stops the auto-hide loop while the fragment is paused.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        NeeoLogger.LogError(TAG, "onPermissionApproved");
        startVideoCall();
    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        super.onPermissionsDenied(permissions, requestCode);
        getActivity().stopService(new Intent(getActivity(), NeeoWebRtcService.class));
        getActivity().finish();
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        super.onPermissionsDisabled(permissions, requestCode);
        getActivity().stopService(new Intent(getActivity(), NeeoWebRtcService.class));
        getActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the connecting state, then branches on calltype. When false, it sets the start-service
     * flag and stops NeeoWebRtcService. When true, it posts WebRtcShowTimerEvent so the timer is
     * shown.
     */
    private void startVideoCall() {
        NeeoLogger.LogError(TAG, "startVideoCall");
        callingViewModel.updateCallState(getString(com.zenvinex.neeopost.R.string.txt_connecting));
        // calltype must hold a value here, because a null Boolean throws when unboxed.
        if (!callingViewModel.calltype.getValue()) {
            callingViewModel.setStartService(true);
            getActivity().stopService(new Intent(getActivity(), NeeoWebRtcService.class));
            callingViewModel.updateCallState(getString(com.zenvinex.neeopost.R.string.txt_connecting));
        } else {
            EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
        }
        // Observers and button handlers are attached only here, so before permission is granted
        // the buttons do nothing.
        registerViewsChangedObserver();
        registerClickListener();
    }


    /**
     * Returns true only when both CAMERA and RECORD_AUDIO are granted. Otherwise it returns false,
     * and when autoRequest is set it requests just the missing ones under request code 111.
     */
    private boolean webRtcVideoCallPermissions(Context context, boolean autoRequest) {
        int resultCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int resultAudioRecord = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (resultCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (resultAudioRecord != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if (autoRequest) {
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
            }
            return false;
        }
        return true;
    }

    private void registerClickListener() {

        binding.switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null value counts as the front camera, so the first tap switches to the back
                // camera.
                if (callingViewModel.isFrontCamera.getValue() == null || (callingViewModel.isFrontCamera.getValue() != null
                        && callingViewModel.isFrontCamera.getValue())) {
                    callingViewModel.setIsFrontCamera(false);
                } else if (callingViewModel.isFrontCamera.getValue() != null && callingViewModel.isFrontCamera.getValue()) {
                    callingViewModel.setIsFrontCamera(false);
                } else if (callingViewModel.isFrontCamera.getValue() != null && !callingViewModel.isFrontCamera.getValue()) {
                    callingViewModel.setIsFrontCamera(true);
                }
            }
        });

        binding.muteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the icon's selected state, which the getIsMute observer keeps
                // in step with the view model.
                if (binding.IvMute.isSelected()) {
                    callingViewModel.setIsMute(false);
                    NeeoLogger.LogError(TAG, "remove");
                } else {
                    callingViewModel.setIsMute(true);
                    NeeoLogger.LogError(TAG, "remove Mute");
                }
            }
        });

        binding.declineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callingViewModel.setStartService(false);
                // The call type is sent as "2" when calltype is true and "1" otherwise, along with
                // the current connection time.
                callingViewModel.callDecline(callingViewModel.calltype.getValue() ? "2" : "1", callingViewModel.getCallConnectionTime().getValue());
                callingViewModel.updateCallerTime();
                callingViewModel.declineCall.setValue(true);
            }
        });
        binding.addCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NeeoAddMoreParticipants neeoAddMoreParticipants = new NeeoAddMoreParticipants();
                Bundle bundle = new Bundle();
                bundle.putString("source", callingViewModel.getSelfNumber());
                bundle.putString("destination", callingViewModel.number.getValue());
                // isMuc false marks a one-to-one call for the participants sheet.
                bundle.putBoolean("isMuc", false);
                neeoAddMoreParticipants.setArguments(bundle);
                neeoAddMoreParticipants.show(getActivity().getSupportFragmentManager(), "Bottom Sheet");

            }
        });

    }

    private void registerViewsChangedObserver() {
        // These are tied to the view lifecycle owner, so they are dropped when the view is
        // destroyed.
        callingViewModel.onCall.observe(getViewLifecycleOwner(), bool -> {
            if (bool) {
            }
        });

        callingViewModel.getCallState().observe(getViewLifecycleOwner(), state -> {
            binding.currentCallTimer.setText(state);
        });
        callingViewModel.getCallConnectionTime().observe(getViewLifecycleOwner(), time -> {
            binding.currentCallTimer.setText(time);
            // The time needs three colon-separated parts whenever the first part is "00". A zero
            // first part is dropped, so "00:05:12" shows "05:12" while "01:05:12" shows in full.
            String[] str = time.split(":");
            if (str[0].equals("00")) {
                binding.currentCallTimer.setText(str[1] + ":" + str[2]);
            } else {
                binding.currentCallTimer.setText(time);
            }
        });
        callingViewModel.getIsMute().observe(getViewLifecycleOwner(), val -> {
            NeeoLogger.LogError(TAG, "isMuteValue");
            if (val) {
                binding.IvMute.setSelected(true);
            } else {
                binding.IvMute.setSelected(false);
            }
        });
        callingViewModel.getEnableDisableMuteImage().observe(getViewLifecycleOwner(), val -> {
            if (val) {
                binding.tvMuteCall.setAlpha(1);
            } else {
                binding.tvMuteCall.setAlpha(0.5f);

            }
            binding.IvMute.setEnabled(val);
        });

        callingViewModel.isFrontCameraEnable.observe(getViewLifecycleOwner(), val -> {
            binding.switchView.setEnabled(val);
        });

        callingViewModel.isFrontCamera().observe(getViewLifecycleOwner(), val -> {
            if (val) {
                binding.switchView.setSelected(true);
            } else {
                binding.switchView.setSelected(false);
            }
        });

        callingViewModel.addNewMember.observe(getViewLifecycleOwner(), val -> {
            if (val) {
                binding.addCallText.setAlpha(1);
            } else {
                // A disabled add-call control dims its label to half alpha.
                binding.addCallText.setAlpha(0.5f);
            }
            binding.addCall.setEnabled(val);
            binding.addCall.setSelected(true);
        });
    }

    /**
     * Delivered on the main thread. The status is read but only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webRtcEvents(WebRtcConnectEvent webRtcConnectEvent) {
        NeeoLogger.LogError(TAG, webRtcConnectEvent.isConnect + "...isConnect");
        int status = webRtcConnectEvent.isConnect;
    }

    /**
     * True only when movement on both axes stays within CLICK_ACTION_THRESHOLD. For example,
     * (10,10) to (150,90) gives 140 and 80, which is a click; (10,10) to (250,10) gives 240, which
     * is not.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        if (differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD) {
            return false;
        }
        return true;
    }
}
