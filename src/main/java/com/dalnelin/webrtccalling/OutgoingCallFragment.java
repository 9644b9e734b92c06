/*
 * Runs a call screen that joins a Jitsi conference inside the ivCallView and mirrors the call's
 * state, held in an activity-scoped WebRtcCallingViewModel, onto the call controls. onCreateView
 * branches on callIncoming. An incoming call dials 100 ms later using the view model's serverUrl
 * and dial values. An outgoing call waits for the getWebCrend result, dials on SUCCESS and
 * finishes the activity on ERROR. When the call state becomes "connected", a Timer refreshes the
 * elapsed-time text every second, measured from a start time kept in shared preferences. The view
 * teardown resets that stored time, cancels the timer and disposes the conference view.
 */
package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcShowTimerEvent;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentOutgoingCallBinding;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jitsi.meet.sdk.JitsiMeet;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
import org.jitsi.meet.sdk.JitsiMeetView;

public class OutgoingCallFragment extends NeeoBaseFragment {

    FragmentOutgoingCallBinding outgoingCallBinding;
    JitsiMeetView view;

    private static final String TAG = "OutgoingCallFragment";
    /**
     * Set by OutgoingCallFragment_MembersInjector before onCreateView uses it to obtain
     * callingViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    WebRtcCallingViewModel callingViewModel;

    /**
     * Elapsed call time in milliseconds, advanced by 1000 on each timer tick and formatted into
     * the on-screen duration.
     */
    long callTime = 0;
    String time = "";
    /**
     * Assigned in onViewCreated. The timer depends on this, and it runs only after the call-state
     * observer fires, which LiveData delays until the view lifecycle is started.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Used only by the incoming branch to post the delayed dial on the main looper.
     */
    Runnable runnable;
    Handler handler;
    /**
     * The single active timer, kept so that a repeated start cancels the old one and onDestroyView
     * can stop it.
     */
    private Timer callTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeeoLogger.LogError(TAG, "onViewCreated");

