/*
 * An audience-side live stream page: it shows the host's remote video, a chat overlay, gift
 * stickers and an end-of-stream overlay, and keeps them in step with Firebase Realtime Database
 * nodes for the stream. initialize builds database references from the stream's username and
 * channel and attaches listeners that feed AudienceViewModel with messages, online users, stream
 * state, stickers and a kick flag; onDestroyView detaches them and removes this viewer's presence
 * entry. Outgoing chat and stickers are pushed as maps to the same nodes. The parent
 * FragmentStreamPager drives the video callbacks, and horizontal drags slide the controls overlay
 * while the pager's own touches are paused.
 */
package com.dalnelin.videostreaming.audience;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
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
import com.google.firebase.database.ValueEventListener;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamDetailsBinding;
import com.dalnelin.chatmessenger.ui.databinding.HostControlsBinding;
import com.dalnelin.chatmessenger.ui.databinding.StreamEndControlsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.StreamMessagesAdapter;
import com.dalnelin.videostreaming.StreamingBindingAdapters;
import com.dalnelin.videostreaming.audience.dialog.ReportLiveStreamDialog;
import com.dalnelin.videostreaming.audience.dialogfragment.StreamingSendGiftBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingOptionsBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewerProfileBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.dialogfragment.StreamingViewersBottomSheetDialogFragment;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamConstant;
import com.dalnelin.videostreaming.models.StreamData;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.dalnelin.videostreaming.models.StreamingOptions;
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.utilities.VerticalDividerItemDecoration;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class FragmentStreamDetails extends BaseFragment
        implements ControlsClickListener, View.OnTouchListener, StreamingSendGiftBottomSheetDialogFragment.StickerPostedListener, StreamingViewersBottomSheetDialogFragment.UserSelectedListener, StreamingViewerProfileBottomSheetDialogFragment.ProfileItemClickListener, TextWatcher, StreamingOptionsBottomSheetDialogFragment.OptionSelectedListener, ReportLiveStreamDialog.ReportOptionSelectedListener {

    /**
     * Argument key for the LiveStreamObject written by newInstance; initializeView hands the whole
     * arguments bundle to viewModel.initWithBundle.
     */
    static final String INPUT_DATA = "INPUT_DATA";

    /**
     * Minimum total finger travel in pixels, from ACTION_DOWN to release, for a gesture to count
     * as a swipe that carries the overlay in the swipe direction; shorter drags snap back the
     * other way.
     */
    private static final int SWIPE_THRESHOLD = 150;
    /**
     * Milliseconds for the overlay to cross the full view width; onTouch scales it by the distance
     * left, e.g. 400 ms over a 1000 px view is 0.4 ms per pixel, so 500 px remaining animates in
     * 200 ms.
     */
    private static final int DURATION = 400;
    /**
     * Used both as the duration in ms of the sticker slide-in and slide-out animations and as the
     * delay before the sticker panel is hidden and the queue checked again, so the hide lands
     * after the slide-out has played.
     */
    private static final int SLIDE_THRESHOLD = 400;
    /**
     * Both view models below are created through this factory in setViewModel, so it must be
     * injected before that call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment, so each page holds its own stream state; the list model below is
     * scoped to the activity and shared, carrying audienceId and the streamEvent relay.
     */
    AudienceViewModel viewModel;
    ActiveStreamListViewModel activeStreamListViewModel;
    FragmentStreamDetailsBinding binding;
    /**
     * Chat and controls overlay, inflated once into binding.container by setupControls; it stays
     * null until that posted call runs, which is why the touch, keyboard and away-banner code
     * check it first.
     */
    HostControlsBinding controlsBinding;
    /**
     * Overlay shown when the stream reports disconnected; inflated invisible.
     */
    StreamEndControlsBinding endControlsBinding;
    /**
     * Width of the touched view, refreshed on every touch event; it is the translationX of the
     * overlay when fully slid off to the right.
     */
    int totalWidth;
    /**
     * Each reference lies under StreamConstant.DB_ROOT and the host username; they stay null when
     * initialize found no stream object, hence the null checks before every use.
     */
    DatabaseReference messageDBReference;
    DatabaseReference userDBReference;
    DatabaseReference streamStateDBReference;
    DatabaseReference stickerEventsReference;
    DatabaseReference hostKickedReference;
    /**
     * Raw x of the last applied drag step; MOVE measures each step from here.
     */
    int lastX;
    /**
     * Raw x at ACTION_DOWN; the release measures the whole gesture from here.
     */
    int startX;
    String TAG = "FragmentStreamDetails";

    /**
     * Stores the stream as a parcelable argument so it is restored with the fragment's arguments
     * when the system re-creates it.
     */
    public static FragmentStreamDetails newInstance(LiveStreamObject model) {
        FragmentStreamDetails fragment = new FragmentStreamDetails();
        Bundle bundle = new Bundle();
        bundle.putParcelable(INPUT_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from creation and bound to this fragment's lifecycle; before leaving for the
        // listing it deletes this viewer's presence child, keyed by audienceUserName, so other
        // viewers' online lists drop this user.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(
                true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                NeeoLogger.LogError(TAG,"Onbackpressed");
                if (userDBReference != null) {
                    userDBReference.child(viewModel.audienceUserName.getValue()).removeValue();

                }
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(FragmentStreamPagerDirections.actionGoBackToListing());
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Nullable
    @Override
    protected View initializeView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stream_details, container, false);

        viewModel.initWithBundle(getArguments());
        // Touches on the container go to onTouch, which drags the controls overlay horizontally.
        binding.container.setOnTouchListener(this::onTouch);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AudienceViewModel.class);
        activeStreamListViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ActiveStreamListViewModel.class);
    }

    @Override
    protected void initialize() {

        NeeoLogger.LogError(TAG,"initialize");
        LiveStreamObject obj = viewModel.streamObject.getValue();
        if (obj != null) {
            // Messages, active users, stickers and kicks sit under host username and channel,
            // while the stream state node sits under the host username only, so it is shared
            // across that host's channels.
            messageDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(obj.username).child(obj.channel).child(StreamConstant.STREAM_MSG_NODE);
            userDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(obj.username).child(obj.channel).child(StreamConstant.ACTIVE_USR_NODE);
            streamStateDBReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(obj.username).child(StreamConstant.STREAM_STATE_NODE);
            stickerEventsReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(obj.username).child(obj.channel).child(StreamConstant.STICKER_EVENT_NODE);
            // Each listener is a single field instance, so onDestroyView can detach exactly the
            // same object with removeEventListener.
            userDBReference.addChildEventListener(onlineUserListener);
            messageDBReference.addChildEventListener(newMessageListener);
            streamStateDBReference.addValueEventListener(streamStateListener);
            stickerEventsReference.addChildEventListener(newStickerListener);
            // Points at this viewer's own entry in the kicked-user node; any value appearing there
            // makes kickedFromHostListener disconnect the stream.
            hostKickedReference = FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(obj.username).child(obj.channel).child(StreamConstant.KICKED_USER_NODE).child(viewModel.audienceUserName.getValue());
            hostKickedReference.addValueEventListener(kickedFromHostListener);

            // A blurred cover stays over the video area until OnFirstRemoteFrame fades it out.
            StreamingBindingAdapters.setBlurStreamCover(binding.coverPlaceHolder, obj);
        }
        // Posted to the container's message queue so the overlays are inflated after the current
        // layout pass; the observers and click listeners in setupControls are wired only at that
        // point.
        binding.container.post(() -> {
            setupControls();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (userDBReference != null) {
            userDBReference.child(viewModel.audienceUserName.getValue()).removeValue();
            userDBReference.removeEventListener(onlineUserListener);
        }
        if (messageDBReference != null) {
            messageDBReference.removeEventListener(newMessageListener);
        }
        if (streamStateDBReference != null) {
            streamStateDBReference.removeEventListener(streamStateListener);
        }
        if(stickerEventsReference!=null){
            stickerEventsReference.removeEventListener(newStickerListener);
        }
        if(hostKickedReference!=null){
            hostKickedReference.removeEventListener(kickedFromHostListener);
        }
    }


    private void setupControls() {

        View hostControlsLayout = binding.container.findViewById(R.id.host_stream_container);
        View viewerControlsLayout = binding.container.findViewById(R.id.host_stream_container);
        if (hostControlsLayout != null) {
            binding.container.removeView(hostControlsLayout);
        }

        if (viewerControlsLayout != null) {
            binding.container.removeView(viewerControlsLayout);
        }
        if (controlsBinding == null) {
            // Attached to the container, so it is added on top of the video and cover views
            // already there; the lifecycle owner lets the layout's bound LiveData update it.
            controlsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.host_controls, binding.container, true);
            controlsBinding.setLifecycleOwner(this);
            controlsBinding.setClickListener(this);
            controlsBinding.setViewModel(viewModel);
            RecyclerView.LayoutManager layoutManager = controlsBinding.messagesRecycler.getLayoutManager();
            // Stacking from the end keeps the newest messages at the bottom of the list.
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
            }
            // 10 dp gap between message rows, converted to pixels for the current screen density.
            controlsBinding.messagesRecycler.addItemDecoration(new VerticalDividerItemDecoration((int) NeeoPostUtils.convertDpToPixel(10.0f, getActivity()), false));
            controlsBinding.messagesRecycler.setAdapter(new StreamMessagesAdapter(this));
            controlsBinding.edtInput.addTextChangedListener(this);
            controlsBinding.edtInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        if (endControlsBinding == null) {
            endControlsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stream_end_controls, binding.container, true);
            // Hidden until the isStreamConnected observer reports false.
            endControlsBinding.getRoot().setVisibility(View.INVISIBLE);
            endControlsBinding.setLifecycleOwner(this);
            endControlsBinding.setClickListener(this);
            endControlsBinding.setViewModel(viewModel);
        }

        registerEvent();
        setClickListener();

    }

    private void registerEvent() {
        // Relays events from the shared list model only when they are for this page's channel and
        // audienceName is known; events whose uid equals this viewer's audienceId are skipped
        // because onSendClick already adds own messages locally. A failure anywhere in the check,
        // such as a null channel, is caught and printed.
        activeStreamListViewModel.streamEvent.observe(getViewLifecycleOwner(), event -> {
            try {
                if (event != null && viewModel.streamObject.getValue() != null && event.cname.equals(viewModel.streamObject.getValue().channel) && viewModel.audienceName.getValue() != null) {
                    if (activeStreamListViewModel.audienceId != event.uid) {
                        viewModel.sendAudMessage(event.msg, event.usr, event.tag);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A null value changes nothing; false shows the end overlay and asks the parent pager to
        // disconnect its previous stream, with requireParentFragment's exception caught when there
        // is no parent.
        viewModel.isStreamConnected.observe(getViewLifecycleOwner(), isConnected -> {
            if (isConnected != null) {
                NeeoLogger.LogError(TAG,"isconnected:"+isConnected);
                if (isConnected) {
                    if (endControlsBinding != null) {
                        endControlsBinding.getRoot().setVisibility(View.INVISIBLE);
                    }

                } else {
                    if (endControlsBinding != null) {
                        endControlsBinding.getRoot().setVisibility(View.VISIBLE);
                        try {
                            Fragment parentFragment = requireParentFragment();
                            if (parentFragment instanceof FragmentStreamPager) {
                                ((FragmentStreamPager) parentFragment).disconnectPrevStream();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });

        viewModel.followStatus.observe(getViewLifecycleOwner(), status -> {
        });

        // Set through handleOnlineViewerClick in onAudienceClick; opens the viewers sheet.
        viewModel.mOnlineViewerClick.observe(getViewLifecycleOwner(), isClicked -> {
            if (isClicked) {
                openViewersDialog();
            }
        });

        // Fired by the view model when a sticker is ready to play; the queue is then drained one
        // sticker at a time through checkQueuedSticker.
        viewModel.mTriggersStickerView.observe(getViewLifecycleOwner(), triggered -> {
            if (triggered) {
                checkQueuedSticker();
            }
        });

        // The host-away banner stays hidden for null as well as false.
        viewModel.isHostAway.observe(getViewLifecycleOwner(), isAway -> {
            if (controlsBinding == null) {
                return;
            }
            if (isAway != null && isAway) {
                controlsBinding.hostInfoTxt.setVisibility(View.VISIBLE);
            } else {
                controlsBinding.hostInfoTxt.setVisibility(View.INVISIBLE);
            }
        });
        // The progress dialog shown by onReportOptionSelected is dismissed on every update;
        // success shows resource.data as the toast text, an error shows resource.message, and
        // other statuses only dismiss.
        viewModel.getReportStreamResponse().observe(getViewLifecycleOwner(), resource -> {
            getDarkPd().dismiss();
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    Toast.makeText(requireContext(), (CharSequence) resource.data, Toast.LENGTH_LONG).show();
                } else if (resource.status == Status.ERROR) {
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void setClickListener() {

        controlsBinding.crossView.setOnClickListener(v -> {
            hideKeyboard();
            if (userDBReference != null) {
                userDBReference.child(viewModel.audienceUserName.getValue()).removeValue();

            }
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(FragmentStreamPagerDirections.actionGoBackToListing());
        });

        endControlsBinding.crossView.setOnClickListener(v -> {
            hideKeyboard();
            if (userDBReference != null) {
                userDBReference.child(viewModel.audienceUserName.getValue()).removeValue();

            }
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(FragmentStreamPagerDirections.actionGoBackToListing());

        });

        // Giving the end overlay's root a click listener makes it clickable, so taps on it are
        // consumed rather than reaching the controls beneath.
        endControlsBinding.getRoot().setOnClickListener(v-> NeeoLogger.LogError(TAG,"End Control Root Clicked"));
    }

    public void onHostJoin(int uid, RtcEngine mRtcEngine) {

        NeeoLogger.LogError(TAG,"On Host joined..."+uid);
        if (binding.removeVideoContainer.getChildCount() > 0) {
            binding.removeVideoContainer.removeAllViews();
        }
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getActivity());
        // Places this surface above other regular surface views in the window while staying behind
        // the window itself.
        surfaceView.setZOrderMediaOverlay(true);
        binding.removeVideoContainer.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RENDER_MODE_HIDDEN scales the video to fill the view, cropping whatever overflows.
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));

        if (userDBReference != null) {
            userDBReference.child(viewModel.audienceUserName.getValue()).setValue(viewModel.audienceName.getValue());
        }

    }

    public void onDisConnectedFromHost() {
        // Removes this viewer's presence entry; the cover is shown again only inside this branch,
        // and the chat input is hidden in every case.
        if (userDBReference != null) {
            userDBReference.child(viewModel.audienceUserName.getValue()).removeValue();
            binding.coverPlaceHolder.setVisibility(View.VISIBLE);
        }
        resetInputControls();
    }

    public void resetInputControls() {
        if (controlsBinding != null) {
            // Alpha 0 hides the input container while keeping its layout space;
            // onKeyboardHeightChanged restores it.
            controlsBinding.inputContainer.setAlpha(0);
            controlsBinding.sendTxt.setVisibility(View.INVISIBLE);
        }
    }

    public void OnFirstRemoteFrame(int uId) {
        // Fades the cover out over 300 ms, then hides it and resets alpha to 1 so a later
        // setVisibility(VISIBLE) shows it fully opaque again.
        binding.coverPlaceHolder.animate().alpha(0).setDuration(300).withEndAction(() -> {
            binding.coverPlaceHolder.setVisibility(View.INVISIBLE);
            binding.coverPlaceHolder.setAlpha(1f);
        }).start();
    }

    @Override
    public void onItemClick(StreamUserMessage item) {

        NeeoLogger.LogError(TAG,"Message: "+item.toString());
        // Only audience-template rows react; the view model turns the row into message text, which
        // is pushed as an audience message when a stream object exists and the stream is
        // connected.
        if (item.messageType == MessageType.AUDIENCE_TEMPLATE) {
            String template = viewModel.handleAudTemplateClick(item);
            StreamData data = new StreamData();
            LiveStreamObject streamObject = viewModel.streamObject.getValue();
            if (streamObject != null && viewModel.isStreamConnected()) {
                // Type 2 marks an audience message; newMessageListener treats type 1 as host
                // messages and type 2 as audience messages.
                data.t = 2;
                data.cname = streamObject.channel;
                data.usr = viewModel.audienceName.getValue();
                data.msg = template;
                data.uid = activeStreamListViewModel.audienceId;

                sendMsgToHost(data);

            }
        }
    }

    @Override
    public void onAudienceClick() {
        // Returns early when the view model flags this click as too soon after a previous one.
        if (viewModel.shouldPreventDoubleClick()) {
            return;
        }
        hideKeyboard();
        viewModel.handleOnlineViewerClick(true);
    }

    @Override
    public void onInputTextClick() {
        NeeoLogger.LogError(TAG,"onTextClick");
    }

    @Override
    public void onGiftClick() {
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
        // A tagged input starts with "@name " as written by onUserTagged, so name length plus 2 is
        // the prefix alone and sending needs more: tagged "sam" gives a minimum of 5, "@sam " (5
        // chars) is not sent, "@sam hi" (7 chars) is.
        int minCharCount = (!TextUtils.isEmpty(viewModel.taggedUser)) ? viewModel.taggedUser.length() + 2 : 0;
        int currentCharCount = controlsBinding.edtInput.getText().toString().length();
        if (TextUtils.isEmpty(viewModel.taggedUser) || currentCharCount > minCharCount) {
            if (controlsBinding.edtInput.getText().toString().length() > 0) {
                String msg = controlsBinding.edtInput.getText().toString();
                if (!TextUtils.isEmpty(viewModel.taggedUser) && msg.contains(viewModel.taggedUser)) {
                    // Strips "@name" and trims, so "@sam hi" becomes "hi"; the tag travels
                    // separately in data.tag.
                    msg = msg.replace("@" + viewModel.taggedUser, "").trim();
                }
                // Added to the local list before the push; both inbound paths skip entries
                // carrying this viewer's uid, which keeps the message from appearing twice.
                viewModel.sendAudMessage(msg);
                NeeoChatBoardUtils.hideKeyboard(getActivity(), controlsBinding.edtInput);
                StreamData data = new StreamData();
                LiveStreamObject streamObject = viewModel.streamObject.getValue();
                if (streamObject != null && viewModel.isStreamConnected()) {
                    data.t = 2;
                    data.cname = streamObject.channel;
                    data.usr = viewModel.audienceName.getValue();
                    data.msg = msg;
                    data.uid = activeStreamListViewModel.audienceId;
                    if (!TextUtils.isEmpty(viewModel.taggedUser)) {
                        data.tag = viewModel.taggedUser;
                    }
                    sendMsgToHost(data);

                }
                // Input and tag are cleared whether or not the message was pushed.
                controlsBinding.edtInput.setText("");
                viewModel.taggedUser = "";
            }
        }
    }

    private void sendMsgToHost(StreamData model) {
        // Writes only these keys; the timestamp is the server placeholder that Firebase replaces
        // with server time, which newMessageListener compares against joinedTs. The tag key is
        // omitted when empty.
        Map newNote = new HashMap();
        newNote.put("t", model.t);
        newNote.put("msg", model.msg);
        newNote.put("usr", model.usr);
        newNote.put("cname", model.cname);
        newNote.put("uid", model.uid);
        newNote.put("timeStamp", ServerValue.TIMESTAMP);
        if (!TextUtils.isEmpty(model.tag)) {
            newNote.put("tag", model.tag);
        }

        if (messageDBReference != null) {
            // push() creates a unique, time-ordered child key, so messages from every viewer sort
            // in send order.
            DatabaseReference currentMessageRef = messageDBReference.push();
            currentMessageRef.setValue(newNote);
        }
    }

    public void sendStickerEvent(StreamingStickerGiftedResponseModel model) {
        // Pushes a gifted sticker to the sticker node with a server timestamp; every listener on
        // that node, including this page's newStickerListener, queues it if it is newer than its
        // join time.
        Map newNote = new HashMap();
        newNote.put("id", model.getId());
        newNote.put("imageUrl", model.getImageUrl());
        newNote.put("text", model.getText());
        newNote.put("timeStamp", ServerValue.TIMESTAMP);

        if (stickerEventsReference != null) {
            DatabaseReference currentMessageRef = stickerEventsReference.push();
            currentMessageRef.setValue(newNote);
        }


    }

    @Override
    public void onFollowClick() {
        viewModel.updateFollowStatus();
        if (!TextUtils.isEmpty(viewModel.hostUserId.getValue())) {
            activeStreamListViewModel.sendFollowRequest(viewModel.hostUserId.getValue());
        }

    }


    /**
     * Heights under 100 dp are treated as a closed keyboard and hide the input; larger heights
     * show it and focus the text field.
     */
    public void onKeyboardHeightChanged(int height, int orientation) {

        if (controlsBinding != null && controlsBinding.keyboardHeight != null) {
            if (height < NeeoPostUtils.convertDpToPixel(100.0f, getActivity())) {
                controlsBinding.inputContainer.setAlpha(0);
                controlsBinding.sendTxt.setVisibility(View.INVISIBLE);
            } else {
                controlsBinding.inputContainer.setAlpha(1);
                controlsBinding.sendTxt.setVisibility(View.VISIBLE);
                controlsBinding.edtInput.requestFocus();


            }
        }
    }

    /**
     * requireParentFragment throws IllegalStateException when this fragment has no parent
     * fragment.
     */
    void enableParentTouches(boolean shouldEnable) {
        Fragment parentFragment = requireParentFragment();
        if (parentFragment instanceof FragmentStreamPager) {
            ((FragmentStreamPager) parentFragment).enableTouches(shouldEnable);
        }
    }

    // Horizontal swipe slides the controls overlay in and out of view
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Ignores touches until setupControls has inflated the overlay.
        if (controlsBinding == null || controlsBinding.getRoot() == null) {
            return false;
        }
        int x = (int) event.getRawX();

        boolean rc = false;
        totalWidth = (int) v.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Re-enables the pager touches that a large MOVE step disabled.
                enableParentTouches(true);
                int diffX = x - startX;

                rc = false;
                View myView = controlsBinding.getRoot();
                ObjectAnimator anim = null;
                // Milliseconds per pixel, e.g. 400 / 1000 = 0.4 for a 1000 px view.
                float pixelDuration = (float) DURATION / (float) totalWidth;

                long duration = 0;
                NeeoLogger.LogError(TAG, "TransX:" + myView.getTranslationX() + " wd:" + totalWidth + " dif:" + diffX);
                // Long swipe: right sends the overlay off to totalWidth, left brings it back to 0,
                // timed by distance left; width 1000 and translationX 300 with a 200 px right
                // swipe animates 300 to 1000 in 280 ms.
                if (Math.abs(diffX) > SWIPE_THRESHOLD) {
                    if (diffX > 0) {
                        anim = ObjectAnimator.ofFloat(myView, "translationX", myView.getTranslationX(), totalWidth);
                        duration = (long) (pixelDuration * Math.abs(totalWidth - myView.getTranslationX()));
                        NeeoLogger.LogError(TAG, "Action UUp right x:" + duration);

                    } else {
                        anim = ObjectAnimator.ofFloat(myView, "translationX", myView.getTranslationX(), 0);
                        duration = (long) (pixelDuration * myView.getTranslationX());
                        NeeoLogger.LogError(TAG, "Action UUp left x:" + duration);
                    }

                } else {

                    // Short drag: nothing happens when already at the edge in the drag direction
                    // or when there was no movement; otherwise the overlay snaps back opposite the
                    // drag, e.g. a 100 px right drag from 0 animates 100 back to 0 in 40 ms on a
                    // 1000 px view.
                    if ((diffX < 0 && myView.getTranslationX() <= 0) || (diffX > 0 && myView.getTranslationX() >= totalWidth) || diffX == 0) {
                        return false;
                    }
                    if (diffX > 0) {
                        anim = ObjectAnimator.ofFloat(myView, "translationX", myView.getTranslationX(), 0);
                    } else {
                        anim = ObjectAnimator.ofFloat(myView, "translationX", myView.getTranslationX(), totalWidth);
                    }
                    duration = (long) (pixelDuration * (diffX > 0 ? myView.getTranslationX() : totalWidth - myView.getTranslationX()));
                    NeeoLogger.LogError(TAG, "Action cancel x:" + duration);
                }

                if (anim != null) {
                    anim.setDuration(duration);
                    anim.start();
                }

            }
            break;
            case MotionEvent.ACTION_DOWN: {
                NeeoLogger.LogError(TAG, "Action down" + totalWidth);

                lastX = x;
                startX = x;
                // Returning true on DOWN keeps MOVE and UP events coming to this listener.
                rc = true;


            }
            break;
            case MotionEvent.ACTION_MOVE: {


                // Measured from the last applied step, not from the gesture start.
                int diffX = x - lastX;
                // Steps over 10 px pause the pager's touches so the drag moves the overlay instead
                // of switching pages.
                if (Math.abs(diffX) > 10) {
                    enableParentTouches(false);
                }

                // Steps of 8 px or less are ignored and lastX is kept, so slow movement
                // accumulates until it passes 8 px.
                if (Math.abs(diffX) > 8) {
                    View myView = controlsBinding.getRoot();
                    // Stops dragging past the edges: left when already at or below 0, right when
                    // at or beyond totalWidth; a single step can still pass an edge by its own
                    // size.
                    if ((diffX < 0 && myView.getTranslationX() <= 0) || (diffX > 0 && myView.getTranslationX() >= totalWidth)) {
                        rc = false;
                        break;
                    }
                    myView.setTranslationX(myView.getTranslationX() + diffX);
                    lastX = x;


                }
                rc = false;
            }
        }
        return rc;
    }

    private void openGiftsDialog() {
        StreamingSendGiftBottomSheetDialogFragment fragment = StreamingSendGiftBottomSheetDialogFragment.newInstance(Objects.requireNonNull(viewModel.streamObject.getValue()), this);
        // Shown from this page's own fragments, so a sheet re-created by the system finds this page
        // as its listener.
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    @Override
    public void onStickerPosted(StreamingStickerGiftedResponseModel model) {
        sendStickerEvent(model);
    }

    private void checkQueuedSticker() {
        // Takes the next queued sticker from the view model; returns when the queue is empty or
        // the fragment is no longer attached, since showStickerAnimation needs requireContext.
        StreamingStickerGiftedResponseModel model = viewModel.getQueuedSticker();
        if (model == null || !isAdded()) {
            return;
        }
        showStickerAnimation(model);
    }

    private void showStickerAnimation(StreamingStickerGiftedResponseModel model) {
        // Loads the sticker as a GIF; when ready, the panel slides in, the GIF plays two loops,
        // and at its end the panel slides out and, after SLIDE_THRESHOLD ms, is hidden while the
        // queue is checked again, so stickers play one after another. A failed load shows nothing
        // and does not move on to the next sticker.
        binding.ltSticker.tvSticker.setText(model.getText());

        Glide.with(requireContext()).asGif().load(model.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Stopped while the panel slides in and restarted right after, so playback
                        // begins as the panel appears.
                        resource.stop();
                        stickerAnimationSlideIn(binding.ltSticker.root);
                        resource.start();
                        resource.setLoopCount(2);
                        viewModel.mIsAnimationRunning = true;
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                stickerAnimationSlideOut(binding.ltSticker.root);
                                handler.postDelayed(() -> {
                                    hideStickerAnimation();
                                }, SLIDE_THRESHOLD);
                                handler.postDelayed(() -> {
                                    checkQueuedSticker();
                                }, SLIDE_THRESHOLD);
                            }
                        });
                        // Returning false lets Glide still place the drawable into ivSticker.
                        return false;
                    }
                }).into(binding.ltSticker.ivSticker);
    }

    private void hideStickerAnimation() {
        // Clears the Glide request, releasing the GIF, and hides the panel, but only while it is
        // visible.
        if (binding.ltSticker.root.getVisibility() == View.VISIBLE) {
            Glide.with(requireContext()).clear(binding.ltSticker.ivSticker);
            binding.ltSticker.root.setVisibility(View.GONE);
        }
    }

    public void stickerAnimationSlideIn(View v) {
        // Makes the panel visible before the slide-in starts; the slide-out below leaves
        // visibility alone and hideStickerAnimation hides it afterwards.
        v.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_left_in);
        animation.setDuration(SLIDE_THRESHOLD);
        v.startAnimation(animation);
    }

    public void stickerAnimationSlideOut(View v) {
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_right_out);
        animation.setDuration(SLIDE_THRESHOLD);
        v.startAnimation(animation);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(viewModel.taggedUser) && (editable.toString().contains(viewModel.taggedUser))) {
            editable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.stream_aud_msg_col)), 0, viewModel.taggedUser.length() + "@".length(), 0);
        } else if (!TextUtils.isEmpty(viewModel.taggedUser) && !(editable.toString().contains(viewModel.taggedUser))) {
            controlsBinding.edtInput.removeTextChangedListener(this);
            controlsBinding.edtInput.setText("");
            viewModel.taggedUser = "";
            controlsBinding.edtInput.addTextChangedListener(this);
        }
    }


    private void openViewersDialog() {
        // requireNonNull throws when no stream object is set; the sheet gets the host username,
        // channel and this viewer's username.
        StreamingViewersBottomSheetDialogFragment fragment = StreamingViewersBottomSheetDialogFragment.newInstance(Objects.requireNonNull(viewModel.streamObject.getValue()).username, viewModel.streamObject.getValue().channel, viewModel.audienceUserName.getValue());
        // Selections in the viewers sheet come back to onUserSelected.
        fragment.setUserSelectedListener(this);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    private void openViewerProfileDialog(String userId) {
        // Opened with false as its second argument; clicks in the profile sheet come back through
        // this page's ProfileItemClickListener methods.
        StreamingViewerProfileBottomSheetDialogFragment fragment = StreamingViewerProfileBottomSheetDialogFragment.newInstance(userId, false);
        fragment.setProfileItemClickListener(this);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    @Override
    public void onUserSelected(String userId) {
        openViewerProfileDialog(userId);
    }

    @Override
    public void onUserTagged(String username) {
        if (!TextUtils.isEmpty(username)) {
            controlsBinding.edtInput.postDelayed(() -> {
                // Set before setText so that afterTextChanged, run during setText, already sees
                // the tag and colours "@name".
                viewModel.taggedUser = username;
                controlsBinding.edtInput.setText("@" + username + " ");
                // Simulates a tap on the input text view after the tagged text is placed.
                controlsBinding.inputText.performClick();
            }, 100);
        }
    }

    @Override
    public void onPostClicked() {
        Fragment parentFragment = requireParentFragment();
        if (parentFragment instanceof FragmentStreamPager) {
            ((FragmentStreamPager) parentFragment).disableAudio();
        }
    }

    private void openOptionsDialog() {
        // Opened with false; the chosen option returns through onOptionSelected.
        StreamingOptionsBottomSheetDialogFragment fragment = StreamingOptionsBottomSheetDialogFragment.newInstance(false);
        fragment.setOptionSelectedListener(this);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    @Override
    public void onOptionSelected(StreamingOptions option) {
        // REPORT opens the report dialog and SHARE goes to shareStream; any other option is
        // ignored.
        if (option.equals(StreamingOptions.REPORT)) {
            openReportDialog();
        } else if (option.equals(StreamingOptions.SHARE)) {
            shareStream();
        }
    }

    private void shareStream() {
    }

    private void openReportDialog() {
        Dialog dialog = new ReportLiveStreamDialog(requireContext());
        ((ReportLiveStreamDialog) dialog).setReportOptionSelectedListener(this);
        // A transparent window background leaves the dialog's own layout to define its shape;
        // create() runs before show().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.create();
        dialog.show();
    }

    @Override
    public void onReportOptionSelected(String reportOption) {
        // The progress dialog stays up until the report response observer dismisses it.
        getDarkPd().show();
        viewModel.reportStreamRequest(reportOption);
    }

    @Override
    public void onProfileClick() {
        // Opens the host's profile sheet, behind the same double-click guard as the other buttons.
        if (viewModel.shouldPreventDoubleClick()) return;
        hideKeyboard();
        openViewerProfileDialog(viewModel.hostUserId.getValue());
    }


    @Override
    public void onDetach() {
        super.onDetach();
        try {
            if (handler != null) {
                // Drops every pending post on the handler, including the sticker hide and queue
                // checks, so none run after detach.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase also calls onChildAdded for children already present when the listener attaches, so
     * the timestamp check against joinedTs skips history; type 1 host messages need only a newer
     * time, while type 2 audience messages must also match this channel and come from another uid.
     */
    ChildEventListener newMessageListener = new ChildEventListener() {

        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

            NeeoLogger.LogError(TAG,"child added");
            if (snapshot.exists() && snapshot.getValue() != null) {
                NeeoLogger.LogError(TAG,"child added datta added");
                StreamData data = snapshot.getValue(StreamData.class);
                if (data != null) {
                    if (data.t == 1 && data.timeStamp > viewModel.joinedTs) {
                        viewModel.sendHostMessage(data.msg, data.usr, data.tag);
                    } else if (data.t == 2 && data.timeStamp > viewModel.joinedTs && data.cname.equals(viewModel.streamObject.getValue().channel) && activeStreamListViewModel.audienceId != data.uid) {
                        viewModel.sendAudMessage(data.msg, data.usr, data.tag);
                    }
                }
            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    /**
     * Keys are viewer usernames and values display names, as written by onHostJoin; additions and
     * removals update the view model's online list, with its failures caught.
     */
    ChildEventListener onlineUserListener = new ChildEventListener() {

        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

            NeeoLogger.LogError(TAG,"child added"+snapshot.getValue().toString() + " key:"+ snapshot.getKey() );
            try {
                viewModel.addUserToOnlineList(snapshot.getKey(), snapshot.getValue(String.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            NeeoLogger.LogError(TAG,"child removed"+snapshot.getValue().toString() + " key:"+ snapshot.getKey() );
            try {
                viewModel.removeUserFromOnlineList(snapshot.getKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    /**
     * Reads the state as a Long and passes its int value; updates are ignored once isKickedByHost
     * is true, and a non-numeric value fails the cast, which is caught.
     */
    ValueEventListener streamStateListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            NeeoLogger.LogError(TAG,""+ snapshot.toString());
            try {
                if (snapshot.exists() && !viewModel.isKickedByHost()) {
                    viewModel.setStreamState(((Long) snapshot.getValue()).intValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
            NeeoLogger.LogError(TAG,""+ error.toString());
        }

    };

    /**
     * Queues only stickers sent after this viewer joined, since attaching also delivers older
     * children; playback is started elsewhere through mTriggersStickerView.
     */
    ChildEventListener newStickerListener = new ChildEventListener() {


        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

            NeeoLogger.LogError(TAG,"child added");
            if (snapshot.exists() && snapshot.getValue() != null) {
                NeeoLogger.LogError(TAG,"child added datta added");
                StreamingStickerGiftedResponseModel data = snapshot.getValue(StreamingStickerGiftedResponseModel.class);

                if (data.getTimeStamp() > viewModel.joinedTs) {
                    viewModel.updateQueuedStickerList(data);
                }

            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    /**
     * Fires once with no data on attach, which does nothing; any value later written to this
     * viewer's kicked entry disconnects the stream through the view model.
     */
    ValueEventListener kickedFromHostListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            NeeoLogger.LogError(TAG,"Kicked:"+ snapshot.toString());
            try {
                if (snapshot.exists()) {
                    viewModel.disconnectStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
            NeeoLogger.LogError(TAG,""+ error.toString());
        }

    };

}
