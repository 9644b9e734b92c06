/*
 * Shows the incoming call screen inside WebRtCallingParentActivity and lets the user answer or
 * decline. It reads everything from a WebRtcCallingViewModel scoped to the activity, so the caller
 * name, avatar and call flags are shared with the activity and with the fragment that replaces
 * this one. Answering first asks the activity to check call permissions, then sets the view
 * model's incoming-call flags and swaps in OutgoingCallFragment. Declining posts an EventBus
 * event, stops the call service, finishes the activity and saves a missed-call record.
 */
package com.dalnelin.webrtccalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.IncomingCallActivity;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentIncomingCallBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IncomingCallFragment extends NeeoBaseFragment {
    String audioCallTAG = "AudioCall";
    String videoCallTAG = "VideoCall";
    String audioConferenceTAG = "audioConference";
    String videoConferenceTAG = "vieoConference";
    String outGoingCallTAG = "outgoingCall";
    FragmentIncomingCallBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WebRtcCallingViewModel callingViewModel;

    Intent intentService;

    private static final String TAG = IncomingCallActivity.class.getCanonicalName();

    public IncomingCallFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_incoming_call, container, false);

        // Scoped to the activity rather than this fragment, so the same instance outlives the
        // switch to OutgoingCallFragment.
        callingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WebRtcCallingViewModel.class);
        // isVideoCall is unboxed here, so it must already hold a value. Only the call-state label
        // differs between the two branches; both set the same answer icon.
        if (callingViewModel.isVideoCall.getValue()) {
            binding.neeocallstate.setText(getString(com.zenvinex.neeopost.R.string.txt_callstate_video));
            binding.answerCall.setImageDrawable(getActivity().getDrawable(R.drawable.ic_neeo_call_receive));

        } else {
            binding.neeocallstate.setText(getString(com.zenvinex.neeopost.R.string.txt_callstate_audio));
            binding.answerCall.setImageDrawable(getActivity().getDrawable(R.drawable.ic_neeo_call_receive));
        }
        callingViewModel.getAvatarUrl().observe(getViewLifecycleOwner(), avatarUrl -> {

            // Loads each avatar URL the view model emits, caching on disk, and shows the dummy
            // user image while loading and on failure.
            Glide.with(getActivity())
                    .load(avatarUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_dummy_image)
                    .error(R.drawable.user_dummy_image)
                    .into(binding.ivUserSlef);

        });
        binding.answerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the activity's permission check returns false nothing happens here;
                // answering is then left to onPermissionsApproved.
                if (((WebRtCallingParentActivity) getActivity()).webRtcAudioCallPermissions(getActivity(), true))
                    answerIncomingCall();
            }
        });

        binding.declineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callingViewModel.declineCall.setValue(true);
                // A sticky event with code 13 stays on the EventBus, so subscribers that register
                // later still receive it.
                EventBus.getDefault().postSticky(new WebRtcConnectEvent(13));
                getActivity().stopService(new Intent(getActivity(), NeeoWebRtcService.class));
                // finish() only schedules the activity's end, so the view model calls below still
                // run. A conference call is declined through declineConferenceCall, a one-to-one
                // call sets declineCall, and either way a missed-call record is saved.
                getActivity().finish();
                if (callingViewModel.isMucCall.getValue()) {
                    callingViewModel.declineConferenceCall();
                } else {
                    callingViewModel.declineCall.setValue(true);
                }

               callingViewModel.saveIncomingMissedCallRecord();
            }
        });


        // The caller's name follows the view model's name LiveData for as long as this view
        // exists.
        callingViewModel.name.observe(getViewLifecycleOwner(), s -> {
            binding.outgoingCallerName.setText(s);

        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        NeeoLogger.LogError(TAG, "pause");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void answerIncomingCall() {
        // The flags are set before the fragment transaction, so they are already in the shared
        // view model when the replacement fragment is created.
        callingViewModel.stopIncomingService.setValue(true);
        callingViewModel.isFromIncomingCall.setValue(true);
        callingViewModel.setCallIncoming(true);
        setFragment(callingViewModel.isVideoCall.getValue(), callingViewModel.isMucCall.getValue());
    }

    @Override
    protected void onPermissionsApproved(@NonNull String[] permissions, int requestCode) {
        // Once the requested permissions are granted, answering continues from here, as it would
        // after a passing check on the answer button.
        super.onPermissionsApproved(permissions, requestCode);
        answerIncomingCall();
    }

    @Override
    protected void onPermissionsDenied(@NonNull String[] permissions, int requestCode) {
        // Refused permissions end the call screen by finishing the activity.
        super.onPermissionsDenied(permissions, requestCode);
        getActivity().finish();

    }

    @Override
    protected void onPermissionsDisabled(@NonNull String[] permissions, int requestCode) {
        super.onPermissionsDisabled(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    Handler handler;
    Runnable runnable;

    private void setFragment(boolean isVideoCall, boolean isConferenceCall) {
        // Replaces whatever sits in the container with id parent with a new OutgoingCallFragment
        // under videoConferenceTAG. commit() is asynchronous, so the swap happens on a later
        // main-thread pass.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(com.giphy.sdk.ui.R.id.parent, new OutgoingCallFragment(), videoConferenceTAG)
                .commit();

    }
}
