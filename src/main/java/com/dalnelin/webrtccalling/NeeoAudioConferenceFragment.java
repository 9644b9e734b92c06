/*
 * Shows an audio conference call screen. Once RECORD_AUDIO is granted, it takes the
 * activity-scoped WebRtcCallingViewModel, sets up a vertical list of active participants, and
 * wires LiveData observers and click listeners for the mute, speaker, add-participant and end-call
 * controls. With fragment arguments it only observes the participant list and the timer. Without
 * arguments it also runs call-type setup, watches the incoming flag and watches credential errors.
 * EventBus events reach it only between onStart and onStop. Permission callbacks from the base
 * fragment either start the call or finish the activity with a toast.
 */
package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudioConferenceBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.network.Status;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoAudioConferenceFragment extends NeeoBaseFragment {

    private static final String TAG = "NeeoAudioConferenceFrag";
    /**
     * Inflated in onCreateView before any other setup runs; every observer and listener writes to
     * the views through it.
     */
    FragmentNeeoAudioConferenceBinding binding;

    String time = "";

    /**
     * Must be created by activeRecyclerView before userListObserver runs, because the list
     * observer calls adapter.updateItems without a null check.
     */
    NeeoAudioConferenceActiveUserAdapter adapter;

    /**
     * Set by NeeoAudioConferenceFragment_MembersInjector; it must be present before startAudioCall
     * or a permission callback asks ViewModelProviders for the ViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Stays null until startAudioCall or a permission-failure callback fetches it. It is keyed to
     * the activity, so other fragments of the same activity get this same instance.
     */
    WebRtcCallingViewModel callingViewModel;

    public NeeoAudioConferenceFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits webRtcEventReceive to the time the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_audio_conference, container, false);
        // Writes 3 into the static status shared with WebRtcNotificationService before call setup
        // begins.
        WebRtcNotificationService.currentCallStatus = 3;
        // If audio permission is already held the call starts at once. Otherwise a request goes
        // out and startAudioCall runs later from onPermissionsApproved, which is why binding must
        // already be inflated.
        if (webRtcAudioCallPermissions(getActivity(), true)) {
            startAudioCall();
        }
        return binding.getRoot();

    }

    /**
     * Builds the vertical participant list with a fresh adapter each time it is called;
     * startAudioCall calls it before any observer that feeds the adapter.
     */
    private void activeRecyclerView() {
        adapter = new NeeoAudioConferenceActiveUserAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.activeUsers.setLayoutManager(layoutManager);
        binding.activeUsers.setItemAnimator(new DefaultItemAnimator());
        binding.activeUsers.setAdapter(adapter);

    }

    private void userListObserver() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // null list is ignored and leaves the current rows in place.
        callingViewModel.getDestinationList().observe(getViewLifecycleOwner(), neeoRoomDetailModels -> {
            if (neeoRoomDetailModels != null) {
                adapter.updateItems(neeoRoomDetailModels);
                NeeoLogger.LogError(TAG, neeoRoomDetailModels.size() + "...size");
            }
        });
    }

    /**
     * Full setup path used when the fragment has no arguments: it covers the incoming label,
     * source/destination or service shutdown, the participant list, credential errors and the
     * timer.
     */
    private void registerObserverEvent() {

        callingViewModel.getCallIncoming().observe(getViewLifecycleOwner(), incoming -> {
            if (incoming != null && incoming) {
                binding.outgoing.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_incoming_neeo_conference_audio));
            }
        });

        // A true call type sets source and destination only when onCall is false. A false call
        // type stops NeeoWebRtcService instead.
        boolean status = callingViewModel.getCalltype().getValue();
        if (status) {
            if (!callingViewModel.onCall.getValue()) {
                callingViewModel.setWebRtcSourceDest();
            }
        } else {
            getActivity().stopService(new Intent(getActivity(), NeeoWebRtcService.class));
        }
        userListObserver();

        callingViewModel.getWebCrend().observe(getViewLifecycleOwner(), webRtcResource -> {
            // Any ERROR resource shows its message, clears the start-service flag and closes the
            // activity; other statuses are ignored here.
            if (webRtcResource.status == Status.ERROR) {
                Toast.makeText(getActivity(), "" + webRtcResource.message, Toast.LENGTH_SHORT).show();
                callingViewModel.setStartService(false);
                getActivity().finish();
            }
        });
        callTimer();
    }

    /**
     * Shows the connection time, dropping the first field when it is "00". For example, "00:03:15"
     * is shown as "03:15", while "01:03:15" stays as it is.
     */
    private void callTimer() {

        callingViewModel.getCallConnectionTime().observe(getViewLifecycleOwner(), time -> {
            binding.timer.setText(time);
            String[] arrayTime = time.split(":");
            if (arrayTime[0].equals("00")) {
                binding.timer.setText(arrayTime[1] + ":" + arrayTime[2]);
            } else {
                binding.timer.setText(time);
            }
        });
    }


    /**
     * Enable flags dim a label to alpha 0.5 and disable its button. The mute and speaker values
     * drive the buttons' selected state, which the click listeners read back.
     */
    private void registerViewsChangeObserver() {

        callingViewModel.getEnableDisableMuteImage().observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.muteText.setAlpha(1.0f);
            } else {
                binding.muteText.setAlpha(0.5f);
            }
            binding.IvMute.setEnabled(enable);
        });

        callingViewModel.getIsMute().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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
        callingViewModel.addNewMember.observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.addCallText.setAlpha(1.0f);
            } else {
                binding.addCallText.setAlpha(0.5f);
            }
            binding.addCall.setEnabled(enable);
            // The add-call button is marked selected whether or not it is enabled.
            binding.addCall.setSelected(true);
        });

        callingViewModel.getSpeakerEnable().observe(getViewLifecycleOwner(), enable -> {
            NeeoLogger.LogError(TAG, "isSpeakerEnable");
            if (enable) {
                binding.IvSpeaker.setSelected(true);
                binding.IvSpeaker.setPressed(true);
            } else {
                binding.IvSpeaker.setSelected(false);
                binding.IvSpeaker.setPressed(false);
            }
        });

        // isSpeakerEnable controls whether the speaker button can be used; getSpeakerEnable above
        // controls whether it shows as on.
        callingViewModel.isSpeakerEnable().observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.TvSpeaker.setAlpha(1.0f);
            } else {
                binding.TvSpeaker.setAlpha(0.5f);
            }
            binding.IvSpeaker.setEnabled(enable);
        });

        callingViewModel.addNewMember.observe(getViewLifecycleOwner(), enable -> {
            if (enable) {
                binding.addCallText.setAlpha(1.0f);
            } else {
                binding.addCallText.setAlpha(0.5f);
            }
            binding.addCall.setEnabled(enable);
            binding.addCall.setSelected(true);
        });


    }

    /**
     * Delivered on the main thread. isConnect 1 allows adding members, 7 starts the audio
     * conference, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webRtcEventReceive(WebRtcConnectEvent event) {
        NeeoLogger.LogError(TAG, event.isConnect + "receive");
        switch (event.isConnect) {
            case 1:
                callingViewModel.addNewMember.setValue(true);
                break;
            case 7:
                callingViewModel.startAudioConference();
                break;
        }
    }

    private void registerClickListener() {
        // Steps run in order: clear the service flag, record caller time, stop the timer, reset
        // alreadyStart, then decline the conference call.
        binding.endCall.setOnClickListener((view) -> {
            callingViewModel.setStartService(false);
            callingViewModel.updateCallerTime();
            callingViewModel.stopTimer();
            callingViewModel.alreadyStart = false;
            callingViewModel.declineConferenceCall();

        });

        binding.IvSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the selected state that the getSpeakerEnable observer sets, so
                // the button shows the ViewModel's value rather than the tap itself.
                if (binding.IvSpeaker.isSelected()) {
                    callingViewModel.setIsSpeakerEnable(false);
                } else {
                    callingViewModel.setIsSpeakerEnable(true);
                }
            }
        });

        binding.IvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the speaker button: the isMute observer sets the selected state,
                // and this listener asks for the opposite value.
                if (binding.IvMute.isSelected()) {
                    callingViewModel.setIsMute(false);
                    NeeoLogger.LogError(TAG, "remov");

                } else {
                    callingViewModel.setIsMute(true);
                    NeeoLogger.LogError(TAG, "remove Mute");

                }
            }
        });

        binding.addCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null list nothing happens. With 4 or more entries the
                // maximum-participants toast is shown. With 3 entries, for example, the
                // add-participants bottom sheet opens.
                if (callingViewModel.getDestinationList().getValue() != null) {
                    if (callingViewModel.getDestinationList().getValue().size() >= 4) {
                        callingViewModel.setToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_max_participants));
                    } else {
                        //showing the bottom sheet dialog for adding the user
                        NeeoAddMoreParticipants neeoAddMoreParticipants = new NeeoAddMoreParticipants();
                        Bundle args = new Bundle();
                        args.putString("source", callingViewModel.getSelfNumber());
                        args.putString("destination", callingViewModel.number.getValue());
                        args.putBoolean("isMuc", true);
                        // The cast throws unless the list's runtime type implements Serializable.
                        args.putSerializable("destinationList", (Serializable) callingViewModel.getDestinationList().getValue());
                        neeoAddMoreParticipants.setArguments(args);
                        neeoAddMoreParticipants.show(getActivity().getSupportFragmentManager(), "Bottom Sheet");
                    }

                }
            }
        });
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        startAudioCall();
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        super.onPermissionsDisabled(permissions, requestCode);
        // The ViewModel may still be null here because startAudioCall never ran; it is fetched
        // only to post the toast before the activity finishes.
        if (callingViewModel == null) {
            callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);
        }
        callingViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_need_audio_per));
        getActivity().finish();
    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        super.onPermissionsDenied(permissions, requestCode);
        // Same handling as onPermissionsDisabled: fetch the ViewModel if needed, post the
        // audio-permission toast and close the activity.
        if (callingViewModel == null) {
            callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);
        }
        callingViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_need_audio_per));
        getActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs the request code; granting or denying is handled through the base fragment's
        // callbacks.
        NeeoLogger.LogError(TAG, "onRequest" + requestCode);

    }

    private void startAudioCall() {
        // Fetched first because every following step reads callingViewModel, and
        // activeRecyclerView must come before the list observer uses the adapter.
        callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);

        activeRecyclerView();
        registerClickListener();
        // With arguments, only the list and timer observers are attached. Without arguments,
        // registerObserverEvent attaches them along with the rest of the call setup.
        if (getArguments() != null) {
            userListObserver();
            callTimer();
        } else {
            registerObserverEvent();
        }
        registerViewsChangeObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This method will check the permission is granted or not.
     * If not then it will request a permission.
     *
     * @param ctx          The application process's context.
     * @param requestPerms Whether to request permissions if they are not granted.
     */
    private boolean webRtcAudioCallPermissions(Context ctx, boolean requestPerms) {
        // Gathers the permissions still missing (only RECORD_AUDIO is checked) and returns true
        // only when none are missing. A request under code 888 is made only when requestPerms is
        // true.
        int perm = ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO);
        List<String> missingPermissions = new ArrayList<>();
        if (perm != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        boolean result = missingPermissions.isEmpty();

        if (!result) {
            if (requestPerms) {
                requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 888);
            }
        }
        return result;
    }
}
