/*
 * Runs the host side of a live video broadcast. It joins an Agora channel as broadcaster, feeds
 * camera frames into the RTC engine, and mirrors chat, viewer presence, gifted stickers and stream
 * state through Firebase Realtime Database nodes under the host's username. Frames reach the
 * engine by one of two paths chosen by viewModel.sourceMode: GLVIEW copies the rendered GL surface
 * with PixelCopy on a background handler thread and hands RGBA bytes to an AgoraVideoSource
 * consumer, while the other mode pushes NV21 frames from the CameraView frame processor as an
 * external source. StreamingViewModel holds the state that lifecycle callbacks, database listeners
 * and bottom-sheet dialogs share, such as the token, tagged user, stream state, channel-joined
 * flag and sticker queue. onCreate creates the sender thread and the engine before any frame can
 * be handled, and onDestroy tears down the engine, listeners and database nodes.
 */
package com.dalnelin.videostreaming.host;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.databinding.HostControlsBinding;
import com.dalnelin.chatmessenger.ui.databinding.StreamingActivityBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.StreamMessagesAdapter;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingFilterBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingGiftBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingOptionsBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewersBottomSheetDialogFragment;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamConstant;
import com.dalnelin.videostreaming.models.StreamData;
import com.dalnelin.videostreaming.models.StreamNotification;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.dalnelin.videostreaming.models.StreamingOptions;
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.utilities.NeeoPostNotificationUtils;
import com.zenvinex.neeopost.utilities.VerticalDividerItemDecoration;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.preview.GlCameraPreview;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for keyboard height changes, control clicks, GL frame draws,
 * CameraView frame processing, swipes on the camera view, the viewer, profile and option bottom
 * sheets, and the chat input TextWatcher, so most behavior enters through the overrides below.
 */
