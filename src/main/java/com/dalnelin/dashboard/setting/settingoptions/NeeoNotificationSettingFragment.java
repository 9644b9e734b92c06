/*
 * Shows and edits the user's notification preferences: a global pause switch, per-category
 * switches for incoming calls, direct messages, nearby-me events and social activity, and tone
 * choices for calls and direct messages. init() loads each category's model from NeeoAppSetting,
 * copies the values onto the bound views and then registers this fragment as the one click
 * listener for all of them. onClick() writes the tapped view's new state into the matching model
 * and saves that whole model back through NeeoAppSetting. Tone changes go through a small choice
 * dialog and, for custom tones, the system ringtone picker, whose result comes back in
 * onActivityResult under request code 1 or 2. The pause switch turns every other control on or off
 * through enableViews() and disableViews().
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoPushNotificationSettingBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoDirectMessageNotifcationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoIncomingCallNotificationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoNearByMeNotificationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoSocialNotificationSetting;

import javax.inject.Inject;

/**
 * Serves as the OnClickListener for all sixteen registered controls; the view id checked in
 * onClick decides which setting changes.
 */
public class NeeoNotificationSettingFragment extends NeeoBaseFragment implements View.OnClickListener {
    private static final String TAG = "NeeoNotificationSetting";
    /**
     * Set in onCreateView before init() runs; every method that touches the views needs it, so
     * none of them may run before onCreateView.
     */
    FragmentNeeoPushNotificationSettingBinding binding;
    NeeoNotificationSettingAdapter adapter;
    /**
     * These models are loaded once in init() and changed in place by the click handlers. Each save
     * passes the whole model, so fields not touched by a tap keep their values from load time or
     * from earlier taps on this screen.
     */
    NeeoIncomingCallNotificationModel incomingCallNotificationModel;
    NeeoDirectMessageNotifcationModel directMessageNotifcationModel;
    NeeoNearByMeNotificationModel nearByMeNotificationModel;
    NeeoSocialNotificationSetting socialNotificationSetting;
    @Inject ViewModelProvider.Factory viewModelFactory;
    /**
     * Request code for the system picker launched for the incoming-call ringtone; onActivityResult
     * matches on it.
     */
    private final int onChatResult = 1;
    /**
     * Request code for the direct-message tone picker; it must differ from onChatResult so the two
     * results can be told apart.
     */
    private final int directMessageResult = 2;

    /**
     * Holds the stored pause flag at load time and is read only in init(); after that, the switch
     * itself carries the current state.
     */
    boolean isAllNotificationPause = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated before init(), which reads and writes the binding's views.
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    private void init() {
        // Each getter reads one stored setting for this context; the returned models are the
        // objects the click handlers later edit and save.
        incomingCallNotificationModel = NeeoAppSetting.getCallSetting(getContext());
        directMessageNotifcationModel = NeeoAppSetting.getDirectMessageSetting(getContext());
        nearByMeNotificationModel = NeeoAppSetting.getNearBySetting(getContext());
        isAllNotificationPause = NeeoAppSetting.isAllNotificationPause(getContext());
        socialNotificationSetting = NeeoAppSetting.getNeeoSocialSetting(getContext());

        // Controls are disabled before their states are filled in, so a paused screen opens with
        // every option unusable while still showing its saved values.
        if (isAllNotificationPause) {
            disableViews();
        }

        binding.pauseAllToggle.setChecked(isAllNotificationPause);
        // The mute switches show isMute directly, so checked means muted, not enabled.
        binding.incomingCallMuteToggle.setChecked(incomingCallNotificationModel.isMute);
        binding.callVibrateToggle.setChecked(incomingCallNotificationModel.vibrate);
        binding.ringtoneName.setText(incomingCallNotificationModel.ringtoneTitle);
        binding.directMessageToggle.setChecked(directMessageNotifcationModel.isMute);
        binding.directMessageVibrateToggle.setChecked(directMessageNotifcationModel.vibrate);
        binding.directmessageRingtone.setText(directMessageNotifcationModel.ringtonTile);
        // Nearby-me and social switches show their stored booleans unchanged, so checked means the
        // notification is on.
        binding.nearByMeChatToggle.setChecked(nearByMeNotificationModel.nearbymechatMessage);
        binding.nearByMeAudioToggle.setChecked(nearByMeNotificationModel.nearByMeAudioCall);
        binding.nearByMeVideoToggle.setChecked(nearByMeNotificationModel.nearByMeVideoCall);
        binding.postLikesToggle.setChecked(socialNotificationSetting.postLike);
        binding.commentlikeToggle.setChecked(socialNotificationSetting.commentLike);
        binding.postCommentToggle.setChecked(socialNotificationSetting.postComment);
        binding.newFollowToggle.setChecked(socialNotificationSetting.newFollow);
        binding.followRequestToggle.setChecked(socialNotificationSetting.followRequest);
        binding.followRequestAcceptToggle.setChecked(socialNotificationSetting.followRequestAccpeted);

        // Listeners are attached last, once every switch already shows its stored state.
        registerClickListener();
    }

