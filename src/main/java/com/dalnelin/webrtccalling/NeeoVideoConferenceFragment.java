/*
 * Shows an active video conference call. It binds a layout, attaches to the activity-scoped
 * WebRtcCallingViewModel, and keeps the controls, a timer and a vertical list of active users in
 * step with that model's LiveData. Taps on the decline, mute, camera-switch and add-participant
 * controls go to the view model, which holds the call state shared with the activity. While the
 * fragment is started it is registered on the default EventBus. A WebRtcConnectEvent with code 7
 * triggers a camera and microphone permission check before the conference starts, and denied or
 * disabled permissions stop the WebRTC service and close the activity.
 */
package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoConferenceBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.network.Status;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoVideoConferenceFragment extends NeeoBaseFragment {

    WebRtcCallingViewModel viewModel;

    /**
     * Touch position recorded on ACTION_DOWN, truncated to int; the release is measured against
     * it.
     */
    private int mPreviewX;
    private int mPreviewY;
    FragmentNeeoVideoConferenceBinding binding;
    /**
     * Created in activeRecyclerView and filled by the destination-list observer in userList.
     */
    NeeoAudioConferenceActiveUserAdapter adapter;
    String time = "";

    /**
     * Must be set before onCreateView runs, because setViewModel passes it to the
     * ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private static final String TAG = "NeeoVideoConferenceFrag";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, and every later step in init
        // reads it, so it has to exist first.
        binding = getBinding(inflater, container);
        WebRtcNotificationService.currentCallStatus = 4;
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means both @Subscribe methods receive
        // events only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private FragmentNeeoVideoConferenceBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_conference, container, false);
    }

    /**
     * Order matters: the view model must be set before any observer or listener reads it, and the
     * adapter must exist before userList feeds it. With arguments, only the timer, user-list and
     * view observers are attached. Without arguments, registerObserverEvent attaches those plus
     * the source/destination setup and the getWebCrend error handler.
     */
    private void init() {
        setViewModel();
        activeRecyclerView();
        registerClickListener();
        if (getArguments() != null) {
            boolean addPart;
            addPart = this.getArguments().getBoolean("AddPart", false);
            calltimer();
            moveLocalPreview();
            userList();
            viewsChangeObserver();
            if (viewModel.getCalltype().getValue()) {

            }
        } else {
            registerObserverEvent();
            moveLocalPreview();
        }
    }

    private void setViewModel() {
        // Scoping to the activity returns the same WebRtcCallingViewModel instance to the activity
        // and to any fragment that asks with it, so call state outlives this fragment's view.
        viewModel = new ViewModelProvider(getActivity(), factory).get(WebRtcCallingViewModel.class);
    }

    private void activeRecyclerView() {
        adapter = new NeeoAudioConferenceActiveUserAdapter(getActivity());
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager1).setOrientation(LinearLayoutManager.VERTICAL);
        binding.activeUsers.setLayoutManager(mLayoutManager1);
        binding.activeUsers.setItemAnimator(new DefaultItemAnimator());
        binding.activeUsers.setAdapter(adapter);
    }

    private void calltimer() {
        // The value is expected to have three colon-separated fields. When the first is "00" it is
        // dropped, so "00:05:12" shows as "05:12", while "01:05:12" is shown whole.
        viewModel.getCallConnectionTime().observe(getViewLifecycleOwner(), time1 -> {
            binding.timer.setText(time1);
            String[] result = time1.split(":");
            if (result[0].equals("00")) {
                binding.timer.setText(result[1] + ":" + result[2]);
            } else {
                binding.timer.setText(time1);
            }
        });
    }

    /* For getting destination List*/
    private void userList() {
        // Null lists are ignored, so the adapter keeps its previous items until a non-null list
        // arrives.
        viewModel.getDestinationList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.updateItems(list);
                NeeoLogger.LogError(TAG, list.size() + "...size");
            }
        });


    }

    private void registerObserverEvent() {
        viewModel.onCall.observe(getViewLifecycleOwner(), onCalll -> {
            if (onCalll) {
            }
        });
        // Both LiveData values are unboxed here, so they must already hold values. For one call
        // type, source and destination are set only when not yet on a call; for the other, the
        // WebRTC service is stopped.
        if (viewModel.getCalltype().getValue()) {
            if (!viewModel.onCall.getValue()) {
                viewModel.setWebRtcSourceDest();
            }
        } else {
            Intent in = new Intent(getActivity(), NeeoWebRtcService.class);
            getActivity().stopService(in);
        }
        calltimer();
        userList();
        viewModel.getWebCrend().observe(getViewLifecycleOwner(), response -> {
            // On an error status, the message is shown, the start-service flag is cleared and the
            // hosting activity is closed; other statuses are ignored.
            if (response.status == Status.ERROR) {
                Toast.makeText(getActivity(), "" + response.message, Toast.LENGTH_SHORT).show();
                viewModel.setStartService(false);
                getActivity().finish();
            }
        });

        viewsChangeObserver();

    }

    private void viewsChangeObserver() {
        // These observers only mirror model state onto views. They set the selected state of the
        // switch and mute buttons and the enabled state of controls, and they dim a label to alpha
        // 0.5 when its control is disabled.
        viewModel.isFrontCamera().observe(getViewLifecycleOwner(), isFrontCamera -> {
            if (isFrontCamera) {
                binding.switchView.setSelected(true);
            } else {
                binding.switchView.setSelected(false);
            }
        });
        viewModel.isFrontCameraEnable.observe(getViewLifecycleOwner(), enable -> {
            binding.switchView.setEnabled(enable);
        });

        viewModel.getEnableDisableMuteImage().observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.tvMuteCall.setAlpha((float) 1.0);
            } else {
                binding.tvMuteCall.setAlpha((float) 0.5);
            }
            binding.IvMute.setEnabled(enable);
        });

        viewModel.getIsMute().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMute) {
                NeeoLogger.LogError(TAG, "isMute change");
                if (isMute) {
                    binding.IvMute.setSelected(true);
                } else {
                    binding.IvMute.setSelected(false);
                }
            }
        });

        viewModel.addNewMember.observe(getViewLifecycleOwner(), addNewMember -> {
            if (addNewMember) {
                binding.addCallTv.setAlpha((float) 1.0);
            } else {
                binding.addCallTv.setAlpha((float) 0.5);
            }
            binding.addCall.setEnabled(addNewMember);
            binding.addCall.setSelected(true);
        });
    }

    /**
     * Acts only on code 7. If both permissions are already granted, the conference starts at once.
     * Otherwise they are requested, and onPermissionsApproved starts the conference when the base
     * fragment reports approval.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webRtcEventReceive(WebRtcConnectEvent webRtcConnectEvent) {
        NeeoLogger.LogError(TAG, webRtcConnectEvent.isConnect + "receive");
        if (webRtcConnectEvent.isConnect == 7) {
            if (webRtcVideoCallPermissions(getActivity(), true)) {
                viewModel.startAudioConference();
            }
        }
    }

    private void registerClickListener() {
        // The start-service and already-started flags are cleared and the caller time updated
        // before the decline is sent to the view model.
        binding.declineCall.setOnClickListener(v -> {
            viewModel.setStartService(false);
            viewModel.updateCallerTime();
            viewModel.alreadyStart = false;
            viewModel.declineConferenceCall();
        });

        binding.switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isFrontCamera.getValue() == null) {
                    viewModel.setIsFrontCamera(false);
                } else if (viewModel.isFrontCamera.getValue() != null && viewModel.isFrontCamera.getValue()) {
                    viewModel.setIsFrontCamera(false);
                } else if (viewModel.isFrontCamera.getValue() != null && !viewModel.isFrontCamera.getValue()) {
                    viewModel.setIsFrontCamera(true);
                }
                if (viewModel.isFrontCamera.getValue()) {
                    viewModel.setIsFrontCamera(false);
                } else {
                    viewModel.setIsFrontCamera(true);
                }
            }
        });

        binding.IvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state, which the isMute observer keeps in step with the
                // model, decides the new value: a selected button unmutes, an unselected one
                // mutes.
                if (binding.IvMute.isSelected()) {
                    viewModel.setIsMute(false);
                    NeeoLogger.LogError(TAG, "remov");
                } else {
                    viewModel.setIsMute(true);
                    NeeoLogger.LogError(TAG, "remove Mute");
                }
            }
        });
        binding.addCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most four destinations are allowed. With 4 or more entries, a message is
                // posted through the view model; with 3 or fewer, or a null list, the sheet opens.
                if (viewModel.getDestinationList().getValue() != null && viewModel.getDestinationList().getValue().size() >= 4) {
                    String message = getResources().getString(com.zenvinex.neeopost.R.string.txt_max_participants);
                    viewModel.setToastMessage(message);
                } else {
                    NeeoAddMoreParticipants bottomSheetDialog = new NeeoAddMoreParticipants();
                    Bundle b = new Bundle();
                    b.putString("source", viewModel.getSelfNumber());
                    b.putString("destination", viewModel.number.getValue());
                    b.putBoolean("isMuc", true);
                    // The list is cast to Serializable for the bundle, so a non-null value must be
                    // a Serializable list implementation.
                    b.putSerializable("destinationList", (Serializable) viewModel.getDestinationList().getValue());
                    bottomSheetDialog.setArguments(b);
                    bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "Bottom Sheet");
                }
            }
        });
    }

    /**
     * Receives the same event type as webRtcEventReceive, so EventBus delivers each posted
     * WebRtcConnectEvent to both methods; this one only logs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webRtcEvents(WebRtcConnectEvent webRtcConnectEvent) {
        NeeoLogger.LogError(TAG, webRtcConnectEvent.isConnect + "...isConnect");
    }

    /**
     * Collects whichever of CAMERA and RECORD_AUDIO are not yet granted. For example, with camera
     * granted and audio not, the list is [RECORD_AUDIO]. If askPermission is true, that list is
     * requested with code 111, and false is returned either way. Only when both are granted does
     * it return true.
     */
    private boolean webRtcVideoCallPermissions(Context context, boolean askPermission) {
        // Permissions need to be granted before starting the call
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int audioPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        List<String> permissionList = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!permissionList.isEmpty()) {
            if (askPermission) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 111);
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        viewModel.startAudioConference();

    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        super.onPermissionsDenied(permissions, requestCode);
        Intent in = new Intent(getActivity(), NeeoWebRtcService.class);
        getActivity().stopService(in);
        getActivity().finish();
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        super.onPermissionsDisabled(permissions, requestCode);

        Intent in = new Intent(getActivity(), NeeoWebRtcService.class);
        getActivity().stopService(in);
        getActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * ACTION_DOWN stores the start point, and on ACTION_UP a press lasting 200 ms or less counts
     * as a click. For example, down at 1000 ms and up at 1150 ms gives 150 ms, which is logged as
     * a click.
     */
    private void moveLocalPreview(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                NeeoLogger.LogError(TAG, "Action Down");
                mPreviewX = (int) event.getX();
                mPreviewY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                NeeoLogger.LogError(TAG, "Action Move");
                int diffX = (int) (event.getX() - mPreviewX);
                int diffY = (int) (event.getY() - mPreviewY);
                break;
            case MotionEvent.ACTION_BUTTON_PRESS:
                NeeoLogger.LogError(TAG, "Action_button_press");
                break;
            case MotionEvent.ACTION_UP:
                int diffX_ = (int) (event.getX() - mPreviewX);
                int diffY_ = (int) (event.getY() - mPreviewY);
                if (event.getEventTime() - event.getDownTime() <= 200) {
                    NeeoLogger.LogError(TAG, "click listener");
                }
                break;
        }
    }

    private void moveLocalPreview() {

    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
