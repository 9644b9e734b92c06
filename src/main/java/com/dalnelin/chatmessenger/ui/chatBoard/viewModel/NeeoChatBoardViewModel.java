package com.dalnelin.chatmessenger.ui.chatBoard.viewModel;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity;
import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ChatRowState;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.models.ReplyMessageInfo;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.AudioIconTouchAction;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatDisplayMode;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.GeneralAction;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.ChatContentModel;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetails;
import com.dalnelin.groupdetail.NeeoGroupDetailActivity;
import com.google.gson.Gson;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.utilities.NPUtils;

import org.jivesoftware.smackx.chatstates.ChatState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * State of one open chat board (a contact, a group, a channel, or the comments of one message):
 * who the chat is with and what it is, the header (name, picture, online or typing status), the
 * input bar (send or record button, emoji panel, keyboard height, recording timer), the user's
 * actions (attachments, calls, block, clear, translation, text to speech) and sending text,
 * stickers, contacts, audio and documents. It is shared by NeeoChatBoardActivity and its
 * fragment. Messages themselves are in NeeoChatMessagesViewModel.
 */
public class NeeoChatBoardViewModel extends AndroidViewModel {

    private static final String TAG = "NeeoChatBoardViewModel";
    /** Key of the flag that the translation tutorial was already shown. */
    private static final String PREF_TRANSLATION_TUTORIAL_SHOWN = "chat_board_translation_tutorial_shown";
    /** Typing states are sent at most this often while the user keeps typing. */
    private static final long CHAT_STATE_INTERVAL_MS = 2000;
    /** Chat state sent while typing. */
    private static final int CHAT_STATE_TYPING = ChatState.composing.ordinal();
    /** Chat state sent while a voice note is recorded. */
    private static final int CHAT_STATE_RECORDING = ChatState.paused.ordinal();

    private final NeeoChatBoardRepository repository;
    private final AppExecutors appExecutors;
    private final SharedPreferences sharedPreferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // region state read and written directly by the screens
    /** Time of the last handled tap; taps closer than 300 ms to it are ignored by the screens. */
    public long currentTimeInMillis;
    /** Where the voice note being recorded is written. */
    public String audioRecFilePath;
    public ChatDisplayMode displayMode = ChatDisplayMode.NORMAL;
    /** The photo file the camera writes into, when the camera was given one. */
    public Uri imageFileUri;
    public boolean isCameFromExternalIntent;
    public boolean isFirebaseEventAdded;
    public boolean isNewContactInserted;
    /** False while the finger left the record button, which cancels the recording on release. */
    public boolean isOriginalLocation = true;
    public int lastMovedDY;
    /** Node of this contact's live location shared with me: "<contact>_<me>". */
    public String liveLocationFirebaseKey = "";
    public int recyclerViewScrollState;
    public int textToSpeechStatus = TextToSpeech.ERROR;
    public int ttsLanguageResult = TextToSpeech.LANG_NOT_SUPPORTED;
    /** The status shown when nobody is typing or recording. */
    public String userLastStatus = "";
    // endregion

    // region chat identity
    private final MutableLiveData<String> contactJid = new MutableLiveData<>();
    private final MutableLiveData<String> contactName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isMuc = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isNearByMe = new MutableLiveData<>(false);
    /** 0 for a chat or group, else the ChannelMemberType value of the user in the channel. */
    private final MutableLiveData<Integer> isChannel = new MutableLiveData<>(0);
    private String parentPacketId = "";
    // endregion

    // region header
    private final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    private String updatedTS = "";
    private final MutableLiveData<String> userStatus = new MutableLiveData<>();
    private final MediatorLiveData<String> userOnlineStatus = new MediatorLiveData<>();
    private LiveData<String> onlineStatusSource;
    private final MutableLiveData<String> contactPhoneNo = new MutableLiveData<>();
    private final MutableLiveData<String> contactToAdd = new MutableLiveData<>();
    private final MutableLiveData<String> groupParticipantsColors = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentsCount = new MutableLiveData<>(0);
    // endregion