    private void registerClickListener() {

        binding.pauseAllToggle.setOnClickListener(this);
        binding.incomingCallMuteToggle.setOnClickListener(this);
        binding.callVibrateToggle.setOnClickListener(this);
        binding.ringtoneName.setOnClickListener(this);
        binding.directMessageToggle.setOnClickListener(this);
        binding.directMessageVibrateToggle.setOnClickListener(this);
        binding.directmessageRingtone.setOnClickListener(this);
        binding.nearByMeChatToggle.setOnClickListener(this);
        binding.nearByMeAudioToggle.setOnClickListener(this);
        binding.nearByMeVideoToggle.setOnClickListener(this);
        binding.postLikesToggle.setOnClickListener(this);
        binding.commentlikeToggle.setOnClickListener(this);
        binding.postCommentToggle.setOnClickListener(this);
        binding.newFollowToggle.setOnClickListener(this);
        binding.followRequestToggle.setOnClickListener(this);
        binding.followRequestAcceptToggle.setOnClickListener(this);
    }

    private FragmentNeeoPushNotificationSettingBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment's returned root view is added to the
        // container for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_push_notification_setting, container, false);
    }


    /**
     * The code reads isChecked() as the state after the tap, writes it into the matching model
     * field and saves that model at once, so each tap is stored immediately. The two tone labels
     * open dialogs instead of saving directly.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.pauseAllToggle:

                // Switched on: the tap is undone first, so the switch stays off unless a duration
                // is actually chosen in the dialog.
                if (binding.pauseAllToggle.isChecked()) {
                    binding.pauseAllToggle.setChecked(!binding.pauseAllToggle.isChecked());
                    androidx.appcompat.app.AlertDialog.Builder alertadd = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    // There are five rows: four pause lengths whose indexes 0 to 3 are passed on
                    // as the duration, then a cancel entry at index 4.
                    String[] applications = {getResources().getString(com.zenvinex.neeopost.R.string.txt_8_hour), getResources().getString(com.zenvinex.neeopost.R.string.txt__day), getResources().getString(com.zenvinex.neeopost.R.string.txt_1_week), getResources().getString(com.zenvinex.neeopost.R.string.txt_1__month), getString(R.string.txt_cancel)};
                    alertadd.setItems(applications, (dialog, id) -> {
                        // Example: picking the week entry gives id 2. The switch is still off at
                        // this point, so !isChecked() stores true with duration index 2. The
                        // switch is then turned on and the other controls are disabled.
                        if (id == 0 || id == 1 || id == 2 || id == 3) {
                            NeeoAppSetting.updateIsAllNotificationPause(getContext(), !binding.pauseAllToggle.isChecked(),id);
                            binding.pauseAllToggle.setChecked(!binding.pauseAllToggle.isChecked());
                            disableViews();
                        } else if (id == 5) {
                            dialog.dismiss();
                        }

                    });
                    AlertDialog dialog = alertadd.create();
                    // Styling has to wait until the dialog is shown, because the list rows exist
                    // only then; the fifth row, the cancel entry, is drawn red and bold.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            TextView tv = (TextView) dialog.getListView().getChildAt(4);
                            tv.setTextColor(Color.RED);
                            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                        }
                    });
                    dialog.show();
                } else {
                    // enable all the button
                    NeeoAppSetting.updateIsAllNotificationPause(getContext(), false);
                    binding.pauseAllToggle.setChecked(binding.pauseAllToggle.isChecked());
                    // Turning the switch off needs no confirmation: the stored pause is cleared at
                    // once with no duration, and the controls become usable again.
                    enableViews();
                }

                break;
            case R.id.incomingCallMuteToggle:
                // Logs the new switch state at error level before saving.
                NeeoLogger.LogError(TAG, binding.incomingCallMuteToggle.isChecked()+"....toggle state");
                incomingCallNotificationModel.isMute = binding.incomingCallMuteToggle.isChecked();
                // Muting also sets the call channel importance, IMPORTANCE_NONE when muted and
                // IMPORTANCE_HIGH otherwise, and the model carries that value into the saved
                // setting.
                incomingCallNotificationModel.channelImportance = binding.incomingCallMuteToggle.isChecked() ? NotificationManager.IMPORTANCE_NONE : NotificationManager.IMPORTANCE_HIGH;
                NeeoAppSetting.updateIncomingCallSetting(getContext(), incomingCallNotificationModel);
                break;
            case R.id.callVibrateToggle:
                // Only the vibrate flag changes; the rest of the call model is saved as it already
                // stands.
                incomingCallNotificationModel.vibrate = binding.callVibrateToggle.isChecked();
                NeeoAppSetting.updateIncomingCallSetting(getContext(), incomingCallNotificationModel);
                break;
            case R.id.ringtoneName:
                // The ringtone label itself is the tap target for choosing a call ringtone.
                createDialogForIncomingCall();
                break;
            case R.id.directMessageToggle:
                directMessageNotifcationModel.isMute = binding.directMessageToggle.isChecked();
                // Unlike calls, a muted direct message gets IMPORTANCE_LOW rather than NONE;
                // unmuted, it gets IMPORTANCE_HIGH.
                directMessageNotifcationModel.importance = !binding.directMessageToggle.isChecked() ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW;
                NeeoAppSetting.updateDirectMessageNotification(requireContext(), directMessageNotifcationModel);
                break;
            case R.id.directMessageVibrateToggle:
                directMessageNotifcationModel.vibrate = binding.directMessageVibrateToggle.isChecked();
                NeeoAppSetting.updateDirectMessageNotification(getContext(), directMessageNotifcationModel);
                break;
            case R.id.directmessageRingtone:

                dialogForDirectMessage();
                break;
            case R.id.nearByMeChatToggle:
                // The three nearby-me switches share one model, which is saved whole after each
                // change.
                nearByMeNotificationModel.nearbymechatMessage = binding.nearByMeChatToggle.isChecked();
                NeeoAppSetting.updateNearByMeNotification(getContext(), nearByMeNotificationModel);
                break;
            case R.id.nearByMeAudioToggle:
                nearByMeNotificationModel.nearByMeAudioCall = binding.nearByMeAudioToggle.isChecked();
                NeeoAppSetting.updateNearByMeNotification(getContext(), nearByMeNotificationModel);
                break;
            case R.id.nearByMeVideoToggle:
                nearByMeNotificationModel.nearByMeVideoCall = binding.nearByMeVideoToggle.isChecked();
                NeeoAppSetting.updateNearByMeNotification(getContext(), nearByMeNotificationModel);
                break;
            case R.id.postLikesToggle:
                // Each of the six social switches likewise updates one field of the shared social
                // model and saves the whole model.
                socialNotificationSetting.postLike = binding.postLikesToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);
                break;

            case R.id.commentlikeToggle:
                socialNotificationSetting.commentLike = binding.commentlikeToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);
                break;
            case R.id.postCommentToggle:
                socialNotificationSetting.postComment = binding.postCommentToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);
                break;
            case R.id.newFollowToggle:
                socialNotificationSetting.newFollow = binding.newFollowToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);

                break;
            case R.id.followRequestToggle:
                socialNotificationSetting.followRequest = binding.followRequestToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);
                break;

            case R.id.followRequestAcceptToggle:
                socialNotificationSetting.followRequestAccpeted = binding.followRequestAcceptToggle.isChecked();
                NeeoAppSetting.updateNeeoSocialNotification(getContext(), socialNotificationSetting);
                break;
        }
    }

    /**
     * Offers the entries of R.array.choose_sound_dialog for the call ringtone: the first entry
     * restores the bundled ringing tone and the second opens the system ringtone picker. Returns
     * the dialog already shown.
     */
    public Dialog createDialogForIncomingCall() {


        return new AlertDialog.Builder(getContext()).setTitle(getResources().getString(R.string.sound_dialog_title)).setItems(R.array.choose_sound_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // First entry: a bundled tone, referenced by an android.resource URI into the raw
                // resources.
                if (which == 0) {
                    // The stored call setting is not rewritten while NeeoWebRtcService is running;
                    // a toast is shown instead, and the model and label keep the current tone.
                    if (isWebRTCServiceRunning()) {
                        Toast.makeText(requireContext(), getString(R.string.txt_cannot_proceed_ringtone_change), Toast.LENGTH_SHORT).show();
                    } else {
                        incomingCallNotificationModel.ringtoneTitle = getResources().getString(com.zenvinex.neeopost.R.string.txt_ringing_default);
                        incomingCallNotificationModel.ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
                        binding.ringtoneName.setText(incomingCallNotificationModel.ringtoneTitle);
                        NeeoAppSetting.updateIncomingCallSetting(requireContext(), incomingCallNotificationModel);
                    }

                } else if (which == 1) {
                    // Second entry: opens a picker limited to ringtones, preselecting the stored
                    // tone if there is one. The choice arrives in onActivityResult under
                    // onChatResult.
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.select_tone));
                    if (incomingCallNotificationModel.ringtone != null) {
                        Uri ringtoneUri = Uri.parse(incomingCallNotificationModel.ringtone);
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUri);
                    } else {
                        // Set the current selected ringtone to null to show that no ringtone is selected
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
                    }
                    // Nothing is saved here; the model changes only when the picker returns
                    // RESULT_OK.
                    startActivityForResult(intent, onChatResult);
                }
            }
        }).show();
    }


    /**
     * Follows the same flow as createDialogForIncomingCall, but for the direct-message tone: the
     * picker lists notification sounds, the result uses directMessageResult, and the default
     * choice is saved without checking the call service.
     */
    public Dialog dialogForDirectMessage() {
        return new AlertDialog.Builder(getContext()).setTitle(getResources().getString(R.string.sound_dialog_title)).setItems(R.array.choose_sound_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // First entry: the bundled message tone, saved at once together with its
                    // display title.
                    directMessageNotifcationModel.ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard";
                    directMessageNotifcationModel.ringtonTile = getString(com.zenvinex.neeopost.R.string.txt_default_message_tone);
                    binding.directmessageRingtone.setText(directMessageNotifcationModel.ringtonTile);
                    NeeoAppSetting.updateDirectMessageNotification(getContext(), directMessageNotifcationModel);
                } else if (which == 1) {
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.select_tone));
                    if (directMessageNotifcationModel.ringtone != null) {
                        Uri ringtoneUri = Uri.parse(directMessageNotifcationModel.ringtone);
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUri);
                    } else {
                        // Set the current selected ringtone to null to show that no ringtone is selected
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
                    }
                    startActivityForResult(intent, directMessageResult);
                }
            }
        }).show();
    }
    /**
     * Handles both picker results. A null picked URI shows a toast and changes nothing. Otherwise
     * the tone's title is looked up, and any title containing the localized default word or the
     * literal "default" is shown as the phone-default label; for example, a title "default
     * ringtone" is saved as the txt_default_phone string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Call tone: guarded by the same running-service check as the first dialog entry.
        if (resultCode == Activity.RESULT_OK && requestCode == onChatResult) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                // The stored value is the URI string; the title is only what the label shows.
                Ringtone ringtonename = RingtoneManager.getRingtone(getContext(), uri);
                String tone = ringtonename.getTitle(getContext());

                if (tone.contains(getString(R.string.txt_default)) || tone.contains("default")) {
                    tone = getString(R.string.txt_default_phone);
                }

                // The model fields and the label change only when the save happens.
                if (isWebRTCServiceRunning()) {
                    Toast.makeText(requireContext(), getString(R.string.txt_cannot_proceed_ringtone_change), Toast.LENGTH_SHORT).show();
                } else {
                    incomingCallNotificationModel.ringtone = uri.toString();
                    incomingCallNotificationModel.ringtoneTitle = tone;
                    NeeoAppSetting.updateIncomingCallSetting(getContext(), incomingCallNotificationModel);
                    binding.ringtoneName.setText(tone);
                }

            } else {
                Toast.makeText(getContext(), getString(com.zenvinex.neeopost.R.string.txt_choose_another_tone), Toast.LENGTH_SHORT).show();
            }

        }

        // Direct-message tone: there is no service check, so a returned URI is always saved.
        if (resultCode == Activity.RESULT_OK && requestCode == directMessageResult) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                Ringtone ringtonename = RingtoneManager.getRingtone(getContext(), uri);
                String tone = ringtonename.getTitle(getContext());
                // The URI is written before the title is normalised; both are saved together
                // below.
                directMessageNotifcationModel.ringtone = uri.toString();

                if (tone.contains(getString(R.string.txt_default)) || tone.contains("default")) {
                    tone = getString(R.string.txt_default_phone);
                }
                directMessageNotifcationModel.ringtonTile = tone;
                NeeoAppSetting.updateDirectMessageNotification(requireContext(), directMessageNotifcationModel);
                binding.directmessageRingtone.setText(tone);
            } else {
                Toast.makeText(getContext(), getString(com.zenvinex.neeopost.R.string.txt_choose_another_tone), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Counterpart of disableViews(); the two methods must list the same fifteen controls, which
     * are all the controls except the pause switch.
     */
    private void enableViews() {
        binding.incomingCallMuteToggle.setEnabled(true);
        binding.callVibrateToggle.setEnabled(true);
        binding.ringtoneName.setEnabled(true);

        binding.directMessageToggle.setEnabled(true);
        binding.directMessageVibrateToggle.setEnabled(true);
        binding.directmessageRingtone.setEnabled(true);

        binding.nearByMeChatToggle.setEnabled(true);
        binding.nearByMeAudioToggle.setEnabled(true);
        binding.nearByMeVideoToggle.setEnabled(true);

        binding.postLikesToggle.setEnabled(true);
        binding.commentlikeToggle.setEnabled(true);
        binding.postCommentToggle.setEnabled(true);
        binding.newFollowToggle.setEnabled(true);
        binding.followRequestToggle.setEnabled(true);
        binding.followRequestAcceptToggle.setEnabled(true);
    }

    /**
     * Called when a pause duration is chosen, and from init() when a pause is already stored. The
     * switches keep their checked state; they only stop responding to taps.
     */
    private void disableViews() {
        binding.incomingCallMuteToggle.setEnabled(false);
        binding.callVibrateToggle.setEnabled(false);
        binding.ringtoneName.setEnabled(false);

        binding.directMessageToggle.setEnabled(false);
        binding.directMessageVibrateToggle.setEnabled(false);
        binding.directmessageRingtone.setEnabled(false);

        binding.nearByMeChatToggle.setEnabled(false);
        binding.nearByMeAudioToggle.setEnabled(false);
        binding.nearByMeVideoToggle.setEnabled(false);

        binding.postLikesToggle.setEnabled(false);
        binding.commentlikeToggle.setEnabled(false);
        binding.postCommentToggle.setEnabled(false);
        binding.newFollowToggle.setEnabled(false);
        binding.followRequestToggle.setEnabled(false);
        binding.followRequestAcceptToggle.setEnabled(false);
    }

    /**
     * Returns true as soon as any entry from getRunningServices has NeeoWebRtcService's class
     * name, and false when no entry matches or the list is empty. Integer.MAX_VALUE asks for every
     * entry the system will report.
     */
    private boolean isWebRTCServiceRunning() {
        ActivityManager manager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NeeoWebRtcService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
