/*
 * Runs the chat screen for one conversation: a message list, a composer that switches between
 * text, voice recording and an emoji, sticker and GIF panel, plus action modes for selecting
 * messages and searching them. Messages reach the screen as LiveData from an activity-scoped
 * messages view model. Each emission is either copied straight into the adapter or diffed on a
 * background executor, then applied on the main thread. A second activity-scoped board view model
 * holds shared composer, keyboard, recording and call state. Setup runs in order: onCreate builds
 * helpers that outlive the view, onCreateView binds views and view models, and onActivityCreated
 * attaches observers and listeners, which need both. The EventBus subscription lives from onStart
 * to onStop. Each onResume reloads messages and attaches realtime-database listeners that refresh
 * live-location rows.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationEvent;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.models.ReloadChatEvent;
import com.dalnelin.chatmessenger.models.UpdateProgressAudioEvent;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.Background_GridView;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.LangageslistActivity;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.camera.AttachmentPopup;
import com.dalnelin.chatmessenger.ui.camera.WavRecorder;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.ChatMessagesAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.AudioRecordingAnimationHelper;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatBoardInteractionListener;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatDisplayMode;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatSearchState;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ClickListener;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.CursorDataDiffUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.MessageSwipeController;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.RecyclerTouchListener;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.ActionSearchItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.MutenotificationDialogBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoDeleteEveryoneDialogBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifListener;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifManager;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.SoundPlayer;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.customui.recordview.AudioRecordView;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoFragmentEmojiKeyboardContainer;
import com.dalnelin.dashboard.chats.emojikeyboard.Type;
import com.dalnelin.dashboard.chats.gif.NeeoChatBoardGifPersistentBottomSheet;
import com.dalnelin.dashboard.chats.gif.NeeoGifViewModel;
import com.dalnelin.dashboard.chats.remotestickers.NeeoChatBoardRemoteStickerUniCodeView;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoChatBoardContentSelectFragment;
import com.dalnelin.dashboard.customviews.ChatBoardLayoutManager;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.webrtccalling.GroupAudioconferenceBottomSheet;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.models.GroupInfoChangeEvent;
import com.zenvinex.neeopost.models.MessageSentEvent;
import com.zenvinex.neeopost.models.NewMessageEvent;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each interface routes one kind of callback into this fragment: recording events from the record
 * view, clicks, keyboard height changes, emoji and GIF picks, attachment popup clicks, the
 * message-selection action mode, and queries from the adapter about recording and text-to-speech.
 */
public class NeeoChatBoardFragment extends NeeoBaseFragment implements AudioRecordView.RecordingListener, View.OnClickListener, KeyboardHeightObserver, EmojiGifListener, AttachmentPopup.OnFloatingMenuListener, ActionMode.Callback, ChatBoardInteractionListener {
    /**
     * Tag for most NeeoLogger.LogError calls here; the search action callback declares its own TAG
     * field, which hides this one inside that callback.
     */
    final String TAG = NeeoChatBoardFragment.class.getName();
    private final NeeoLogger logger = NeeoLogger.newInstance(true, this.getClass().getSimpleName());
    /**
     * Injected factory for every view model fetched in onCreateView, so it must be set before the
     * view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to the host activity, so the activity and this fragment share one instance that
     * survives view recreation. It holds composer, keyboard, recording, search and call state.
     */
    NeeoChatBoardViewModel neeoChatBoardViewModel;
    /**
     * Also activity-scoped. It owns the message list LiveData, selections, the reply target,
     * search text, paging and the live-location model cache.
     */
    NeeoChatMessagesViewModel neeoChatMessagesViewModel;
    @Inject
    AppExecutors appExecutors;
    /**
     * Non-null only between startAudioRecording and a successful stopAudioRecording;
     * pauseRecording dereferences it without a check.
     */
    WavRecorder mWavRecorder = null;
    /**
     * Built lazily in shouldLiveLocationRemove and reused after that, so onPause can remove the
     * same instance from deliveryRecieptHandler.
     */
    Runnable runnable;
    ChatMessagesAdapter chatMessagesAdapter;
    AudioRecordingAnimationHelper audioRecordingAnimationHelper;
    MessageSwipeController messageSwipeController;
    AttachmentPopup attachmentPopup;
    /**
     * Passed into the item highlight animation; stopItemAnimation cancels it, strips its listeners
     * and sets it to null.
     */
    ObjectAnimator alphaAnimator;
    EmojiGifManager emojiGifManager;
    ChatBoardLayoutManager layoutManager;
    KeyboardHeightProvider keyboardHeightProvider;
    ChatBoardTextChangeListener boardTextChangeListener;
    NeeoChatboardFragmentBinding fragmentBinding;
    ActionSearchItemBinding searchItemBinding;
    Vibrator vibrator;
    SoundPlayer soundPlayer;
    private NeeoRemoteStickerViewModel neeoRemoteStickerViewModel;
    private NeeoChatBoardRemoteStickerUniCodeView neeoChatBoardRemoteStickerUniCodeView;
    private NeeoGifViewModel neeoGifViewModel;
    private NeeoChatBoardGifPersistentBottomSheet neeoChatBoardGifPersistentBottomSheet;
    private NeeoFragmentEmojiKeyboardContainer emojiKeyboardContainer;
    /**
     * Non-null while the message-selection action mode is open. The long-press path and
     * MESSAGE_LONG_PRESS check it so only one mode exists at a time.
     */
    private ActionMode actionMode;
    /**
     * Stored only when the non-discussion menu is inflated and set to null in
     * onDestroyOptionsMenu, so the recording observer can null-check it before changing call
     * icons.
     */
    private Menu menu;
    /**
     * At most one value listener and one child listener are kept. The live-location observers test
     * these for null before adding, and onDestroy removes and clears them.
     */
    private ValueEventListener valueEventListener;
    private ChildEventListener childEventListener;
    private GroupAudioconferenceBottomSheet audioconferenceBottomSheet;
    /**
     * databaseReference is the value-listener target in both modes; deleteNodeReference is set
     * only in the one-to-one path, where the child listener is attached.
     */
    DatabaseReference databaseReference, deleteNodeReference;
    private NeeoChatBoardContentSelectFragment neeoChatBoardContentSelectFragment;
    /**
     * Non-null only while the discard-voice confirmation is showing; both buttons reset it, and
     * hideDiscardVoiceAlert uses it to close the dialog when recording ends by other means.
     */
    private AlertDialog canDiscardAlertDialog = null;

    /**
     * Defers to the host only when it is a NeeoChatBoardActivity. Any other host, and any
     * exception thrown by the host, give false.
     */
    @Override
    public boolean isTextToSpeechInProgress() {
        try {
            if (getActivity() != null && getActivity() instanceof NeeoChatBoardActivity)
                return ((NeeoChatBoardActivity) getActivity()).isTextToSpeechInProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isVoiceRecording() {
        // A LiveData value that has never been set counts as not recording, so the adapter can ask
        // before the first recording event.
        return neeoChatBoardViewModel != null
                && neeoChatBoardViewModel.getIsRecordingAudio().getValue() != null
                && neeoChatBoardViewModel.getIsRecordingAudio().getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Objects made here live with the fragment, not its view: the keyboard provider is started
        // in onActivityCreated and closed in onDestroy, and the sound player is paused in onPause
        // and released in onDestroy.
        super.onCreate(savedInstanceState);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        soundPlayer = new SoundPlayer(getActivity());
        // A Handler built with no arguments binds to the current thread's Looper. onCreate runs on
        // the main thread, so receipt and live-location callbacks posted here run on the UI
        // thread.
        deliveryRecieptHandler = new Handler();
    }

    /**
     * Called by the GIF bottom sheet when it clears its search. It empties the text field, which
     * runs ChatBoardTextChangeListener again, and hides the keyboard.
     */
    private final NeeoChatBoardGifPersistentBottomSheet.NeeoChatBoardGifPersistentListener neeoChatBoardGifPersistentListener = new NeeoChatBoardGifPersistentBottomSheet.NeeoChatBoardGifPersistentListener() {
        @Override
        public boolean onClearSearch() {
            logger.logv("chatTextField Cleared and Keyboard Hidden ");
            fragmentBinding.chatTextField.setText("");
            NeeoChatBoardUtils.hideKeyboard(getActivity(), fragmentBinding.chatTextField);
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initiateFragment and before the helpers below, which
        // take it as a constructor argument.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.neeo_chatboard_fragment, container, false);
        initiateFragment();
        View root = fragmentBinding.getRoot();
        setHasOptionsMenu(true);
        // The remote sticker and GIF view models are scoped to this fragment. The board and
        // messages view models are scoped to the activity, so their state is shared with the host.
        neeoRemoteStickerViewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoRemoteStickerViewModel.class);
        neeoGifViewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoGifViewModel.class);
        neeoChatBoardViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoChatBoardViewModel.class);
        neeoChatMessagesViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoChatMessagesViewModel.class);
        neeoChatBoardRemoteStickerUniCodeView = new NeeoChatBoardRemoteStickerUniCodeView(neeoRemoteStickerViewModel, fragmentBinding, this, neeoChatBoardViewModel, neeoChatMessagesViewModel);
        neeoChatBoardRemoteStickerUniCodeView.setListener(neeoChatBoardRemoteStickerListener);
        neeoChatBoardGifPersistentBottomSheet = new NeeoChatBoardGifPersistentBottomSheet(this, fragmentBinding, neeoChatBoardViewModel, neeoChatMessagesViewModel, neeoGifViewModel);
        neeoChatBoardGifPersistentBottomSheet.setListener(neeoChatBoardGifPersistentListener);
        // Starting with an empty list makes the first messages emission take the full-load branch
        // of updateAdapterData, which also handles the unread scroll.
        chatMessagesAdapter = new ChatMessagesAdapter(getActivity(), new ArrayList<>(), neeoChatMessagesViewModel, this::onClick);
        chatMessagesAdapter.setChatBoardInteractionListener(this);
        layoutManager = new ChatBoardLayoutManager(getActivity());
        fragmentBinding.chatRecyclerView.setHasFixedSize(false);
        fragmentBinding.chatRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Stacking from the end fills the list from the bottom, so a short conversation sits just
        // above the composer.
        layoutManager.setStackFromEnd(true);
        ((SimpleItemAnimator) fragmentBinding.chatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fragmentBinding.chatRecyclerView.setAdapter(chatMessagesAdapter);
        fragmentBinding.recordView.setRecordingListener(this);
        initEmojiKeyboardTabs();
        return root;
    }

    /**
     * After recreation the child fragment manager may still hold the content-selection sheet under
     * this tag. Reusing it keeps the isVisible checks in onClick and onActivityResult pointing at
     * the live sheet. The tag must match the one passed to show() for send_file.
     */
    private void initiateFragment() {
        neeoChatBoardContentSelectFragment = (NeeoChatBoardContentSelectFragment) getChildFragmentManager().findFragmentByTag("NeeoChatBoardContentSelectFragment");
        if (neeoChatBoardContentSelectFragment == null)
            neeoChatBoardContentSelectFragment = new NeeoChatBoardContentSelectFragment();
    }