    // region input bar
    private final MutableLiveData<Boolean> isRecordingAudio = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> chatSendButtonState = new MutableLiveData<>(1);
    private final MutableLiveData<Integer> emojiKeyboardState = new MutableLiveData<>(1);
    private final MutableLiveData<Integer> keyboardHeight = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNavigationBarVisible = new MutableLiveData<>(false);
    private final MutableLiveData<AudioIconTouchAction> iconTouchAction = new MutableLiveData<>();
    private final MutableLiveData<String> formatedTime = new MutableLiveData<>("00:00");
    private int defaultKeyboardHeight;
    private int navigationBarHeight = -1;
    private boolean keyboardVisible;
    private boolean isTypingLocked;
    private long lastChatStateSentAt;
    private int lastChatStateSent = -1;
    private long recordingStartedAt;
    private final Runnable recordingTimer = new Runnable() {
        @Override
        public void run() {
            long seconds = (System.currentTimeMillis() - recordingStartedAt) / 1000;
            formatedTime.setValue(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            mainHandler.postDelayed(this, 1000);
        }
    };
    // endregion

    // region screen state
    private final MutableLiveData<Boolean> isSensorHeld = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isSearchActive = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isTranslationViewVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isCallViewVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isChatBackgroundReset = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> registerLiveLocationObserver = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> syncContact = new MutableLiveData<>(false);
    private final MutableLiveData<String> ttsLanguageCode = new MutableLiveData<>();
    private final MutableLiveData<Integer> chatRequestStatus = new MutableLiveData<>(1);
    private Boolean roomLeft;
    private int discussionFlag;
    // endregion

    // region one-off events
    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> textToSpeak = new SingleLiveEvent<>();
    private final SingleLiveEvent<Intent> startActivityAction = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> onUserBlocked = new SingleLiveEvent<>();
    private final SingleLiveEvent<GeneralAction> generalAction = new SingleLiveEvent<>();
    private final SingleLiveEvent<ArrayList<MediaFile>> viewMediaAction = new SingleLiveEvent<>();
    private final SingleLiveEvent<ChatContentModel> chatContentModel = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> callAction = new SingleLiveEvent<>();
    private final SingleLiveEvent<Long> rowId = new SingleLiveEvent<>();
    // endregion

    private XMPPChatServiceAdapter chatServiceAdapter;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), getSelfJid());
            String jid = contactJid.getValue();
            if (!TextUtils.isEmpty(jid)) {
                appExecutors.networkIO().execute(() -> {
                    XMPPChatServiceAdapter adapter = chatServiceAdapter;
                    if (adapter != null) {
                        adapter.clearNotifications(jid);
                    }
                });
            }
            NeeoLogger.LogError(TAG, "chat service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "chat service disconnected");
        }
    };

    @Inject
    public NeeoChatBoardViewModel(Application application, NeeoChatBoardRepository repository, AppExecutors appExecutors) {
        super(application);
        this.repository = repository;
        this.appExecutors = appExecutors;
        this.sharedPreferences = application.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
    }

    // region chat identity

    /**
     * Opens the board on a chat. The flags are set before the jid, because observers of the jid
     * read them.
     */
    public void setUserInf(String jid, String name, boolean isMucChat, boolean isNearBy, int channel, String parentPacketId) {
        this.parentPacketId = parentPacketId == null ? "" : parentPacketId;
        displayMode = TextUtils.isEmpty(this.parentPacketId) ? ChatDisplayMode.NORMAL : ChatDisplayMode.DISCUSSION;
        isMuc.setValue(isMucChat);
        isNearByMe.setValue(isNearBy);
        int memberType = channel;
        if (memberType == 0 && isMucChat && jid != null) {
            memberType = NeeoUtils.getChannel(getApplication(), jid);
        }
        isChannel.setValue(memberType);
        if (jid != null) {
            liveLocationFirebaseKey = localPart(jid) + "_" + getMyPhoneNumber();
        }
        roomLeft = null;
        if (TextUtils.isEmpty(name) && jid != null) {
            name = isMucChat ? roomTitle(jid) : ContactSyncManager.getInstance(getApplication()).getNeeoUserName(jid);
        }
        contactName.setValue(name);
        loadDiscussionStatus(jid);
        contactJid.setValue(jid);
    }

    public MutableLiveData<String> getContactJid() {
        return contactJid;
    }

    public MutableLiveData<String> getContactName() {
        return contactName;
    }

    public MutableLiveData<Boolean> getIsMuc() {
        return isMuc;
    }

    public boolean isMuc() {
        return Boolean.TRUE.equals(isMuc.getValue());
    }

    public MutableLiveData<Boolean> getIsNearByMe() {
        return isNearByMe;
    }

    private boolean isNearBy() {
        return Boolean.TRUE.equals(isNearByMe.getValue());
    }

    public MutableLiveData<Integer> getIsChannel() {
        return isChannel;
    }

    private boolean isChannelChat() {
        Integer value = isChannel.getValue();
        return value != null && value > 0;
    }

    /**
     * The message whose comments this board shows; "" for an ordinary chat.
     */
    public String getParentPacketId() {
        return parentPacketId;
    }

    /**
     * The chat with the app's own bot only shows messages.
     */
    public boolean isReadOnly() {
        String jid = contactJid.getValue();
        return jid != null && localPart(jid).equals(ContactSyncManager.NEEO_BOTS_NUMBER);
    }

    /**
     * Subscribers of a channel read it but can't write in it.
     */
    public boolean isSubscriber() {
        Integer value = isChannel.getValue();
        return value != null && (value == ChannelMemberType.PUBLIC_SUBSCRIBER.getValue()
                || value == ChannelMemberType.PRIVATE_SUBSCRIBER.getValue());
    }

    /**
     * Whether the user left (or was removed from) this group; refresh reads it again from the
     * rooms table, otherwise the last answer is kept.
     */
    public boolean isRoomLeft(boolean refresh) {
        if (!isMuc()) {
            return false;
        }
        if (refresh || roomLeft == null) {
            String jid = contactJid.getValue();
            roomLeft = jid != null && RoomDetails.roomLeft(getApplication().getContentResolver(), jid) == 1;
        }
        return roomLeft;
    }

    /**
     * Checked after a membership change of the group: true when the user is no longer in it.
     */
    public boolean isAdminKickedMe() {
        return isRoomLeft(true);
    }

    public String getMyPhoneNumber() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    /**
     * The user's own name, which nearby chats show to the other side.
     */
    public String getUserName() {
        return sharedPreferences.getString(Constants.editedName, "");
    }

    private String getSelfJid() {
        String jid = contactJid.getValue();
        String domain = jid != null && jid.contains("@") ? jid.substring(jid.indexOf('@')) : "";
        return getMyPhoneNumber() + domain;
    }

    private static String localPart(String jid) {
        return jid.contains("@") ? jid.split("@")[0] : jid;
    }

    private String roomTitle(String jid) {
        List<String> details = RoomDetails.getRoomDetails(getApplication().getContentResolver(), jid);
        return details.size() > 2 ? details.get(2) : "";
    }
    // endregion

    // region header

    public void setContactPhoneNo() {
        String jid = contactJid.getValue();
        if (jid != null) {
            contactPhoneNo.setValue(localPart(jid));
        }
    }

    public MutableLiveData<String> getContactPhoneNo() {
        return contactPhoneNo;
    }

    /**
     * The picture of the contact, group or channel; its change time is kept for getUpdatedTS.
     */
    public void setAvatarUrl() {
        String jid = contactJid.getValue();
        if (jid == null) {
            return;
        }
        String id = localPart(jid);
        updatedTS = isMuc() ? repository.getGroupIconTimeStamp(jid, getApplication()) : NeeoUtils.getUpdatedTS(id, getApplication());
        avatarUrl.setValue(NPUtils.getThumbnailUrl(id));
    }

    public MutableLiveData<String> getAvatarUrl() {
        return avatarUrl;
    }

    public String getUpdatedTS() {
        return updatedTS;
    }

    /**
     * The group's icon changed: the new change time makes the picture load again.
     */
    public void setIconChangedForRoomJid(String roomJid) {
        String jid = contactJid.getValue();
        if (jid != null && jid.equalsIgnoreCase(roomJid)) {
            updatedTS = repository.getGroupIconTimeStamp(jid, getApplication());
            avatarUrl.setValue(NPUtils.getThumbnailUrl(localPart(jid)));
        }
    }

    /**
     * Asks whether the contact is online or when it was last seen.
     */
    public void loadStatus() {
        String jid = contactJid.getValue();
        if (jid == null || isMuc() || isReadOnly()) {
            return;
        }
        if (onlineStatusSource != null) {
            userOnlineStatus.removeSource(onlineStatusSource);
        }
        onlineStatusSource = repository.getUserOnlineStatus(localPart(jid));
        userOnlineStatus.addSource(onlineStatusSource, userOnlineStatus::setValue);
    }

    /**
     * A presence change of someone (not typing or recording): the status is asked again when it
     * is this contact.
     */
    public void handleOnlineStatus(String jid) {
        String current = contactJid.getValue();
        if (current != null && jid != null && localPart(current).equals(localPart(jid))) {
            loadStatus();
        }
    }

    public LiveData<String> getUserOnlineStatus() {
        return userOnlineStatus;
    }

    /**
     * "online", or the last seen text for a last activity time in milliseconds; kept as the status
     * to go back to after typing.
     */
    public String getFormattedStatus(String onlineStatus) {
        String status = "";
        if (onlineStatus != null) {
            if (onlineStatus.equalsIgnoreCase("online")) {
                status = getApplication().getString(R.string.txt_online);
            } else {
                try {
                    status = NeeoUtils.getFormattedDateFromTimestamp(getApplication(), Long.parseLong(onlineStatus));
                } catch (NumberFormatException e) {
                    NeeoLogger.LogError(TAG, "last seen not readable: " + onlineStatus);
                }
            }
        }
        userLastStatus = status;
        return status;
    }

    public void setUserStatus(String status) {
        userStatus.setValue(status);
    }

    public MutableLiveData<String> getUserStatus() {
        return userStatus;
    }

    /**
     * The group's members as the header's status line, "you" first.
     */
    public void loadGroupParticipant() {
        String jid = contactJid.getValue();
        if (jid == null) {
            return;
        }
        appExecutors.diskIO().execute(() -> {
            List<String> details = RoomDetails.getRoomDetails(getApplication().getContentResolver(), jid);
            if (details.size() < 4) {
                return;
            }
            Participant[] participants = NeeoUtils.participantList(details.get(3), details.get(1), getApplication());
            String self = getMyPhoneNumber();
            StringBuilder names = new StringBuilder();
            boolean isMember = false;
            for (Participant participant : participants) {
                if (participant.jid != null && localPart(participant.jid).equals(self)) {
                    isMember = true;
                    continue;
                }
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(participant.title);
            }
            String status = isMember ? getApplication().getString(R.string.group_participant_user)
                    + (names.length() > 0 ? ", " + names : "") : names.toString();
            mainHandler.post(() -> {
                userLastStatus = status;
                userStatus.setValue(status);
            });
        });
    }

    /**
     * Gives each group member a colour for their name in the chat.
     */
    public void attachColorsToParticipants() {
        String jid = contactJid.getValue();
        if (jid == null) {
            return;
        }
        appExecutors.diskIO().execute(() -> {
            List<String> details = RoomDetails.getRoomDetails(getApplication().getContentResolver(), jid);
            if (details.size() < 4 || details.get(3) == null) {
                return;
            }
            String colors = repository.attachColorsToGroup(jid, details.get(3), getApplication());
            if (colors != null) {
                groupParticipantsColors.postValue(colors);
            }
        });
    }

    public MutableLiveData<String> getGroupParticipantsColors() {
        return groupParticipantsColors;
    }

    public void setOrUpdateRoomTitle() {
        String jid = contactJid.getValue();
        if (jid == null) {
            return;
        }
        String title = roomTitle(jid);
        if (!TextUtils.isEmpty(title)) {
            contactName.setValue(title);
        }
    }

    /**
     * Back on the group: its title, members and whether the user is still in it.
     */
    public void loadGroupInf() {
        setOrUpdateRoomTitle();
        isRoomLeft(true);
        loadGroupParticipant();
    }

    /**
     * Shows the contact's name from the contacts when it has one (after a contact sync).
     */
    public void setOrUpdateUserNameIfRequired() {
        String jid = contactJid.getValue();
        if (jid == null || isMuc() || isNearBy()) {
            return;
        }
        String name = ContactSyncManager.getInstance(getApplication()).getNeeoUserName(jid);
        if (!TextUtils.isEmpty(name) && !name.equals(contactName.getValue())) {
            contactName.setValue(name);
        }
    }

    /**
     * The contact was just saved under this name.
     */
    public void setInsertedUserName(String name) {
        contactName.setValue(name);
        isNewContactInserted = true;
    }

    public MutableLiveData<Boolean> getSyncContact() {
        return syncContact;
    }

    /**
     * The add-to-contact menu is offered for a one-to-one chat with a number that isn't saved.
     */
    public boolean shouldShowAddToContact() {
        String jid = contactJid.getValue();
        return jid != null && !isMuc() && !isReadOnly()
                && NeeoUtils.isUserExist(getApplication(), localPart(jid)) == 0;
    }

    public MutableLiveData<String> getContactToAdd() {
        return contactToAdd;
    }

    /**
     * Opens the details of the contact, group or channel.
     */
    public void handleUserNameAndStatusClick() {
        String jid = contactJid.getValue();
        if (jid == null || isReadOnly() || displayMode == ChatDisplayMode.DISCUSSION) {
            return;
        }
        Intent intent;
        if (isChannelChat()) {
            intent = NeeoChannelDetailActivity.newInstance(getApplication(), jid);
        } else if (isMuc()) {
            intent = new Intent(getApplication(), NeeoGroupDetailActivity.class);
            intent.putExtra("JID", jid);
            intent.putExtra("NAME", contactName.getValue());
        } else {
            intent = new Intent(getApplication(), NeeoContactDetails.class);
            intent.putExtra("JID", jid);
            intent.putExtra("NAME", contactName.getValue());
            intent.putExtra("isNearByMe", isNearBy());
        }
        startActivityAction.setValue(intent);
    }

    public SingleLiveEvent<Intent> getStartActivityAction() {
        return startActivityAction;
    }

    public void setCommentsCount(int count) {
        commentsCount.setValue(count);
    }

    public MutableLiveData<Integer> getCommentsCount() {
        return commentsCount;
    }
    // endregion

    // region chat requests and discussions

    /**
     * A nearby chat that someone else started waits for the user to accept it (status 0).
     */
    public void loadChatRequestStatus() {
        String jid = contactJid.getValue();
        if (jid == null || !isNearBy()) {
            chatRequestStatus.setValue(1);
            return;
        }
        int status = DBUtils.getContactRequestStatus(getApplication().getContentResolver(), jid);
        chatRequestStatus.setValue(status == 0 ? 0 : 1);
    }

    public void acceptChatRequest() {
        String jid = contactJid.getValue();
        if (jid != null) {
            DBUtils.updateContactRequestStatus(getApplication().getContentResolver(), 1, jid);
        }
        chatRequestStatus.setValue(1);
    }

    public MutableLiveData<Integer> getChatRequestStatus() {
        return chatRequestStatus;
    }

    public boolean isChatRequestAccepted() {
        Integer status = chatRequestStatus.getValue();
        return status == null || status != 0;
    }

    /**
     * A sent nearby message brings back the chat's row in the recent nearby chats when the user
     * had deleted it.
     */
    public void restoreNearByRecentChatIfDeleted() {
        String jid = contactJid.getValue();
        if (jid == null || !isNearBy()) {
            return;
        }
        ContentResolver resolver = getApplication().getContentResolver();
        ChatRowState state = DBUtils.getChatRowStatus(resolver, jid);
        if (state.deletionState > 0) {
            DBUtils.markContactChatDeletionState(resolver, state.rowId, 0);
        }
    }

    /**
     * Reads whether comments are on for the channel (messages then open a discussion).
     */
    public void loadDiscussionStatus() {
        loadDiscussionStatus(contactJid.getValue());
    }

    private void loadDiscussionStatus(String jid) {
        discussionFlag = 0;
        if (jid == null || !isChannelChat() || !TextUtils.isEmpty(parentPacketId)) {
            return;
        }
        try (Cursor cursor = getApplication().getContentResolver().query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rchannel_discussion_status"}, "rcontact_jid = ?", new String[]{jid}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                discussionFlag = cursor.getInt(0) == 1 ? 1 : 0;
            }
        } catch (RuntimeException e) {
            NeeoLogger.LogError(TAG, "discussion status: " + e.getMessage());
        }
    }

    /**
     * 1 when new messages in this channel take comments, else 0.
     */
    public int getDiscussionFlag() {
        return discussionFlag;
    }
    // endregion

    // region sending

    /**
     * Sends typed text, as a reply to the message with replyMessageId when it is above 0.
     */
    public void sendTextMessage(String message, int replyMessageId) {
        String jid = contactJid.getValue();
        if (jid == null || TextUtils.isEmpty(message)) {
            return;
        }
        int muc = isMuc() ? 1 : 0;
        boolean nearBy = isNearBy();
        String userName = getUserName();
        int discussion = discussionFlag;
        String parent = parentPacketId;
        Context context = getApplication();
        appExecutors.diskIO().execute(() -> {
            ContentResolver resolver = context.getContentResolver();
            SmackImplementaion.sendOfflineMessage(resolver, context, jid, message, muc, 0, nearBy, userName, discussion, parent);
            if (replyMessageId > 0) {
                markLastOutgoingAsReply(resolver, jid, replyMessageId);
            }
            DBUtils.syncMessages(context);
            restoreNearByRecentChatIfDeleted();
        });
    }

    /**
     * Sends text that came from another app (share), as it is. oriTrans is the row's ori_trans
     * flag (0 shows the original).
     */
    public void sendOfflineTextMessage(String message, int oriTrans) {
        String jid = contactJid.getValue();
        if (jid == null || TextUtils.isEmpty(message)) {
            return;
        }
        int muc = isMuc() ? 1 : 0;
        boolean nearBy = isNearBy();
        String userName = getUserName();
        int discussion = discussionFlag;
        String parent = parentPacketId;
        Context context = getApplication();
        appExecutors.diskIO().execute(() -> {
            SmackImplementaion.sendOfflineMessage(context.getContentResolver(), context, jid, message, muc, oriTrans, nearBy, userName, discussion, parent);
            DBUtils.syncMessages(context);
            restoreNearByRecentChatIfDeleted();
        });
    }

    /**
     * Sends a sticker (type 1) or a GIF (any other type) by its address.
     */
    public void sendEmojiMessage(int type, String url, String title, int replyMessageId) {
        String jid = contactJid.getValue();
        if (jid == null || TextUtils.isEmpty(url)) {
            return;
        }
        int muc = isMuc() ? 1 : 0;
        boolean nearBy = isNearBy();
        String userName = getUserName();
        int discussion = discussionFlag;
        String parent = parentPacketId;
        Context context = getApplication();
        appExecutors.diskIO().execute(() -> {
            ContentResolver resolver = context.getContentResolver();
            SmackImplementaion.sendOfflineEmojiMessage(type == 1 ? "112" : "114", resolver, context, jid, url, "", "",
                    muc, title, nearBy, userName, 0, discussion, parent);
            if (replyMessageId > 0) {
                markLastOutgoingAsReply(resolver, jid, replyMessageId);
            }
            DBUtils.syncMessages(context);
            restoreNearByRecentChatIfDeleted();
        });
    }

    /**
     * Shares a contact card: the contact as JSON in the message body.
     */
    public void sendContactMessage(NeeoChatContactSharingModel contact) {
        String jid = contactJid.getValue();
        if (jid == null || contact == null) {
            return;
        }
        String vCard = new Gson().toJson(contact);
        int muc = isMuc() ? 1 : 0;
        boolean nearBy = isNearBy();
        String userName = getUserName();
        int discussion = discussionFlag;
        String parent = parentPacketId;
        Context context = getApplication();
        appExecutors.diskIO().execute(() -> {
            DBUtils.insertOfflineContactMessageInDb(context, vCard, jid, muc, nearBy, userName, discussion, parent);
            restoreNearByRecentChatIfDeleted();
        });
    }

    /**
     * The reply columns of the message just stored for jid point at the replied-to message.
     */
    private static void markLastOutgoingAsReply(ContentResolver resolver, String jid, int replyMessageId) {
        ReplyMessageInfo info = SmackImplementaion.getReplyMessageInfo(resolver, String.valueOf(replyMessageId));
        if (TextUtils.isEmpty(info.packetId)) {
            return;
        }
        long lastId = -1;
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"_id"},
                "jid = ? AND from_me = 1", new String[]{jid}, "_id DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                lastId = cursor.getLong(0);
            }
        }
        if (lastId < 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("reply_packet_id", info.packetId);
        values.put("reply_packet_type", info.type);
        values.put("reply_packet_body", info.body);
        values.put("reply_packet_no", info.contact);
        resolver.update(NeeoChatProvider.CONTENT_URI, values, "_id = ?", new String[]{String.valueOf(lastId)});
    }

    /**
     * Sends the voice note just recorded.
     */
    public void sendAudioFile(NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        if (TextUtils.isEmpty(audioRecFilePath)) {
            return;
        }
        File file = new File(audioRecFilePath);
        if (!file.exists() || file.length() == 0) {
            showToast(getApplication().getString(R.string.txt_file_not_found));
            return;
        }
        neeoChatMessagesViewModel.setShouldMoveToLastMessage(true);
        NeeoChatBoardUtils.sendAudioFile(getApplication(), Uri.fromFile(file), this);
    }

    /**
     * The recording was cancelled: its file goes.
     */
    public void removeTempAudioFile() {
        if (!TextUtils.isEmpty(audioRecFilePath)) {
            File file = new File(audioRecFilePath);
            if (file.exists() && !file.delete()) {
                NeeoLogger.LogError(TAG, "can't delete " + audioRecFilePath);
            }
        }
        audioRecFilePath = null;
    }

    /**
     * Audio files shared from another app, one message each.
     */
    public void sendAudioFiles(ArrayList<String> paths) {
        for (String path : paths) {
            NeeoChatBoardUtils.sendAudioFile(getApplication(), Uri.fromFile(new File(path)), this);
        }
    }

    /**
     * Documents shared from another app.
     */
    public void sendDocsFiles(ArrayList<String> paths) {
        NeeoChatBoardUtils.sendDocsFile(getApplication(), this, paths);
    }

    /**
     * Photos and videos to preview (and caption) before they are sent.
     */
    public void setViewMediaAction(ArrayList<MediaFile> mediaFiles) {
        viewMediaAction.postValue(mediaFiles);
    }

    public SingleLiveEvent<ArrayList<MediaFile>> getViewMediaAction() {
        return viewMediaAction;
    }

    /**
     * What was picked in the attachment sheet.
     */
    public void setChatContentModel(ChatContentModel model) {
        chatContentModel.setValue(model);
    }

    public SingleLiveEvent<ChatContentModel> getChatContentModel() {
        return chatContentModel;
    }

    /**
     * A result of a picker, the camera or the contacts app.
     */
    public void handleResult(int requestCode, Intent data, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        NeeoChatBoardUtils.handleActivityResult(requestCode, data, getApplication(), this, neeoChatMessagesViewModel);
    }
    // endregion

    // region actions

    /**
     * Turns a tap in the attachment menu (or the camera button, or add to contacts) into the
     * action the fragment carries out.
     */
    public void handleOnAttachmentItemClick(int viewId) {
        GeneralAction action = null;
        if (viewId == R.id.attachment_gallery) {
            action = GeneralAction.PICK_FROM_GALLERY;
        } else if (viewId == R.id.attachment_camera || viewId == R.id.img_camera) {
            action = GeneralAction.PICK_IMAGE;
        } else if (viewId == R.id.attachment_video) {
            action = GeneralAction.RECORD_VIDEO;
        } else if (viewId == R.id.attachment_audio) {
            action = GeneralAction.PICK_AUDIO;
        } else if (viewId == R.id.attachment_doc) {
            action = GeneralAction.PICK_DOCUMENT;
        } else if (viewId == R.id.attachment_location) {
            action = GeneralAction.PICK_LOCATION;
        } else if (viewId == R.id.action_add_to_contact) {
            String jid = contactJid.getValue();
            contactToAdd.setValue(jid != null ? localPart(jid) : null);
            action = GeneralAction.ADD_CONTACT;
        }
        if (action != null) {
            generalAction.setValue(action);
        }
    }

    public SingleLiveEvent<GeneralAction> getGeneralAction() {
        return generalAction;
    }

    public void startCall(boolean isVideoCall) {
        isCallViewVisible.setValue(false);
        callAction.setValue(isVideoCall);
    }

    public SingleLiveEvent<Boolean> getCallAction() {
        return callAction;
    }

    /**
     * Shows or hides the audio and video call buttons under the toolbar.
     */
    public void toggleCallsView() {
        isCallViewVisible.setValue(!Boolean.TRUE.equals(isCallViewVisible.getValue()));
    }

    public MutableLiveData<Boolean> getIsCallViewVisible() {
        return isCallViewVisible;
    }

    public boolean isUserBlocked() {
        String jid = contactJid.getValue();
        if (jid == null || isMuc()) {
            return false;
        }
        String blocked = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (TextUtils.isEmpty(blocked)) {
            return false;
        }
        String number = localPart(jid);
        for (String blockedJid : blocked.split(",")) {
            if (!blockedJid.isEmpty() && localPart(blockedJid.trim()).equals(number)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blocks the contact, or unblocks it when isBlocked says it is blocked now. The answer of the
     * chat service ("1" done) is posted to getOnUserBlocked once the stored list is updated.
     */
    public void blockUnblockUser(String jid, boolean isBlocked) {
        if (jid == null) {
            return;
        }
        XMPPChatServiceAdapter adapter = chatServiceAdapter;
        if (adapter == null) {
            onUserBlocked.setValue("0");
            return;
        }
        String name = contactName.getValue();
        showProgress.setValue(true);
        appExecutors.networkIO().execute(() -> {
            String result = adapter.BlockUser(new ArrayList<>(Arrays.asList(jid)), isBlocked);
            if ("1".equals(result)) {
                NeeoUtils.addToNearbyBlockedList(getApplication(), jid, name, isBlocked);
            }
            showProgress.postValue(false);
            onUserBlocked.postValue(result != null ? result : "0");
        });
    }

    public SingleLiveEvent<String> getOnUserBlocked() {
        return onUserBlocked;
    }

    /**
     * Deletes every message of this chat and empties its line in the recent chats.
     */
    public void clearConversation() {
        String jid = contactJid.getValue();
        if (jid == null) {
            return;
        }
        boolean nearBy = isNearBy();
        boolean group = isMuc();
        showProgress.setValue(true);
        appExecutors.diskIO().execute(() -> {
            ContentResolver resolver = getApplication().getContentResolver();
            String selection = "jid = ? AND is_nearby_me = ?";
            String[] args = {jid, nearBy ? "1" : "0"};
            resolver.delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO,
                    "parent_id IN (SELECT _id FROM " + NeeoChatProvider.TABLE_CHATS + " WHERE " + selection + ")", args);
            resolver.delete(NeeoChatProvider.CONTENT_URI, selection, args);
            ContentValues recent = new ContentValues();
            recent.put("rlast_message", "");
            resolver.update(nearBy ? NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI : NeeoContactsProvider.RECENT_CONTENT_URI,
                    recent, "rcontact_jid = ?", new String[]{jid});
            if (group) {
                long now = System.currentTimeMillis();
                RoomDetails.updateRoomLastMessageDate(resolver, jid, RoomDetails.getCurrentGMTTimeString(now), now);
            }
            showProgress.postValue(false);
        });
    }

    public MutableLiveData<Boolean> getShowProgress() {
        return showProgress;
    }

    public void showToast(String message) {
        toastMessage.postValue(message);
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    /**
     * Whether the user sends read receipts (groups always get them).
     */
    public boolean isReadReceiptOn() {
        return sharedPreferences.getBoolean(Constants.IS_READ_RECEIPT_ON, true);
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }
    // endregion

    // region typing and recording

    public void setIsTypingLocked(boolean locked) {
        isTypingLocked = locked;
    }

    /**
     * Sets the typing lock after the pending main-thread work (text being restored) is done.
     */
    public void postTypingLockState(boolean locked) {
        mainHandler.post(() -> isTypingLocked = locked);
    }

    /**
     * Tells the contact (or the group) that the user is typing.
     */
    public void sendTypingState() {
        if (isTypingLocked) {
            return;
        }
        sendChatState(CHAT_STATE_TYPING);
    }

    /**
     * Tells the contact (or the group) that the user records a voice note.
     */
    public void sendRecordingStartedState() {
        sendChatState(CHAT_STATE_RECORDING);
    }

    private void sendChatState(int state) {
        String jid = contactJid.getValue();
        XMPPChatServiceAdapter adapter = chatServiceAdapter;
        long now = System.currentTimeMillis();
        if (jid == null || adapter == null || isReadOnly() || isChannelChat()
                || (state == lastChatStateSent && now - lastChatStateSentAt < CHAT_STATE_INTERVAL_MS)) {
            return;
        }
        lastChatStateSentAt = now;
        lastChatStateSent = state;
        appExecutors.networkIO().execute(() -> adapter.sendChatStateChange(jid, state));
    }

    public void setIsRecordingAudio(boolean recording) {
        isRecordingAudio.setValue(recording);
    }

    public MutableLiveData<Boolean> getIsRecordingAudio() {
        return isRecordingAudio;
    }

    /**
     * The record button was held long enough: recording starts and its time counts up.
     */
    public void startRecordingTimer() {
        recordingStartedAt = System.currentTimeMillis();
        mainHandler.removeCallbacks(recordingTimer);
        mainHandler.post(recordingTimer);
        isRecordingAudio.setValue(true);
        generalAction.setValue(GeneralAction.AUDIO_REC_STARTED);
    }

    /**
     * The record button was let go (or recording failed): kept when the finger stayed on the
     * button, cancelled when it moved away.
     */
    public void stopRecordingTimer() {
        mainHandler.removeCallbacks(recordingTimer);
        formatedTime.setValue("00:00");
        isRecordingAudio.setValue(false);
        generalAction.setValue(isOriginalLocation ? GeneralAction.AUDIO_REC_COMPLETED : GeneralAction.AUDIO_REC_CANCELED);
    }

    public MutableLiveData<String> getFormatedTime() {
        return formatedTime;
    }

    public void setAudioIconTouchAction(AudioIconTouchAction action) {
        iconTouchAction.setValue(action);
    }

    public MutableLiveData<AudioIconTouchAction> getIconTouchAction() {
        return iconTouchAction;
    }

    public void setChatSendButtonState(int state) {
        chatSendButtonState.setValue(state);
    }

    public MutableLiveData<Integer> getChatSendButtonState() {
        return chatSendButtonState;
    }
    // endregion

    // region keyboard and panels

    /**
     * 1: the system keyboard is the input; 2: the emoji panel is.
     */
    public void setEmojiKeyboardState(int state) {
        emojiKeyboardState.setValue(state);
    }

    public MutableLiveData<Integer> getEmojiKeyboardState() {
        return emojiKeyboardState;
    }

    public void setKeyboardHeight(int height) {
        keyboardHeight.setValue(height);
    }

    public MutableLiveData<Integer> getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * The last height of the system keyboard, which the emoji panel takes.
     */
    public void setDefaultKeyboardHeight(int height) {
        defaultKeyboardHeight = height;
    }

    public int getDefaultKeyboardHeight() {
        return defaultKeyboardHeight;
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public void setIsNavigationBarVisible(boolean visible) {
        if (!Boolean.valueOf(visible).equals(isNavigationBarVisible.getValue())) {
            isNavigationBarVisible.setValue(visible);
        }
    }

    public MutableLiveData<Boolean> getIsNavigationBarVisible() {
        return isNavigationBarVisible;
    }

    public void setIsSensorHeld(boolean held) {
        isSensorHeld.setValue(held);
    }

    public MutableLiveData<Boolean> getIsSensorHeld() {
        return isSensorHeld;
    }

    public void setSearchActive(boolean active) {
        isSearchActive.setValue(active);
    }

    public boolean isSearchActive() {
        return Boolean.TRUE.equals(isSearchActive.getValue());
    }

    public MutableLiveData<Boolean> getIsSearchActive() {
        return isSearchActive;
    }
    // endregion

    // region translation and speech

    public boolean isTranslationEnabled() {
        return sharedPreferences.getBoolean(Constants.isTranslationEnabled, true);
    }

    public void setTranslationEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(Constants.isTranslationEnabled, enabled).apply();
    }

    public void toggleTranslationView() {
        isTranslationViewVisible.setValue(!Boolean.TRUE.equals(isTranslationViewVisible.getValue()));
    }

    public MutableLiveData<Boolean> getIsTranslationViewVisible() {
        return isTranslationViewVisible;
    }

    /**
     * True until the translation tutorial was shown once.
     */
    public boolean isFirstTimeLaunch() {
        return !sharedPreferences.getBoolean(PREF_TRANSLATION_TUTORIAL_SHOWN, false);
    }

    public void setFirstTimeLaunch(boolean firstTime) {
        sharedPreferences.edit().putBoolean(PREF_TRANSLATION_TUTORIAL_SHOWN, !firstTime).apply();
    }

    /**
     * Tapping a received text switches it between the original and its translation.
     */
    public void handleTextTranslation(CursorData cursorData) {
        if (cursorData == null) {
            return;
        }
        if (TextUtils.isEmpty(cursorData.chatMessageTranslation)) {
            NeeoLogger.LogError(TAG, "no translation for " + cursorData.iD);
            return;
        }
        int showTranslation = cursorData.messageOrigORTrans == 0 ? 1 : 0;
        int id = cursorData.iD;
        appExecutors.diskIO().execute(() -> {
            ContentValues values = new ContentValues();
            values.put("ori_trans", showTranslation);
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, "_id = ?",
                    new String[]{String.valueOf(id)});
        });
    }

    private String selectedLanguageCode() {
        return sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");
    }

    /**
     * Text to speech speaks the language that messages are translated into.
     */
    public void setTtsLanguage() {
        ttsLanguageCode.setValue(selectedLanguageCode());
    }

    /**
     * True when the translation language changed since text to speech was set up.
     */
    public boolean updateTTSLanguageCode() {
        String code = selectedLanguageCode();
        if (code.equals(ttsLanguageCode.getValue())) {
            return false;
        }
        if (textToSpeechStatus == TextToSpeech.SUCCESS) {
            ttsLanguageCode.setValue(code);
        }
        return true;
    }

    public MutableLiveData<String> getTtsLanguageCode() {
        return ttsLanguageCode;
    }

    public void speakText(String text) {
        textToSpeak.setValue(text);
    }

    public SingleLiveEvent<String> getTextToSpeak() {
        return textToSpeak;
    }
    // endregion

    // region wallpaper, live location, opening at a message

    /**
     * The chat's own wallpaper: a drawable id, or a picture path (contains "/"); null when it
     * has none.
     */
    public String getChatBackgroundDB(String jid, boolean isNearby) {
        if (jid == null) {
            return null;
        }
        Uri uri = isNearby ? NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI : NeeoContactsProvider.RECENT_CONTENT_URI;
        try (Cursor cursor = getApplication().getContentResolver().query(uri, new String[]{"rchat_bg"},
                "rcontact_jid = ?", new String[]{jid}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String background = cursor.getString(0);
                return TextUtils.isEmpty(background) ? null : background;
            }
        } catch (RuntimeException e) {
            NeeoLogger.LogError(TAG, "chat wallpaper: " + e.getMessage());
        }
        return null;
    }

    /**
     * The wallpaper of all chats when it is one of the app's; -1 when none is chosen.
     */
    public int getBackgroundResourceId() {
        return sharedPreferences.getInt(Constants.backgroundImage, -1);
    }

    /**
     * The wallpaper of all chats when it is a picture of the user's; "" when none.
     */
    public String getBackgroundImagePath() {
        return sharedPreferences.getString(Constants.customBackgroundImage, "");
    }

    public MutableLiveData<Boolean> getIsChatBackgroundReset() {
        return isChatBackgroundReset;
    }

    public void setRegisterLiveLocationObserver(boolean register) {
        registerLiveLocationObserver.setValue(register);
    }

    public MutableLiveData<Boolean> getRegisterLiveLocationObserver() {
        return registerLiveLocationObserver;
    }

    /**
     * Opens the board at the message with this row id (from a notification or search).
     */
    public void setViewMessageRowId(long messageRowId) {
        if (messageRowId > 0) {
            rowId.setValue(messageRowId);
        }
    }

    public SingleLiveEvent<Long> getRowId() {
        return rowId;
    }
    // endregion

    @Override
    protected void onCleared() {
        mainHandler.removeCallbacksAndMessages(null);
        if (onlineStatusSource != null) {
            userOnlineStatus.removeSource(onlineStatusSource);
        }
        super.onCleared();
    }
}
