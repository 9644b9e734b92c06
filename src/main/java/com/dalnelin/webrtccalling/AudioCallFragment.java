/*
 * Runs the screen of an audio call on top of a WebRtcCallingViewModel shared with the host
 * activity. onCreateView binds the layout and checks the record-audio permission. Once the
 * permission is held, startAudioCall sets the state text and calls init, which loads the avatar
 * and wires the click handlers and LiveData observers. Clicks only write into the view model, and
 * observers copy its values back into the views, so the mute, speaker and hold button states come
 * from the model rather than from the clicks themselves.
 */
package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentAudioCallBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AudioCallFragment extends NeeoBaseFragment {

    private static final String TAG = "AudioCallFragment";
    /**
     * Set in onCreateView and read by every listener and observer, so those must run after the
     * layout is inflated.
     */
    FragmentAudioCallBinding audioCallBinding;

    /**
     * Supplied by the members injector before the view is created; onCreateView needs it to build
     * the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    WebRtcCallingViewModel callingViewModel;
    String time = "";
    String name = "";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        audioCallBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_call, container, false);
        View view = audioCallBinding.getRoot();
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get this same view model instance and its state.
        callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);
        WebRtcNotificationService.currentCallStatus = 1;
        sharedPreferences = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        callingViewModel.removeMissedCall();

        // Keeps a touch outside the activity window from finishing the activity during the call.
        getActivity().setFinishOnTouchOutside(false);
        audioCallBinding.IvswitchVideo.setEnabled(false);

        // Observed before the permission check, so the caller name shows even while the permission
        // request is pending.
        callingViewModel.name.observe(getViewLifecycleOwner(), str -> {
            NeeoLogger.LogError(TAG, "name change");
            audioCallBinding.outgoingCallerName.setText(str);
        });

        NeeoLogger.LogError(TAG, name + "...AudioCallFragment");
        // When the permission is missing, the request starts here and the call waits for
        // onPermissionsApproved. When it is already granted, the call starts at once.
        if (webRtcAudioCallPermissions(getActivity(), true)) {
            startAudioCall();
        }
        return view;
    }

    /**
     * Loads the avatar URL, then attaches the click listeners and observers. It is reached only
     * through startAudioCall, so it runs only after the audio permission is held.
     */
    private void init() {
        callingViewModel.setAvatarUrl();
        registerClickListener();
        registerViewsEventListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onPermissionsApproved(String[] permission, int requestCode) {
        super.onPermissionsApproved(permission, requestCode);
        startAudioCall();
    }

    @Override
    protected void onPermissionsDenied(String[] permission, int requestCode) {
        super.onPermissionsDenied(permission, requestCode);
        callingViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_need_audio_per));
        getActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NeeoLogger.LogError(TAG, "onRequest" + requestCode);
    }

    private void startAudioCall() {
        callingViewModel.updateCallState(getString(com.zenvinex.neeopost.R.string.txt_connecting));
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NeeoLogger.LogError(TAG, "onDestroy");
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it returns false and, if
     * requestPermission is true, asks for the missing permission with request code 888. The user's
     * answer arrives through the permission callbacks, not through this return value. Because the
     * permissions are collected in a list, more can be checked by appending to it.
     */
    private boolean webRtcAudioCallPermissions(Context context, boolean requestPermission) {
        int recordAudioPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        List<String> permissionsToRequest = new ArrayList<>();
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!permissionsToRequest.isEmpty()) {
            if (requestPermission)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        888);
            return false;
        }
        return true;
    }

    /**
     * Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
     * receives the current value when it is attached.
     */
    private void registerViewsEventListener() {
        callingViewModel.getOtherUserTimer().observe(getViewLifecycleOwner(), timer ->
        {
            audioCallBinding.otherSideTime.setText(timer);
        });

        callingViewModel.addNewMember.observe(getViewLifecycleOwner(), isAddNewMember -> {

            if (isAddNewMember) {
                audioCallBinding.addCallText.setAlpha(1);
            } else {
                audioCallBinding.addCallText.setAlpha((float) 0.5);
            }
            audioCallBinding.addCall.setEnabled(isAddNewMember);
            audioCallBinding.addCall.setSelected(true);


        });

        // Sets the speaker icon's selected state, which the speakerView click handler reads to
        // decide which way to toggle.
        callingViewModel.getSpeakerEnable().observe(getViewLifecycleOwner(), isSpeakerEnable -> {
            NeeoLogger.LogError(TAG, "isSpeakerEnable");
            if (isSpeakerEnable) {
                audioCallBinding.IvSpeaker.setSelected(true);
                audioCallBinding.IvSpeaker.setPressed(true);
                audioCallBinding.TvSpeaker.setEnabled(true);
            } else {
                audioCallBinding.IvSpeaker.setSelected(false);
                audioCallBinding.IvSpeaker.setPressed(false);
                audioCallBinding.TvSpeaker.setEnabled(false);
            }
        });

        callingViewModel.getEnableDisableMuteImage().observe(getViewLifecycleOwner(), isEnable -> {
            if (isEnable) {
                audioCallBinding.tvMuteCall.setAlpha(1);
            } else {
                audioCallBinding.tvMuteCall.setAlpha((float) 0.5);
            }
            audioCallBinding.IvMute.setEnabled(isEnable);
        });

        // Separate from getSpeakerEnable: this one controls whether the speaker button can be
        // pressed, dimming its label to half opacity when it cannot.
        callingViewModel.isSpeakerEnable().observe(getViewLifecycleOwner(), isSpeakerEnable -> {
            if (isSpeakerEnable) {
                audioCallBinding.TvSpeaker.setAlpha(1);
            } else {
                audioCallBinding.TvSpeaker.setAlpha((float) 0.5);
            }
            audioCallBinding.IvSpeaker.setEnabled(isSpeakerEnable);
        });

        // The mute icon's selected state, set here, is what the muteView click handler reads to
        // toggle.
        callingViewModel.getIsMute().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMute) {
                NeeoLogger.LogError(TAG, "isMute change");
                if (isMute) {
                    audioCallBinding.IvMute.setSelected(true);
                } else {
                    audioCallBinding.IvMute.setSelected(false);
                }
            }
        });

        callingViewModel.getCallState().observe(getViewLifecycleOwner(), answerMsg -> {
            audioCallBinding.outgoingCallText.setText(answerMsg);
        });

        // Expects callTime as hours:minutes:seconds with two colons. For "00:03:27" the split
        // gives "00", "03" and "27", so the text becomes "03:27". For "01:02:03" the full string
        // stays.
        callingViewModel.getCallConnectionTime().observe(getViewLifecycleOwner(), callTime -> {
            audioCallBinding.outgoingCallText.setText(callTime);
            String[] splitCallingTime = callTime.split(":");
            // Drop the hour part while the call is shorter than one hour
            if (splitCallingTime[0].equals("00")) {
                audioCallBinding.outgoingCallText.setText(splitCallingTime[1] + ":" + splitCallingTime[2]);
            } else {
                audioCallBinding.outgoingCallText.setText(callTime);
            }

        });
        callingViewModel.getAvatarUrl().observe(getViewLifecycleOwner(), url -> {
            NeeoLogger.LogError(TAG, url + "....url");

            Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.user_dummy_image).error(R.drawable.user_dummy_image).into(audioCallBinding.ivUser);

        });


        // Enables or dims the hold button. The getCallHold observer below only touches the icon
        // while this value is true.
        callingViewModel.isHoldEnable.observe(getViewLifecycleOwner(), isEnable -> {
            NeeoLogger.LogError(TAG, isEnable + "....hold Call");
            if (isEnable) {
                audioCallBinding.holdView.setAlpha(1);
            } else {
                audioCallBinding.holdView.setAlpha((float) 0.5);
            }
            audioCallBinding.IvHold.setEnabled(isEnable);

        });

        // Shows the hold state on the icon only when hold is enabled, so a hold change that
        // arrives while hold is disabled leaves the icon as it was.
        callingViewModel.getCallHold().observe(getViewLifecycleOwner(), isCallHold -> {
            NeeoLogger.LogError(TAG, "CallHold");

            if (callingViewModel.isHoldEnable.getValue()) {
                try {
                    audioCallBinding.IvHold.setSelected(isCallHold);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });


    }

    private void registerClickListener() {
        // Clears the start-service flag and records the caller time, then sets declineCall.
        // Finally it calls callDecline with the call type code, "2" when getCalltype is true and
        // "1" otherwise, plus the current connection time string.
        audioCallBinding.declineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callingViewModel.getSpeakerSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSpeakerSelected) {
                        NeeoLogger.LogError(TAG, "isSpeakerSelected");
                        audioCallBinding.IvSpeaker.setSelected(isSpeakerSelected);
                    }
                });

                callingViewModel.setStartService(false);
                callingViewModel.updateCallerTime();
                callingViewModel.declineCall.setValue(true);
                callingViewModel.callDecline(callingViewModel.getCalltype().getValue() ? "2" : "1", callingViewModel.getCallConnectionTime().getValue());

            }
        });

        // Toggles from the icon's current selected state, which the getSpeakerEnable observer
        // keeps in step with the model. It writes both the speaker flag and the speaker image
        // flag.
        audioCallBinding.speakerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioCallBinding.IvSpeaker.isSelected()) {
                    callingViewModel.setIsSpeakerEnable(false);
                    callingViewModel.setEnableDisableSpeakerImage(false);
                } else {
                    callingViewModel.setIsSpeakerEnable(true);
                    callingViewModel.setEnableDisableSpeakerImage(true);
                }

            }
        });

        audioCallBinding.muteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioCallBinding.IvMute.isSelected()) {
                    callingViewModel.setIsMute(false);
                    NeeoLogger.LogError(TAG, "remov");
                } else {
                    callingViewModel.setIsMute(true);
                    NeeoLogger.LogError(TAG, "remove Mute");
                }
            }
        });

        // A hold state that was never set counts as not held, so the first click puts the call on
        // hold. After that, each click flips the state and tells the view model to hold or resume.
        audioCallBinding.IvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callingViewModel.callHold.getValue() == null) {
                    callingViewModel.setCallHold(true);
                    callingViewModel.holdUnHoldCall(true);
                } else if (callingViewModel.callHold.getValue()) {
                    callingViewModel.setCallHold(false);
                    callingViewModel.holdUnHoldCall(false);
                } else {
                    callingViewModel.setCallHold(true);
                    callingViewModel.holdUnHoldCall(true);
                }
            }
        });

        // Opens the participant picker as a bottom sheet, passing this user's number as source,
        // the other party's number as destination and isMuc as false.
        audioCallBinding.addCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NeeoAddMoreParticipants neeoAddMoreParticipants = new NeeoAddMoreParticipants();
                Bundle bundle = new Bundle();
                bundle.putString("source", callingViewModel.getSelfNumber());
                bundle.putString("destination", callingViewModel.number.getValue());
                bundle.putBoolean("isMuc", false);
                neeoAddMoreParticipants.setArguments(bundle);
                neeoAddMoreParticipants.show(getActivity().getSupportFragmentManager(), "Bottom Sheet");
            }
        });

    }

}