    /**
     * Moves the panel back to the sticker tab at index 0. If that tab is already selected,
     * select() would not fire onTabSelected, so the container is asked to refresh its recent
     * stickers instead.
     */
    private void setDefaultEmojiKeyboardType() {
        TabLayout tabLayout = fragmentBinding.layoutEmojiGif.findViewById(R.id.tab_layout);
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        } else if (tab != null && tab.isSelected()) {
            emojiKeyboardContainer.notifyRecentStickersItem();
        }
    }

    private void initEmojiKeyboardTabs() {
        emojiKeyboardContainer = new NeeoFragmentEmojiKeyboardContainer();
        emojiKeyboardContainer.setListener(this);
        // The container is added into the fragment_container view inside the emoji layout. Its tag
        // is read before it is added, so it may not be a stable lookup key.
        getChildFragmentManager().beginTransaction().add(fragmentBinding.layoutEmojiGif.findViewById(R.id.fragment_container).getId(), emojiKeyboardContainer, emojiKeyboardContainer.getTag()).commit();
        TabLayout tabLayout = fragmentBinding.layoutEmojiGif.findViewById(R.id.tab_layout);
        ImageView ivSearch = fragmentBinding.layoutEmojiGif.findViewById(R.id.ivSearch);
        ImageView ivSearchDummy = fragmentBinding.layoutEmojiGif.findViewById(R.id.ivSearchDummy);
        ivSearch.setOnClickListener(emojiKeyboardContainer.getGifSearchOnClickListener());
        // Tab 0 is stickers and tab 1 is GIFs; the switches below use these positions. TabLayout
        // selects the first tab as it is added, before the listener exists, so no callback fires
        // for that first selection.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_neeo_stickers_enable));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_neeo_gif_disable));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the GIF tab shows the search icon and its dummy partner. Selecting a tab
                // swaps in its enabled icon and tells the container which content type to show.
                switch (tab.getPosition()) {
                    case 0:
                        ivSearch.setVisibility(View.GONE);
                        ivSearchDummy.setVisibility(View.GONE);
                        tab.setIcon(R.drawable.ic_neeo_stickers_enable);
                        emojiKeyboardContainer.setType(Type.STICKER);
                        break;
                    case 1:
                        ivSearch.setVisibility(View.VISIBLE);
                        ivSearchDummy.setVisibility(View.VISIBLE);
                        tab.setIcon(R.drawable.ic_neeo_gif_enable);
                        emojiKeyboardContainer.setType(Type.GIF);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the disabled icon on the tab being left, so exactly one tab looks
                // active.
                switch (tab.getPosition()) {
                    case 0:
                        tab.setIcon(R.drawable.ic_neeo_stickers_disable);
                        break;
                    case 1:
                        tab.setIcon(R.drawable.ic_neeo_gif_disable);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is removed again in onDestroyView, pairing each view with a single watcher.
        boardTextChangeListener = new ChatBoardTextChangeListener();
        fragmentBinding.chatTextField.addTextChangedListener(boardTextChangeListener);
        attachmentPopup = new AttachmentPopup(getActivity());
        attachmentPopup.setOnMenuClickListener(this);
        // The text field keeps a reference to the popup; the popup's menu clicks come back through
        // onFloatingMenuClick.
        fragmentBinding.chatTextField.setAttachmentPopup(attachmentPopup);
    }

    /**
     * INVISIBLE keeps the space these views take, so the list above keeps its height when the
     * composer is hidden.
     */
    private void hideChatBottomControls() {
        fragmentBinding.chatSendButton.setVisibility(View.INVISIBLE);
        fragmentBinding.chatBottomLayout.setVisibility(View.INVISIBLE);
        fragmentBinding.recordView.setVisibility(View.INVISIBLE);
        fragmentBinding.chatLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers need the view models and adapter built in onCreateView, and registerListener
        // needs the binding. Both exist by this point.
        registerObserver();
        registerSingleValueObserver();
        registerListener();
        // Set here, but its observer is only attached in onResume through
        // registerLiveLocationFirebaseObserver. LiveData hands the latest value to a new observer,
        // so this true still reaches it.
        neeoChatBoardViewModel.setRegisterLiveLocationObserver(true);
        // Posting defers the keyboard height provider until the root view can run queued work,
        // which happens after it is attached to a window.
        fragmentBinding.rootLayout.post(() -> keyboardHeightProvider.start());
        fragmentBinding.chatRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), fragmentBinding.chatRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
                // Selection needs a writable, accepted chat, no swipe-to-reply in progress,
                // neither action mode open, a group the user has not left, and a position inside
                // the adapter's current range.
                if (!neeoChatBoardViewModel.isReadOnly() && neeoChatBoardViewModel.isChatRequestAccepted() && !messageSwipeController.isInSwipeMode() && actionMode == null && searchActionMode == null
                        && (!(Boolean) neeoChatBoardViewModel.getIsMuc().getValue() || !neeoChatBoardViewModel.isRoomLeft(false)) &&
                        position > -1 && position < chatMessagesAdapter.getItemCount()) {
                    // Messages the messages view model classifies as MUC messages cannot be
                    // selected.
                    if (neeoChatMessagesViewModel.isMucMessage(chatMessagesAdapter.getMessagesList().get(position)))
                        return;
                    // Swiping is disabled while a selection exists; onDestroyActionMode turns it
                    // back on.
                    messageSwipeController.setShouldAllowSwipe(false);
                    NeeoLogger.LogError(TAG, "longpressed");
                    // The adapter's stable item id is used as the selection key, passed as a
                    // string; the selection event observer later parses it back with
                    // Long.parseLong.
                    long packId = chatMessagesAdapter.getItemId(position);
                    neeoChatMessagesViewModel.selectMessageAtPos(position, packId + "");
                    neeoChatMessagesViewModel.setMessageLongPress(position);
                }
            }
        }));
        audioRecordingAnimationHelper = new AudioRecordingAnimationHelper(getActivity(), fragmentBinding.getRoot(), neeoChatBoardViewModel);
        // The swipe controller reports the swiped position. After the bounds check, the reply bar
        // is filled 100 ms later using the item id cast to int as the reply message id, giving the
        // swipe-back animation time to run first.
        messageSwipeController = new MessageSwipeController(getActivity(), neeoChatBoardViewModel, (pos) -> {
            if (pos >= 0 && pos < chatMessagesAdapter.getItemCount()) {
                NeeoLogger.LogError(TAG, " show swipe UI" + pos);
                fragmentBinding.chatRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        neeoChatMessagesViewModel.showReplyInfo((int) chatMessagesAdapter.getItemId(pos));
                    }
                }, 100);
            }
        });
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(messageSwipeController);
        itemTouchhelper.attachToRecyclerView(fragmentBinding.chatRecyclerView);
        // Read-only chats and channel subscribers never get a composer. The observers for send
        // state, chat request and search return early in these cases so they cannot show it again.
        if (neeoChatBoardViewModel.isReadOnly() || neeoChatBoardViewModel.isSubscriber()) {
            hideChatBottomControls();
            if (neeoChatBoardViewModel.isSubscriber()) {
                fragmentBinding.ltViewOnly.setVisibility(View.VISIBLE);
                fragmentBinding.tvViewOnly.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Non-null while the search action mode is open. Long press and the options menu check it, so
     * search and selection never run together.
     */
    ActionMode searchActionMode;

    //region Register Observer
    public void registerObserver() {
        // Any positive value marks a channel. The flag is copied into the messages view model and
        // the adapter, and the composer hint changes to the broadcast text.
        neeoChatBoardViewModel.getIsChannel().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                neeoChatMessagesViewModel.isChannel = integer > 0;
                chatMessagesAdapter.setChannel(integer > 0);
                if (integer > 0)
                    fragmentBinding.chatTextField.setHint(R.string.txt_broadcast);
            }
        });
        // While recording, the call icon is swapped for a disabled drawable. Group chats use the
        // group call item and one-to-one chats the single call item. The menu may not exist yet,
        // hence the null checks.
        neeoChatBoardViewModel.getIsRecordingAudio().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && menu != null && getContext() != null) {
                    if (neeoChatBoardViewModel.isMuc()) {
                        MenuItem menuItem = menu.findItem(R.id.group_menu_call);
                        if (menuItem != null)
                            menuItem.setIcon(aBoolean ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_disabled_chatboard_call_menu, getContext().getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.neeo_ic_call_plus, getContext().getTheme()));
                    } else {
                        MenuItem menuItem = menu.findItem(R.id.action_menu_call);
                        if (menuItem != null)
                            menuItem.setIcon(aBoolean ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_disabled_chatboard_call_menu, getContext().getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.neeo_ic_call_plus, getContext().getTheme()));
                    }
                }
            }
        });
        // A shared contact asks for the add-to-contact flow. The ADD_CONTACT general action reads
        // this same flag to choose between the shared contact's name and number and the chat
        // partner.
        neeoChatMessagesViewModel.getShouldShareContact().observe(getViewLifecycleOwner(), (shouldShareContact) -> {
            if (shouldShareContact)
                neeoChatBoardViewModel.handleOnAttachmentItemClick(R.id.action_add_to_contact);
        });
        // A content-change signal from the messages view model reloads the current conversation.
        // Nothing loads until a non-empty jid is known.
        neeoChatMessagesViewModel.getObserverLiveData().observe(getViewLifecycleOwner(), (aBoolean) -> {
            NPLogger.LogError(TAG, "content changed" + aBoolean);
            String jid = neeoChatBoardViewModel.getContactJid().getValue();
            if (jid != null && jid.length() > 0)
                neeoChatMessagesViewModel.loadMessages(jid, neeoChatBoardViewModel.getIsNearByMe().getValue());
        });
        neeoChatMessagesViewModel.getMessagesList().observe(getViewLifecycleOwner(), (cursorData) -> {
            // Set in onPause and cleared in onResume. Emissions that arrive in between are
            // dropped, and onResume reloads once the messages have been loaded for the first time.
            if (neeoChatMessagesViewModel.isPauseCalled)
                return;
            if (cursorData != null) {
                updateAdapterData(cursorData);
                if (neeoChatBoardViewModel.displayMode == ChatDisplayMode.DISCUSSION) {
                    // In discussion mode three of the messages are not counted as comments, with a
                    // floor of zero: 10 messages give 7 comments, and 2 messages give 0.
                    int defaultSize = cursorData.size() - 3;
                    if (defaultSize < 0)
                        defaultSize = 0;
                    neeoChatBoardViewModel.setCommentsCount(defaultSize);
                }
                NPLogger.LogError(TAG, "message count" + cursorData.size() + "/" + neeoChatMessagesViewModel.getTotalMessageCount());
            }
            // Clearing this flag lets the scroll listener request the next page again.
            neeoChatMessagesViewModel.setLoadingMessages(false);
            // Runs only on the first delivery: autoplay is scheduled 300 ms later so the first
            // layout has finished. The flag is set just after, so later deliveries skip it.
            if (!neeoChatMessagesViewModel.isMessagesLoadedFirdtTime()) {
                fragmentBinding.chatRecyclerView.postDelayed(autoplayRunable, 300);
            }
            neeoChatMessagesViewModel.setMessagesLoadedFirdtTime(true);
        });
        neeoChatBoardViewModel.getContactJid().observe(getViewLifecycleOwner(), s -> {
            NPLogger.LogError(TAG, neeoChatBoardViewModel.getIsNearByMe().getValue() + "contact jid" + s);
            if (s != null && s.length() > 0) {
                // The parent packet id is handed over before loading so the load uses the current
                // thread or discussion scope.
                neeoChatMessagesViewModel.setParentPacketId(neeoChatBoardViewModel.getParentPacketId());
                neeoChatMessagesViewModel.loadMessages(s, neeoChatBoardViewModel.getIsNearByMe().getValue());
            }
        });
        neeoChatBoardViewModel.getIsMuc().observe(getViewLifecycleOwner(), (aBoolean) -> {
            if (aBoolean != null)
                neeoChatMessagesViewModel.setIsMuc(aBoolean);
            NeeoLogger.LogError(TAG, "isMuc called :-------");
        });
        // A held proximity sensor starts sensor-mode playback, and releasing it stops playback. An
        // IOException from the player is only printed.
        neeoChatBoardViewModel.getIsSensorHeld().observe(getViewLifecycleOwner(), (isNear) -> {
            if (isNear) {
                try {
                    NeeoMediaPlayer.getInstance().playWithSensor();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                NeeoMediaPlayer.getInstance().stop();
            }
        });
        neeoChatBoardViewModel.getIsNavigationBarVisible().observe(getViewLifecycleOwner(), isNear -> {
        });
        // State 1 means the system keyboard mode and shows the emoji icon to switch over. State 2
        // means the emoji panel is open and shows a keyboard icon to switch back.
        neeoChatBoardViewModel.getEmojiKeyboardState().observe(getViewLifecycleOwner(), keyboardState -> {
            switch (keyboardState) {
                case 1:
                    fragmentBinding.imageViewEmoji.setImageResource(R.drawable.neeo_ic_emoji);
                    break;
                case 2:
                    fragmentBinding.imageViewEmoji.setImageResource(R.drawable.neeo_ic_keyboard_icon);
                    break;
            }
        });
        // Keyboard heights flow from onKeyboardHeightChanged into the view model and back here, so
        // all resizing runs on the main thread through one path.
        neeoChatBoardViewModel.getKeyboardHeight().observe(getViewLifecycleOwner(), (height) -> {
            NeeoLogger.LogError("KEYBOARD_HEIGHT", "observe" + height + " : ");
            handleKeyBoardHeightChange(height);
        });
        // Driven by ChatBoardTextChangeListener. State 1, for empty text, shows the hold-to-record
        // view; state 2, for text, shows the send button. Both are ignored when the user cannot
        // send.
        neeoChatBoardViewModel.getChatSendButtonState().observe(getViewLifecycleOwner(), state -> {
            if (neeoChatBoardViewModel.isReadOnly() || neeoChatBoardViewModel.isSubscriber())
                return;
            switch (state) {
                case 1:
                    fragmentBinding.recordView.setVisibility(View.VISIBLE);
                    fragmentBinding.chatSendButton.setVisibility(View.GONE);
                    fragmentBinding.chatSendButton.setImageResource(R.drawable.neeo_ic_mic_icon);
                    break;
                case 2:
                    fragmentBinding.chatSendButton.setVisibility(View.VISIBLE);
                    fragmentBinding.recordView.setVisibility(View.GONE);
                    fragmentBinding.chatSendButton.setImageResource(R.drawable.neeo_ic_send_icon);
                    fragmentBinding.chatSendButton.setColorFilter(getResources().getColor(R.color.send_icon_color));
                    break;
            }
        });
        neeoChatBoardViewModel.getIsChatBackgroundReset().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                setChatBackGround();
        });
        neeoChatBoardViewModel.getFormatedTime().observe(getViewLifecycleOwner(), s -> {
            fragmentBinding.timer.setText(s);
        });
        // A positive id fills the reply template from the cached message and raises the keyboard.
        // Any selection is then cleared because a reply is started from one. Zero or null hides
        // the reply bar; the send, emoji and cancel paths all reset the id to 0.
        neeoChatMessagesViewModel.getReplyMessageId().observe(getViewLifecycleOwner(), (id) -> {
            int messageId = id != null ? id : 0;
            NeeoLogger.LogError(TAG, " message id" + id);
            if (messageId > 0) {
                CursorData cursorData = neeoChatMessagesViewModel.getMessageById(messageId);
                if (cursorData != null) {
                    NeeoChatBoardUtils.displayReplyTemplate(getActivity(), fragmentBinding, cursorData, neeoChatBoardViewModel.getMyPhoneNumber(),
                            neeoChatBoardViewModel.getIsMuc().getValue(), neeoChatBoardViewModel.getUserName(), neeoChatMessagesViewModel);
                    NeeoChatBoardUtils.showKeyboard(fragmentBinding.chatTextField, getActivity());
                    fragmentBinding.chatReplyLayout.setVisibility(View.VISIBLE);
                }
                neeoChatMessagesViewModel.clearMessageSelections();
            } else
                fragmentBinding.chatReplyLayout.setVisibility(View.GONE);
        });
        // Badge of messages below the visible area. At zero it is INVISIBLE rather than GONE, so
        // the arrow layout keeps its size.
        neeoChatMessagesViewModel.getUnViewedMessageCount().observe(getViewLifecycleOwner(), (count) -> {
            if (count == null)
                return;
            fragmentBinding.unviewCount.setText(count + "");
            if (count > 0)
                fragmentBinding.unviewCount.setVisibility(View.VISIBLE);
            else
                fragmentBinding.unviewCount.setVisibility(View.INVISIBLE);
        });
        neeoChatBoardViewModel.getChatRequestStatus().observe(getViewLifecycleOwner(), (status) -> {
            if (neeoChatBoardViewModel.isReadOnly() || neeoChatBoardViewModel.isSubscriber())
                return;
            // Status 0 replaces the composer with accept and ignore buttons, handled in onClick.
            // Status 1 restores the composer and rebuilds the options menu, because
            // onCreateOptionsMenu hides every item until the request is accepted.
            switch (status) {
                case 0:
                    NeeoLogger.LogError(TAG, "handle chat request");
                    fragmentBinding.recordView.setVisibility(View.INVISIBLE);
                    fragmentBinding.chatSendButton.setVisibility(View.INVISIBLE);
                    fragmentBinding.chatBottomLayout.setVisibility(View.INVISIBLE);
                    fragmentBinding.recordView.setVisibility(View.INVISIBLE);
                    fragmentBinding.chatLayout.setVisibility(View.INVISIBLE);
                    fragmentBinding.chatRequestLayout.setVisibility(View.VISIBLE);
                    fragmentBinding.chatRequestLayout.findViewById(R.id.ignore_request).setOnClickListener(this::onClick);
                    fragmentBinding.chatRequestLayout.findViewById(R.id.accept_request).setOnClickListener(this::onClick);
                    break;
                case 1:
                    fragmentBinding.recordView.setVisibility(View.VISIBLE);
                    fragmentBinding.chatSendButton.setVisibility(View.VISIBLE);
                    fragmentBinding.chatBottomLayout.setVisibility(View.VISIBLE);
                    fragmentBinding.recordView.setVisibility(View.VISIBLE);
                    fragmentBinding.chatLayout.setVisibility(View.VISIBLE);
                    fragmentBinding.chatRequestLayout.setVisibility(View.INVISIBLE);
                    getActivity().invalidateOptionsMenu();
                    break;
            }
        });
        neeoChatBoardViewModel.getContactName().observe(getViewLifecycleOwner(), (s) -> {
            // The whole list is rebound only when the name actually changes, because a full rebind
            // also restarts autoplay.
            boolean didNameChange = !(s.equals(neeoChatMessagesViewModel.getUserName()));
            neeoChatMessagesViewModel.setUserName(s);
            if (didNameChange) {
                notifyAdapter();
            }
        });
        neeoChatMessagesViewModel.getDraftMessage().observe(getViewLifecycleOwner(), (s) -> {
            if (!TextUtils.isEmpty(s)) {
                // The typing lock is set before the draft is written into the field, which fires
                // the text watcher, and its release is posted afterwards. The cursor is put at the
                // end of the restored draft.
                neeoChatBoardViewModel.setIsTypingLocked(true);
                fragmentBinding.chatTextField.setText(s);
                fragmentBinding.chatTextField.requestFocus();
                fragmentBinding.chatTextField.setSelection(fragmentBinding.chatTextField.getText().length());
                neeoChatBoardViewModel.postTypingLockState(false);
            }
        });
    }
    //endregion

    //region Register Single Value Observer
    public void registerSingleValueObserver() {
        neeoChatBoardViewModel.getRowId().observe(getViewLifecycleOwner(), (rowId) -> {
            // Math.toIntExact throws ArithmeticException if the row id does not fit in an int.
            neeoChatMessagesViewModel.sendReplyMessageClickEventWithRowId(Math.toIntExact(rowId));
        });
        // This observer and the toast observer below use the fragment itself as lifecycle owner,
        // not the view lifecycle used elsewhere.
        neeoChatMessagesViewModel.getStopLiveLocation().observe(this, (packetId) -> {
            NeeoLogger.LogError(TAG, packetId + "..packetID");
            chatMessagesAdapter.notifyItemChanged(chatMessagesAdapter.getItemPositionByPacket(packetId));
        });
        neeoChatMessagesViewModel.getToastMessage().observe(this, toastMessage -> {
            neeoChatBoardViewModel.showToast(toastMessage);
        });
        // The content-selection sheet is dismissed first, then the chosen content is sent by type.
        // The camera path stops when the storage and camera permission check fails.
        neeoChatBoardViewModel.getChatContentModel().observe(getViewLifecycleOwner(), chatContentModel -> {
            if (neeoChatBoardContentSelectFragment != null && neeoChatBoardContentSelectFragment.isVisible())
                neeoChatBoardContentSelectFragment.dismiss();
            switch (chatContentModel.getType()) {
                case AUDIO:
                    NeeoChatBoardUtils.handleAudiosSelected(requireContext(), neeoChatBoardViewModel, chatContentModel.getLocalAudioFiles());
                    break;
                case MEDIA:
                    NeeoChatBoardUtils.handleMediaSelected(neeoChatBoardViewModel, chatContentModel.getLocalMediaFiles());
                    break;
                case DOCUMENT:
                    NeeoChatBoardUtils.handleDocumentsSelected(requireContext(), neeoChatBoardViewModel, neeoChatMessagesViewModel, chatContentModel.getLocalDocumentFiles());
                    break;
                case LOCATION:
                    NeeoChatBoardUtils.handleLocationSelected(requireContext(), neeoChatBoardViewModel, chatContentModel.getLocation());
                    break;
                case LIVE_LOCATION:
                    NeeoChatBoardUtils.handleLiveLocation(requireContext(), neeoChatBoardViewModel, chatContentModel.getLocation(), chatContentModel.getMessageCaption(), chatContentModel.getTillDuration());
                    break;
                case CAMERA:
                    if (!NeeoUtils.checkStorageAndCameraPermission(this))
                        return;
                    NeeoChatBoardUtils.startCamera(this, neeoChatBoardViewModel);
                    break;
                case CONTACT:
                    neeoChatBoardViewModel.sendContactMessage(chatContentModel.getContactSharingModel());
                    break;
            }
        });
        neeoChatBoardViewModel.getOnUserBlocked().observe(getViewLifecycleOwner(), (s) -> {
            // "1" means the block or unblock request succeeded. Which toast appears depends on the
            // blocked state after the change, and the menu is rebuilt to match.
            if (s.equalsIgnoreCase("1")) {
                if (!neeoChatBoardViewModel.isUserBlocked())
                    neeoChatBoardViewModel.showToast(getResources().getString(R.string.txt_user_unblocked));
                else
                    neeoChatBoardViewModel.showToast(getResources().getString(R.string.txt_user_blocked));
                getActivity().invalidateOptionsMenu();
            } else {
                neeoChatBoardViewModel.showToast(getResources().getString(R.string.txt_block_request_failed));
            }
        });
        // Each picker is opened only after its permission check passes; the storage checks share
        // request code 111. Otherwise the action is dropped and the user must trigger it again.
        neeoChatBoardViewModel.getGeneralAction().observe(getViewLifecycleOwner(), action -> {
            if (action != null)
                switch (action) {
                    case PICK_FROM_GALLERY:
                        if (!NeeoUtils.checkStoragePermission(getActivity(), 111))
                            return;
                        NeeoChatBoardUtils.startGalleryPicker(this);
                        break;

                    case PICK_IMAGE:
                        if (!NeeoUtils.checkStorageAndCameraPermission(this))
                            return;
                        NeeoChatBoardUtils.startCamera(this, neeoChatBoardViewModel);
                        break;
                    case PICK_DOCUMENT:
                        if (!NeeoUtils.checkStoragePermission(getActivity(), 111))
                            return;
                        NeeoChatBoardUtils.startDocumentPicker(this);
                        break;

                    case PICK_AUDIO:
                        if (!NeeoUtils.checkStoragePermission(getActivity(), 111))
                            return;
                        NeeoChatBoardUtils.startAudioPicker(this);
                        break;
                    case RECORD_VIDEO:
                        if (!NeeoUtils.checkCameraAndAudioPermission(NeeoChatBoardFragment.this))
                            return;
                        NeeoChatBoardUtils.startVideoRecording(this);
                        break;

                    case PICK_LOCATION:
                        NeeoChatBoardUtils.startLocationPicker(this);
                        break;
                    // The recording actions only clear the composer text and stop the recording
                    // animation. The recorder itself is started here but stopped through the
                    // record view's onEvent callbacks.
                    case AUDIO_REC_STARTED:
                        NeeoLogger.LogError(TAG, "Auiod recording started sss");
                        startAudioRecording();
                        break;
                    case AUDIO_REC_CANCELED:
                        fragmentBinding.chatTextField.setText("");
                        audioRecordingAnimationHelper.stopAnimation();
                        NeeoLogger.LogError(TAG, "Auiod recording canceled cccc");
                        break;
                    case AUDIO_REC_COMPLETED:
                        fragmentBinding.chatTextField.setText("");
                        audioRecordingAnimationHelper.stopAnimation();
                        NeeoLogger.LogError(TAG, "Auiod recording completed ddd");
                        break;
                    // Uses the shared contact's name and number when a contact card asked for the
                    // add, or the chat partner held in the board view model otherwise.
                    case ADD_CONTACT:
                        if (neeoChatMessagesViewModel.getShouldShareContact().getValue() != null && neeoChatMessagesViewModel.getShouldShareContact().getValue())
                            NeeoChatBoardUtils.startAddToContactIntentWithName(this, neeoChatMessagesViewModel.getContactShareModel().getContactName(), neeoChatMessagesViewModel.getContactShareModel().getContactNumber());
                        else
                            NeeoChatBoardUtils.startAddToContactIntent(this, neeoChatBoardViewModel.getContactToAdd().getValue());
                        break;
                }
        });
        neeoChatBoardViewModel.getViewMediaAction().observe(getViewLifecycleOwner(), (mediaList) -> {
            if (mediaList != null && mediaList.size() > 0)
                NeeoChatBoardUtils.showMediaPreview(this, mediaList, neeoChatBoardViewModel);
        });
        neeoChatBoardViewModel.getIconTouchAction().observe(getViewLifecycleOwner(), (action) -> {
            // Touch start vibrates for 100 ms. Dragging outside the button switches both icons to
            // their cancel versions, and moving back inside restores the active ones.
            switch (action) {
                case TOUCH_START:
                    vibrator.vibrate(100);
                    fragmentBinding.chatSendButton.setImageResource(R.drawable.record_msg_active_icon);
                    fragmentBinding.middleimagerecording.setImageResource(R.drawable.record_msg_popup_active_icon);
                    break;
                case TOUCH_MOVE:
                    fragmentBinding.chatSendButton.setImageResource(R.drawable.record_msg_active_icon);
                    fragmentBinding.middleimagerecording.setImageResource(R.drawable.record_msg_popup_active_icon);
                    break;
                case TOUCH_MOVE_OUTSIDE:
                    fragmentBinding.chatSendButton.setImageResource(R.drawable.record_msg_cancel_icon);
                    fragmentBinding.middleimagerecording.setImageResource(R.drawable.record_msg_popup_cancel_icon);
                    break;
            }
        });
        neeoChatMessagesViewModel.getTextToSpeak().observe(getViewLifecycleOwner(), text -> {
            neeoChatBoardViewModel.speakText(text);
        });
        neeoChatMessagesViewModel.getMessageAction().observe(getViewLifecycleOwner(), (messageActionInfo -> {
            // A long press opens the selection mode only when neither mode is open, stopping any
            // highlight animation first. A click invalidates the mode so onPrepareActionMode
            // recounts and rebuilds the menu. Clearing the selection finishes the mode, which ends
            // in onDestroyActionMode.
            switch (messageActionInfo.getAction()) {
                case MESSAGE_LONG_PRESS:
                    if (actionMode == null && searchActionMode == null) {
                        stopItemAnimation();
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(NeeoChatBoardFragment.this);
                    }
                    break;
                case MESSAGE_ClICK:
                    if (chatMessagesAdapter != null && actionMode != null)
                        actionMode.invalidate();
                    break;
                case MESSAGE_SELECTION_ClEAR:
                    if (chatMessagesAdapter != null) {
                        NeeoLogger.LogError(TAG, "notify");
                        messageSwipeController.setInSwipeMode(false);
                        if (actionMode != null)
                            actionMode.finish();
                    }
                    break;
            }
        }));
        neeoChatMessagesViewModel.getStartActivityAction().observe(getViewLifecycleOwner(), (intent -> {
            if (intent != null) {
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }));
        // Three cases: a fully visible target is highlighted in place; a loaded but off-screen
        // target is scrolled to and then highlighted; an unloaded target is remembered and loaded.
        // updateAdapterData scrolls to the remembered id once it arrives and resets it to -1.
        neeoChatMessagesViewModel.getRepliedMessageClickAction().observe(getViewLifecycleOwner(), (packetId) -> {
            int position = neeoChatMessagesViewModel.getMessagePositionInAdapter(chatMessagesAdapter.getMessagesList(), packetId);
            NeeoLogger.LogError(TAG, "packet id" + packetId + " : " + position);
            if (position >= 0) {
                if (position >= layoutManager.findFirstCompletelyVisibleItemPosition() && position <= layoutManager.findLastCompletelyVisibleItemPosition()) {
                    neeoChatMessagesViewModel.setStartHighlightAnimationAction(position);
                } else {
                    NeeoLogger.LogError(TAG, "scroll to" + position);
                    scrollToPosition(position);
                }
            } else {
                neeoChatMessagesViewModel.setMessageIdToScrollAfterLoad(packetId);
                neeoChatMessagesViewModel.loadAndMoveToMessage(neeoChatBoardViewModel.getContactJid().getValue(), neeoChatBoardViewModel.getIsNearByMe().getValue(), packetId);
                NeeoLogger.LogError(TAG, " position not found in adapter" + position);
            }
        });
        // The row flash starts after 100 ms so the scroll can land first. During search the
        // visible rows are rebound so the matched text stays highlighted, then autoplay runs
        // again.
        neeoChatMessagesViewModel.getStartHighlightAnimationAction().observe(getViewLifecycleOwner(), (position) -> {
            startAlphaAnimationOnItem(position, 100);
            if (neeoChatBoardViewModel.isSearchActive())
                fragmentBinding.chatRecyclerView.post(() -> {
                    chatMessagesAdapter.notifyVisibleText(layoutManager);
                });
            fragmentBinding.chatRecyclerView.postDelayed(autoplayRunable, 100);
        });
        neeoChatMessagesViewModel.getTranslationRequestAction().observe(getViewLifecycleOwner(), (translationData) -> {
            neeoChatBoardViewModel.handleTextTranslation(translationData);
        });
        neeoChatMessagesViewModel.getPermissionRequest().observe(getViewLifecycleOwner(), (permission) -> {
            if (permission == null || permission.isEmpty())
                return;
            if (permission.equalsIgnoreCase("Storage"))
                NeeoUtils.checkStoragePermission(getActivity(), 3333);
        });
        // The value is whether a video call was requested.
        neeoChatBoardViewModel.getCallAction().observe(getViewLifecycleOwner(), (isVideoCall) -> {
            handleOnCallClicked(isVideoCall);
        });
        // Participant colours are loaded into the messages view model's map for this room.
        // onColorsLoadedEvent then rebinds only the visible rows.
        neeoChatBoardViewModel.getGroupParticipantsColors().observe(getViewLifecycleOwner(), (participantsWithColor) -> {
            NeeoLogger.LogError(TAG, participantsWithColor + "");
            neeoChatMessagesViewModel.loadColorsIntoMap(neeoChatBoardViewModel.getContactJid().getValue(), participantsWithColor);
        });
        neeoChatMessagesViewModel.onColorsLoadedEvent().observe(getViewLifecycleOwner(), (aBoolean) -> {
            // Only on-screen rows get the COLOR payload: first visible 5 and last visible 12 give
            // notifyItemRangeChanged(5, 8). Rows scrolled in later bind with the colours already
            // loaded.
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            if (start > -1 && end > -1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("COLOR", true);
                chatMessagesAdapter.notifyItemRangeChanged(start, end - start + 1, bundle);
            }
        });
        neeoChatMessagesViewModel.getShowDeletionShow().observe(getViewLifecycleOwner(), (model) -> {
            NeeoLogger.LogError(TAG, model.getStatus() + "...value");
            // Status 1 with a network connection shows the custom dialog that also offers
            // delete-for-everyone. Otherwise a plain dialog offers only delete-for-me. The count
            // replaces PLACEHOLDER only when more than one message is selected: 3 gives "3", and 1
            // gives an empty string.
            if (model.status == 1 && Constants.isNetworkAvailable(getContext())) {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                NeeoDeleteEveryoneDialogBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.neeo_delete_everyone_dialog, null, false);
                if (model.messageCount > 1) {
                    deleteBinding.deleteMessage.setText(getResources().getString(R.string.txt_delete_chat_message).replace("PLACEHOLDER", model.messageCount + ""));
                } else {
                    deleteBinding.deleteMessage.setText(getResources().getString(R.string.txt_delete_chat_message).replace("PLACEHOLDER", ""));
                }
                deleteBinding.deleteForEveryOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // The selection mode is finished after deleting so it does not keep
                        // pointing at removed rows.
                        neeoChatMessagesViewModel.deleteForEveryOne();
                        if (actionMode != null)
                            actionMode.finish();
                        NeeoLogger.LogError(TAG, "delete for everyone");
                    }
                });
                deleteBinding.deleteFromMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        neeoChatMessagesViewModel.deleteSelectedMessages();
                        if (actionMode != null)
                            actionMode.finish();
                    }
                });
                deleteBinding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setView(deleteBinding.getRoot());
                alertDialog.setCancelable(false);
                alertDialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                if (model.messageCount > 1) {
                    builder.setMessage(getResources().getString(R.string.txt_delete_chat_message).replace("PLACEHOLDER", model.messageCount + ""));
                } else {
                    builder.setMessage(getResources().getString(R.string.txt_delete_chat_message).replace("PLACEHOLDER", ""));
                }

                builder.setPositiveButton(getResources().getString(R.string.txt_delete_for_me), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        neeoChatMessagesViewModel.deleteSelectedMessages();
                        if (actionMode != null)
                            actionMode.finish();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.txt_cancel_btn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        NeeoLogger.LogError(TAG, "OnDismissListener");
                    }
                });
                builder.create().show();
            }
        });
        // Each selected id is parsed as a long, so a non-numeric id throws. Its row is rebound
        // with the ITEM_SELECTION payload; ids not in the adapter give -1 and are skipped.
        neeoChatMessagesViewModel.getSelectionEvent().observe(getViewLifecycleOwner(), (packetIds) -> {
            if (packetIds != null && packetIds.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ITEM_SELECTION", true);
                for (String packet : packetIds) {
                    int adapterPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(packet));
                    if (adapterPos > -1)
                        chatMessagesAdapter.notifyItemChanged(adapterPos, bundle);
                }
            }
            NeeoLogger.LogError(TAG, "selection " + packetIds.toString());
        });
        neeoChatBoardViewModel.getIsSearchActive().observe(getViewLifecycleOwner(), (isSearchActive) -> {
            if (neeoChatBoardViewModel.isReadOnly() || neeoChatBoardViewModel.isSubscriber())
                return;
            // Search mode uses the bottom area for nothing, so the whole composer is GONE and the
            // list takes its space; closing search brings it back.
            if (isSearchActive) {
                fragmentBinding.recordView.setVisibility(View.GONE);
                fragmentBinding.chatSendButton.setVisibility(View.GONE);
                fragmentBinding.chatBottomLayout.setVisibility(View.GONE);
                fragmentBinding.recordView.setVisibility(View.GONE);
                fragmentBinding.chatLayout.setVisibility(View.GONE);
            } else {
                fragmentBinding.recordView.setVisibility(View.VISIBLE);
                fragmentBinding.chatSendButton.setVisibility(View.VISIBLE);
                fragmentBinding.chatBottomLayout.setVisibility(View.VISIBLE);
                fragmentBinding.recordView.setVisibility(View.VISIBLE);
                fragmentBinding.chatLayout.setVisibility(View.VISIBLE);
            }
        });

    }
    //endregion

    public void registerListener() {
        fragmentBinding.imageViewDoubleArrow.setOnClickListener(this::onClick);
        fragmentBinding.imageViewEmoji.setOnClickListener(this::onClick);
        fragmentBinding.chatSendButton.setOnClickListener(this::onClick);
        fragmentBinding.sendFile.setOnClickListener(this::onClick);
        fragmentBinding.imgCamera.setOnClickListener(this::onClick);
        fragmentBinding.chatReplyLayout.findViewById(R.id.cancel_layout).setOnClickListener(this::onClick);
        // The scroll state is kept in the view model so upload progress can skip rebinds during a
        // scroll. Reaching state 0, idle, starts autoplay for the rows now visible.
        fragmentBinding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                neeoChatBoardViewModel.recyclerViewScrollState = newState;
                if (newState == 0)
                    autoPlayVideoOnChatBoard();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last scroll direction is recorded only outside search. The search key uses
                // it: zero or upward searches backward, downward searches forward.
                if (!neeoChatBoardViewModel.isSearchActive()) {
                    neeoChatBoardViewModel.lastMovedDY = dy;
                    NeeoLogger.LogError(TAG, "OnScrooled: " + dy);
                }
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The next older page is requested once fewer than 10 rows sit above the top
                // visible row, after the first load, when more exist and nothing is loading. The
                // loading flag is set first so later scroll events in the same fling do not repeat
                // the request.
                if (llm.findFirstVisibleItemPosition() < 10 && neeoChatMessagesViewModel.isMessagesLoadedFirdtTime() && neeoChatMessagesViewModel.isMoreMessagesAvailable() && !neeoChatMessagesViewModel.isLoadingMessages()) {
                    neeoChatMessagesViewModel.setLoadingMessages(true);
                    neeoChatMessagesViewModel.incrementPage();
                    neeoChatMessagesViewModel.loadMessages(neeoChatBoardViewModel.getContactJid().getValue(), neeoChatBoardViewModel.getIsNearByMe().getValue());
                    NeeoLogger.LogError(TAG, "load more messages");
                }
                // The jump-to-bottom arrow is shown whenever the last row is not visible and
                // hidden once it is. Each change recomputes the unviewed badge.
                if (llm.findLastVisibleItemPosition() == chatMessagesAdapter.getItemCount() - 1) {
                    if (fragmentBinding.doubleArrowLayout.getVisibility() == View.VISIBLE) {
                        fragmentBinding.doubleArrowLayout.setVisibility(View.GONE);
                        handleUnViewMessageCount();
                    }
                } else if (fragmentBinding.doubleArrowLayout.getVisibility() == View.GONE) {
                    fragmentBinding.doubleArrowLayout.setVisibility(View.VISIBLE);
                    handleUnViewMessageCount();
                }
            }
        });
        fragmentBinding.chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity();
                // Returning false leaves every touch to the RecyclerView and its item touch
                // listeners.
                return false;
            }
        });
        // When the list's bottom edge moves while the user is away from the bottom, the list
        // scrolls by the same amount so the rows on screen stay put. Bottom 1800 to 1200 gives
        // scrollBy(0, -600); 1200 to 1800 gives scrollBy(0, 600). Autoplay is removed before being
        // posted again, so only one run stays queued.
        fragmentBinding.chatRecyclerView.addOnLayoutChangeListener((view, l, t, r, b, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (b < oldBottom) {
                if (fragmentBinding.doubleArrowLayout.getVisibility() == View.VISIBLE) {
                    fragmentBinding.chatRecyclerView.scrollBy(0, -(oldBottom - b));
                    fragmentBinding.chatRecyclerView.removeCallbacks(autoplayRunable);
                    fragmentBinding.chatRecyclerView.postDelayed(autoplayRunable, 100);
                    NeeoLogger.LogError(TAG, "LayoutChange " + (oldBottom - b));
                }
            } else if (oldBottom < b) {
                if (fragmentBinding.doubleArrowLayout.getVisibility() == View.VISIBLE) {
                    fragmentBinding.chatRecyclerView.scrollBy(0, -(oldBottom - b));
                    fragmentBinding.chatRecyclerView.removeCallbacks(autoplayRunable);
                    fragmentBinding.chatRecyclerView.postDelayed(autoplayRunable, 100);
                    NeeoLogger.LogError(TAG, "LayoutChange " + (oldBottom - b));
                }
            }
        });
    }

    public void autoPlayVideoOnChatBoard() {
        chatMessagesAdapter.playVisibleItem(layoutManager, fragmentBinding.chatRecyclerView);
    }

    //region audio recording

    public void startAudioRecording() {
        // Selections are cleared so the selection mode cannot act on messages while recording. The
        // screen-on flag keeps the device awake and is cleared in stopAudioRecording.
        neeoChatMessagesViewModel.clearMessageSelections();
        getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        neeoChatBoardViewModel.sendRecordingStartedState();
        // The output path is stored in the board view model because sendAudioFile and
        // removeTempAudioFile read it from there when recording ends.
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            neeoChatBoardViewModel.audioRecFilePath = NeeoStorageUtils.getRecordingPath(getActivity(), "wav");
            mWavRecorder = new WavRecorder(neeoChatBoardViewModel.audioRecFilePath, NeeoStorageUtils.getRecordingDirectory(requireContext()).getPath());
        } else {
            neeoChatBoardViewModel.audioRecFilePath = NeeoUtils.uniqueAudioPathGenerator("wav");
            mWavRecorder = new WavRecorder(neeoChatBoardViewModel.audioRecFilePath);
        }
        try {
            // If the microphone cannot be opened, the user sees the access-denied toast and the
            // timer stops. mWavRecorder keeps the recorder object anyway.
            mWavRecorder.startRecording();
        } catch (Exception e) {
            neeoChatBoardViewModel.showToast(getString(R.string.txt_microphone_access_denied));
            neeoChatBoardViewModel.stopRecordingTimer();
            e.printStackTrace();
        }
    }

    /**
     * Called with true when a recording completes, to send the file, and with false when it is
     * canceled, to delete the temporary file. The recorder reference is dropped only after a
     * successful stop.
     */
    public void stopAudioRecording(boolean shouldSend) {
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mWavRecorder != null) {
            try {
                mWavRecorder.stopRecording();
                mWavRecorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shouldSend) {
            neeoChatBoardViewModel.sendAudioFile(neeoChatMessagesViewModel);
        } else {
            neeoChatBoardViewModel.removeTempAudioFile();
        }
    }

    /**
     * Needs mWavRecorder to be non-null.
     */
    public void pauseRecording() {
        mWavRecorder.pauseRecording();
    }

    //endregion
    //region adapter updates
    public void updateAdapterData(List<CursorData> updatedList) {
        try {
            if (chatMessagesAdapter.getMessagesList().size() == 0) {
                // Marking shouldShowUnreadMessage lets later updates redraw the unread divider
                // while new messages keep arriving.
                if (neeoChatMessagesViewModel.getUnreadMessageCount() > 0)
                    neeoChatMessagesViewModel.shouldShowUnreadMessage = true;
                chatMessagesAdapter.getMessagesList().clear();
                chatMessagesAdapter.getMessagesList().addAll(updatedList);
                chatMessagesAdapter.notifyDataSetChanged();
                if (neeoChatMessagesViewModel.getUnreadMessageCount() > 0) {
                    // Scrolls to the first unread row, 60 px from the top. With 50 rows and 5
                    // unread it starts at 45. If the unread count exceeds the rows, as with 3 rows
                    // and 8 unread, the result -5 falls back to the last row, 2.
                    int start = chatMessagesAdapter.getItemCount() - neeoChatMessagesViewModel.getUnreadMessageCount();
                    if (start < 0)
                        start = chatMessagesAdapter.getItemCount() - 1;
                    layoutManager.scrollToPositionWithOffset(start, 60);
                }
                // A pending jump target, such as a replied-to message that had to be loaded, wins
                // over other positioning. It is reset to -1 even when not found, so the jump is
                // tried only once.
                if (neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad() > 0) {
                    int position = neeoChatMessagesViewModel.getMessagePositionInAdapter(chatMessagesAdapter.getMessagesList(), neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad());
                    if (position >= 0) {
                        NeeoLogger.LogError(TAG, "scroll to pos on start" + neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad());
                        scrollToPosition(position);
                    }
                    neeoChatMessagesViewModel.setMessageIdToScrollAfterLoad(-1);
                } else if (neeoChatMessagesViewModel.getUnreadMessageCount() <= 0)
                    fragmentBinding.chatRecyclerView.scrollToPosition(chatMessagesAdapter.getItemCount() - 1);
                handleUnViewMessageCount();
            } else {
                // The adapter's current list object is captured so the main-thread step can tell
                // whether another update replaced it while the diff was being computed.
                final List<CursorData> baseList = chatMessagesAdapter.getMessagesList();
                appExecutors.diskIO().execute(new Runnable() {

                    @Override
                    public void run() {
                        // The diff runs against a copy so later changes to the adapter's list
                        // cannot alter it during the calculation.
                        List<CursorData> oldList = new ArrayList<>();
                        oldList.addAll(baseList);
                        boolean shouldScrollToEnd = updatedList.size() > oldList.size();
                        boolean isNewMessage = shouldScrollToEnd;
                        int newItemCount = updatedList.size() - oldList.size();
                        // A same-sized list whose last message changed also counts as a new message
                        if (!shouldScrollToEnd && newItemCount == 0 && oldList.size() - 1 > -1 && updatedList.size() - 1 > -1 && !oldList.get(oldList.size() - 1)._packetID.equals(updatedList.get(updatedList.size() - 1)._packetID)) {
                            isNewMessage = true;
                        }
                        // DiffUtil.calculateDiff can be slow on long chats, so it runs on the disk
                        // executor. Only the result is applied on the main thread.
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CursorDataDiffUtils(updatedList, oldList));
                        boolean finalIsNewMessage = isNewMessage;
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<CursorData> items = new ArrayList<>(updatedList);
                                // If the adapter list was replaced after the snapshot, the diff no
                                // longer matches what is on screen, so a full refresh is used
                                // instead of dispatching it.
                                boolean isStale = chatMessagesAdapter.getMessagesList() != baseList;
                                chatMessagesAdapter.setMessagesList(items);
                                // When more than one row arrives at once, such as a loaded page of
                                // older messages, the item animator is removed during the dispatch
                                // and then replaced with a default one with change animations off,
                                // as set in onCreateView.
                                if (newItemCount > 1)
                                    fragmentBinding.chatRecyclerView.setItemAnimator(null);
                                if (isStale)
                                    chatMessagesAdapter.notifyDataSetChanged();
                                else
                                    diffResult.dispatchUpdatesTo(chatMessagesAdapter);
                                if (newItemCount > 1) {
                                    fragmentBinding.chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                    ((SimpleItemAnimator) fragmentBinding.chatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                                }
                                // Scroll priority: a pending jump target first; then an explicit
                                // move to the end, set when the user sends; otherwise stay at the
                                // bottom only if the jump arrow is hidden, meaning the user was
                                // already there.
                                if (neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad() > 0) {
                                    int position = neeoChatMessagesViewModel.getMessagePositionInAdapter(chatMessagesAdapter.getMessagesList(), neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad());
                                    if (position >= 0) {
                                        NeeoLogger.LogError(TAG, "scroll to pos" + neeoChatMessagesViewModel.getMessageIdToScrollAfterLoad());
                                        scrollToPosition(position);
                                    }
                                    neeoChatMessagesViewModel.setMessageIdToScrollAfterLoad(-1);
                                } else if (neeoChatMessagesViewModel.isShouldMoveToLastMessage()) {
                                    fragmentBinding.chatRecyclerView.scrollToPosition(chatMessagesAdapter.getItemCount() - 1);
                                    neeoChatMessagesViewModel.setShouldMoveToLastMessage(false);
                                } else if (fragmentBinding.doubleArrowLayout.getVisibility() != View.VISIBLE)
                                    fragmentBinding.chatRecyclerView.scrollToPosition(chatMessagesAdapter.getItemCount() - 1);
                                // While unread tracking is on, each new message redraws the
                                // divider row. Tracking stops once the newest message is outgoing,
                                // because the user has replied.
                                if (neeoChatMessagesViewModel.shouldShowUnreadMessage && finalIsNewMessage) {
                                    updateUnreadMessageCount();
                                    if (neeoChatMessagesViewModel.isLastMessageOutgoing(chatMessagesAdapter.getMessagesList())) {
                                        neeoChatMessagesViewModel.shouldShowUnreadMessage = false;
                                    }
                                }
                                handleUnViewMessageCount();
                            }
                        });
                    }
                });

            }
        } catch (Exception e)

        {
            e.printStackTrace();
        }
    }

    public void handleUnViewMessageCount() {
        // The 33 ms delay lets the list finish laying out after a scroll or update before the last
        // visible position is read.
        fragmentBinding.chatRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                int lastItemPos = layoutManager.findLastVisibleItemPosition();
                if (lastItemPos <= -1 || lastItemPos >= chatMessagesAdapter.getItemCount())
                    return;
                long timestamp = chatMessagesAdapter.getItemTimeStamp(lastItemPos);
                // Rows without a usable timestamp report -1 or less and leave the last-viewed
                // marker unchanged.
                if (timestamp <= -1)
                    return;
                // The last visible row's timestamp becomes the last-viewed point, and the unviewed
                // count is worked out from it. That count feeds the badge observer.
                neeoChatMessagesViewModel.setLastViewedMessageId(timestamp);
                neeoChatMessagesViewModel.checkUnViewedMessagesCount();
            }
        }, 33);
    }

    public void updateUnreadMessageCount() {
        // Redraws only the row of the first unread packet, with the UNREAD_MESSAGES payload; an
        // unknown packet gives -1 and is skipped.
        if (!TextUtils.isEmpty(neeoChatMessagesViewModel.firstUnreadPacketId)) {
            int position = chatMessagesAdapter.getItemPositionByPacket(neeoChatMessagesViewModel.firstUnreadPacketId);
            if (position > -1 && position < chatMessagesAdapter.getItemCount()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("UNREAD_MESSAGES", true);
                chatMessagesAdapter.notifyItemChanged(position, bundle);
            }
        }
    }
    //endregion

    //region Lifecycle

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before anything reloads, so the reloaded list reaches the adapter.
        neeoChatMessagesViewModel.isPauseCalled = false;
        // A changed text-to-speech language needs a full rebind, but only once messages exist.
        if (neeoChatBoardViewModel.updateTTSLanguageCode() && neeoChatMessagesViewModel.isMessagesLoadedFirdtTime()) {
            notifyAdapter();
        }
        setChatBackGround();
        // Before the first load, the contact jid observer starts loading. After it, each resume
        // reloads to pick up messages that arrived while paused, and refreshes the discussion
        // status.
        if (neeoChatMessagesViewModel.isMessagesLoadedFirdtTime()) {
            String jid = neeoChatBoardViewModel.getContactJid().getValue();

            if (jid != null && jid.length() > 0)
                neeoChatMessagesViewModel.loadMessages(jid, neeoChatBoardViewModel.getIsNearByMe().getValue());
            neeoChatBoardViewModel.loadDiscussionStatus();
        }
        if (keyboardHeightProvider != null) {
            // Attached here and detached in onPause, so keyboard heights are only handled while
            // visible.
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
        // Read status is sent for group chats always, and for one-to-one chats only when read
        // receipts are on.
        if (neeoChatBoardViewModel.isReadReceiptOn() || neeoChatBoardViewModel.isMuc())
            neeoChatMessagesViewModel.sendMessageReadStatus();
        // After leaving a group or channel the composer is replaced with a notice. Former
        // subscribers see the no-longer-subscriber text in place of the view-only label, other
        // channel members see the channel text, and groups see the group text. An open translation
        // view is closed.
        if (neeoChatBoardViewModel.isRoomLeft(true)) {
            fragmentBinding.chatLayout.setVisibility(View.INVISIBLE);
            fragmentBinding.chatSendButton.setVisibility(View.INVISIBLE);
            fragmentBinding.recordView.setVisibility(View.INVISIBLE);
            fragmentBinding.cantSendText.setVisibility(View.VISIBLE);
            if (neeoChatMessagesViewModel.isChannel) {
                if (neeoChatBoardViewModel.isSubscriber()) {
                    fragmentBinding.ltViewOnly.setVisibility(View.INVISIBLE);
                    fragmentBinding.tvViewOnly.setVisibility(View.INVISIBLE);
                    fragmentBinding.chatBottomLayout.setVisibility(View.VISIBLE);
                    fragmentBinding.cantSendText.setVisibility(View.VISIBLE);
                    fragmentBinding.cantSendText.setText(getString(R.string.txt_no_longer_subscriber));
                } else
                    fragmentBinding.cantSendText.setText(getString(R.string.txt_channel_cannot_send_message));
            } else
                fragmentBinding.cantSendText.setText(getString(R.string.group_cannot_send_message));
            getActivity().invalidateOptionsMenu();
            if (neeoChatBoardViewModel.getIsTranslationViewVisible().getValue() != null && neeoChatBoardViewModel.getIsTranslationViewVisible().getValue())
                neeoChatBoardViewModel.toggleTranslationView();
        }
        NeeoLogger.LogError(TAG, "Onresume...");
        // The Firebase listener setup itself checks its listener fields for null, so repeated
        // resumes add each database listener once.
        registerLiveLocationFirebaseObserver();
        shouldLiveLocationRemove();
    }

    private void shouldLiveLocationRemove() {
        // The location service sets this static flag. It is consumed here, the cached
        // live-location models are dropped, and 500 ms later the visible live-location rows are
        // redrawn.
        if (LocationUpdateService.clearLocation) {
            LocationUpdateService.clearLocation = false;
            neeoChatMessagesViewModel.locationModelHashMap.clear();
            if (runnable == null)
                runnable = () -> {

                    LinearLayoutManager layoutManager = (LinearLayoutManager) fragmentBinding.chatRecyclerView.getLayoutManager();
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int firtPos = layoutManager.findLastVisibleItemPosition();
                    if (firstPosition < 0 || firtPos < 0)
                        return;
                    NeeoLogger.LogError(TAG, (firtPos + 1) + "...last index");
                    // Takes the visible slice of the view model's list, first to last inclusive:
                    // positions 4 to 9 give subList(4, 10), six rows. Each live-location message
                    // among them gets the LIVELOCATION payload.
                    List<CursorData> itemList = neeoChatMessagesViewModel.getMessagesList().getValue().subList(firstPosition, firtPos + 1);
                    for (int i = 0; i < itemList.size(); i++) {
                        if (NeeoUtils.isLiveLocationMessage(itemList.get(i)._messageType)) {
                            int position = chatMessagesAdapter.getItemPositionByPacket(itemList.get(i)._packetID);
                            Bundle bundle = new Bundle();
                            bundle.putString("LIVELOCATION", "LIVELOCATION");
                            chatMessagesAdapter.notifyItemChanged(position, bundle);
                        }
                    }
                };
            if (runnable != null)
                deliveryRecieptHandler.postDelayed(runnable, 500);
        }
    }

    @Override
    public void onPause() {
        // Set first so list emissions during the rest of the pause are ignored.
        neeoChatMessagesViewModel.isPauseCalled = true;
        // Whitespace-only text does not count as a draft; any earlier draft is removed in that
        // case.
        if (fragmentBinding.chatTextField.getText().toString().trim().length() > 0) {
            neeoChatMessagesViewModel.saveDraftMessage(fragmentBinding.chatTextField.getText().toString());
        } else {
            neeoChatMessagesViewModel.removeDraftMessage();
        }
        // If the emoji panel is open while the keyboard flag is set, the panel is collapsed and
        // the state reset so the screen resumes in plain keyboard mode.
        if (fragmentBinding.layoutEmojiGif.getHeight() > 0 && neeoChatBoardViewModel.isKeyboardVisible()) {
            updateEmojiLayoutHeight(0);
            neeoChatBoardViewModel.setEmojiKeyboardState(1);
            neeoChatBoardViewModel.setKeyboardVisible(false);
            NeeoLogger.LogError("KEYBOARD_HEIGHT", "KEYBOARD_HEIGHT visible");
        }
        if (attachmentPopup != null && attachmentPopup.isVisible()) {
            attachmentPopup.dismiss();
        }
        // An active recording is paused through the record view, which then reports
        // onRecordingPaused back to onEvent.
        if (neeoChatBoardViewModel.getIsRecordingAudio().getValue()) {
            fragmentBinding.recordView.sendExternalPauseEvent();
        }
        super.onPause();
        NeeoMediaPlayer.getInstance().stopMediaPlayer();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
        soundPlayer.pause();
        // Only the live-location refresh runnable is removed here; read-receipt callbacks on the
        // same handler are left queued.
        deliveryRecieptHandler.removeCallbacks(runnable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The @Subscribe methods receive events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The GIF sheet is set to null after onDestroy so the null checks in the text watcher,
        // onBackPress and ifToolbarOrChatLayoutAction skip it.
        if (neeoChatBoardGifPersistentBottomSheet != null) {
            neeoChatBoardGifPersistentBottomSheet.onDestroy();
            neeoChatBoardGifPersistentBottomSheet = null;
        }
        fragmentBinding.chatTextField.removeTextChangedListener(boardTextChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared media player and the keyboard, sound and adapter resources, then
        // removes every realtime-database listener this fragment added.
        NeeoMediaPlayer.getInstance().releaseResource();
        keyboardHeightProvider.close();
        soundPlayer.release();
        chatMessagesAdapter.release();
        if (databaseReference != null && valueEventListener != null)
            databaseReference.removeEventListener(valueEventListener);
        if (deleteNodeReference != null && childEventListener != null)
            deleteNodeReference.removeEventListener(childEventListener);
        // In group chats the child listener was added to databaseReference rather than
        // deleteNodeReference, so it is removed from there as well.
        if (neeoChatMessagesViewModel.isMuc())
            if (databaseReference != null && childEventListener != null)
                databaseReference.removeEventListener(childEventListener);
        // Cleared so a later instance finds the fields empty and registers new listeners.
        valueEventListener = null;
        childEventListener = null;
    }
    //endregion

    // region On Action and back Press
    @Override
    public void onClick(View v) {
        // A 300 ms debounce shared with onFloatingMenuClick and onOptionsItemSelected through one
        // view model timestamp. A click at 1000 ms is taken, one at 1200 ms is dropped without
        // moving the timestamp, and one at 1350 ms is taken.
        if (Math.abs(System.currentTimeMillis() - neeoChatBoardViewModel.currentTimeInMillis) < 300)
            return;
        neeoChatBoardViewModel.currentTimeInMillis = System.currentTimeMillis();
        // If the click cleared an open GIF or sticker search, it is used up by that.
        if (ifToolbarOrChatLayoutAction(1))
            return;
        switch (v.getId()) {
            case R.id.imageView_emoji:
                neeoChatMessagesViewModel.clearMessageSelections();
                int keyboardState = neeoChatBoardViewModel.getEmojiKeyboardState().getValue();
                // With the keyboard up, state 1 swaps to the emoji panel and state 2 swaps back.
                // The panel already has the keyboard's height from handleKeyBoardHeightChange, so
                // the composer does not jump.
                if (neeoChatBoardViewModel.isKeyboardVisible()) {
                    switch (keyboardState) {
                        case 1:
                            neeoChatBoardViewModel.setEmojiKeyboardState(2);
                            NeeoChatBoardUtils.hideKeyboard(getActivity(), fragmentBinding.chatTextField);
                            NeeoChatBoardUtils.hideKeyboard(getActivity());
                            setDefaultEmojiKeyboardType();
                            fragmentBinding.layoutEmojiGif.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            fragmentBinding.layoutEmojiGif.setVisibility(View.INVISIBLE);
                            neeoChatBoardViewModel.setEmojiKeyboardState(1);
                            NeeoChatBoardUtils.showKeyboard(fragmentBinding.chatTextField, getActivity());
                            break;
                    }
                } else {
                    // With the keyboard down, an open panel gives way to the keyboard. A closed
                    // panel opens at the last known keyboard height, or at 280 dp if none has been
                    // recorded yet.
                    if (fragmentBinding.layoutEmojiGif.getHeight() > 0) {
                        neeoChatBoardViewModel.setEmojiKeyboardState(1);
                        NeeoChatBoardUtils.showKeyboard(fragmentBinding.chatTextField, getActivity());
                    } else {
                        fragmentBinding.layoutEmojiGif.setVisibility(View.VISIBLE);
                        if (neeoChatBoardViewModel.getDefaultKeyboardHeight() < 1)
                            updateEmojiLayoutHeight((int) NeeoPostUtils.convertDpToPixel(280, getActivity()));
                        else
                            updateEmojiLayoutHeight(neeoChatBoardViewModel.getDefaultKeyboardHeight());
                        neeoChatBoardViewModel.setEmojiKeyboardState(2);
                    }
                }
                break;
            case R.id.img_camera:
                neeoChatMessagesViewModel.clearMessageSelections();
                if (!neeoChatBoardViewModel.isUserBlocked())
                    neeoChatBoardViewModel.handleOnAttachmentItemClick(v.getId());
                else showUnblockDialog();
                break;
            case R.id.chat_send_button:
                neeoChatMessagesViewModel.clearMessageSelections();
                if (!neeoChatBoardViewModel.isUserBlocked()) {
                    // Only state 2 with non-blank text sends, and the text is trimmed. The
                    // move-to-last flag makes updateAdapterData scroll to the new message even if
                    // the user had scrolled up.
                    if (neeoChatBoardViewModel.getChatSendButtonState().getValue() == 2 && fragmentBinding.chatTextField.getText().toString().trim().length() > 0) {
                        neeoChatMessagesViewModel.setShouldMoveToLastMessage(true);
                        int messageId = neeoChatMessagesViewModel.getReplyMessageId().getValue() == null ? 0 : neeoChatMessagesViewModel.getReplyMessageId().getValue();
                        neeoChatBoardViewModel.sendTextMessage(fragmentBinding.chatTextField.getText().toString().trim(), messageId);
                        // Setting the reply id to 0 hides the reply bar through its observer, so
                        // the next message is not sent as a reply.
                        neeoChatMessagesViewModel.setReplyMessageId(0);
                        fragmentBinding.chatTextField.setText("");
                        neeoChatMessagesViewModel.removeDraftMessage();
                    }
                } else showUnblockDialog();

                break;

            case R.id.ignore_request:
                if (getActivity() != null) {
                    // Ignoring a chat request closes the conversation screen.
                    getActivity().finish();
                }
                break;

            case R.id.imageView_doubleArrow:
                fragmentBinding.chatRecyclerView.scrollToPosition(chatMessagesAdapter.getItemCount() - 1);
                fragmentBinding.chatRecyclerView.postDelayed(autoplayRunable, 100);
                break;
            case R.id.accept_request:
                neeoChatBoardViewModel.acceptChatRequest();
                break;
            case R.id.cancel_layout:
                neeoChatMessagesViewModel.setReplyMessageId(0);
                break;
            case R.id.send_file:
                neeoChatMessagesViewModel.clearMessageSelections();
                if (!neeoChatBoardViewModel.isUserBlocked()) {
                    if (fragmentBinding.layoutEmojiGif.getHeight() > 0) {
                        hideEmojiKeyboard();
                    }
                    // The emoji panel is closed first. The sheet is shown under the tag
                    // initiateFragment looks up, and only when not already visible, so double taps
                    // cannot stack two sheets.
                    if (neeoChatBoardContentSelectFragment != null && !neeoChatBoardContentSelectFragment.isVisible())
                        neeoChatBoardContentSelectFragment.show(getChildFragmentManager(), "NeeoChatBoardContentSelectFragment");
                } else showUnblockDialog();
                break;
        }
    }

    @Override
    public void onFloatingMenuClick(View view) {
        // Uses the same shared 300 ms debounce as onClick.
        if (Math.abs(System.currentTimeMillis() - neeoChatBoardViewModel.currentTimeInMillis) < 300)
            return;
        neeoChatBoardViewModel.currentTimeInMillis = System.currentTimeMillis();
        if (!neeoChatBoardViewModel.isUserBlocked())
            neeoChatBoardViewModel.handleOnAttachmentItemClick(view.getId());
        else showUnblockDialog();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (attachmentPopup != null && attachmentPopup.isVisible()) {
            attachmentPopup.dismiss();
        }
        setChatBackGround();
        audioRecordingAnimationHelper.onConfigurationChanged();
    }
    //endregion

    //region Action BAr Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Discussion mode has its own menu and does not store menu, so the recording observer
        // leaves its icons alone. Until a chat request is accepted, every item of the normal menu
        // is hidden.
        if (neeoChatBoardViewModel.displayMode == ChatDisplayMode.DISCUSSION) {
            inflater.inflate(R.menu.chat_discussion_menu, menu);
        } else {
            inflater.inflate(R.menu.chat_list_menu, menu);
            this.menu = menu;
            if (menu instanceof MenuBuilder)
                ((MenuBuilder) menu).setOptionalIconsVisible(true);
            if (!neeoChatBoardViewModel.isChatRequestAccepted()) {
                for (int i = 0; i < menu.size(); i++)
                    menu.getItem(i).setVisible(false);
                return;
            }
            MenuItem addToContact = menu.findItem(R.id.action_add_to_contact);
            MenuItem deleteGroup = menu.findItem(R.id.deleteGroup);
            MenuItem groupCalling = menu.findItem(R.id.group_menu_call);
            MenuItem muteNotification = menu.findItem(R.id.mutenotification);
            MenuItem unMute = menu.findItem(R.id.unmuteNotification);
            MenuItem wallpaper = menu.findItem(R.id.wallpaper);
            MenuItem translationLanguage = menu.findItem(R.id.action_translation_language);
            MenuItem searchChat = menu.findItem(R.id.search_chat);
            MenuItem clearChat = menu.findItem(R.id.clear_chat);
            MenuItem translate = menu.findItem(R.id.action_translation);

            // The mute key is the jid plus "_1" or "_0" for the near-by flag, such as "<jid>_1".
            // The mute and unmute handlers build the same key and must stay in step with this.
            if (NeeoAppSetting.isNotificationMute(neeoChatBoardViewModel.getContactJid().getValue() + "_" + (neeoChatBoardViewModel.getIsNearByMe().getValue() ? "1" : "0"), getContext())) {
                muteNotification.setVisible(false);
                unMute.setVisible(true);
            } else {
                muteNotification.setVisible(true);
                unMute.setVisible(false);
            }
            SpannableString s = new SpannableString(getString(R.string.txt_delete_and_leave));
            s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
            // The delete-and-leave title is drawn in red, but the item is hidden in both branches
            // below.
            deleteGroup.setTitle(s);
            Boolean isMuc = neeoChatBoardViewModel.getIsMuc().getValue();
            // One-to-one chats hide group calling. Add-to-contact appears only when the view model
            // allows it and the user can write.
            if (isMuc != null && !isMuc) {
                deleteGroup.setVisible(false);
                groupCalling.setVisible(false);
                if (neeoChatBoardViewModel.shouldShowAddToContact() && !neeoChatBoardViewModel.isReadOnly() && !neeoChatBoardViewModel.isSubscriber())
                    addToContact.setVisible(true);
                else addToContact.setVisible(false);
            } else {
                // Groups hide the single call and video items. A group the user has left also
                // hides calling, mute, wallpaper, search, clear and translation. Channels, meaning
                // any positive isChannel value, never offer group calls.
                deleteGroup.setVisible(false);
                groupCalling.setVisible(true);
                menu.findItem(R.id.action_menu_call).setVisible(false);
                if (neeoChatBoardViewModel.isRoomLeft(false)) {
                    groupCalling.setVisible(false);
                    muteNotification.setVisible(false);
                    unMute.setVisible(false);
                    wallpaper.setVisible(false);
                    searchChat.setVisible(false);
                    clearChat.setVisible(false);
                    translationLanguage.setVisible(false);
                    translate.setVisible(false);
                } else
                    groupCalling.setVisible(true);
                if (neeoChatBoardViewModel.getIsChannel().getValue() > 0)
                    groupCalling.setVisible(false);
                menu.findItem(R.id.action_menu_video_call).setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Back-to-back guards: a cleared search, an open attachment popup, or a tap within the
        // shared 300 ms window all consume the item without acting.
        if (ifToolbarOrChatLayoutAction(1))
            return true;
        if (attachmentPopup.isVisible())
            return true;
        if (Math.abs(System.currentTimeMillis() - neeoChatBoardViewModel.currentTimeInMillis) < 300)
            return true;
        neeoChatBoardViewModel.currentTimeInMillis = System.currentTimeMillis();
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_add_to_contact:
                // Without contacts permission the check asks for it and the item reports
                // unhandled.
                if (!NeeoUtils.checkOnlyContactsPermission(getActivity(), true))
                    return false;
                neeoChatBoardViewModel.handleOnAttachmentItemClick(R.id.action_add_to_contact);
                break;
            case R.id.action_translation:
                neeoChatBoardViewModel.toggleTranslationView();
                break;
            case R.id.action_menu_call:
                // Calls cannot start while a voice note is recording, matching the disabled call
                // icon.
                if (neeoChatBoardViewModel.getIsRecordingAudio().getValue())
                    return true;
                neeoChatBoardViewModel.toggleCallsView();
                break;
            case R.id.action_menu_video_call:
                break;
            case R.id.unmuteNotification:
                // Removes the mute stored under the same key used in onCreateOptionsMenu, then
                // rebuilds the menu so the mute item returns.
                NeeoAppSetting.unmuteNotification(neeoChatBoardViewModel.getContactJid().getValue() + "_" + (neeoChatBoardViewModel.getIsNearByMe().getValue() ? "1" : "0"), getContext());
                getActivity().invalidateOptionsMenu();
                break;

            case R.id.mutenotification: {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                MutenotificationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mutenotification_dialog, null, false);
                alertDialog.setView(binding.getRoot());
                binding.ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Always stores an end time of -1. Eight hours is now plus 28,800,000 ms
                        // (8 × 3600 × 1000), and one week is now plus 604,800,000 ms (7 × 24 ×
                        // 3600 × 1000). With nothing checked the id is -1 and the dialog just
                        // closes.
                        switch (binding.radioGroup.getCheckedRadioButtonId()) {
                            case R.id.always:
                                NeeoLogger.LogError(TAG, "always ");
                                NeeoAppSetting.muteNotification(neeoChatBoardViewModel.getContactJid().getValue() + "_" + (neeoChatBoardViewModel.getIsNearByMe().getValue() ? "1" : "0"), -1, getContext());
                                getActivity().invalidateOptionsMenu();
                                break;
                            case R.id.hour8:
                                NeeoAppSetting.muteNotification(neeoChatBoardViewModel.getContactJid().getValue() + "_" + (neeoChatBoardViewModel.getIsNearByMe().getValue() ? "1" : "0"), System.currentTimeMillis() + 28800000L, getContext());
                                NeeoLogger.LogError(TAG, "hours 8");
                                getActivity().invalidateOptionsMenu();
                                break;
                            case R.id.week1:
                                NeeoLogger.LogError(TAG, "week 1");
                                NeeoAppSetting.muteNotification(neeoChatBoardViewModel.getContactJid().getValue() + "_" + (neeoChatBoardViewModel.getIsNearByMe().getValue() ? "1" : "0"), System.currentTimeMillis() + 604800000L, getContext());
                                getActivity().invalidateOptionsMenu();
                                break;
                            case -1:
                                break;
                        }
                        alertDialog.dismiss();
                    }

                });
                binding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }

                });
                alertDialog.show();
                break;
            }

            case R.id.clear_chat: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getResources().getString(R.string.txt_warning));
                builder.setMessage(getResources().getString(R.string.txt_delete_chat_desc));
                // Clearing the conversation runs only after the user confirms.
                builder.setPositiveButton(getResources().getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        neeoChatBoardViewModel.clearConversation();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.txt_cancel_btn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }

            case R.id.action_translation_language:
                startActivity(new Intent(getActivity(), LangageslistActivity.class));
                break;
            case R.id.group_menu_call:
                if (neeoChatBoardViewModel.getIsRecordingAudio().getValue())
                    return true;
                // The bottom sheet gets the room jid as its "jid" argument.
                audioconferenceBottomSheet = new GroupAudioconferenceBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("jid", neeoChatBoardViewModel.getContactJid().getValue());
                audioconferenceBottomSheet.setArguments(bundle);
                audioconferenceBottomSheet.show(getChildFragmentManager(), "Bottom Sheet");
                return true;
            case R.id.search_chat:
                // Only one search mode at a time. Any highlight animation is stopped before the
                // search bar takes over.
                if (searchActionMode != null)
                    return true;
                stopItemAnimation();
                searchActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(searchActionCallback);
                return true;
            case R.id.wallpaper:
                NeeoChatBoardUtils.showBackgroundSelectionDialog(requireActivity(),((dialog, which) -> {
                    // Choice 0 opens the built-in wallpaper grid for this chat. Any other choice
                    // picks a gallery image, which needs storage permissions before Android 13 and
                    // READ_MEDIA_IMAGES from 13 on. A refused request ends in
                    // onRequestPermissionsResult without opening the picker.
                    if (which == 0) {
                        Intent intent = new Intent(getActivity(), Background_GridView.class);
                        if (neeoChatMessagesViewModel.getChatJid().getValue() != null) {
                            intent.putExtra("jid", neeoChatMessagesViewModel.getChatJid().getValue());
                        }
                        intent.putExtra("is_nearby_me", neeoChatMessagesViewModel.isNearByMe());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }else {
                        String[] permissionRequired = PERMISSIONS_REQUIRED;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionRequired = PERMISSIONS_REQUIRED_33;
                        }
                        if (!CommonUtils.hasPermissions(requireContext(), permissionRequired)) {
                            requestPermissions(permissionRequired, PERMISSIONS_REQUEST_CODE);
                        } else {
                            openGallery();
                        }
                    }
                }));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        menu = null;
    }
    //endregion

    //region Event Bus Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekBarUpdate(UpdateProgressAudioEvent event) {
        try {
            // Any type other than 4 refreshes the whole list. Type 4 carries playback progress and
            // redraws only that message's row with the AUD_PROGRESS payload. A non-numeric row id
            // throws and is caught.
            if (event.type != 4) {
                if (chatMessagesAdapter != null)
                    notifyAdapter();
                return;
            }
            int chatBoardPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(event.rowId));
            if (chatBoardPos > -1) {
                Bundle bundle = new Bundle();
                bundle.putInt("AUD_PROGRESS", event.progress);
                if (event.type != 4)
                    chatMessagesAdapter.notifyItemChanged(chatBoardPos);
                else
                    chatMessagesAdapter.notifyItemChanged(chatBoardPos, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressUpdateEvent(ProgressUpdateEvent event) {
        try {
            // Event 1 is upload progress and is drawn only when the list is idle, so fast updates
            // do not fight a scroll. Event 2 is download progress and is always drawn. Event 3
            // reloads the conversation. Multi-media items update their parent row, and any
            // exception is ignored.
            if (event.eventType == 1) {
                int chatBoardPos = 0;
                if (event.isMultiMedia)
                    chatBoardPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(event.parentId));
                else
                    chatBoardPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(event.rowId));
                if (chatBoardPos > -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("UPLOAD_PROGRESS", event.progress);
                    bundle.putInt("ROW_ID", Integer.parseInt(event.rowId));
                    if (neeoChatBoardViewModel.recyclerViewScrollState == 0)//RecyclerView.SCROLL_STATE_IDLE
                        chatMessagesAdapter.notifyItemChanged(chatBoardPos, bundle);
                }
            } else if (event.eventType == 2) {
                int chatBoardPos = 0;
                if (event.isMultiMedia)
                    chatBoardPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(event.parentId));
                else
                    chatBoardPos = chatMessagesAdapter.getItemPositionById(Long.parseLong(event.rowId));
                if (chatBoardPos > -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DOWNLOAD_PROGRESS", event.progress);
                    bundle.putInt("ROW_ID", Integer.parseInt(event.rowId));
                    chatMessagesAdapter.notifyItemChanged(chatBoardPos, bundle);
                }
            } else if (event.eventType == 3) {
                String jid = neeoChatBoardViewModel.getContactJid().getValue();
                if (jid != null && jid.length() > 0)
                    neeoChatMessagesViewModel.loadMessages(jid, neeoChatBoardViewModel.getIsNearByMe().getValue());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on a background thread. Events for the other near-by mode are ignored first.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNewMessageEvent(NewMessageEvent newMessageEvent) {
        if (newMessageEvent.isNearByMe != neeoChatBoardViewModel.getIsNearByMe().getValue())
            return;
        NeeoLogger.LogError(TAG, " NewMessageEvent...");
        // A pre-handled message for this chat only widens the chat window once the adapter already
        // holds that many rows, then returns without receipts or sounds.
        if (newMessageEvent.jid.equalsIgnoreCase(neeoChatBoardViewModel.getContactJid().getValue()) && newMessageEvent.isPreHandle) {
            if (chatMessagesAdapter.getMessagesList().size() >= neeoChatMessagesViewModel.getChatWindow()) {
                neeoChatMessagesViewModel.incrementChatWindow();
            }
            NeeoLogger.LogError(TAG, "Received..." + neeoChatMessagesViewModel.getMessagesList().getValue().size() + " " + chatMessagesAdapter.getMessagesList().size());
            return;
        } else {
            // Clearing every queued callback debounces read receipts: a burst of messages sends
            // one status, 700 ms after the last for channels and 200 ms otherwise. The same call
            // also drops a pending live-location refresh runnable.
            deliveryRecieptHandler.removeCallbacksAndMessages(null);
            long callbackDelay = neeoChatBoardViewModel.getIsChannel().getValue() != null && neeoChatBoardViewModel.getIsChannel().getValue() > 0 ? 700L : 200;
            deliveryRecieptHandler.postDelayed(() -> {
                if (neeoChatBoardViewModel.isReadReceiptOn() || neeoChatBoardViewModel.isMuc())
                    neeoChatMessagesViewModel.sendMessageReadStatus();
            }, callbackDelay);
            if (newMessageEvent.jid.equalsIgnoreCase(neeoChatBoardViewModel.getContactJid().getValue()) && newMessageEvent.isNearByMe == neeoChatBoardViewModel.getIsNearByMe().getValue()) {
                String pid = neeoChatBoardViewModel.getParentPacketId();

                // The receive sound plays only when the message belongs to the thread whose parent
                // packet id is open here.
                if (pid != null && pid.equalsIgnoreCase(newMessageEvent.parentPacketId))
                    soundPlayer.playMessageReceivedSound();
            }
            // Message types "203" and "204" turn the live-location observer back on. The update is
            // posted to the main thread because this handler runs in the background.
            if (newMessageEvent.messageType != null && (newMessageEvent.messageType.equalsIgnoreCase("203") || newMessageEvent.messageType.equalsIgnoreCase("204"))) {
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        neeoChatBoardViewModel.setRegisterLiveLocationObserver(true);
                    }
                });
            }
            NeeoLogger.LogError(TAG, "sent Receipt...");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageSentEvent(MessageSentEvent messageSent) {
        // The sent sound plays only for this chat and the same near-by mode.
        if (messageSent.jid.equalsIgnoreCase(neeoChatBoardViewModel.getContactJid().getValue()) && messageSent.isNearByMe == neeoChatBoardViewModel.getIsNearByMe().getValue()) {
            soundPlayer.playMessageSentSound();
            NeeoLogger.LogError(TAG, "Sent...");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupInfoChangeEvent(GroupInfoChangeEvent groupInfoChangeEvent) {
        NeeoLogger.LogError(TAG, "Title changing.............." + groupInfoChangeEvent.type);
        // Only group chats react. Type 1 updates the title, 2 reloads participants and their
        // colours, 3 refreshes the avatar, and 4 or 5 re-check membership.
        if (neeoChatBoardViewModel.getIsMuc().getValue() == null || !neeoChatBoardViewModel.getIsMuc().getValue())
            return;
        if (groupInfoChangeEvent.type == 1)
            neeoChatBoardViewModel.setOrUpdateRoomTitle();
        else if (groupInfoChangeEvent.type == 2) {
            neeoChatBoardViewModel.loadGroupParticipant();
            neeoChatBoardViewModel.attachColorsToParticipants();
        } else if (groupInfoChangeEvent.type == 3) {
            neeoChatBoardViewModel.setAvatarUrl();
            neeoChatBoardViewModel.setIconChangedForRoomJid(groupInfoChangeEvent.roomJid);
        } else if (groupInfoChangeEvent.type == 4 || groupInfoChangeEvent.type == 5) {
            // Removed members lose the composer and see the notice, and the menu is rebuilt.
            // Removed channel subscribers also swap the view-only label for the
            // no-longer-subscriber text.
            if (neeoChatBoardViewModel.isAdminKickedMe()) {
                fragmentBinding.chatLayout.setVisibility(View.INVISIBLE);
                fragmentBinding.chatSendButton.setVisibility(View.INVISIBLE);
                fragmentBinding.cantSendText.setVisibility(View.VISIBLE);
                fragmentBinding.recordView.setVisibility(View.INVISIBLE);
                getActivity().invalidateOptionsMenu();
                if (neeoChatMessagesViewModel.isChannel) {
                    if (neeoChatBoardViewModel.isSubscriber()) {
                        fragmentBinding.ltViewOnly.setVisibility(View.INVISIBLE);
                        fragmentBinding.tvViewOnly.setVisibility(View.INVISIBLE);
                        fragmentBinding.chatBottomLayout.setVisibility(View.VISIBLE);
                        fragmentBinding.cantSendText.setVisibility(View.VISIBLE);
                        fragmentBinding.cantSendText.setText(getString(R.string.txt_no_longer_subscriber));
                    }
                }
            } else {
                // Still a member: the composer comes back unless the member is a private or public
                // channel subscriber. Subscribers get the view-only label in place of the bottom
                // bar.
                if (neeoChatBoardViewModel.getIsChannel().getValue() != ChannelMemberType.PRIVATE_SUBSCRIBER.getValue() && neeoChatBoardViewModel.getIsChannel().getValue() != ChannelMemberType.PUBLIC_SUBSCRIBER.getValue()) {
                    fragmentBinding.chatLayout.setVisibility(View.VISIBLE);
                    fragmentBinding.chatSendButton.setVisibility(View.VISIBLE);
                    fragmentBinding.recordView.setVisibility(View.VISIBLE);
                    fragmentBinding.cantSendText.setVisibility(View.INVISIBLE);
                }
                if (neeoChatMessagesViewModel.isChannel) {
                    if (neeoChatBoardViewModel.isSubscriber()) {
                        fragmentBinding.chatBottomLayout.setVisibility(View.INVISIBLE);
                        fragmentBinding.cantSendText.setVisibility(View.INVISIBLE);
                        fragmentBinding.ltViewOnly.setVisibility(View.VISIBLE);
                        fragmentBinding.tvViewOnly.setVisibility(View.VISIBLE);
                    }
                }
            }
            neeoChatBoardViewModel.loadGroupParticipant();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerFirebaseReference(NeeoLiveLocationEvent event) {
        NeeoLogger.LogError(TAG, "Receive Firebase Reference Event " + event.packetId);
        // Redraws only the live-location row whose packet matches the event; an unknown packet
        // gives -1 and nothing changes.
        int position = chatMessagesAdapter.getItemPositionByPacket(event.packetId);
        NeeoLogger.LogError(TAG, "Receive Firebase Reference Event " + position);
        Bundle bundle = new Bundle();
        bundle.putString("LIVELOCATION", "LIVELOCATION");
        if (position != -1) {
            chatMessagesAdapter.notifyItemChanged(position, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadChatEvent(ReloadChatEvent event) {
        String jid = neeoChatBoardViewModel.getContactJid().getValue();
        // Reloads only when the event names this chat's jid and neither jid is empty.
        if (!TextUtils.isEmpty(jid) && !TextUtils.isEmpty(event.getJid())&&jid.equals(event.getJid())){
            neeoChatMessagesViewModel.loadMessages(jid,neeoChatBoardViewModel.getIsNearByMe().getValue());
        }
    }
    //endregion

    private void setChatBackGround() {
        // Priority order: the per-chat value from the database, then the view model's resource id,
        // then its image path, then the default drawable.
        int backgroundId = neeoChatBoardViewModel.getBackgroundResourceId();
        String bgImagePath = neeoChatBoardViewModel.getBackgroundImagePath();
        String bg = neeoChatBoardViewModel.getChatBackgroundDB(neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isNearByMe());
        int id = -1;
        String bgImagePathFromDb="";
        if (bg != null) {
            // A stored value containing "/" is an image path; anything else is parsed as a
            // resource id, so a non-numeric value without "/" throws NumberFormatException.
            if ((bg.contains("/"))) {
                bgImagePathFromDb = bg;
            } else {
                id = Integer.parseInt(bg);
            }
        }

        if (id != -1) {
            // The content view is invalidated before a resource background is applied, and the
            // window background is then replaced.
            requireActivity().getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            NeeoChatBoardUtils.setWindowBackground(getActivity(), id);
        } else {
            if (!TextUtils.isEmpty(bgImagePathFromDb)){
                NeeoChatBoardUtils.setWindowBackground(getActivity(), bgImagePathFromDb);
            } else if (backgroundId != -1) {
                requireActivity().getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
                NeeoChatBoardUtils.setWindowBackground(getActivity(), backgroundId);
            } else if (!TextUtils.isEmpty(bgImagePath)) {
                NeeoChatBoardUtils.setWindowBackground(getActivity(), bgImagePath);
            } else {
                requireActivity().getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
                NeeoChatBoardUtils.setWindowBackground(getActivity(), R.drawable.bg_chat_board_main);
            }
        }
    }


    /**
     * A blocked contact gets the unblock prompt and the method still returns true. With no network
     * the toast shows and it returns false. The near-by extra carries the user name in near-by
     * mode, or the literal "none".
     */
    private boolean handleOnCallClicked(boolean isVideoCall) {
        if (!neeoChatBoardViewModel.isUserBlocked()) {
            if (!Constants.isNetworkAvailable(getActivity())) {
                neeoChatBoardViewModel.showToast(getString(R.string.txt_no_internet));
                return false;
            }
            NeeoLogger.LogError("response_call", "start");
            NeeoUtils.restoreCallingServiceState();
                Intent intent = new Intent(getActivity(), WebRtCallingParentActivity.class);
                intent.putExtra("isVideoCall", isVideoCall);
                intent.putExtra("callType", true);
                intent.putExtra("number", neeoChatBoardViewModel.getContactPhoneNo().getValue());
                intent.putExtra("isNearByMe", neeoChatBoardViewModel.getIsNearByMe().getValue() ? neeoChatBoardViewModel.getUserName() : "none");
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else showUnblockDialog();
        return true;
    }
    //region General Action Event
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The content-selection sheet gets every result first while visible, since it starts some
        // of the pickers.
        if (neeoChatBoardContentSelectFragment != null && neeoChatBoardContentSelectFragment.isVisible())
            neeoChatBoardContentSelectFragment.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results only reset the single-contact sync flag. Successful ones are
        // handled by the board view model according to the request code.
        if (resultCode != Activity.RESULT_OK) {
            ContactSyncManagerV2.getInstance().setSingleContact(false);
            return;
        }
        neeoChatBoardViewModel.handleResult(requestCode, data, neeoChatMessagesViewModel);

    }

    //endregion

    //region Search and Find
    private static final int PERMISSIONS_REQUEST_CODE = 1011;
    private static final String[] PERMISSIONS_REQUIRED = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * From Android 13 (TIRAMISU) on, image access uses this media permission in place of the two
     * storage permissions above.
     */
    private static final String[] PERMISSIONS_REQUIRED_33 = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    ActionMode.Callback searchActionCallback = new ActionMode.Callback() {
        String TAG = "searchActionCallback";

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            neeoChatBoardViewModel.setSearchActive(true);
            // The search bar binding and its click handlers are made once and reused by every
            // search session; only the text watcher is added and removed per session.
            if (searchItemBinding == null) {
                searchItemBinding = ActionSearchItemBinding.inflate(getLayoutInflater());
                searchItemBinding.arrowDown.setOnClickListener((v) -> {
                    // The down arrow searches forward from the first visible row and the up arrow
                    // searches backward from the last visible row, so a match already on screen is
                    // not skipped.
                    neeoChatMessagesViewModel.searchNextText(searchItemBinding.edtSearch.getText().toString(), chatMessagesAdapter.getMessagesList(), layoutManager.findFirstVisibleItemPosition());
                });
                searchItemBinding.arrowUp.setOnClickListener((v) -> {
                    neeoChatMessagesViewModel.searchPrevText(searchItemBinding.edtSearch.getText().toString(), chatMessagesAdapter.getMessagesList(), layoutManager.findLastVisibleItemPosition());
                });
                searchItemBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // The keyboard search key follows the last scroll direction: zero or
                            // upward searches backward, downward searches forward. The keyboard is
                            // then hidden so the match is visible.
                            if (neeoChatBoardViewModel.lastMovedDY <= 0)
                                neeoChatMessagesViewModel.searchPrevText(searchItemBinding.edtSearch.getText().toString(), chatMessagesAdapter.getMessagesList(), layoutManager.findLastVisibleItemPosition());
                            else
                                neeoChatMessagesViewModel.searchNextText(searchItemBinding.edtSearch.getText().toString(), chatMessagesAdapter.getMessagesList(), layoutManager.findFirstVisibleItemPosition());
                            NeeoChatBoardUtils.hideKeyboard(getActivity());
                            return true;
                        }
                        return false;
                    }
                });
            }
            // Each session starts with empty text; the watcher is added after the reset so
            // clearing the field does not trigger a search.
            neeoChatMessagesViewModel.chatSearchText = "";
            searchItemBinding.edtSearch.setText("");
            searchItemBinding.edtSearch.addTextChangedListener(searchWatcher);
            mode.setCustomView(searchItemBinding.getRoot());
            // The keyboard is raised 300 ms later, after the action mode has laid out its custom
            // view.
            searchItemBinding.edtSearch.postDelayed(() -> {
                NeeoChatBoardUtils.showKeyboard(searchItemBinding.edtSearch, getActivity());
            }, 300);
            NeeoLogger.LogError(TAG, "onCreateActionMode");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            NeeoLogger.LogError(TAG, "onPrepareActionMode");
            // False tells the action mode nothing in its menu changed; the custom view carries the
            // whole search bar.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            NeeoLogger.LogError(TAG, "onActionItemClicked");
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            NeeoLogger.LogError(TAG, "onDestroyActionMode");
            // Clearing the search state lets the options menu open search again and lets long
            // presses select messages. Rebinding the visible rows removes their match highlights.
            searchActionMode = null;
            neeoChatMessagesViewModel.lastSearchMessageId = ChatSearchState.NONE.getValue();
            neeoChatBoardViewModel.setSearchActive(false);
            neeoChatMessagesViewModel.chatSearchText = "";
            if (searchItemBinding == null)
                return;
            searchItemBinding.edtSearch.removeTextChangedListener(searchWatcher);
            chatMessagesAdapter.notifyVisibleText(layoutManager);
        }
    };
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only typing during an active search updates the search text, and only the visible
            // rows are rebound to show matches.
            if (searchItemBinding != null && searchActionMode != null) {
                neeoChatMessagesViewModel.chatSearchText = searchItemBinding.edtSearch.getText().toString();
                chatMessagesAdapter.notifyVisibleText(layoutManager);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //endregion
    Runnable autoplayRunable = () -> autoPlayVideoOnChatBoard();

    //region Presence and KeyBoards Events
    @Override
    public void onEmojiGifClick(String title, String url, int type) {
        // Blocked chats get the unblock prompt. Otherwise the pick is sent as a reply when a reply
        // is pending, that reply is then cleared, and the list is told to scroll to the new
        // message.
        if (!neeoChatBoardViewModel.isUserBlocked()) {
            neeoChatMessagesViewModel.setShouldMoveToLastMessage(true);
            int messageId = neeoChatMessagesViewModel.getReplyMessageId().getValue() == null ? 0 : neeoChatMessagesViewModel.getReplyMessageId().getValue();
            neeoChatBoardViewModel.sendEmojiMessage(type, url, title, messageId);
            neeoChatMessagesViewModel.setReplyMessageId(0);
            // URLs containing the checked substring are also stored through the GIF view model,
            // with id 0.
            if (url.contains("giphy"))
                neeoGifViewModel.insertGif(new NeeoGifModel(0L, url));
        } else {
            showUnblockDialog();
        }
    }

    @Override
    public void hide() {
        // The emoji container's hide request runs the same back handling as the system back
        // button.
        onBackPress();
    }

    @Override
    public void onRemoveStickerCategory(@NonNull String category) {
        if (emojiKeyboardContainer != null && emojiKeyboardContainer.isVisible()) {
            emojiKeyboardContainer.onRemoveCategory(category);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        NeeoLogger.LogError("KEYBOARD_HEIGHT", "Height" + height + " : ");
        // If a GIF manager exists, its pick callback is pointed back at onEmojiGifClick. The
        // height then goes through the view model to handleKeyBoardHeightChange.
        if (emojiGifManager != null)
            emojiGifManager.setCallBacksListener((title, url, type) -> {
                onEmojiGifClick(title, url, type);
            });
        neeoChatBoardViewModel.setKeyboardHeight(height);
    }

    public void handleKeyBoardHeightChange(int height) {
        // When the keyboard opens, the emoji panel is hidden but sized to the keyboard height and
        // that height is saved as the default. Switching to emoji then keeps the composer in the
        // same place.
        if (height > 0) {
            fragmentBinding.layoutEmojiGif.setVisibility(View.INVISIBLE);
            neeoChatBoardViewModel.setEmojiKeyboardState(1);
            neeoChatBoardViewModel.setKeyboardVisible(true);
            neeoChatBoardViewModel.setDefaultKeyboardHeight(height);
            updateEmojiLayoutHeight(height);
            fragmentBinding.layoutEmojiGif.getHeight();
        } else {
            // When the keyboard closes, the panel collapses only in state 1. In state 2 the emoji
            // panel took the keyboard's place and stays open.
            neeoChatBoardViewModel.setKeyboardVisible(false);
            Integer keyboardState = neeoChatBoardViewModel.getEmojiKeyboardState().getValue();
            if (keyboardState != null && keyboardState == 1) {
                updateEmojiLayoutHeight(0);
            }
        }
    }

    public void updateEmojiLayoutHeight(int height) {
        // Opening the panel also resets it to the sticker tab. The GIF sheet's bottom margin is
        // the composer height plus the panel height, so 150 + 800 gives 950 and the sheet sits
        // above both.
        if(height>0)setDefaultEmojiKeyboardType();
        neeoChatBoardGifPersistentBottomSheet.setBottomMargin(fragmentBinding.chatLayout.getHeight() + height);
        // New layout params replace the old ones, keeping the panel full width and pinned to the
        // bottom at the given height; 0 collapses it.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fragmentBinding.layoutEmojiGif.setLayoutParams(layoutParams);
    }

    private void hideEmojiKeyboard() {
        // Collapses the panel, resets to keyboard state 1 and hides the keyboard through both
        // helper variants, so no input surface stays open.
        neeoChatBoardGifPersistentBottomSheet.setBottomMargin(fragmentBinding.chatLayout.getHeight());
        updateEmojiLayoutHeight(0);
        neeoChatBoardViewModel.setEmojiKeyboardState(1);
        NeeoChatBoardUtils.hideKeyboard(getActivity(), fragmentBinding.chatTextField);
        NeeoChatBoardUtils.hideKeyboard(getActivity());
    }

    /**
     * Each stage of back handling closes one layer, in this order: a locked recording asks to
     * discard, then the attachment popup, an open GIF or sticker search, the emoji panel, and the
     * keyboard. True means the back press was used; false lets the activity handle it.
     */
    public boolean onBackPress() {
        if (fragmentBinding.recordView.hasLockedRecording()) {
            showRecordingInProgressDialog();
            return true;
        }
        if (attachmentPopup.isVisible()) {
            attachmentPopup.dismiss();
            return true;
        }
        if (neeoChatBoardGifPersistentBottomSheet != null && ifToolbarOrChatLayoutAction(-1))
            return true;
        if (fragmentBinding.layoutEmojiGif.getHeight() > 0) {
            hideEmojiKeyboard();
            return true;
        }
        if (neeoChatBoardViewModel.isKeyboardVisible()) {
            NeeoChatBoardUtils.hideKeyboard(getActivity());
            return true;
        }

        return false;
    }

    //endregion
    // region Dialog
    public void showUnblockDialog() {
        // On confirm, the view model is asked to unblock this chat's jid, with the flag set to
        // true.
        NeeoChatBoardUtils.showConfirmationDialog(getActivity(), getString(R.string.txt_unblock),
                getString(R.string.txt_unblock_message), getString(R.string.txt_unblock),
                (dialog, which) -> {
                    dialog.dismiss();
                    neeoChatBoardViewModel.blockUnblockUser(neeoChatBoardViewModel.getContactJid().getValue(), true);
                });
    }
    //endregion

    //region ActionBar Delete Forward Copy
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu is cleared and inflated again each time, so every visibility rule below starts
        // from a fully visible menu. The title shows the number of selected messages.
        menu.clear();
        MenuInflater menuInflater = mode.getMenuInflater();
        mode.setTitle("" + neeoChatMessagesViewModel.getSelectedMessagesIds().size());
        menuInflater.inflate(R.menu.chatboard_action_menu, menu);

        MenuItem reply = menu.findItem(R.id.action_reply);
        MenuItem info = menu.findItem(R.id.action_info);
        MenuItem copy = menu.findItem(R.id.action_copy);
        MenuItem forward = menu.findItem(R.id.action_forward);
        MenuItem more = menu.findItem(R.id.moreOptions);

        // Reply is hidden in left groups and for subscribers. Reply, info, copy and more need
        // exactly one selected message. Copy needs text, and more is hidden for incoming non-text.
        if ((neeoChatBoardViewModel.getIsMuc().getValue() && neeoChatBoardViewModel.isRoomLeft(false)) || neeoChatBoardViewModel.isSubscriber()) {
            reply.setVisible(false);
        }
        boolean moreOptionShouldVisisble = false;
        if (neeoChatMessagesViewModel.isSingleMessagesSelected()) {
            boolean isTextMessage = neeoChatMessagesViewModel.isSelectedMessageIsText();
            if (neeoChatMessagesViewModel.isSelectedMessageIncoming() && !isTextMessage) {
                more.setVisible(false);
            }
            if (isTextMessage) {
                moreOptionShouldVisisble = true;
            } else {
                copy.setVisible(false);
            }
        } else {
            reply.setVisible(false);
            info.setVisible(false);
            copy.setVisible(false);
            more.setVisible(false);
        }
        // Live-location messages cannot be forwarded. Messages not yet sent lose info, reply and
        // forward. Deleted-type messages lose every item except delete.
        if (neeoChatMessagesViewModel.isLiveLocationMessage())
            forward.setVisible(false);
        if (!neeoChatMessagesViewModel.isSelectedMessageSent()) {
            info.setVisible(false);
            reply.setVisible(false);
            forward.setVisible(false);
        }
        if (neeoChatMessagesViewModel.isDeleteTypeMessage()) {
            reply.setVisible(false);
            info.setVisible(false);
            copy.setVisible(false);
            forward.setVisible(false);
            more.setVisible(false);
        }
        // Channels never show info, and show more only for a single text message.
        if (neeoChatBoardViewModel.getIsChannel().getValue() > 0) {
            info.setVisible(false);
            if (!moreOptionShouldVisisble)
                more.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Most items finish the mode afterwards. More options and delete keep it open; the delete
        // dialog's buttons finish it once a choice is made.
        switch (item.getItemId()) {
            case R.id.action_reply:
                neeoChatMessagesViewModel.showReplyInfo();
                break;
            case R.id.moreOptions:
                return true;
            case R.id.action_forward:
                // Forwarding media may need storage permission first. Selected media whose file is
                // missing is refused with a toast.
                if (neeoChatMessagesViewModel.isStoragePermissionRequiredForSelectedMessage() && !NeeoUtils.checkStoragePermission(getActivity(), 111))
                    return true;
                if (!neeoChatMessagesViewModel.isFileExistForMedia()) {
                    neeoChatBoardViewModel.showToast(getString(R.string.txt_no_media_to_forward));
                    return true;
                }
                neeoChatMessagesViewModel.forwardSelectedMessage();
                break;
            case R.id.action_info:
                neeoChatMessagesViewModel.showMessageInfo();
                break;
            case R.id.action_delete:
                neeoChatMessagesViewModel.deleteChatMessages();
                return true;
            case R.id.action_copy:
                if (neeoChatMessagesViewModel.copyCurrentSelectedTextMessage()) {
                    neeoChatBoardViewModel.showToast(getString(R.string.txt_copied_to_clipboard));
                }
                break;
        }
        if (mode != null)
            mode.finish();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the field lets a later long press open a new mode. Swiping, turned off on long
        // press, is turned back on, and the selection is dropped.
        actionMode = null;
        messageSwipeController.setShouldAllowSwipe(true);
        neeoChatMessagesViewModel.clearMessageSelections();
        NeeoLogger.LogError(TAG, "ondestroyed action mode");
    }

    public void stopItemAnimation() {
        // A running highlight is canceled and its listeners removed before the field is cleared,
        // so no finished callback runs later.
        if (alphaAnimator != null) {
            if (alphaAnimator.isRunning())
                alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    public void startAlphaAnimationOnItem(final int adapterPosition, long delay) {
        fragmentBinding.chatRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The holder may be missing if the target row is not laid out yet after the
                // scroll, in which case no flash is shown.
                RecyclerView.ViewHolder itemView = fragmentBinding.chatRecyclerView.findViewHolderForAdapterPosition(adapterPosition);
                if (itemView != null)
                    NeeoChatBoardUtils.startAlphaAnimation(getContext(), alphaAnimator, itemView.itemView);
            }
        }, delay);
    }

    public void snapCurrentSelectedItemToStart(int pos) {
        // Smooth scroll that stops with the target row aligned to the top of the list, not just
        // brought into view.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        smoothScroller.setTargetPosition(pos);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void scrollToPosition(final int position) {
        try {
            // Scrolls to the row, then asks for the highlight; that observer delays the flash so
            // the row is laid out first.
            fragmentBinding.chatRecyclerView.scrollToPosition(position);
            neeoChatMessagesViewModel.setStartHighlightAnimationAction(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(AudioRecordView.AudioRecorderEvents event) {
        NeeoLogger.LogError(TAG, "Recording event:" + event);
        // Start stops any playback, starts the recorder and hides the input row. Cancel discards
        // the file and Complete sends it. Both restore the input row and the 4-line limit. Pause
        // keeps the file but marks recording as stopped.
        switch (event) {
            case onRecordingStarted:
                NeeoMediaPlayer.getInstance().stop();
                startAudioRecording();
                fragmentBinding.chatLayoutSub.setVisibility(View.INVISIBLE);
                neeoChatBoardViewModel.setIsRecordingAudio(true);
                break;
            case onRecordingCanceled:
                stopAudioRecording(false);
                fragmentBinding.chatLayoutSub.setVisibility(View.VISIBLE);
                neeoChatBoardViewModel.setIsRecordingAudio(false);
                if (fragmentBinding.chatTextField.getText().length() > 0)
                    fragmentBinding.chatTextField.setText("");
                fragmentBinding.chatTextField.setMaxLines(4);
                break;
            case onRecordingCompleted:
                // The discard confirmation is closed first because the recording has already
                // ended.
                hideDiscardVoiceAlert();
                stopAudioRecording(true);
                fragmentBinding.chatLayoutSub.setVisibility(View.VISIBLE);
                neeoChatBoardViewModel.setIsRecordingAudio(false);
                if (fragmentBinding.chatTextField.getText().length() > 0)
                    fragmentBinding.chatTextField.setText("");
                fragmentBinding.chatTextField.setMaxLines(4);
                break;
            case onRecordingInProgress:
                try {
                    neeoChatBoardViewModel.sendRecordingStartedState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case onRecordingPaused:
                neeoChatBoardViewModel.setIsRecordingAudio(false);
                hideDiscardVoiceAlert();
                pauseRecording();
                break;
            case onPermissionRequired:
                // The permission request runs only when the host activity is not already showing
                // its custom dialog, so two prompts never overlap.
                if (getActivity() != null && getActivity() instanceof NeeoBaseActivity && !((NeeoBaseActivity) getActivity()).isCustomDialogVisible()) {
                    NeeoUtils.checkStorageAndAudioPermission(requireActivity(), 112);
                }
                break;
        }
    }

    @Override
    public boolean shouldRecordAudio() {
        return ifShouldAllowRecording();
    }

    /**
     * Recording is refused for a blocked chat, which shows the unblock prompt, or while either
     * calling service is running, which shows a toast.
     */
    private boolean ifShouldAllowRecording() {
        if (neeoChatBoardViewModel.isUserBlocked()){
            showUnblockDialog();
            return false;
        } else if (NeeoUtils.isServiceRunning(requireContext(), NeeoWebRtcService.class)
                || NeeoUtils.isServiceRunning(requireContext(), WebRtcNotificationService.class)) {
            neeoChatBoardViewModel.showToast(getString(R.string.txt_cant_record_audio_messages_during_call));
            return false;
        }
        return true;
    }

    //endregion

    public void notifyAdapter() {
        // After a full rebind, autoplay is posted so it runs once the new rows are laid out.
        if (chatMessagesAdapter != null && layoutManager != null) {
            chatMessagesAdapter.notifyDataSetChanged();
            fragmentBinding.chatRecyclerView.post(autoplayRunable);
        }
    }

    /**
     * Main-thread handler shared by the debounced read-receipt callbacks and the live-location
     * refresh runnable.
     */
    Handler deliveryRecieptHandler;

    private void registerLiveLocationFirebaseObserver() {
        // Group chats listen per participant under the room node; one-to-one chats listen on one
        // key for the partner.
        neeoChatBoardViewModel.getRegisterLiveLocationObserver().observe(getViewLifecycleOwner(), (shouldRegister) -> {
            if (shouldRegister) {
                if (neeoChatBoardViewModel.getIsMuc().getValue())
                    groupLiveLocationObserver();
                else
                    firebaseLiveLocationObserver();
            }
        });
    }

    private void firebaseLiveLocationObserver() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        NeeoLogger.LogError(TAG, neeoChatBoardViewModel.liveLocationFirebaseKey + "...key");
        // deleteNodeReference is the whole live-location endpoint and watches for removed shares.
        // databaseReference is the single key this chat reads its location updates from.
        deleteNodeReference = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT);
        databaseReference = firebaseDatabase.getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(neeoChatBoardViewModel.liveLocationFirebaseKey);
        if (!neeoChatBoardViewModel.isFirebaseEventAdded || valueEventListener == null) {
            neeoChatBoardViewModel.isFirebaseEventAdded = true;
            if (valueEventListener != null) {
                return;
            }
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    NeeoLogger.LogError(TAG, "onDataChange:" + snapshot.exists());
                    if (snapshot.exists()) {
                        NeeoLiveLocationModel locationModel = snapshot.getValue(NeeoLiveLocationModel.class);

                        // If the cached model for this key belongs to a different message, the
                        // previous message's row is redrawn and the cache takes the new model.
                        // Otherwise the new model is cached and its own row redrawn.
                        if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(neeoChatBoardViewModel.liveLocationFirebaseKey) && !neeoChatMessagesViewModel.locationModelHashMap.get(neeoChatBoardViewModel.liveLocationFirebaseKey).getPacketId().equalsIgnoreCase(locationModel.getPacketId())) {
                            NeeoLiveLocationModel model = neeoChatMessagesViewModel.locationModelHashMap.get(neeoChatBoardViewModel.liveLocationFirebaseKey);
                            int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(model.getPacketId());
                            neeoChatMessagesViewModel.setLiveLocationList(neeoChatBoardViewModel.liveLocationFirebaseKey, locationModel);
                            Bundle bundle = new Bundle();
                            bundle.putString("LIVELOCATION", "LIVELOCATION");
                            if (adapterPosition != -1) {
                                chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                            }
                        } else {
                            if (locationModel != null && locationModel.getPacketId() != null) {
                                neeoChatMessagesViewModel.setLiveLocationList(neeoChatBoardViewModel.liveLocationFirebaseKey, locationModel);
                                Bundle bundle = new Bundle();
                                bundle.putString("LIVELOCATION", "LIVELOCATION");
                                int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(locationModel.getPacketId());
                                if (adapterPosition != -1) {
                                    chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    NeeoLogger.LogError(TAG, "onCancelled.." + error.getDetails());
                }
            };
            databaseReference.addValueEventListener(valueEventListener);
        }
        if (childEventListener != null) {
            return;
        }
        childEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                // A removed node redraws the row of the message it carried. If its key was cached,
                // that entry is dropped and its row is redrawn as well.
                String key = snapshot.getKey();
                NeeoLiveLocationModel locationModel = snapshot.getValue(NeeoLiveLocationModel.class);
                if (locationModel != null && locationModel.getPacketId() != null) {
                    int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(locationModel.getPacketId());
                    NeeoLogger.LogError(TAG, adapterPosition + "....updateposition");
                    Bundle bundle = new Bundle();
                    bundle.putString("LIVELOCATION", "LIVELOCATION");
                    if (adapterPosition != -1) {
                        chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                    }

                }

                NeeoLogger.LogError(TAG, key + ".....removenode " + locationModel.getPacketId() + "...packetId");
                if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(key)) {
                    NeeoLiveLocationModel model = neeoChatMessagesViewModel.locationModelHashMap.get(key);
                    neeoChatMessagesViewModel.locationModelHashMap.remove(key);
                    int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(model.getPacketId());
                    Bundle bundle = new Bundle();
                    bundle.putString("LIVELOCATION", "LIVELOCATION");
                    if (adapterPosition != -1) {
                        chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        deleteNodeReference.addChildEventListener(childEventListener);
    }

    private void groupLiveLocationObserver() {
        // The room node is named by the jid's part before "@": "room42@host" gives "room42".
        databaseReference = FirebaseDatabase.getInstance().getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(neeoChatBoardViewModel.getContactJid().getValue().split("@")[0]);
        if (valueEventListener == null) {
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        // Each child is one participant's share, keyed as in the cache. A changed
                        // packet id first redraws the old message's row, then the new model is
                        // cached and its row redrawn.
                        for (DataSnapshot data : snapshot.getChildren()) {
                            NeeoLiveLocationModel locationModel = data.getValue(NeeoLiveLocationModel.class);
                            NeeoLogger.LogError(TAG, data.toString() + neeoChatMessagesViewModel.locationModelHashMap.get(data.getKey()) + "....");
                            if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(data.getKey())) {
                                NeeoLiveLocationModel model = neeoChatMessagesViewModel.locationModelHashMap.get(data.getKey());
                                if (!model.getPacketId().equalsIgnoreCase(locationModel.getPacketId())) {
                                    int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(model.getPacketId());
                                    if (adapterPosition != -1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("LIVELOCATION", "LIVELOCATION");
                                        chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                                    }
                                }
                                neeoChatMessagesViewModel.setLiveLocationList(data.getKey(), locationModel);
                                Bundle bundle = new Bundle();
                                NeeoLogger.LogError(TAG, "already contain Item " + neeoChatMessagesViewModel.locationModelHashMap.get(data.getKey()).getPacketId() + "...new pid:" + locationModel.getPacketId());
                                int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(locationModel.getPacketId());
                                bundle.putString("LIVELOCATION", "LIVELOCATION");
                                if (adapterPosition != -1) {
                                    chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                                }
                            } else {
                                NeeoLogger.LogError(TAG, "New Item :" + locationModel.getPacketId());
                                neeoChatMessagesViewModel.setLiveLocationList(data.getKey(), locationModel);
                                Bundle bundle = new Bundle();
                                bundle.putString("LIVELOCATION", "LIVELOCATION");
                                int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(locationModel.getPacketId());
                                if (adapterPosition != -1) {
                                    chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            databaseReference.addValueEventListener(valueEventListener);
        }
        if (childEventListener == null) {
            childEventListener = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                    String key = snapshot.getKey();
                    NeeoLogger.LogError(TAG, key);
                    // When a participant's share is removed, its cached entry is dropped and that
                    // message's row redrawn.
                    if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(key)) {
                        NeeoLiveLocationModel model = neeoChatMessagesViewModel.locationModelHashMap.get(key);
                        neeoChatMessagesViewModel.locationModelHashMap.remove(key);
                        int adapterPosition = chatMessagesAdapter.getItemPositionByPacket(model.getPacketId());
                        Bundle bundle = new Bundle();
                        bundle.putString("LIVELOCATION", "LIVELOCATION");
                        if (adapterPosition != -1) {
                            chatMessagesAdapter.notifyItemChanged(adapterPosition, bundle);
                        }
                    }
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            databaseReference.addChildEventListener(childEventListener);

        }
    }

    public void onContactSynced() {
        // postValue lets this run from any thread. The share-contact and sync flags are reset and
        // the list rebound to show the synced names.
        neeoChatMessagesViewModel.getShouldShareContact().postValue(false);
        neeoChatBoardViewModel.getSyncContact().postValue(false);
        notifyAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallThrown(Bundle bundle) {
        // Any EventBus Bundle with isCall set to true pauses a voice recording through the record
        // view, as onPause does.
        if (bundle.getBoolean("isCall", false)) {
            fragmentBinding.recordView.sendExternalPauseEvent();
        }
    }

    /**
     * Same as the GIF listener: when the sticker view clears its search, the field is emptied and
     * the keyboard hidden.
     */
    private final NeeoChatBoardRemoteStickerUniCodeView.NeeoChatBoardRemoteStickerListener neeoChatBoardRemoteStickerListener = new NeeoChatBoardRemoteStickerUniCodeView.NeeoChatBoardRemoteStickerListener() {
        @Override
        public boolean onClearSearch() {
            logger.logv("chatTextField Cleared and Keyboard Hidden");
            fragmentBinding.chatTextField.setText("");
            NeeoChatBoardUtils.hideKeyboard(getActivity(), fragmentBinding.chatTextField);
            return true;
        }
    };

    /**
     * True when the GIF sheet or the sticker view reports that it cleared an open search; callers
     * then treat the input as used. The GIF sheet is asked first, and the sticker view is not
     * asked once it answers true.
     */
    public boolean ifToolbarOrChatLayoutAction(int back) {
        if (neeoChatBoardGifPersistentBottomSheet != null && neeoChatBoardGifPersistentBottomSheet.didClearSearch())
            return true;
        if (neeoChatBoardRemoteStickerUniCodeView != null && neeoChatBoardRemoteStickerUniCodeView.didClearSearch())
            return true;
        return false;
    }

    public class ChatBoardTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence != null && charSequence.length() > 0) {
                // A lone newline typed while recording sends the voice note in place of text.
                if (charSequence.toString().equalsIgnoreCase("\n") && neeoChatBoardViewModel.getIsRecordingAudio().getValue()) {
                    fragmentBinding.recordView.sendVoiceNoteFromExternalSource();
                    return;
                }
                logger.logv("character length is " + charSequence.length());
                // Exactly two characters that the sticker view recognises as an emoji bring up
                // sticker suggestions and close the GIF sheet. Text starting with "@gif", in any
                // case, starts a GIF search. Anything else resets both.
                if (charSequence.length() == 2 && neeoChatBoardRemoteStickerUniCodeView.isEmojiText(charSequence)) {
                    logger.logv("emoji detected");
                    if (neeoChatBoardGifPersistentBottomSheet != null) {
                        neeoChatBoardGifPersistentBottomSheet.handleOtherAction();
                    }
                    neeoChatBoardRemoteStickerUniCodeView.handleEmojiText(charSequence);
                } else if (charSequence.toString().toLowerCase().startsWith("@gif")) {
                    logger.logv("gif search detected");
                    neeoChatBoardGifPersistentBottomSheet.handleGifText(charSequence);
                } else {
                    if (neeoChatBoardGifPersistentBottomSheet != null) {
                        neeoChatBoardRemoteStickerUniCodeView.handleOtherAction();
                    }
                    if (neeoChatBoardGifPersistentBottomSheet != null) {
                        neeoChatBoardGifPersistentBottomSheet.handleOtherAction();
                    }
                }
            } else {
                if (neeoChatBoardGifPersistentBottomSheet != null) {
                    neeoChatBoardRemoteStickerUniCodeView.handleOtherAction();
                }
            }
            // Skipped while recording so the record view stays in place. With no jid, empty text
            // or only newlines, "\n\n" gives state 1, the record button. Other text such as "hi"
            // gives state 2, the send button, and sends a typing state.
            if (!neeoChatBoardViewModel.getIsRecordingAudio().getValue()) {
                if (neeoChatBoardViewModel.getContactJid().getValue() == null || charSequence == null || charSequence.length() <= 0 || charSequence.toString().replaceAll("\n", "").length() <= 0) {
                    neeoChatBoardViewModel.setChatSendButtonState(1);

                } else {
                    neeoChatBoardViewModel.setChatSendButtonState(2);
                    neeoChatBoardViewModel.sendTypingState();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void showRecordingInProgressDialog() {
        // Continue keeps the locked recording. Discard resets the record view, which then reports
        // a cancel through onEvent.
        canDiscardAlertDialog = CommonUtils.getAlertDialog(requireContext(), getString(R.string.txt_discard_voice_title), getString(R.string.txt_discard_voice_message)).setNegativeButton(R.string.txt_btn_continue, (dialog, which) -> {
            canDiscardAlertDialog = null;
            dialog.dismiss();
        }).setPositiveButton(R.string.txt_discard, (dialog, which) -> {
            canDiscardAlertDialog = null;
            dialog.dismiss();
            fragmentBinding.recordView.reset();
        }).show();

    }

    private void hideDiscardVoiceAlert() {
        if (canDiscardAlertDialog != null && canDiscardAlertDialog.isShowing()) {
            canDiscardAlertDialog.dismiss();
        }
    }

    private void openGallery() {
        // A chooser for an image from shared storage. The result comes back through
        // onActivityResult with the background request code and is handled by the board view
        // model.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), NeeoChatBoardUtils.BACKGROUND_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the wallpaper request code with its first permission granted opens the gallery;
        // other codes fall through to the superclass call only.
        if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
    }
}
