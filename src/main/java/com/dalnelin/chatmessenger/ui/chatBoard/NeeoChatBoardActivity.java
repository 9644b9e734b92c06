/*
 * Runs one chat screen. It reads the contact or group from the launch extras, passes them to a
 * NeeoChatBoardViewModel, and then mostly reacts to that view model's LiveData by updating the
 * toolbar, dialogs, toasts and speech output. Typing and recording notices arrive as local
 * broadcasts; they show for a short time, and then a delayed handler task restores the last known
 * status. The XMPP service is bound while the window has focus and unbound when focus is lost.
 * During media playback, EventBus events turn a proximity sensor listener on and off, and that
 * listener holds a wake lock while something is near the sensor.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.MediaStateEvent;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardActivityBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SensorEventListener itself, so the same instance is registered with and unregistered
 * from the SensorManager in several places.
 */
public class NeeoChatBoardActivity extends NeeoBaseActivity implements SensorEventListener {

    static final String TAG = NeeoChatBoardActivity.class.getCanonicalName();

    TextView txtViewName, txtViewLastSeen;
    View nameAndLastSeenView;
    Context context;
    /**
     * Keeps the last toast shown so that a new message can cancel it instead of queueing behind
     * it.
     */
    private Toast mToast;
    private Sensor mProximity;
    /**
     * Acquired and released only in onSensorChanged, and released again in onDestroy if still
     * held.
     */
    private PowerManager.WakeLock wakeLock;
    private SensorManager mSensorManager;
    /**
     * Built once in onCreate by registerXMPPIntent and reused by every bind while the window has
     * focus.
     */
    private Intent mServiceIntent;
    ProgressDialog progressDialog;
    /**
     * Bound to the main looper; every pending status-reset task on it is cleared by
     * resetStatusAfterMillis and by onPause.
     */
    private Handler mHandler;
    NeeoChatBoardViewModel neeoChatBoardViewModel;
    private NeeoChatBoardFragment neeoChatBoardFragment;
    /**
     * Must be populated before onCreate runs, because onCreate uses it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NeeoChatboardActivityBinding activityBinding;
    private TextToSpeech textToSpeech;

    /**
     * Handles typing, recording and presence notices for the open chat only; notices for other
     * JIDs, left rooms and channels are dropped before any status changes.
     */
    BroadcastReceiver userStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String typerName = intent.getStringExtra("TYPERNAME");
            if (typerName != null) {
                // Long typer names are shortened: a 25-character name becomes its first 19
                // characters followed by "... ", while a name of exactly 20 characters is kept
                // whole.
                if (typerName.length() > 20) {
                    typerName = typerName.substring(0, 19) + "... ";
                }
            }
            String typerJid = intent.getStringExtra("TYPER_JID");
            // The JID match ignores case; any broadcast for a different conversation returns here.
            if (!neeoChatBoardViewModel.getContactJid().getValue().equalsIgnoreCase(typerJid)) {
                return;
            }
            if (neeoChatBoardViewModel.getIsMuc().getValue()) {
                if (neeoChatBoardViewModel.isRoomLeft(false)) {
                    return;
                }
            }
            // Channels never show typing or recording notices, whether or not they are groups.
            if (neeoChatBoardViewModel.getIsChannel().getValue() != null && neeoChatBoardViewModel.getIsChannel().getValue() > 0)
                return;

