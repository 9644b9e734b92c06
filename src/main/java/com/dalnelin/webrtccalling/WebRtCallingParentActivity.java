package com.dalnelin.webrtccalling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityWebRtCallingParentBinding;
import com.dalnelin.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Host of the call screens. The call is described by the intent (see
 * WebRtcCallingViewModel.init); a ringing incoming call shows the answer/decline screen, every
 * other call (outgoing, answered from the notification, or a running call reopened) shows the
 * call screen. Participants picked in the add-people sheet are invited through the view model.
 */
public class WebRtCallingParentActivity extends NeeoBaseActivity implements NeeoAddMoreParticipants.AddParticipants {

    private static final String INCOMING_CALL_TAG = "incomingCall";
    private static final String CALL_TAG = "vieoConference";
    private static final int AUDIO_PERMISSION_REQUEST_CODE = 888;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivityWebRtCallingParentBinding binding;
    WebRtcCallingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the call screen as open, so other screens do not open it again.
        isWebtcParentActivityVisble = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_rt_calling_parent);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WebRtcCallingViewModel.class);

        if (viewModel.isUserBlocked(getIntent())) {
            Toast.makeText(this, getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (savedInstanceState == null) {
            viewModel.init(getIntent());
        }
        registerObservers();

        if (savedInstanceState == null) {
            boolean incoming = Boolean.TRUE.equals(viewModel.getCallIncoming().getValue());
            boolean ringing = Boolean.TRUE.equals(viewModel.fullScreenIncoming.getValue());
            if (incoming && ringing) {
                showFragment(new IncomingCallFragment(), INCOMING_CALL_TAG);
            } else {
                if (incoming) {
                    // Picked up from the notification: the call is answered at once.
                    viewModel.stopIncomingService.setValue(true);
                    viewModel.isFromIncomingCall.setValue(true);
                }
                showFragment(new OutgoingCallFragment(), CALL_TAG);
            }
        }
    }

    private void registerObservers() {
        // Observed so the decline request is sent when a screen sets declineCall; once it has been
        // answered the call is over and its screen closes (a hang-up has nothing else to close it).
        viewModel.getDeclineCallWebService().observe(this, declined -> {
            if (declined != null) {
                finish();
            }
        });
        viewModel.stopIncomingService.observe(this, stop -> {
            if (Boolean.TRUE.equals(stop)) {
                stopService(new Intent(this, NeeoWebRtcService.class));
            }
        });
        viewModel.getToastMessage().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.parent, fragment, tag)
                .commit();
    }

    /**
     * True when the microphone may be used. Otherwise, with requestPermission, asks for it on
     * behalf of the screen shown, which gets the result in its permission callbacks.
     */
    public boolean webRtcAudioCallPermissions(Context context, boolean requestPermission) {
        if (CommonUtils.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            return true;
        }
        if (requestPermission) {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.parent);
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            if (current instanceof NeeoBaseFragment) {
                ((NeeoBaseFragment) current).requestPermissionsFromFragment(permissions, AUDIO_PERMISSION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, permissions, AUDIO_PERMISSION_REQUEST_CODE);
            }
        }
        return false;
    }

    @Override
    public void addParticipants(String muid) {
        viewModel.addMoreParticipants(muid);
    }

    @Override
    protected void onDestroy() {
        isWebtcParentActivityVisble = false;
        super.onDestroy();
    }
}