public class StreamingActivity extends NeeoBaseActivity implements KeyboardHeightObserver, ControlsClickListener,
        FrameDrawCallback,
        FrameProcessor,
        View.OnTouchListener, StreamingViewersBottomSheetDialogFragment.UserSelectedListener, StreamingViewerProfileBottomSheetDialogFragment.ProfileItemClickListener, TextWatcher, StreamingOptionsBottomSheetDialogFragment.OptionSelectedListener {
    /**
     * onCreate checks only for EXTRAS_MODE before handing the whole extras bundle to
     * viewModel.initWithBundle.
     */
    public static final String EXTRAS_MODE = "MODE";
    public static final String EXTRAS_CAMERA_FACING = "FACING";
    public static final String EXTRAS_FILTER_INDEX = "INDEX";
    public static final String EXTRAS_TOKEN_DATA = "TOKEN_DATA";
    /**
     * Request code used for both permissions; checkSelfPermission requests the whole
     * REQUESTED_PERMISSIONS array under it.
     */
    private static final int PERMISSION_REQ_ID = 2022;

    String TAG = "StreamingActivity";
    /**
     * Minimum horizontal distance in pixels, measured from ACTION_DOWN to release, for a drag to
     * count as a swipe that snaps the controls fully out or fully back in.
     */
    private static final int SWIPE_THRESHOLD = 150;
    /**
     * Index 0 is audio and index 1 is camera; onCreate and onRequestPermissionsResult look them up
     * by these positions.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    private RtcEngine mRtcEngine;
    private Handler mSenderHandler;
    /**
     * Supplies the encoder dimension, frame rate and orientation used when the engine is
     * configured in GLVIEW mode.
     */
    private GlobalSettings globalSettings = new GlobalSettings();
    /**
     * Created only in GLVIEW mode; onDrawFrame passes copied frames to its consumer.
     */
    private AgoraVideoSource mSource;
    StreamingViewModel viewModel;
    StreamingActivityBinding activityBinding;
    HostControlsBinding controlsBinding;
    KeyboardHeightProvider keyboardHeightProvider;
    /**
     * All five references are built in onCreate, and only when a token is present, so each use
     * below checks for null. kickedUsersReference gets no listener and is written to by
     * onUserKicked.
     */
    DatabaseReference audMsgsDBReference, streamStateDBReference, onlineUsrDBReference, kickedUsersReference, stickerEventsReference;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    Gson gson = new Gson();
    /**
     * Last raw X at which a move was applied to the controls' translation; it is updated only when
     * a move exceeds 5 px.
     */
    int lastX;
    /**
     * startX is fixed at ACTION_DOWN and gives the total drag on release. totalWidth is the
     * touched view's width and the translation at which the controls are fully off to the right.
     */
    int totalWidth, startX;
    /**
     * Set when a second pointer appears. It makes the remaining moves of that gesture ignored and
     * the release snap the controls back to 0.
     */
    boolean isMultiTouched;
    /**
     * Milliseconds for the controls to travel one full width; each snap animation scales this by
     * the distance left to travel.
     */
    private static final int DURATION = 400;
    /**
     * Used both as the sticker slide-in and slide-out duration and as the delay before the sticker
     * is hidden and the next one dequeued, so both delayed steps start when the slide-out ends.
     */
    private static final int SLIDE_THRESHOLD = 400;

    /**
     * Main-looper handler whose empty messages only log; onUserTagged also posts delayed runnables
     * to it.
     */
    private final Handler mHideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (activityBinding != null) {
                NeeoLogger.LogError(TAG, "Ui flag called");
            }
        }
    };

    /**
     * Removes any pending what-0 message first, so repeated calls leave a single message timed
     * from the latest call.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeMessages(0);
        mHideHandler.sendEmptyMessageDelayed(0, delayMillis);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so StreamNotification events reach
        // onNewMessageEvent only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityBinding = DataBindingUtil.setContentView(this, com.dalnelin.chatmessenger.ui.R.layout.streaming_activity);
        setDarkStatusBarAndNavColor(Color.BLACK);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingViewModel.class);
        // Without the MODE extra the view model keeps whatever state it already had, and the token
        // may stay null.
        if (getIntent() != null && getIntent().hasExtra(EXTRAS_MODE)) {
            viewModel.initWithBundle(getIntent().getExtras());
        }
        // Every database reference and listener depends on the token's username and channelName;
        // without a token none of them are created.
        if (viewModel.token != null) {
            LiveStreamTokenResponse response = viewModel.token;
            try {
                // Removes everything stored under the host's username before the new listeners are
                // attached below; a failure here is only printed, and setup continues.
                FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).setValue(null);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // Chat messages node for this channel. newMessageListener receives every child added
            // here, including the host's own pushes, and filters them by type.
            audMsgsDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).child(response.channelName).child(StreamConstant.STREAM_MSG_NODE);
            audMsgsDBReference.addChildEventListener(newMessageListener);
            onlineUsrDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).child(response.channelName).child(StreamConstant.ACTIVE_USR_NODE);
            onlineUsrDBReference.addChildEventListener(onlineUserListener);
            // Stream state lives directly under the username, not the channel.
            // onJoinChannelSuccess and onResume write 1, onPause writes 2, and onDestroy and
            // streamEndAlert write 0.
            streamStateDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).child(StreamConstant.STREAM_STATE_NODE);

            stickerEventsReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).child(response.channelName).child(StreamConstant.STICKER_EVENT_NODE);
            stickerEventsReference.addChildEventListener(newStickerListener);
            kickedUsersReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(response.username).child(response.channelName).child(StreamConstant.KICKED_USER_NODE);
        }

        // Pinch zooms and tap focuses on the camera view itself, while the touch listener added
        // here drives the horizontal swipe that hides the controls.
        activityBinding.camera.setPlaySounds(false);
        activityBinding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        activityBinding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        activityBinding.camera.setOnTouchListener(this);

        // Observers are attached before the permission check, so view-model events are handled
        // even while permissions are still being requested.
        initObservers();
        // Because of the short-circuit, a missing audio permission requests both and skips the
        // camera check. The camera is then bound in onRequestPermissionsResult instead of here.
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)
        ) {
            activityBinding.camera.setLifecycleOwner(this);
        }
        // Deferred with post so the controls are inflated into cameraContainer in a later
        // main-thread message, after onCreate has returned.
        activityBinding.camera.post(() -> setupControls());
        activityBinding.getRoot().post(() ->
        {
            // The keyboard height provider is started from a post on the root view, after the
            // layout has been set, rather than directly in onCreate.
            keyboardHeightProvider.start();
        });
        // Background thread that receives PixelCopy results in onDrawFrame, so copying each frame
        // into a byte array stays off the main thread. onDestroy quits its looper.
        HandlerThread thread = new HandlerThread("ArSendThread");
        thread.start();
        mSenderHandler = new Handler(thread.getLooper());
        // Runs after mSenderHandler exists, because frame callbacks can start as soon as the
        // engine reports a connection.
        initializeAndJoinChannel();
        NeeoPostNotificationUtils.createLiveStreamChannel((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Removes any existing host_stream_container from cameraContainer, inflates host_controls once
     * and binds it to the view model and this listener, then registers this activity as the frame
     * source for the current mode.
     */
    private void setupControls() {
        View view = activityBinding.cameraContainer.findViewById(com.dalnelin.chatmessenger.ui.R.id.host_stream_container);
        if (view != null) {
            activityBinding.cameraContainer.removeView(view);
        }
        if (controlsBinding == null) {
            controlsBinding = DataBindingUtil.inflate(getLayoutInflater(), com.dalnelin.chatmessenger.ui.R.layout.host_controls, activityBinding.cameraContainer, true);
            controlsBinding.setLifecycleOwner(this);
            controlsBinding.setClickListener(this);
            controlsBinding.setViewModel(viewModel);
            RecyclerView.LayoutManager layoutManager = controlsBinding.messagesRecycler.getLayoutManager();
            // Stacks from the end so the newest chat messages sit at the bottom of the list.
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
            }
            controlsBinding.messagesRecycler.addItemDecoration(new VerticalDividerItemDecoration((int) NeeoPostUtils.convertDpToPixel(10f, this), false));
            controlsBinding.messagesRecycler.setAdapter(new StreamMessagesAdapter(this));
            controlsBinding.edtInput.addTextChangedListener(this);
            controlsBinding.edtInput.setInputType(EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        // GLVIEW registers a draw callback on StreamingCameraView, but only on API 24+, which
        // onDrawFrame's PixelCopy needs. Other modes register as a CameraView frame processor that
        // receives preview frames in process.
        if (viewModel.sourceMode == CameraSourceMode.GLVIEW) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((StreamingCameraView) activityBinding.camera).addFrameCallback(this);
            }
        } else {
            activityBinding.camera.addFrameProcessor(this);
        }
        registerClickListener();
    }

    /**
     * The close button hides the keyboard and asks for the same confirmation as the back key.
     */
    private void registerClickListener() {
        controlsBinding.crossView.setOnClickListener((v) -> {
            hideKeyboard();
            exitAlert();
        });
    }

    private void initObservers() {
        viewModel.toast.observe(this, s -> {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show();
        });
        // Facing and filter changes, for example from flipCamera or the filter sheet, reach the
        // camera only through these observers.
        viewModel.cameraFacing.observe(this, facing -> {
            if (activityBinding.camera != null) {
                activityBinding.camera.setFacing(facing);
            }
        });
        viewModel.cameraFilter.observe(this, filter -> {
            if (activityBinding.camera != null) {
                activityBinding.camera.setFilter(filter);
            }
        });
        viewModel.mOnlineViewerClick.observe(this, aBoolean -> {
            if (aBoolean) {
                openViewersDialog();
            }
        });
        // A true value means a sticker is waiting; checkQueuedSticker dequeues one and starts the
        // chain that shows the rest.
        viewModel.mTriggersStickerView.observe(this, aBoolean -> {
            if (aBoolean) {
                checkQueuedSticker();
            }
        });
        // Shows the non-cancelable end dialog, which also leaves the channel and marks the stream
        // ended.
        viewModel.streamEndEvent.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                streamEndAlert(getString(com.zenvinex.neeopost.R.string.txt_stream_end_limit));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityBinding.cameraContainer.postDelayed(() -> {
        }, 300);
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
        // Only the paused state 2 written by onPause is flipped back to live, so an ended stream
        // (0) is not reopened by coming to the foreground.
        if (streamStateDBReference != null && viewModel.hostStreamState == 2) {
            viewModel.hostStreamState = 1;
            streamStateDBReference.setValue(1);
        }
        if (mRtcEngine != null) {
            // Audio is disabled in onPause and enabled again here, so the host is muted while the
            // activity is in the background.
            mRtcEngine.enableAudio();
        }
        NeeoPostNotificationUtils.isLiveStreamActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
        // When the activity is finishing, onDestroy writes 0 instead, so the paused state is
        // skipped.
        if (streamStateDBReference != null && !isFinishing()) {
            viewModel.hostStreamState = 2;
            streamStateDBReference.setValue(2);
        }
        if (mRtcEngine != null) {
            mRtcEngine.disableAudio();
        }
        NeeoPostNotificationUtils.isLiveStreamActive = false;
    }

    /**
     * Creates the RTC engine, configures it as a live broadcaster with beauty effects and the
     * video source for the current mode, then joins the channel with the publisher token.
     */
    private void initializeAndJoinChannel() {
        try {
            // Any failure creating the engine is rethrown as an unchecked exception out of
            // onCreate, so the activity does not start without an engine.
            mRtcEngine = RtcEngine.create(getBaseContext(), "YOUR_AGORA_APP_ID", mRtcEventHandler);
        } catch (Exception e) {
            throw new RuntimeException("Check the error.");
        }
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
        clientRoleOptions.audienceLatencyLevel = 1;
        // Broadcaster role lets this client publish. audienceLatencyLevel is set in the options
        // passed along with the role.
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER, clientRoleOptions);

        BeautyOptions beautyOptions = new BeautyOptions();
        // Customize the beauty options.
        beautyOptions.lighteningContrastLevel = 1;
        beautyOptions.lighteningLevel = 1.0F;
        beautyOptions.smoothnessLevel = 1.0F;
        beautyOptions.rednessLevel = 1.0F;
        // beautyOptions.sharpnessLevel = 1.0F; (no such option in the served engine, 3.4.0)
        mRtcEngine.setBeautyEffectOptions(true, beautyOptions);
        mRtcEngine.enableVideo();

        // GLVIEW uses the encoder settings from globalSettings and a custom video source fed by
        // onDrawFrame.
        if (viewModel.sourceMode == CameraSourceMode.GLVIEW) {
            mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(globalSettings.getVideoEncodingDimensionObject(),
                    VideoEncoderConfiguration.FRAME_RATE.valueOf(globalSettings.getVideoEncodingFrameRate()),
                    0, VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(globalSettings.getVideoEncodingOrientation())));
            mSource = new AgoraVideoSource();
            mRtcEngine.setVideoSource(mSource);
        } else {
            // Enables an external source in push mode without textures; frames are supplied one by
            // one through pushExternalVideoFrame in process.
            mRtcEngine.setExternalVideoSource(true, false, true);
        }
        // Both the channel name and the publisher token are required. Passing uid 0 lets the
        // engine assign one, which onJoinChannelSuccess stores as streamUserId, and the username
        // is sent as the optional info string.
        if (viewModel.token != null && !TextUtils.isEmpty(viewModel.token.channelName) && !TextUtils.isEmpty(viewModel.token.publisherToken)) {
            mRtcEngine.joinChannel(viewModel.token.publisherToken, viewModel.token.channelName, viewModel.token.username + "", 0);
        } else {
            viewModel.setToast(getString(com.zenvinex.neeopost.R.string.txt_stream_start_error));
        }
    }

    /**
     * Ends the stream in the view model, then detaches frame delivery before destroying the
     * engine, and finally marks the stream ended and clears or detaches the Firebase nodes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.endStream();
        // The frame source is unregistered first, so no further frames are handed to the engine
        // while it is being destroyed.
        if (viewModel.sourceMode == CameraSourceMode.FRAME) {
            activityBinding.camera.removeFrameProcessor(this);
        } else if (viewModel.sourceMode == CameraSourceMode.GLVIEW) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((StreamingCameraView) activityBinding.camera).removeFrameCallback(this);
            }
        }
        // Leaves the channel, destroys the engine and clears the field. Any late frame callback
        // then sees null and returns early.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        // Stops the PixelCopy thread created in onCreate.
        mSenderHandler.getLooper().quit();
        viewModel.toast.removeObservers(this);
        activityBinding = null;
        controlsBinding = null;
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
        if (streamStateDBReference != null) {
            viewModel.hostStreamState = 0;
            streamStateDBReference.setValue(0);
        }
        // Chat and sticker nodes are deleted as well as detached. The online-users node is only
        // detached.
        if (audMsgsDBReference != null) {
            audMsgsDBReference.setValue(null);
            audMsgsDBReference.removeEventListener(newMessageListener);
        }
        if (onlineUsrDBReference != null) {
            onlineUsrDBReference.removeEventListener(onlineUserListener);
        }
        if (stickerEventsReference != null) {
            stickerEventsReference.removeEventListener(newStickerListener);
            stickerEventsReference.setValue(null);
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it requests both permissions
     * and returns false, and the result arrives in onRequestPermissionsResult.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDrawFrame(GLSurfaceView glSurfaceView) {
        // Frames are dropped until the engine reports CONNECTION_STATE_CONNECTED, so nothing is
        // copied before the join or after leaving.
        if (mRtcEngine == null || mRtcEngine.getConnectionState() != Constants.CONNECTION_STATE_CONNECTED) {
            return;
        }
        // A new bitmap the size of the GL view is allocated for each drawn frame. PixelCopy fills
        // it asynchronously and reports the result on mSenderHandler's thread.
        final Bitmap outBitmap = Bitmap.createBitmap(glSurfaceView.getWidth(), glSurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(glSurfaceView, outBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int result) {
                if (result == PixelCopy.SUCCESS) {
                    if (outBitmap == null) {
                        return;
                    }
                    // The consumer stays null until the engine has attached to the video source,
                    // so frames drawn before that are discarded.
                    if (mSource.getConsumer() == null) {
                        return;
                    }
                    final int outWidth = outBitmap.getWidth();
                    final int outHeight = outBitmap.getHeight();

                    // Buffer size is rowBytes times height. For a 720x1280 ARGB_8888 bitmap,
                    // rowBytes is 2880, giving 3,686,400 bytes.
                    ByteBuffer buffer = ByteBuffer.allocate(outBitmap.getRowBytes() * outBitmap.getHeight());
                    outBitmap.copyPixelsToBuffer(buffer);
                    byte[] frameData = buffer.array();
                    // ARGB_8888 pixels are stored in memory in RGBA byte order, which matches the
                    // RGBA format passed here. Rotation is 0 and the timestamp is wall-clock
                    // milliseconds.
                    mSource.getConsumer().consumeByteArrayFrame(frameData, MediaIO.PixelFormat.RGBA.intValue(), outWidth, outHeight, 0, System.currentTimeMillis());
                } else {
                    NeeoLogger.LogError(TAG, "pixel copy failed");
                }
            }
        }, mSenderHandler);
    }

    @Override
    public void process(@NonNull Frame frame) {
        // Skips frames until the engine is connected and the view model records the join made in
        // onJoinChannelSuccess.
        if (mRtcEngine == null || mRtcEngine.getConnectionState() != Constants.CONNECTION_STATE_CONNECTED || viewModel.isChannelJoined.getValue() == false) {
            return;
        }
        // Only byte-array frames are pushed; frames of any other data class are ignored.
        if (frame.getDataClass() == byte[].class) {
            AgoraVideoFrame agoraFrame = new AgoraVideoFrame();
            agoraFrame.buf = (byte[]) frame.getData();
            // Stride equals the frame width, so each NV21 row is assumed to have no padding, and
            // the rotation comes from the frame's rotation to the user.
            agoraFrame.stride = frame.getSize().getWidth();
            agoraFrame.height = frame.getSize().getHeight();
            agoraFrame.format = AgoraVideoFrame.FORMAT_NV21;
            agoraFrame.rotation = frame.getRotationToUser();
            agoraFrame.timeStamp = frame.getTime();
            mRtcEngine.pushExternalVideoFrame(agoraFrame);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Keyboard heights under 100 dp, for example 300 px at density 3, are treated as closed.
        // The input row becomes transparent and the send button hides; larger heights show both.
        float heightChange = NeeoPostUtils.convertDpToPixel(100f, this);
        if (controlsBinding != null && controlsBinding.keyboardHeight != null) {
            if (height < heightChange) {
                controlsBinding.sendTxt.setVisibility(View.INVISIBLE);
                controlsBinding.inputContainer.setAlpha(0f);
            } else {
                controlsBinding.inputContainer.setAlpha(1f);
                controlsBinding.sendTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both permissions start as granted and are overwritten by the returned results, so a
        // permission missing from the returned arrays counts as granted.
        Map<String, Integer> perms = new HashMap<>();
        perms.put(REQUESTED_PERMISSIONS[0], PackageManager.PERMISSION_GRANTED);
        perms.put(REQUESTED_PERMISSIONS[1], PackageManager.PERMISSION_GRANTED);
        // An empty result, as when the request is interrupted, is treated like a denial: a toast
        // is shown and the activity finishes.
        if (grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            if (perms.get(REQUESTED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && perms.get(REQUESTED_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
                // Binding the camera to this lifecycle starts the preview, the same step onCreate
                // takes when permissions were already granted.
                activityBinding.camera.setLifecycleOwner(this);
            } else {
                viewModel.setToast(getString(com.zenvinex.neeopost.R.string.txt_some_permissions));
                finish();
            }
        } else {
            viewModel.setToast(getString(com.zenvinex.neeopost.R.string.txt_some_permissions));
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing the broadcast at once.
        exitAlert();
    }

    @Override
    public void onInputTextClick() {
        NeeoLogger.LogError(TAG, "onTextClick");
        controlsBinding.inputContainer.setAlpha(1f);
        controlsBinding.inputContainer.setVisibility(View.VISIBLE);
        controlsBinding.sendTxt.setVisibility(View.VISIBLE);
        NeeoChatBoardUtils.showKeyboard(controlsBinding.edtInput, this);
        // Moves the caret to the end, so text typed after a prefilled "@name " tag goes after it.
        controlsBinding.edtInput.setSelection(controlsBinding.edtInput.getText().length());
    }

    @Override
    public void onGiftClick() {
        // shouldPreventDoubleClick guards against a fast second tap opening the sheet twice.
        if (viewModel.shouldPreventDoubleClick()) {
            return;
        }
        openGiftsDialog();
    }

    @Override
    public void onMoreClick() {
        if (viewModel.shouldPreventDoubleClick()) {
            return;
        }
        openOptionsDialog();
    }

    @Override
    public void onSendClick() {
        int inputLength = controlsBinding.edtInput.getText().toString().length();
        // Blocks sending a bare tag. With taggedUser "ana", the prefilled "@ana " has length 5 = 3
        // + 2, so nothing is sent until more text is typed.
        if (!TextUtils.isEmpty(viewModel.taggedUser) && inputLength <= viewModel.taggedUser.length() + 2) {
            return;
        }
        if (inputLength > 0) {
            String message = controlsBinding.edtInput.getText().toString();
            // The "@name" part is stripped from the text, and the name travels separately as the
            // tag both to the local list and, through sendMessage, to the database.
            if (!TextUtils.isEmpty(viewModel.taggedUser) && message.contains(viewModel.taggedUser)) {
                message = message.replace("@" + viewModel.taggedUser, "").trim();
                viewModel.sendHostMessage(message, getString(com.zenvinex.neeopost.R.string.txt_creator), viewModel.taggedUser);
            } else {
                viewModel.sendHostMessage(message, getString(com.zenvinex.neeopost.R.string.txt_creator), "");
            }
            NeeoChatBoardUtils.hideKeyboard(this, controlsBinding.edtInput);
            // The local list is updated through sendHostMessage even before the join, but the
            // message is written to the database only once the channel is joined.
            if (viewModel.isChannelJoined.getValue() != null && viewModel.isChannelJoined.getValue()) {
                sendMessage(message);
            }
            // Cleared after sendMessage, which reads taggedUser to add the tag field; clearing
            // earlier would drop the tag from the database record.
            controlsBinding.edtInput.setText("");
            viewModel.taggedUser = "";
        }
    }

    @Override
    public void onItemClick(StreamUserMessage message) {
        NeeoLogger.LogError(TAG, "Message: " + message.toString());
        // Only audience template messages react to a tap; other message types are just logged.
        if (message.messageType == MessageType.AUDIENCE_TEMPLATE) {
            viewModel.handleAudTemplateClick(message);
        }
    }

    @Override
    public void onAudienceClick() {
        if (viewModel.shouldPreventDoubleClick()) {
            return;
        }
        hideKeyboard();
        // Sets the view model flag that its mOnlineViewerClick observer turns into the viewers
        // sheet.
        viewModel.handleOnlineViewerClick(true);
    }

    /**
     * Builds a host message record. Type 1 marks host messages, the sender label is the localized
     * creator string, and uid is the engine uid stored on join. Any exception, such as a missing
     * token, is printed and the message dropped.
     */
    public void sendMessage(String msg) {
        try {
            NeeoLogger.LogError(TAG, "onSendClick: sending");
            StreamData data = new StreamData();
            data.t = 1;
            data.usr = getString(com.zenvinex.neeopost.R.string.txt_creator);
            data.msg = msg;
            data.cname = viewModel.token.channelName;
            data.uid = viewModel.streamUserId;
            if (!TextUtils.isEmpty(viewModel.taggedUser)) {
                data.tag = viewModel.taggedUser;
            }
            sendMessageToAud(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the record under a new push key in the chat node; push keys sort chronologically.
     * ServerValue.TIMESTAMP makes the server fill in its own time, and the tag field is omitted
     * when empty.
     */
    public void sendMessageToAud(final StreamData data) {
        try {
            if (audMsgsDBReference != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("t", data.t);
                map.put("msg", data.msg);
                map.put("usr", data.usr);
                map.put("cname", data.cname);
                map.put("uid", data.uid);
                map.put("timeStamp", ServerValue.TIMESTAMP);
                if (!TextUtils.isEmpty(data.tag)) {
                    map.put("tag", data.tag);
                }
                // No write happens when the chat reference is null, which is the case when
                // onCreate had no token.
                audMsgsDBReference.push().setValue(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            NeeoLogger.LogError(TAG, "onUserJoined:" + uid);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            NeeoLogger.LogError(TAG, "error:" + err);
        }

        @Override
        public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
            super.onStreamMessageError(uid, streamId, error, missed, cached);
            NeeoLogger.LogError(TAG, "onStreamMessageError: uid" + uid + " stid:" + streamId + " er:" + error + " mis:" + missed + " cache:" + cached);
        }

        // Marks the channel joined, which unblocks frame pushing in process and database writes in
        // onSendClick, stores the assigned uid for sendMessage, starts the recording timer and
        // marks the stream live.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            NeeoLogger.LogError(TAG, "onUserJoined true:" + channel);
            viewModel.setIsChannelJoined(true);
            viewModel.streamUserId = uid;
            viewModel.startRecordingTimer();

            if (streamStateDBReference != null) {
                viewModel.hostStreamState = 1;
                streamStateDBReference.setValue(1);
            }

        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            // Only the uplink quality is tracked. The view model is updated, and the line logged,
            // only when the value differs from the last one stored.
            Integer quality = viewModel.networkQuality.getValue();
            if (quality != null && quality == txQuality) {
                return;
            } else {
                viewModel.setNetworkQuality(txQuality);
            }
            NeeoLogger.LogError(TAG, uid + " onNetworkQuality : tx" + txQuality + " rx" + rxQuality);
        }
    };

    /**
     * onChildAdded runs for each existing child and then for each new push. Only type 2 (audience)
     * messages are added to the list, because the host's own type 1 pushes were already added
     * locally by onSendClick.
     */
    ChildEventListener newMessageListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            NeeoLogger.LogError(TAG, "child added");
            if (snapshot.exists() && snapshot.getValue() != null) {
                NeeoLogger.LogError(TAG, "child added datta added");
                StreamData data = snapshot.getValue(StreamData.class);
                // Type 2 marks messages written by the audience
                if (data != null && data.t == 2 && viewModel.token != null) {
                    viewModel.sendAudMessage(data.msg, data.usr, data.tag);
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    ChildEventListener onlineUserListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            // The child key is the viewer's id and the value is read as a String. Conversion or
            // view-model failures are printed, not rethrown.
            NeeoLogger.LogError(TAG, "child added" + snapshot.getValue().toString() + " key:" + snapshot.getKey());
            try {
                viewModel.addUserToOnlineList(snapshot.getKey(), snapshot.getValue(String.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            NeeoLogger.LogError(TAG, "child removed" + snapshot.getValue().toString() + " key:" + snapshot.getKey());
            try {
                // Removal from the online-users node removes the viewer by key.
                viewModel.removeUserFromOnlineList(snapshot.getKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    ChildEventListener newStickerListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            NeeoLogger.LogError(TAG, "child added");
            if (snapshot.exists() && snapshot.getValue() != null) {
                NeeoLogger.LogError(TAG, "child added datta added");
                // Each gifted sticker is queued in the view model and the balance refreshed.
                // Display is triggered separately through the mTriggersStickerView observer.
                StreamingStickerGiftedResponseModel data = snapshot.getValue(StreamingStickerGiftedResponseModel.class);
                viewModel.updateQueuedStickerList(data);
                viewModel.updateBalance();
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };



    // Horizontal swipes slide the host controls out of view and back in.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw X is in screen coordinates, so it is unaffected by the controls' translation as they
        // move.
        int x = (int) event.getRawX();
        // A second pointer, as in a pinch zoom, marks the gesture multi-touch and returns false so
        // the camera view's own handling still gets the event.
        if (event.getPointerCount() > 1) {
            isMultiTouched = true;
            return false;
        } else {
            totalWidth = v.getWidth();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMultiTouched = false;
                    NeeoLogger.LogError(TAG, "Action down" + totalWidth);
                    lastX = x;
                    startX = x;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (isMultiTouched) {
                        return false;
                    }
                    int offsetX = x - lastX;
                    // Moves of 5 px or less are ignored without updating lastX, so small moves add
                    // up until their sum passes 5 px.
                    if (Math.abs(offsetX) > 5) {
                        View controls = controlsBinding.getRoot();
                        // Translation 0 means fully shown and totalWidth means fully off to the
                        // right. A drag further left at 0, or further right at totalWidth, is not
                        // applied.
                        if (offsetX < 0 && controls.getTranslationX() <= 0) {
                            return false;
                        } else if (offsetX > 0 && controls.getTranslationX() >= totalWidth) {
                            return false;
                        }
                        controls.setTranslationX(controls.getTranslationX() + offsetX);
                        lastX = x;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release the decision uses the whole drag from startX, not the last move.
                    offsetX = x - startX;
                    ObjectAnimator animator = null;
                    View controls = controlsBinding.getRoot();
                    // Duration scales with distance. With a width of 1080 and DURATION 400, this
                    // is about 0.37 ms per pixel, so controls at 540 return to 0 in about 200 ms.
                    float speedPerPixel = (float) DURATION / totalWidth;
                    long currentDur;
                    // A gesture that became multi-touch snaps the controls back to fully shown.
                    if (isMultiTouched) {
                        isMultiTouched = false;
                        animator =
                                ObjectAnimator.ofFloat(controls, "translationX", controls.getTranslationX(), 0);
                        currentDur = (long) (controls.getTranslationX() * speedPerPixel);
                    } else {
                        NeeoLogger.LogError(TAG, "TransX:" + controls.getTranslationX() + " wd:" + totalWidth + " dif:" + offsetX);
                        // A drag longer than 150 px finishes the swipe: rightward slides the
                        // controls off screen, leftward brings them fully back.
                        if (Math.abs(offsetX) > SWIPE_THRESHOLD) {
                            if (offsetX > 0) {
                                animator =
                                        ObjectAnimator.ofFloat(controls, "translationX", controls.getTranslationX(), totalWidth);
                                currentDur = (long) (Math.abs(totalWidth - controls.getTranslationX()) * speedPerPixel);
                                NeeoLogger.LogError(TAG, "Action UUp right x:" + currentDur);
                            } else {
                                animator = ObjectAnimator.ofFloat(controls, "translationX", controls.getTranslationX(), 0);
                                currentDur = (long) (controls.getTranslationX() * speedPerPixel);
                                NeeoLogger.LogError(TAG, "Action UUp left x:" + currentDur);
                            }
                        } else {
                            // A shorter drag reverses itself. A small rightward drag from 0
                            // animates back to 0, and a small leftward drag from totalWidth
                            // animates back to totalWidth; a zero drag or one already at its limit
                            // does nothing.
                            if (offsetX < 0 && controls.getTranslationX() <= 0) {
                                return false;
                            } else if (offsetX > 0 && controls.getTranslationX() >= totalWidth) {
                                return false;
                            } else if (offsetX == 0) {
                                return false;
                            } else {
                                if (offsetX > 0) {
                                    animator = ObjectAnimator.ofFloat(controls, "translationX", controls.getTranslationX(), 0);
                                } else {
                                    animator =
                                            ObjectAnimator.ofFloat(controls, "translationX", controls.getTranslationX(), totalWidth);
                                }
                                currentDur = (long) ((offsetX > 0 ? controls.getTranslationX() : totalWidth - controls.getTranslationX()) * speedPerPixel);
                                NeeoLogger.LogError(TAG, "Action cancel x:" + currentDur);
                            }
                        }
                    }
                    if (animator != null) {
                        animator.setDuration(currentDur);
                        animator.start();
                    }
                    return false;
                default:
                    return false;
            }
        }

    }

    private void openGiftsDialog() {
        if (viewModel.token == null) {
            return;
        }
        // Needs a token; the gift sheet receives the token id as a string.
        StreamingGiftBottomSheetDialogFragment modal = StreamingGiftBottomSheetDialogFragment.newInstance(String.valueOf(viewModel.token.id));
        modal.show(supportedFragmentManger, modal.getTag());
    }

    private void openOptionsDialog() {
        // Choices from this sheet come back through onOptionSelected.
        StreamingOptionsBottomSheetDialogFragment modal = StreamingOptionsBottomSheetDialogFragment.newInstance(true);
        modal.setOptionSelectedListener(this);
        modal.show(supportedFragmentManger, modal.getTag());
    }

    private void openFiltersDialog() {
        StreamingFilterBottomSheetDialogFragment modal = StreamingFilterBottomSheetDialogFragment.newInstance();
        modal.show(supportedFragmentManger, modal.getTag());
    }

    private void shareStream() {

    }

    private void flipCamera() {
        viewModel.flipCamera();
    }

    private void openViewersDialog() {
        if (viewModel.token == null) {
            return;
        }
        // The viewers sheet gets the host's username, channel and host user id; picking a viewer
        // calls onUserSelected.
        StreamingViewersBottomSheetDialogFragment modal = StreamingViewersBottomSheetDialogFragment.newInstance(viewModel.token.username, viewModel.token.channelName, viewModel.hostUserId.getValue());
        modal.setUserSelectedListener(this);
        modal.show(supportedFragmentManger, modal.getTag());
    }

    private void openViewerProfileDialog(String userId) {
        // Tag and kick actions from the profile sheet come back through onUserTagged and
        // onUserKicked.
        StreamingViewerProfileBottomSheetDialogFragment modal = StreamingViewerProfileBottomSheetDialogFragment.newInstance(userId, true);
        modal.setProfileItemClickListener(this);
        modal.show(supportedFragmentManger, modal.getTag());
    }

    @Override
    public void onUserSelected(String userId) {
        openViewerProfileDialog(userId);
    }

    @Override
    public void onUserTagged(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            // Runs 100 ms later on the main handler. taggedUser is set before setText, so the
            // afterTextChanged call triggered by setText sees the tag and colors it instead of
            // doing nothing.
            mHideHandler.postDelayed(() -> {
                viewModel.taggedUser = userName;
                controlsBinding.edtInput.setText("@" + userName + " ");
                // Clicking the input text opens the input row and keyboard as onInputTextClick
                // does, with the caret after the tag.
                controlsBinding.inputText.performClick();
            }, 100);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void checkQueuedSticker() {
        // A null result means the queue is empty, which ends the chain started by
        // showStickerAnimation.
        StreamingStickerGiftedResponseModel model = viewModel.getQueuedSticker();
        if (model != null) {
            showStickerAnimation(model);
        }
    }

    private void showStickerAnimation(StreamingStickerGiftedResponseModel model) {
        activityBinding.ltSticker.tvSticker.setText(model.getText());
        Glide.with(this)
                .asGif()
                .load(model.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The GIF is stopped while the panel slides in and then restarted, so the
                        // loop count of 2 starts from the first frame once the sticker is visible.
                        resource.stop();
                        stickerAnimationSlideIn(activityBinding.ltSticker.root);
                        resource.start();
                        resource.setLoopCount(2);  // here is loop count
                        viewModel.mIsAnimationRunning = true;
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // When both loops finish, the panel slides out. Hide and dequeue
                                // are posted with the same delay, so hide runs first; in the other
                                // order, its clear would cancel the next sticker's load.
                                stickerAnimationSlideOut(activityBinding.ltSticker.root);
                                mHandler.postDelayed(() -> {
                                    hideStickerAnimation();
                                }, SLIDE_THRESHOLD);
                                mHandler.postDelayed(() -> {
                                    checkQueuedSticker();
                                }, SLIDE_THRESHOLD);
                            }
                        });
                        return false;
                    }
                })
                .into(activityBinding.ltSticker.ivSticker);
    }

    private void hideStickerAnimation() {
        // Hides only a visible panel, and clearing the Glide target releases the finished GIF
        // before the next sticker loads.
        if (activityBinding.ltSticker.root.getVisibility() == View.VISIBLE) {
            Glide.with(this).clear(activityBinding.ltSticker.ivSticker);
            activityBinding.ltSticker.root.setVisibility(View.GONE);
        }
    }

    public void stickerAnimationSlideIn(View view) {
        view.setVisibility(View.VISIBLE);
        Animation animate = AnimationUtils.loadAnimation(this, com.dalnelin.chatmessenger.ui.R.anim.push_left_in);
        // Duration is forced to SLIDE_THRESHOLD so the slide in matches the delays used when the
        // sticker is hidden.
        animate.setDuration(SLIDE_THRESHOLD);
        view.startAnimation(animate);
    }

    public void stickerAnimationSlideOut(View view) {
        Animation animate = AnimationUtils.loadAnimation(this, com.dalnelin.chatmessenger.ui.R.anim.push_right_out);
        // This slide-out ends at the moment the posted hide and dequeue run.
        animate.setDuration(SLIDE_THRESHOLD);
        view.startAnimation(animate);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(viewModel.taggedUser) && s.toString().contains(viewModel.taggedUser)) {
            // Colors the "@name" prefix. The span runs from 0 to the name length plus one, so for
            // "ana" it covers "@ana".
            s.setSpan(new ForegroundColorSpan(getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.stream_host_msg_col)), 0, viewModel.taggedUser.length() + 1, 0);
        } else if (!TextUtils.isEmpty(viewModel.taggedUser) && !s.toString().contains(viewModel.taggedUser)) {
            // The watcher is removed around setText so clearing the text does not call
            // afterTextChanged again on this edit.
            controlsBinding.edtInput.removeTextChangedListener(this);
            controlsBinding.edtInput.setText("");
            viewModel.taggedUser = "";
            controlsBinding.edtInput.addTextChangedListener(this);
        }
    }

    void exitAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.zenvinex.neeopost.R.style.DarkAlertDialogTheme);
        builder.setMessage(getString(com.zenvinex.neeopost.R.string.txt_stream_ended_confirm));
        builder.setPositiveButton(getString(com.zenvinex.neeopost.R.string.txt_quit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quitting finishes the activity, and onDestroy then ends the stream; the
                // keep-broadcast button only dismisses the dialog.
                finish();
            }
        });
        builder.setNegativeButton(getString(com.zenvinex.neeopost.R.string.txt_keep_broadcast), null);
        builder.show();
    }

    @Override
    public void onOptionSelected(StreamingOptions option) {
        // FILTER opens the filter sheet, FLIP toggles the camera through the view model, and SHARE
        // calls shareStream.
        if (option.equals(StreamingOptions.FILTER)) {
            openFiltersDialog();
        } else if (option.equals(StreamingOptions.FLIP)) {
            flipCamera();
        } else if (option.equals(StreamingOptions.SHARE)) {
            shareStream();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(StreamNotification event) {
        try {
            // Only notifications for this channel end the stream, using the event's message or the
            // default report text. Exceptions such as a null token are printed.
            if (event.channelName.equals(viewModel.token.channelName)) {
                if (!TextUtils.isEmpty(event.msg)) {
                    streamEndAlert(event.msg);
                } else {
                    streamEndAlert(getString(com.zenvinex.neeopost.R.string.txt_stream_report));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserKicked(String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.zenvinex.neeopost.R.style.DarkAlertDialogTheme);
        builder.setMessage(getString(com.zenvinex.neeopost.R.string.txt_kick_user_confirmation));
        builder.setPositiveButton(getString(com.zenvinex.neeopost.R.string.txt_kick_user), (dialog, which) -> {
            if (kickedUsersReference != null) {
                // Writes true under the viewer's id in the kicked-users node, after the host
                // confirms.
                kickedUsersReference.child(userId).setValue(true);
            }
        });
        builder.setNegativeButton(getString(com.dalnelin.chatmessenger.ui.R.string.txt_cancel), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Buttons exist only after show, so caps are turned off after the dialog is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    void streamEndAlert(String alertMsg) {
        // Leaves the channel but keeps the engine until onDestroy, and marks the stream ended
        // before the dialog appears.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        if (streamStateDBReference != null) {
            viewModel.hostStreamState = 0;
            streamStateDBReference.setValue(0);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.zenvinex.neeopost.R.style.DarkAlertDialogTheme);
        // The dialog cannot be dismissed, so the host has to press OK, which finishes the
        // activity.
        builder.setCancelable(false);
        builder.setMessage(alertMsg);
        builder.setPositiveButton(getString(com.dalnelin.chatmessenger.ui.R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

}