            boolean isTypingStatus = intent.getBooleanExtra("isTypingStatus", false);
            boolean isRecording = intent.getBooleanExtra("isRecording", false);
            boolean isNearbyMe = intent.getBooleanExtra("isNearbyMe", false);
            // Only three flag combinations do anything: typing only, recording only, or neither.
            // If both flags are true, nothing happens.
            if (isTypingStatus && !isRecording) {
                // The nearby flag in the broadcast must match the chat's own mode, so a nearby
                // chat and a regular chat with the same JID do not show each other's notices.
                if (isNearbyMe != neeoChatBoardViewModel.getIsNearByMe().getValue()) {
                    return;
                }
                if (neeoChatBoardViewModel.getIsMuc().getValue()) {
                    if (neeoChatBoardViewModel.getIsChannel().getValue() != null && neeoChatBoardViewModel.getIsChannel().getValue() > 0)
                        return;
                    neeoChatBoardViewModel
                            .setUserStatus(typerName + " is typing");
                } else {
                    // One-to-one chats have no name prefix, but the text still contains "is
                    // typing", which the userStatus observer looks for when it localizes the text.
                    neeoChatBoardViewModel.setUserStatus(" is typing");
                }
                // A typing notice falls back to the last status after 2 seconds unless a newer
                // notice resets the timer.
                resetStatusAfterMillis(2000);
            } else if (isRecording && !isTypingStatus) {
                if (isNearbyMe != neeoChatBoardViewModel.getIsNearByMe().getValue()) {
                    return;
                }
                if (neeoChatBoardViewModel.getIsMuc().getValue()) {
                    if (neeoChatBoardViewModel.getIsChannel().getValue() != null && neeoChatBoardViewModel.getIsChannel().getValue() > 0)
                        return;
                    neeoChatBoardViewModel
                            .setUserStatus(typerName + " is recording");
                } else {
                    neeoChatBoardViewModel.setUserStatus(" is recording");
                }
                // Recording notices stay up longer, 5 seconds, before the last status is restored.
                resetStatusAfterMillis(5000);
            } else if (!isTypingStatus && !isRecording) {
                // A notice with neither flag set is treated as a presence change and passed to the
                // view model with the typer's JID.
                neeoChatBoardViewModel.handleOnlineStatus(typerJid);
            }
        }
    };

    /**
     * Starts the chat directly and appends a fixed server domain to the JID, so callers pass a
     * bare id here. The overload below expects a full JID and only returns the intent.
     */
    public static void openChatIntent(Context context, String name, String jid, boolean is_muc_chat,
                                      boolean isNearByMe) {
        Intent i = new Intent(context, NeeoChatBoardActivity.class);
        i.putExtra("IS_MUC_CHAT", is_muc_chat);
        i.putExtra("JID", jid + "@chat.messenger.example");
        i.putExtra("IS_NEAR_BY_ME", isNearByMe);
        i.putExtra("NAME", name);
        context.startActivity(i);
    }

    /**
     * Also carries a row id, used to jump to a message, and a channel flag, where a value above
     * zero marks a channel. The caller starts the intent.
     */
    public static Intent openChatIntent(Context context, String name, String jid, boolean is_muc_chat,
                                        boolean isNearByMe, long rowId, int isChannel) {
        Intent i = new Intent(context, NeeoChatBoardActivity.class);
        i.putExtra("IS_MUC_CHAT", is_muc_chat);
        i.putExtra("JID", jid);
        i.putExtra("IS_NEAR_BY_ME", isNearByMe);
        i.putExtra("NAME", name);
        i.putExtra("Row_ID", rowId);
        i.putExtra("IS_CHANNEL", isChannel);
        return i;
    }

    /**
     * The context must be an Activity, because it is cast in order to apply the slide-in
     * transition after starting the comments view.
     */
    public static void openDiscussionChatIntent(Context context, String name, String jid, boolean
            is_muc_chat, boolean isNearByMe, String parent_packet_id) {
        Intent i = new Intent(context, NeeoChatBoardActivity.class);
        i.putExtra("IS_MUC_CHAT", is_muc_chat);
        i.putExtra("JID", jid);
        i.putExtra("IS_NEAR_BY_ME", isNearByMe);
        i.putExtra("NAME", name);
        i.putExtra("PARENT_PACKET_ID", parent_packet_id);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Order matters: the view model is created before initUIs, which reads it. Observers are
     * attached before the intent data is pushed in. registerXMPPIntent runs after
     * getDataFromIntent, because it builds its URI from the JID and flags that call stores.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = (NeeoChatboardActivityBinding) DataBindingUtil.setContentView(this,
                R.layout.neeo_chatboard_activity);
        // May be null if the layout has no such fragment; several callers check for null, but
        // onBackPressed, syncComplete and onActivityResult call it directly.
        neeoChatBoardFragment = ((NeeoChatBoardFragment) supportedFragmentManger
                .findFragmentById(R.id.chat_board));
        neeoChatBoardViewModel = ViewModelProviders.of(this, viewModelFactory).get
                (NeeoChatBoardViewModel.class);
        context = this;
        mHandler = new Handler(Looper.getMainLooper());
        Bundle bundle = getIntent().getExtras();
        // Accepts a null bundle and then treats the chat as a regular, non-comment chat.
        initUIs(bundle);
        setClickListeners();
        registerObservers();
        if (bundle != null) {
            getDataFromIntent(bundle);
        }
        registerXMPPIntent();
        initSensor();
        initTTS();
        // Local broadcast only, so it is unregistered in onDestroy to match this registration.
        LocalBroadcastManager.getInstance(this).registerReceiver((userStatusBroadcastReceiver), new
                IntentFilter("myBroacast"));
    }

    /**
     * The engine starts asynchronously; until the callback stores SUCCESS in the view model,
     * speakText only shows an "operation" toast.
     */
    private void initTTS() {
        // the Google TTS engine is always passed explicitly
        textToSpeech = new TextToSpeech(this, status -> {
            // The status is stored on the view model so that speakText and the language observer
            // can both check it later.
            neeoChatBoardViewModel.textToSpeechStatus = status;
            if (neeoChatBoardViewModel.textToSpeechStatus == TextToSpeech.SUCCESS) {
                neeoChatBoardViewModel.setTtsLanguage();
            }
        }, "com.google.android.tts");
    }

    private void speakText(String text) {
        try {
            if (textToSpeech != null && neeoChatBoardViewModel.textToSpeechStatus == TextToSpeech.SUCCESS) {
                // An unsupported language shows its own toast first. Because that value is not
                // LANG_AVAILABLE, the "could not play" toast below follows it.
                if (neeoChatBoardViewModel.ttsLanguageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                    neeoChatBoardViewModel.showToast(getString(R.string.txt_language_support));
                }
                if (neeoChatBoardViewModel.ttsLanguageResult == TextToSpeech.LANG_AVAILABLE) {
                    // Speech is refused while speech or the shared media player is already
                    // playing, so the two audio outputs never overlap.
                    if (textToSpeech.isSpeaking() || NeeoMediaPlayer.getInstance().isPlaying())
                        neeoChatBoardViewModel.showToast(getString(R.string.txt_audio_playing));
                    else
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    neeoChatBoardViewModel.showToast(getString(R.string.txt_could_not_play));
                }
            } else {
                neeoChatBoardViewModel.showToast(getString(R.string.txt_operation));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTextToSpeechInProgress() {
        return textToSpeech != null && textToSpeech.isSpeaking();
    }

    /**
     * A non-empty parent packet id switches the screen into comment mode: the chat toolbar is
     * hidden and the comments toolbar, with an up arrow, becomes the action bar.
     */
    private void initUIs(Bundle bundle) {
        final String parent_packet_id = bundle != null ? bundle.getString("PARENT_PACKET_ID", "") : "";
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.txt_wait));
        progressDialog.setMessage(getString(R.string.txt_processing));
        nameAndLastSeenView = activityBinding.mytoolbar.findViewById(R.id
                .layoutNameAndSeen);
        txtViewName = activityBinding.mytoolbar.findViewById(R.id.textView_nameNumber);
        txtViewLastSeen = activityBinding.mytoolbar.findViewById(R.id.textView_lastSeen);

        final ImageView backArrow = activityBinding.mytoolbar.findViewById(R.id.back_arrow);
        getResources().getConfiguration();

        activityBinding.mytoolbar.setTitle("");
        activityBinding.mytoolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable
                .ic_action_navigation));
        if (TextUtils.isEmpty(parent_packet_id)) {
            activityBinding.commentsToolbar.setVisibility(View.INVISIBLE);
            activityBinding.mytoolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(activityBinding.mytoolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        } else {
            activityBinding.mytoolbar.setVisibility(View.INVISIBLE);
            activityBinding.commentsToolbar.setVisibility(View.VISIBLE);
            activityBinding.commentsToolbar.setTitle(getString(R.string.txt_comments));
            setSupportActionBar(activityBinding.commentsToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.neeo_ic_arrow_back);
        }
        // Runs before setClickListeners attaches the switch listener, so restoring the saved state
        // does not trigger onCheckedChanged.
        activityBinding.chatTranslationSwitch.setChecked(neeoChatBoardViewModel.isTranslationEnabled());
        // The translation tutorial dialog appears only while the first-launch flag is set, and the
        // flag is cleared right after.
        if (neeoChatBoardViewModel.isFirstTimeLaunch()) {
            NeeoChatBoardUtils.showTranslationTutorialDialog(this);
            neeoChatBoardViewModel.setFirstTimeLaunch(false);
        }
    }

    private void setClickListeners() {
        // Delegates to onBackPressed, so the fragment still gets first chance to consume the back
        // action.
        activityBinding.layoutBack.setOnClickListener(view -> onBackPressed());

        nameAndLastSeenView.setOnClickListener(v -> {
            if (neeoChatBoardFragment != null) {
                // The fragment can consume the tap, for example to leave a mode it is in; the view
                // model's click handling then does not run.
                if (neeoChatBoardFragment.ifToolbarOrChatLayoutAction(0)) {
                    return;
                }
            }
            neeoChatBoardViewModel.handleUserNameAndStatusClick();

        });

        txtViewLastSeen.setOnClickListener(v -> {
            if (neeoChatBoardFragment != null) {
                if (neeoChatBoardFragment.ifToolbarOrChatLayoutAction(0)) {
                    return;
                }
            }
            // Forwards to the name area's listener, so the fragment check runs a second time
            // there.
            nameAndLastSeenView.performClick();

        });

        activityBinding.chatTranslationSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        neeoChatBoardViewModel.setTranslationEnabled(isChecked);
                        if (isChecked) {
                            activityBinding.chatTranslationStatus.setText(getString(R.string.txt_on));
                        } else {
                            activityBinding.chatTranslationStatus.setText(getString(R.string.txt_off));
                        }
                    }
                });
        // Runs on every layout pass and infers the navigation bar from the gap between the real
        // screen height and the root view. For example, 2340 minus a 80 status bar minus a 2160
        // root gives a 100-pixel visible bar.
        activityBinding.activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int screenHeight = point.y;
            int statusHeight = NeeoChatBoardUtils.getStatusBarHeight(this);
            int rootLayoutHeight = activityBinding.activityRoot.getHeight();
            int navigationBarHeight = screenHeight - statusHeight - rootLayoutHeight;
            // No gap means no bar is shown; -1 is stored as the height and the bar is marked
            // hidden.
            if (((screenHeight - statusHeight) == rootLayoutHeight)) {
                neeoChatBoardViewModel.setNavigationBarHeight(-1);
                neeoChatBoardViewModel.setIsNavigationBarVisible(false);
            } else {
                neeoChatBoardViewModel.setNavigationBarHeight(navigationBarHeight);
                neeoChatBoardViewModel.setIsNavigationBarVisible(true);
            }
        });
        activityBinding.audioCallLayout.setOnClickListener(view -> {
            // The timestamp is shared by both call buttons through the view model, so any second
            // tap on either button within 300 ms of the last accepted one is ignored.
            if (Math.abs(System.currentTimeMillis() - neeoChatBoardViewModel.currentTimeInMillis) < 300)
                return;
            // Calls cannot start while a voice message is being recorded.
            if (neeoChatBoardViewModel.getIsRecordingAudio().getValue())
                return;
            neeoChatBoardViewModel.currentTimeInMillis = System.currentTimeMillis();
            neeoChatBoardViewModel.startCall(false);
        });
        activityBinding.videoCallLayout.setOnClickListener(view -> {
            if (Math.abs(System.currentTimeMillis() - neeoChatBoardViewModel.currentTimeInMillis) < 300)
                return;
            if (neeoChatBoardViewModel.getIsRecordingAudio().getValue())
                return;
            neeoChatBoardViewModel.currentTimeInMillis = System.currentTimeMillis();
            neeoChatBoardViewModel.startCall(true);
        });
    }

    /**
     * Every observer is tied to this activity's lifecycle; most of them turn a view model value
     * into a view change or a one-off action.
     */
    private void registerObservers() {
        neeoChatBoardViewModel.getSyncContact().observe(this, syncContact -> {
            if (syncContact) {
                ContactSyncManager.getInstance(getApplication()).startSyncing(true);
            }
        });
        neeoChatBoardViewModel.getContactName().observe(this, contactName -> {
            txtViewName.setText(contactName);
        });
        // An empty or null JID is skipped. Groups load participants and assign colors, while
        // one-to-one chats load the contact's status.
        neeoChatBoardViewModel.getContactJid().observe(this, contactJid -> {
            if (contactJid != null && contactJid.length() > 0) {
                neeoChatBoardViewModel.setContactPhoneNo();
                neeoChatBoardViewModel.setAvatarUrl();
                if (neeoChatBoardViewModel.getIsMuc().getValue()) {
                    neeoChatBoardViewModel.loadGroupParticipant();
                    neeoChatBoardViewModel.attachColorsToParticipants();
                } else {
                    neeoChatBoardViewModel.loadStatus();
                }
            }
        });
        neeoChatBoardViewModel.getAvatarUrl().observe(this, avatarUrl -> {
            NeeoLogger.LogError(TAG, "avatar url: " + avatarUrl);
            // Picks the fallback image: channel icon for groups with a channel flag above zero,
            // group icon for other groups, user icon otherwise.
            int error = neeoChatBoardViewModel.getIsMuc().getValue() ?
                    (neeoChatBoardViewModel.getIsChannel().getValue() != null && neeoChatBoardViewModel
                            .getIsChannel().getValue() > 0 ? R.drawable.ic_neeo_channel :
                            R.drawable.grp_notification_icon) : R.drawable.user_notification_icon;
            NPUtils.loadProfileThumbnail(avatarUrl, neeoChatBoardViewModel.getUpdatedTS(),
                    activityBinding.circleImageViewProfile, null, error);
        });
        neeoChatBoardViewModel.getUserOnlineStatus().observe(this, userLastStatus -> {
            // Presence updates are formatted and sent through userStatus, so one observer renders
            // every subtitle.
            neeoChatBoardViewModel.setUserStatus(neeoChatBoardViewModel.getFormattedStatus(userLastStatus));
        });
        neeoChatBoardViewModel.getUserStatus().observe(this, userStatus -> {
            if (userStatus == null) {
                return;
            }
            // Only the English marker is replaced. For example, "Sam is typing" becomes "Sam "
            // plus the localized typing text plus " ...".
            if (userStatus.contains("is typing")) {
                txtViewLastSeen.setText(userStatus.replace("is typing",
                        getString(R.string.txt_is_typing) + " ..."));
            } else if (userStatus.contains("is recording")) {
                txtViewLastSeen.setText(userStatus.replace("is recording",
                        getString(R.string.txt_is_recording) + " ..."));
            } else {
                txtViewLastSeen.setText(userStatus);
            }
            // Ordinary statuses such as last-seen text may scroll as a marquee, while transient
            // typing or recording text stays static.
            if (!userStatus.contains("is typing")
                    && !userStatus.contains("is recording")) {
                marqueeSubtitle();
            } else {
                cancelMarquee();
            }
        });
        neeoChatBoardViewModel.getIsTranslationViewVisible().observe(this, isVisible -> {
            if (isVisible) {
                activityBinding.chatTranslationLayout.setVisibility(View.VISIBLE);
            } else {
                activityBinding.chatTranslationLayout.setVisibility(View.GONE);
            }
        });
        neeoChatBoardViewModel.getIsCallViewVisible().observe(this, isVisible -> {
            if (isVisible) {
                activityBinding.chatCallsLayout.setVisibility(View.VISIBLE);
            } else {
                activityBinding.chatCallsLayout.setVisibility(View.GONE);
            }
        });
        neeoChatBoardViewModel.getShowProgress().observe(this, aBoolean -> {
            if (aBoolean) {
                // The isShowing checks make repeated true or false values harmless.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
        neeoChatBoardViewModel.getToastMessage().observe(this, toastMessage -> {
            // An empty message acts as a no-op, which lets the view model clear the value without
            // showing a toast.
            if (toastMessage == null || toastMessage.isEmpty()) {
                return;
            }
            if (mToast != null) {
                mToast.cancel();
            }
            NeeoLogger.LogError(TAG, "Toast Text:" + toastMessage);
            mToast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT);
            mToast.show();
        });
        neeoChatBoardViewModel.getTtsLanguageCode().observe(this, ttsLanguageCode -> {
            try {
                Locale locale = new Locale(ttsLanguageCode);
                // setLanguage returns a language availability code. Pitch and rate are lowered
                // only when it equals TextToSpeech.SUCCESS, which is 0, the same value as
                // LANG_AVAILABLE.
                neeoChatBoardViewModel.ttsLanguageResult = textToSpeech.setLanguage(locale);
                if (neeoChatBoardViewModel.ttsLanguageResult == TextToSpeech.SUCCESS) {
                    textToSpeech.setPitch(0.7f);
                    textToSpeech.setSpeechRate(0.7f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        neeoChatBoardViewModel.getTextToSpeak().observe(this, textToSpeak -> {
            if (textToSpeak != null && textToSpeak.length() > 0) {
                speakText(textToSpeak);
            }
        });
        neeoChatBoardViewModel.getIsNearByMe().observe(this, isNearByMe -> {
            // Only nearby chats load a chat request status.
            if (isNearByMe) {
                neeoChatBoardViewModel.loadChatRequestStatus();
            }
        });
        neeoChatBoardViewModel.getStartActivityAction().observe(this, startActivityAction -> {
            if (startActivityAction != null) {
                // The view model asks for navigation through this LiveData, and the activity
                // starts the intent with the push-left animation.
                startActivity(startActivityAction);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        neeoChatBoardViewModel.getCommentsCount().observe(this, integer -> {
            // Positive counts are shown in the comments toolbar title; zero or less shows the
            // plain comments title.
            if (integer > 0) {
                activityBinding.commentsToolbar.setTitle(getString(R.string.txt_comment_count, "" + integer));
            } else {
                activityBinding.commentsToolbar.setTitle(getString(R.string.txt_comments));
            }
        });
    }

    /**
     * Called from onDestroy; getSyncContact is not in this list.
     */
    public void removeObservers() {
        neeoChatBoardViewModel.getContactName().removeObservers(this);
        neeoChatBoardViewModel.getContactJid().removeObservers(this);
        neeoChatBoardViewModel.getAvatarUrl().removeObservers(this);
        neeoChatBoardViewModel.getUserOnlineStatus().removeObservers(this);
        neeoChatBoardViewModel.getUserStatus().removeObservers(this);
        neeoChatBoardViewModel.getIsTranslationViewVisible().removeObservers(this);
        neeoChatBoardViewModel.getShowProgress().removeObservers(this);
        neeoChatBoardViewModel.getToastMessage().removeObservers(this);
        neeoChatBoardViewModel.getTtsLanguageCode().removeObservers(this);
        neeoChatBoardViewModel.getIsNearByMe().removeObservers(this);
        neeoChatBoardViewModel.getStartActivityAction().removeObservers(this);
        neeoChatBoardViewModel.getIsCallViewVisible().removeObservers(this);
        neeoChatBoardViewModel.getCommentsCount().removeObservers(this);
    }

    private void getDataFromIntent(Bundle bundle) {
        // Stores the JID, name, group, nearby and channel flags and the parent packet id in the
        // view model; channel defaults to 0 and parent id to empty.
        neeoChatBoardViewModel.setUserInf(bundle.getString("JID"),
                bundle.getString("NAME"), bundle.getBoolean("IS_MUC_CHAT", false), bundle.getBoolean
                        ("IS_NEAR_BY_ME"), bundle.getInt("IS_CHANNEL", 0), bundle.getString("PARENT_PACKET_ID", ""));
        // Three exclusive cases follow: shared files, unless the chat is read-only; shared text;
        // or a message row id to scroll to.
        if (bundle != null && bundle.getStringArrayList("External_Images_Path") != null && !neeoChatBoardViewModel
                .isReadOnly()) {//represents that it should come from external source intent
            neeoChatBoardViewModel.isCameFromExternalIntent = true;
            ArrayList<String> exteranal_source_files_path = bundle.getStringArrayList
                    ("External_Images_Path");
            for (int i = 0; i < exteranal_source_files_path.size(); i++) {
                NeeoLogger.LogError(TAG, exteranal_source_files_path.get(i) + "...file");
            }
            ArrayList<String> image_files_path = new ArrayList<String>();
            ArrayList<String> audio_files_path = new ArrayList<String>();
            ArrayList<String> doc_file_path = new ArrayList<>();
            ArrayList<String> wrong_file_ext = new ArrayList<>();
            for (int i = 0; i < exteranal_source_files_path.size(); i++) {
                String file_path = exteranal_source_files_path.get(i);
                // Matching is by suffix and case-sensitive, with no dot except for webp. "a.JPG"
                // counts as media, but "a.Jpg" is rejected. Videos (mp4, 3gp) go into the same
                // list as images.
                if (file_path.endsWith("jpg") || file_path.endsWith("png") || file_path.endsWith("jpeg") || file_path
                        .endsWith("mp4") || file_path.endsWith("3gp") || file_path
                        .endsWith(".webp") || file_path.endsWith("JPEG") || file_path.endsWith("JPG") || file_path
                        .endsWith("PNG")) {
                    image_files_path.add(file_path);
                    NeeoLogger.LogError(TAG, image_files_path.size() + "...file size");
                } else if (file_path.endsWith("m4a") || file_path.endsWith("mp3") || file_path.endsWith("aac") || file_path
                        .endsWith("wav")) {
                    audio_files_path.add(file_path);
                    NeeoLogger.LogError(TAG, audio_files_path.size() + "...audio file size");
                } else if (file_path.endsWith("pdf") || file_path.endsWith("doc") || file_path.endsWith("docx") ||
                        file_path
                                .endsWith
                                        ("dot") || file_path
                                .endsWith("dotx")
                        || file_path
                        .endsWith("ppt") || file_path.endsWith("pptx") || file_path.endsWith("xls") || file_path
                        .endsWith
                                ("xlsx") ||
                        file_path
                                .endsWith("txt")) {
                    doc_file_path.add(file_path);
                    NeeoLogger.LogError(TAG, doc_file_path.size() + "...doc file size");
                } else {
                    NeeoLogger.LogError(TAG, file_path + "..else");
                    wrong_file_ext.add(file_path);
                }
            }
            // The toast appears only when no file was recognized. An empty list also meets this
            // condition, since 0 equals 0.
            if (wrong_file_ext.size() == exteranal_source_files_path.size()) {
                Toast.makeText(context, getString(R.string.txt_extension_not_support), Toast.LENGTH_SHORT).show();
            }
            if (audio_files_path.size() > 0) {
                neeoChatBoardViewModel.sendAudioFiles(audio_files_path);
            }
            if (doc_file_path.size() > 0) {
                neeoChatBoardViewModel.sendDocsFiles(doc_file_path);
            }
            if (image_files_path.size() > 0) {
                // Images and videos are not sent right away; they are turned into MediaFile
                // entries and passed to the media view action.
                neeoChatBoardViewModel.setViewMediaAction(MediaFile.getFileListFromPathWithExtension(this, image_files_path));
            }
        } else if (bundle != null && bundle.getString("External_txt") != null) {
            String external_text = bundle.getString("External_txt");
            NeeoLogger.LogError(TAG, external_text + "...external_text");
            if (external_text != null) {
                // Sent with a second argument of 0 through the view model's offline text path.
                neeoChatBoardViewModel.sendOfflineTextMessage(external_text, 0);
            }
        } else if (bundle.containsKey("Row_ID")) {
            // Only reached when neither shared files nor shared text are present; -1 is the
            // default if the key holds no long.
            neeoChatBoardViewModel.setViewMessageRowId(bundle.getLong("Row_ID", -1));
        }
    }

    /**
     * A TextView marquee runs only when the view is single-line and selected. The repeat limit of
     * 1 scrolls the text once.
     */
    public void marqueeSubtitle() {
        try {
            txtViewLastSeen.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtViewLastSeen.setFocusable(true);
            txtViewLastSeen.setFocusableInTouchMode(true);
            txtViewLastSeen.setSingleLine(true);
            txtViewLastSeen.setSelected(true);
            txtViewLastSeen.setMarqueeRepeatLimit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverts to end-ellipsis and drops focus, so typing or recording text does not scroll.
     */
    public void cancelMarquee() {
        try {
            txtViewLastSeen.setEllipsize(TextUtils.TruncateAt.END);
            txtViewLastSeen.setFocusable(false);
            txtViewLastSeen.setFocusableInTouchMode(false);
            txtViewLastSeen.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets first chance to consume back, for example to close a panel. Only when
        // it returns false does the activity finish.
        if (!neeoChatBoardFragment.onBackPress()) {
            if (neeoChatBoardViewModel.isCameFromExternalIntent) {//execute when it comes from external source intent or explicit intent
                // A chat opened by sharing from outside returns to the dashboard rather than to
                // the app that shared.
                startActivity(new Intent(this, NeeoDashboardActivity.class));
            }
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * Only prepares the intent; binding waits for window focus. The data URI joins the JID, 1 or 0
     * for nearby, and the parent packet id, so each conversation mode gives an intent with
     * different data.
     */
    private void registerXMPPIntent() {
        mServiceIntent = new Intent(this, XMPPService.class);
        int isNearByMe = (neeoChatBoardViewModel.getIsNearByMe().getValue()) ? 1 : 0;
        Uri data = Uri.parse(neeoChatBoardViewModel.getContactJid().getValue() + isNearByMe +
                neeoChatBoardViewModel.getParentPacketId());
        mServiceIntent.setData(data);
        mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Binding follows window focus, so the service connection is dropped whenever a dialog or
        // another window takes focus.
        if (hasFocus) {
            bindXMPPService();
        } else {
            unbindXMPPService();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the conversation read on every pause, using the same JID, nearby and parent keys
        // that identify the chat.
        NeeoChatBoardUtils.markAllRead(this, neeoChatBoardViewModel.getContactJid().getValue(),
                neeoChatBoardViewModel.getIsNearByMe().getValue(),
                neeoChatBoardViewModel.getParentPacketId());
        // Cancels any pending typing or recording reset, so it cannot fire after the screen is
        // paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the media and contact-sync subscribers only receive
        // events while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the last known status again, replacing any transient typing text that was cleared
        // when its reset was cancelled in onPause.
        neeoChatBoardViewModel.setUserStatus(neeoChatBoardViewModel.userLastStatus);
        // After a contact was added from this screen, a sync is started with true and the flag is
        // cleared. Otherwise the name is refreshed and a sync with false starts if none is running
        // and contacts permission is granted.
        if (neeoChatBoardViewModel.isNewContactInserted) {
            if (!ContactSyncManager.isSyncing && NeeoUtils.checkContactsPermission(this, false)) {
                ContactSyncManager.getInstance(getApplication()).startSyncing(true);
            }
            neeoChatBoardViewModel.isNewContactInserted = false;
        } else {
            neeoChatBoardViewModel.setOrUpdateUserNameIfRequired();
            invalidateOptionsMenu();
            if (!ContactSyncManager.isSyncing && NeeoUtils.checkContactsPermission(this, false)) {
                ContactSyncManager.getInstance(getApplication()).startSyncing(false);
            }
        }
        if (neeoChatBoardViewModel.getIsMuc().getValue() != null && neeoChatBoardViewModel
                .getIsMuc().getValue()) {
            // Group details are reloaded on every resume, but only when the group flag is set and
            // non-null.
            neeoChatBoardViewModel.loadGroupInf();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Losing focus already unbinds the service, so only a focused window still needs unbinding
        // here; unbindXMPPService also ignores the not-bound error.
        if (hasWindowFocus()) {
            unbindXMPPService();
        }
        if (textToSpeech != null) {
            // Releases the speech engine, and the sensor listener and wake lock follow, so none of
            // them outlive the activity.
            textToSpeech.shutdown();
        }
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        removeObservers();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userStatusBroadcastReceiver);
        // Clears the shared Base64 image cache when the chat closes.
        Base64ImageLoader.getInstance(getApplicationContext()).clearCache();
    }

    private void initSensor() {
        // Starts with a preset wake lock level; any Throwable from the reflective lookup is
        // swallowed, so the preset value is kept.
        int field = 32;

        try {
            Field proximityScreenOffWakeLock = PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            field = proximityScreenOffWakeLock.getInt(null);
        } catch (Throwable ignored) {
        }

        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The local class name serves as the wake lock tag.
        this.wakeLock = powerManager.newWakeLock(field, this.getLocalClassName());
        this.mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no proximity sensor.
        this.mProximity = this.mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayerStateEvent(MediaStateEvent mediaStateEvent) {
        // State 1 starts listening to the proximity sensor. State 2 stops listening only while the
        // wake lock is not held; otherwise onSensorChanged unregisters once the object moves away.
        if (mediaStateEvent.state == 1) {
            this.mSensorManager.registerListener(this, this.mProximity, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (mediaStateEvent.state == 2 && wakeLock != null) {
            if (!wakeLock.isHeld()) {
                this.mSensorManager.unregisterListener(this);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncComplete(ContactSyncEvent event) {
        NeeoLogger.LogError(TAG, "Contact Sync Event" + event.type);
        // The fragment is told about every sync event; the name refresh and menu rebuild happen
        // only for event types 2 and 3.
        neeoChatBoardFragment.onContactSynced();
        if (event.type == 3 ||
                event.type == 2) {
            // The name is refreshed only after the server part of the sync, but the menu is
            // rebuilt in either case.
            if (!event.isBeforeServerSync) {
                neeoChatBoardViewModel.setOrUpdateUserNameIfRequired();
            }
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Type 8 is Sensor.TYPE_PROXIMITY. A reading of 0 means something is against the sensor,
        // and the wake lock is acquired only once.
        if (event.sensor.getType() == 8) {
            if (event.values[0] == 0.0f) {
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                    neeoChatBoardViewModel.setIsSensorHeld(true);
                }
            } else {
                // When the object moves away, the lock is released, the view model is told, and
                // the listener is removed until the next playback start.
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                    neeoChatBoardViewModel.setIsSensorHeld(false);
                    mSensorManager.unregisterListener(this);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void unbindXMPPService() {
        try {
            // Unbinding when not bound throws IllegalArgumentException, which is expected after a
            // focus loss or a failed bind.
            unbindService(neeoChatBoardViewModel.getServiceConnection());
        } catch (IllegalArgumentException e) {
            // Just Ignore
        }
    }

    private void bindXMPPService() {
        // BIND_AUTO_CREATE creates the service if it is not already running; the connection object
        // is owned by the view model.
        bindService(mServiceIntent, neeoChatBoardViewModel.getServiceConnection(),
                BIND_AUTO_CREATE);
    }

    /**
     * Clears every pending task on the handler first, so only the newest notice's timer restores
     * the status. For example, typing then recording gives one reset after 5 seconds.
     */
    public void resetStatusAfterMillis(long mills) {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler.postDelayed(() -> {
            neeoChatBoardViewModel.setUserStatus(neeoChatBoardViewModel.userLastStatus);
        }, mills);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment, which handles the request codes.
        neeoChatBoardFragment.onActivityResult(requestCode, resultCode, data);
    }

}