        sharedPreferences = getActivity().getSharedPreferences(
                Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        callingViewModel.name.observe(getViewLifecycleOwner(), string -> outgoingCallBinding.outgoingCallerName.setText(string));

        // Hold starts disabled. The getIsHoldEnable observer below turns it on once the view model
        // allows it.
        outgoingCallBinding.IvswitchVideo.setEnabled(false);
        outgoingCallBinding.IvHold.setEnabled(false);

        callingViewModel.getEnableDisableMuteImage().observe(getViewLifecycleOwner(), isEnable -> {
            if (isEnable) {
                outgoingCallBinding.tvMute.setAlpha(1.0f);
            } else {
                outgoingCallBinding.tvMute.setAlpha(0.5f);
            }
            outgoingCallBinding.IvMute.setEnabled(isEnable);
        });

        outgoingCallBinding.muteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles mute in the view model, treating a missing value as unmuted, so the
                // first tap mutes. The icon's selected state is set only by the getIsMute
                // observer, not here.
                if (callingViewModel.getIsMute().getValue() == null) {
                    callingViewModel.setIsMute(true);
                } else if (callingViewModel.getIsMute().getValue()) {
                    callingViewModel.setIsMute(false);
                } else {
                    callingViewModel.setIsMute(true);
                }
                if (outgoingCallBinding.IvMute.isSelected()) {
                    NeeoLogger.LogError(TAG, "remov");
                } else {
                    NeeoLogger.LogError(TAG, "remove Mute");
                }
            }
        });

        callingViewModel.getIsMute().observe(getViewLifecycleOwner(), value -> {
            if (value) {
                outgoingCallBinding.IvMute.setSelected(true);
            } else {
                outgoingCallBinding.IvMute.setSelected(false);
            }
        });

        callingViewModel.getSpeakerEnable().observe(getViewLifecycleOwner(), isEnable -> {
            if (isEnable) {
                outgoingCallBinding.IvSpeaker.setSelected(true);
            } else {
                outgoingCallBinding.IvSpeaker.setSelected(false);
            }
            outgoingCallBinding.IvSpeaker.setEnabled(isEnable);
        });

        callingViewModel.getIsHoldEnable().observe(getViewLifecycleOwner(), isEnable -> {
            if (isEnable) {
                outgoingCallBinding.TvHold.setAlpha(1.0f);
            } else {
                outgoingCallBinding.TvHold.setAlpha(0.5f);
            }
            outgoingCallBinding.IvHold.setEnabled(isEnable);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NeeoLogger.LogError(TAG, "oncreateView");
        NeeoLogger.LogError("response_call", "start");
        // The binding and view model are ready before onViewCreated runs, so the observers
        // registered there can use both.
        outgoingCallBinding = DataBindingUtil
                .inflate(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_outgoing_call, container, false);
        // Scoped to the activity, so the fragment shares one view model with the activity and any
        // other fragment using the same factory.
        callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);

        View view = outgoingCallBinding.getRoot();
        WebRtcNotificationService.currentCallStatus = 0;

        // callIncoming must hold a value before the view is created, because it is unboxed here.
        if (callingViewModel.callIncoming.getValue()) {
            registerButtonsEventListener();
            // an answered call is hung up, and its speaker and hold used, as an outgoing one
            registerClickListener();
            handler = new Handler(Looper.getMainLooper());

            // The 100 ms delay lets view creation finish before the conference is joined. The call
            // state is then set to the connecting text until a later state replaces it.
            runnable = new Runnable() {
                @Override
                public void run() {
                    //Do something after 100ms
                    Log.i("Call", "Incoming");
                    Log.i("Call", callingViewModel.dial.getValue());
                    Log.i("Call", callingViewModel.serverUrl.getValue());
                    dialCall("https://" + callingViewModel.serverUrl.getValue(),
                            callingViewModel.dial.getValue());
                    callingViewModel.updateCallState(getString(com.zenvinex.neeopost.R.string.txt_connecting));
                }
            };
            handler.postDelayed(runnable, 100);
        } else {
            Log.i("Call", "Outgoing");
            //setup caller/receiver
            callingViewModel.setWebRtcSourceDest();
            // Outgoing calls first set source and destination, then register listeners. Only this
            // branch observes credentials; both wire the decline, speaker and hold clicks.
            registerButtonsEventListener();
            registerGeneralEventListener();
            registerClickListener();
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NeeoLogger.LogError(TAG, "onActivityCreated");
    }

    /**
     * Stops the call service and reports the decline. A video call (calltype true) is sent as "2"
     * and an audio call as "1", always with the duration "00:00".
     */
    private void declineCall() {
        callingViewModel.setStartService(false);
        String calltype = callingViewModel.calltype.getValue() ? "2" : "1";
        callingViewModel.callDecline(calltype, "00:00");
    }


    /**
     * Both credential fields are read from the latest getWebCrend value, so that value and its
     * data must already be present. It is called on SUCCESS and after permissions are approved.
     */
    private void startOutgoingCall() {

        dialCall("https://" + callingViewModel.getWebCrend().getValue().data.getFdqn(),
                callingViewModel.getWebCrend().getValue().data.getDial());
    }

    private void dialCall(String serverUrl, String rtcDial) {

        // These flags are installed as process-wide Jitsi defaults, so every later join inherits
        // them unless its own options override a flag.
        JitsiMeetConferenceOptions defaultOptions = new JitsiMeetConferenceOptions.Builder()
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagWelcomePageEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagFilmEnabled.getValue(), true)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagChatEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagCalenderEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagRaisehandEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagRecordingEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagVideoshareEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagAddPeopleEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagLiveStreamEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagInviteEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagReactionsEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagKickOutEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagConfTimerEnabled.getValue(), true)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagMeetingnameEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagNotificationsEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagLobbyEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.KJitsiFeatureFlagDisableTileView.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeaturePrejoinScreenEnabled.getValue(), false)
                .setFeatureFlag(NCallSettings.kJitsiFeatureFlagChatEnabled.getValue(), true)
                .build();
        JitsiMeet.setDefaultConferenceOptions(defaultOptions);
        // If the URL cannot be parsed, the exception is swallowed and serverURL stays null in the
        // join options.
        URL serverURL = null;
        try {
            serverURL = new URL(serverUrl);

        } catch (Exception e) {
        }

        Log.i("Calltype", "" + String.valueOf(callingViewModel.calltype.getValue()));
        Log.i("Calltype 1", "" + callingViewModel.getUserData().getName());
        Log.i("Calltype isvideo", "" + String.valueOf(callingViewModel.isVideoCall.getValue()));

        JitsiMeetUserInfo info = new JitsiMeetUserInfo();
        info.setDisplayName(callingViewModel.getUserData().getName());
        // isVideoCall false gives an audio-only join with video muted; true joins with video on.
        // Its value must be set, because it is unboxed.
        JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                .setServerURL(serverURL)
                .setRoom(rtcDial)
                .setVideoMuted(!callingViewModel.isVideoCall.getValue())
                .setAudioOnly(!callingViewModel.isVideoCall.getValue())
                .setUserInfo(info)
                .build();
        // A join failure is only logged, so the screen stays up without a conference.
        try {
            outgoingCallBinding.ivCallView.join(options);
        } catch (Exception e) {
            Log.i("exp", e.getLocalizedMessage());
        }
    }

    /**
     * If a start time is stored, elapsed time is recomputed from it. For example, a start 65 000
     * ms ago gives callTime 65 000, and the first tick shows "01:06". Otherwise the current time
     * is stored and counting continues from callTime.
     */
    private void startCallTimer() {
        Timer timer = new Timer();
        if (callTimer != null) {
            callTimer.cancel();
        }
        callTimer = timer;
        if (sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0) != 0) {
            callTime = System.currentTimeMillis() - sharedPreferences.getLong(CONSTANTS.CALL_STARTING_TIME, 0);
        } else {
            editor.putLong(CONSTANTS.CALL_STARTING_TIME, System.currentTimeMillis()).commit();
        }
        // The first tick comes after 800 ms, then one every 1000 ms on the Timer's background
        // thread. The text is therefore posted to the UI thread, and the timer stops itself once
        // the fragment has no activity.
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                callTime += 1000;
                time = new SimpleDateFormat("mm:ss").format(callTime);
                // Splits callTime into hours, minutes modulo 60 and seconds modulo 60. For
                // example, 3 725 000 ms becomes "01:02:05".
                final String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(callTime),
                        TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(callTime)),
                        TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(callTime)));

                if (getActivity() == null) {
                    timer.cancel();
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // the view may already be destroyed while the activity is finishing
                            if (outgoingCallBinding == null) {
                                return;
                            }
                            // The hour part is dropped while it is "00", so 66 000 ms shows as
                            // "01:06" but 3 725 000 ms shows in full.
                            String[] parts = hms.split(":");
                            if (parts[0].equals("00")) {
                                outgoingCallBinding.outgoingCallText.setText(parts[1] + ":" + parts[2]);
                            } else {
                                outgoingCallBinding.outgoingCallText.setText(hms);
                            }
                        }
                    });
                }
            }

        }, 800, 1000);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NeeoLogger.LogError(TAG, requestCode + "....requestcode");
    }

    /**
     * Returns true only if both camera and microphone are granted. Otherwise it lists the missing
     * ones and, when asked, requests them with code 111, then returns false.
     */
    private boolean webRtcVideoCallPermissions(@NonNull Context context, boolean requestPermissions) {
        int cameraPermissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int audioPermissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        List<String> permissionsNeeded = new ArrayList<>();
        if (cameraPermissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (audioPermissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissionsNeeded.isEmpty()) {
            return true;
        }
        if (requestPermissions) {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    111);
        }
        return false;
    }

    /**
     * The audio-only variant checks just RECORD_AUDIO and requests it with code 888.
     */
    private boolean webRtcAudioCallPermissions(@NonNull Context context, boolean requestPermissions) {
        int audioPermissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        List<String> permissionsNeeded = new ArrayList<>();

        if (audioPermissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissionsNeeded.isEmpty()) {
            return true;
        }
        if (requestPermissions) {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    888);
        }
        return false;
    }

    private void registerGeneralEventListener() {

        // Only the outgoing branch registers these observers. A null other-side time leaves the
        // previous text in place.
        callingViewModel.getOtherUserTimer().observe(getViewLifecycleOwner(), otherUserTimes -> {
            if (otherUserTimes != null) {
                outgoingCallBinding.otherSideTime.setText(otherUserTimes);
            }
        });
        callingViewModel.getWebCrend().observe(getViewLifecycleOwner(), webCrend -> {
            // Skips delivery when the fragment is detached, since the ERROR path needs the
            // activity for its toast and finish().
            if (getActivity() == null || getActivity().getApplication() == null) return;
            if (webCrend != null) {
                // SUCCESS starts dialing. ERROR shows the message, stops the service, ends the
                // activity and returns before the other-side time is set. Any other status just
                // falls through to the data check.
                switch (webCrend.status) {
                    case SUCCESS:
                        startOutgoingCall();
                        break;
                    case ERROR:
                        callingViewModel.putBoolean();
                        Toast.makeText(getActivity(), "" + webCrend.message, Toast.LENGTH_SHORT).show();
                        callingViewModel.setStartService(false);
                        getActivity().finish();
                        return;
                }
                if (webCrend.data != null) {
                    callingViewModel.setOtherSideTime(webCrend.data.getOtherUserTime());
                }
            }

        });

        callingViewModel.getAvatarUrl().observe(getViewLifecycleOwner(), avatar -> {
            NeeoLogger.LogError(TAG, avatar + "...Avatar Url");
            // The dummy image shows while loading and whenever the avatar URL fails to load.
            Glide.with(getActivity()).load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_dummy_image)
                    .error(R.drawable.user_dummy_image).into(outgoingCallBinding.ivUserSelf);
        });


    }

    private void registerClickListener() {
        // Reports the decline, then sets declineCall to true so the view model's observers can
        // react.
        outgoingCallBinding.declineCall.setOnClickListener(view -> {
            declineCall();
            callingViewModel.declineCall.setValue(true);
        });

        outgoingCallBinding.speakerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until speaker availability has a value. The new state is the
                // inverse of the icon's current selection, not of a view-model value.
                if (callingViewModel.isSpeakerEnable.getValue() == null) {
                    return;
                }
                if (outgoingCallBinding.IvSpeaker.isSelected()) {
                    callingViewModel.setIsSpeakerSelected(false);
                } else {
                    callingViewModel.setIsSpeakerSelected(true);
                }
            }
        });

        outgoingCallBinding.IvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callHold must already hold a value, because it is unboxed to choose the toggle.
                if (callingViewModel.callHold.getValue()) {
                    callingViewModel.setCallHold(false);
                } else {
                    callingViewModel.setCallHold(true);
                }
            }
        });
    }

    private void registerButtonsEventListener() {

        // Runs for both incoming and outgoing calls, so the speaker, hold and call-state displays
        // stay in sync whichever way the call started.
        callingViewModel.isSpeakerEnable().observe(getViewLifecycleOwner(), isEnable -> {
            if (isEnable) {
                outgoingCallBinding.TvSpeaker.setAlpha(1.0f);
            } else {
                outgoingCallBinding.TvSpeaker.setAlpha(0.5f);
            }
            outgoingCallBinding.IvSpeaker.setEnabled(isEnable);
        });

        callingViewModel.getSpeakerSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                NeeoLogger.LogError(TAG, "isSpeakerSelected");
                outgoingCallBinding.IvSpeaker.setSelected(value);
            }
        });
        // A hold change is drawn only while isHoldEnable is true, and that value must be set
        // because it is unboxed.
        callingViewModel.getCallHold().observe(getViewLifecycleOwner(), aBoolean -> {
            NeeoLogger.LogError(TAG, "CallHold");
            if (callingViewModel.isHoldEnable.getValue()) {
                outgoingCallBinding.IvHold.setSelected(aBoolean);
            }
        });

        // "connected" starts the elapsed timer, the call service and the notification timer, and
        // tells EventBus subscribers to show a timer. Any other state string is shown in place of
        // the timer text.
        callingViewModel.getCallState().observe(getViewLifecycleOwner(), value -> {
            if (value.equals("connected")) {
                startCallTimer();
                callingViewModel.setStartService(true);
                WebRtcNotificationService.startTimer();
                EventBus.getDefault().post(new WebRtcShowTimerEvent(true));
            } else {
                outgoingCallBinding.outgoingCallText.setText(value);
            }
        });

        // The label is chosen once at view creation, so a later isVideoCall change does not update
        // it.
        if (callingViewModel.isVideoCall.getValue()) {
            outgoingCallBinding.IvCallType.setText(getString(com.zenvinex.neeopost.R.string.txt_neeo_call_video));
        } else {
            outgoingCallBinding.IvCallType.setText(getString(com.zenvinex.neeopost.R.string.txt_neeo_call_audio));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        NeeoLogger.LogError(TAG, "onPermissionApproved");
        startOutgoingCall();
    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        super.onPermissionsDenied(permissions, requestCode);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the stored start time makes the next startCallTimer record a fresh start
        // instead of resuming.
        editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        // Disposing the conference view ends its session. The binding is then cleared so a pending
        // timer UI update returns early.
        outgoingCallBinding.ivCallView.dispose();
        outgoingCallBinding = null;
        NeeoLogger.LogError(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        outgoingCallBinding = null;
        editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
        NeeoLogger.LogError(TAG, "onDestroy");
        // Closing the fragment also ends the hosting activity.
        getActivity().finish();
    }
}
