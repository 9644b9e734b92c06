/*
 * Backs a chat screen: it turns the current chat id into a live list of messages and a live draft,
 * tracks which messages the user has selected, and turns user actions into content-provider
 * updates, background service starts, or one-shot UI events. Setting chatJid through loadMessages
 * or loadAndMoveToMessage is the trigger that reruns both switchMaps, reading chatWindow,
 * isNearByMe, isChannel and parentPacketId at that moment, so those must be set first. Selection,
 * deletion, info and search helpers all work on the last emitted message list, matching rows by
 * their integer iD. Results go back to the UI through SingleLiveEvent and LiveData fields that the
 * screen observes.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.viewModel;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.messageinfo.NeeoFragmentMessageInfoEnum;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoActivity;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.AudioTranslationService;
import com.dalnelin.chatmessenger.service.DocumenttranslationService;
import com.dalnelin.chatmessenger.service.FileDownloadService;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.MessageInfoActivity;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoDeleteMessageModel;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatSearchState;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ContentObserverLiveData;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.GeneralAction;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.MessageActionInfo;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NeeoChatMessagesViewModel extends AndroidViewModel {
    /**
     * Log tag passed to NeeoLogger by the methods below.
     */
    public String TAG = "NeeoChatMessagesViewModel";
    @Inject
    AppExecutors appExecutors;
    /**
     * Read when the message and draft switchMaps run and when read markers or unviewed counts are
     * computed, so it should be set before loadMessages is called.
     */
    public String parentPacketId;

    private SharedPreferences sharedPreferences;
    /**
     * Number of rows added to the loaded window per page; loadAndMoveToMessage also rounds its
     * window to a multiple of this.
     */
    private int PAGE_SIZE = 50;
    /**
     * Count of rows requested from the repository; it starts at one page and only changes through
     * incrementChatWindow, incrementPage or loadAndMoveToMessage, and a change takes effect on the
     * next loadMessages call.
     */
    private int chatWindow = PAGE_SIZE;
    /**
     * Exposed as-is through getCachedContact; nothing in this class reads or writes its entries.
     */
    private HashMap<String, NeeoChatContactSharingModel> cachedContact = new HashMap<>();

    /**
     * Source of both switchMaps: every value set here makes the repository build a new message
     * query and a new draft query for that chat.
     */
    private MutableLiveData<String> chatJid = new MutableLiveData<>();
    private boolean isNearByMe;
    private boolean isMuc;
    private SingleLiveEvent<String> textToSpeak = new SingleLiveEvent<>();

    /**
     * Plain flag stored and returned for the screen; nothing here reads it.
     */
    private boolean isMessagesLoadedFirdtTime;
    private SingleLiveEvent<MessageActionInfo> messageAction = new SingleLiveEvent<>();
    private SingleLiveEvent<Intent> startActivityAction = new SingleLiveEvent<>();
    private MutableLiveData<Integer> replyMessageId = new MutableLiveData<>();
    private SingleLiveEvent<Integer> repliedMessageClickAction = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> startHighlightAnimationAction = new SingleLiveEvent<>();

    /**
     * Set and read by the screen through setLoadingMessages and isLoadingMessages; no logic here
     * depends on it.
     */
    private boolean isLoadingMessages;

    private MutableLiveData<Integer> unViewedMessageCount = new MutableLiveData<>();


    /**
     * Stored for the screen through setShouldMoveToLastMessage; nothing here acts on it.
     */
    private boolean shouldMoveToLastMessage;

    private SingleLiveEvent<CursorData> translationRequestAction = new SingleLiveEvent<>();
    private SingleLiveEvent<String> permissionRequest = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> onColorsLoadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<String>> onSelectionEvent = new SingleLiveEvent<>();
    /**
     * Created with an initial value of false, so an observer can receive false on subscription
     * before anything else is set.
     */
    private SingleLiveEvent<Boolean> shouldShareContact = new SingleLiveEvent<>(false);


    final Uri BASE_URI = NeeoChatProvider.CONTENT_URI;
    /**
     * Result of the message switchMap; every selection, search and info helper below reads its
     * current value and treats null as nothing loaded.
     */
    private LiveData<List<CursorData>> messagesList;
    private LiveData<String> draftMessage;
    /**
     * Filled by loadColorsIntoMap with keys of the form groupId + "_" + member and read by
     * getMemberColor.
     */
    private HashMap<String, String> groupMembersColors;
    /**
     * -1 means no pending scroll target; the screen stores and reads the value through its getter
     * and setter.
     */
    private int messageIdToScrollAfterLoad = -1;
    /**
     * -1 means nothing viewed yet; setLastViewedMessageId only ever raises it, and
     * checkUnViewedMessagesCount does nothing while it stays at -1.
     */
    private long lastViewedMessageId = -1;
    private SingleLiveEvent<NeeoDeleteMessageModel> showDeletionShow = new SingleLiveEvent<>();
    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private NeeoLiveLocationModel activeLiveLocationModel = null;
    /**
     * Filled by setLiveLocationList; the key is whatever the caller passes, and an existing key is
     * overwritten.
     */
    public HashMap<String, NeeoLiveLocationModel> locationModelHashMap = new HashMap<>();
    /**
     * Built in loadMessages only for one-to-one chats, as the chat id's part before "@" followed
     * by "_" and the own phone number.
     */
    public String liveLocationFirebaseKey;

    SingleLiveEvent<String> stopLiveLocation = new SingleLiveEvent<>();
    /**
     * Holds either the row id of the last search hit or one of the ChatSearchState values; the
     * search methods tell these apart only by comparing against NONE, REACHED_END and REACHED_TOP.
     */
    public int lastSearchMessageId = ChatSearchState.NONE.getValue();
    public String chatSearchText = "";
    public boolean isPauseCalled;
    public boolean shouldShowUnreadMessage;
    public String firstUnreadPacketId;
    public boolean isChannel;

    private String userName;
    private List<String> groupParticipants;

    /**
     * Row ids of selected messages kept as strings; lookups compare them to data.iD + "" or parse
     * them with Integer.parseInt, so they must be decimal row ids and not packet ids.
     */
    private List<String> selectedMessagesIds;
    private NeeoChatMessagesRepository neeoChatMessagesRepository;
    private NeeoChatContactSharingModel contactShareModel;

    /**
     * Receives the repository by injection and wires both switchMaps to chatJid; no query runs
     * until chatJid gets a value.
     */
    @Inject
    public NeeoChatMessagesViewModel(Application application, NeeoChatMessagesRepository neeoChatMessagesRepository) {
        super(application);
        this.neeoChatMessagesRepository = neeoChatMessagesRepository;
        // Only the translation settings flags are read from these preferences, through
        // isTranslationEnabled and isDocTranslationEnabled.
        sharedPreferences = application.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);


        // switchMap drops the previous query LiveData and subscribes to the new one, so the UI
        // only receives rows for the most recent chatJid value.
        messagesList = Transformations.switchMap(chatJid,
                input -> {
                    if (chatJid == null) {
                        return AbsentLiveData.create();
                    } else {
                        // chatWindow, isNearByMe, isChannel and parentPacketId are captured here
                        // when the lambda runs, so changing them later has no effect until chatJid
                        // is set again.
                        return neeoChatMessagesRepository.loadMessages(chatJid.getValue(), chatWindow, isNearByMe, isChannel, parentPacketId);
                    }
                });


        // Same trigger as the message list: the draft for a chat is loaded each time chatJid
        // receives a value.
        draftMessage = Transformations.switchMap(chatJid,
                input -> {
                    if (chatJid == null) {
                        return AbsentLiveData.create();
                    } else {
                        return neeoChatMessagesRepository.loadDraftMessage(chatJid.getValue());
                    }
                });

        // Created after the switchMaps, before anything can observe them.
        selectedMessagesIds = new ArrayList<>();
        groupMembersColors = new HashMap<>();

    }

    /**
     * Entry point for showing a chat; setValue must run on the main thread, and it also reloads
     * when called again with the same id, which is how a larger chatWindow is applied.
     */
    public void loadMessages(String chatJid, boolean isNearByMe) {

        NeeoLogger.LogError("NeeoChatBoardFragment", "chat window" + chatWindow);
        this.isNearByMe = isNearByMe;
        // Setting the value triggers both switchMaps right away, so isNearByMe is stored first to
        // make the new query see it.
        this.chatJid.setValue(chatJid);
        // isMuc is read at call time, so setIsMuc(true) must run before this for groups; otherwise
        // a key is built from the group id. For example "alice@host" gives "alice_" followed by
        // the own phone number.
        if (!isMuc) {
            liveLocationFirebaseKey = this.chatJid.getValue().split("@")[0] + "_" + neeoChatMessagesRepository.getSelfPhoneNumber();
        }
    }


    /**
     * Compares the repository's total against the current window. For example 120 total messages
     * with a window of 50 gives true, and with a window of 150 gives false.
     */
    public boolean isMoreMessagesAvailable() {
        int totalMessages = getTotalMessageCount();
        if (totalMessages > chatWindow) {
            return true;
        }
        return false;
    }

    public int getTotalMessageCount() {
        return neeoChatMessagesRepository.getTotalMessageCount();
    }


    public LiveData<List<CursorData>> getMessagesList() {
        return messagesList;
    }


    /**
     * Returns static progress fields kept by the services, not a copy, so the values can change
     * while the caller holds them.
     */
    public ProgressUpdateEvent getCurrentDownloadItemProgress() {
        return FileDownloadService.fileDownloadPercentage;
    }


    public ProgressUpdateEvent getCurrentUploadItemProgress() {
        return FileUploadService.fileUploadPercentage;
    }

    /**
     * The boolean passed to the service tells it the id is a packet id (false) or a media info row
     * id (true), the same split used for downloads below.
     */
    public void cancelCurrentUploadRequest(String packetId) {
        FileUploadService.cancelCurrentUploadRequest(getApplication(), packetId, false);
    }

    public void cancelCurrentMultiMediaUploadRequest(String mediaInfoRowId) {
        FileUploadService.cancelCurrentUploadRequest(getApplication(), mediaInfoRowId, true);
    }

    public void cancelCurrentDownloadRequest(String packetId) {
        FileDownloadService.cancelCurrentDownloadRequest(getApplication(), packetId, false);
    }

    public void cancelCurrentMultiMediaDownloadRequest(String mediaInfoRowId) {
        FileDownloadService.cancelCurrentDownloadRequest(getApplication(), mediaInfoRowId, true);
    }

    /**
     * Without storage permission nothing is written; a "Storage" permission request is emitted
     * instead for the screen to handle.
     */
    public void startMediaDownload(String packetId) {
        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {

            ContentValues values = new ContentValues();
            values.put("is_downloading", "0");
            // sqlEscapeString wraps the packet id as a quoted SQL literal, and the match is on the
            // pid column, unlike the other updates here which match on _id.
            String clause = "pid="
                    + DatabaseUtils.sqlEscapeString(packetId);
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);
            // The intent carries no extras; the only item-specific change made here is the row
            // update above.
            Intent intent = new Intent(getApplication(), FileDownloadService.class);
            getApplication().startService(intent);

        } else {
            permissionRequest.setValue("Storage");
        }
    }

    /**
     * Marks both the parent message row (by _id through updateDownloadState) and the single media
     * info row, then emits a progress event and starts the download service.
     */
    public void startMultiMediaDownload(String packetId, String mediaInfoRowId) {
        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {
            // The packetId argument is used as the message row's _id.
            updateDownloadState(packetId, "0");
            ContentValues values = new ContentValues();
            values.put("download_state", "0");
            // The media info row id is inserted unquoted, so it must be a plain numeric id.
            String clause = "_id=" + mediaInfoRowId;
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values, clause, null);
            // Posted on the default EventBus before the service starts, so subscribers get a
            // progress update right away.
            EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, "120", 3));
            Intent intent = new Intent(getApplication(), FileDownloadService.class);
            getApplication().startService(intent);

        } else {
            permissionRequest.setValue("Storage");
        }
    }

    /**
     * Matches the _id column with the value given, even though the parameter is named packetId;
     * the state is stored as the string passed in.
     */
    public void updateDownloadState(String packetId, String state) {
        ContentValues values = new ContentValues();
        values.put("is_downloading", state);
        String clause = "_id=" + packetId;
        getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);
    }

    /**
     * Resets isfrom_me and upload_progress to 0 on the message row with this _id, then starts the
     * upload service with no extras.
     */
    public void startMediaUpload(String packetId) {
        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {
            String clauseUpload = "_id='"
                    + packetId + "'";
            ContentValues valuesUpload = new ContentValues();
            // Integer.parseInt("0") stores the integer 0 rather than the string "0".
            valuesUpload.put("isfrom_me",
                    Integer.parseInt("0"));
            valuesUpload.put("upload_progress", 0);
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, valuesUpload, clauseUpload, null);
            Intent intent = new Intent(getApplication(), FileUploadService.class);
            getApplication().startService(intent);
        } else {
            permissionRequest.setValue("Storage");
        }
    }

    /**
     * Updates the media info row first and the parent message row second, then starts the upload
     * service; both rows are matched by _id.
     */
    public void startMultiMediaUpload(String packetId, String mediaInfoRowId) {
        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {

            //////// media

            String clause = "_id='"
                    + mediaInfoRowId + "'";
            ContentValues values = new ContentValues();
            // Sets only upload_state on the media item; the parent row update below sets
            // isfrom_me.
            values.put("upload_state", Integer.parseInt("0"));
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values, clause, null);

            // Same progress event as in startMultiMediaDownload, posted before the service starts.
            EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, "120", 3));

            //////// packet

            String clauseUpload = "_id='"
                    + packetId + "'";
            ContentValues valuesUpload = new ContentValues();
            // Only isfrom_me is reset on the parent message; unlike startMediaUpload,
            // upload_progress is left unchanged.
            valuesUpload.put("isfrom_me", Integer.parseInt("0"));
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, valuesUpload, clauseUpload, null);
            Intent intent = new Intent(getApplication(), FileUploadService.class);
            getApplication().startService(intent);
        } else {
            permissionRequest.setValue("Storage");
        }
    }


    /**
     * Clears is_back_up on the message row and starts DownloadBackUpService as a foreground
     * service, which calls startForegroundService on API 26 and later.
     */
    public void restoreFile(int rowId) {

        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {

            String clause = "_id='"
                    + rowId + "'";

            ContentValues values = new ContentValues();
            // is_back_up 0 is the only change; the foreground service is started with no extras.
            values.put("is_back_up", 0);

            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);
            Intent intent = new Intent(getApplication(), DownloadBackUpService.class);

            ContextCompat.startForegroundService(getApplication(), intent);


        } else {
            permissionRequest.setValue("Storage");
        }
    }

    /**
     * Like restoreFile, but it also clears is_back_up on the message's media info children,
     * reusing the same ContentValues.
     */
    public void restoreFileMultiMedia(int rowId) {

        if (NeeoUtils.isStoragePermissionAllowed(getApplication())) {

            String clause = "_id='"
                    + rowId + "'";

            ContentValues values = new ContentValues();
            values.put("is_back_up", 0);

            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);

            // Children already at is_back_up '1' are left as they are; all others under this
            // parent_id are set to 0.
            String clauseMediaInfo = "parent_id='"
                    + rowId + "' AND is_back_up !='"
                    + "1" + "'";

            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, values, clauseMediaInfo, null);

            Intent intent = new Intent(getApplication(), DownloadBackUpService.class);
            ContextCompat.startForegroundService(getApplication(), intent);


        } else {
            permissionRequest.setValue("Storage");
        }
    }

    /**
     * Sets translation_state to 1 and starts AudioTranslationService with no extras; any exception
     * is only printed, so the caller gets no failure signal.
     */
    public void sendTranslationRequest(int rowId) {
        try {
            String clause = "_id='" + rowId + "'";
            ContentValues values = new ContentValues();
            values.put("translation_state", 1);
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);
            getApplication().startService(new Intent(getApplication(), AudioTranslationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For groups, loads the participant list on the disk executor; that list is used only by
     * searchPrevText for sender-name matching.
     */
    public void setIsMuc(boolean isMuc) {

        this.isMuc = isMuc;

        if (isMuc) {

            // Participants load only if chatJid already has a value when this runs, so
            // loadMessages must come first for the list to be filled, while loadMessages in turn
            // reads isMuc.
            appExecutors.diskIO().execute(() -> {
                if (chatJid.getValue() != null) {
                    groupParticipants = neeoChatMessagesRepository.loadGroupParticipant(chatJid.getValue());
                }
            });
        }
    }

    public void setMessagesLoadedFirdtTime(boolean messagesLoadedFirdtTime) {
        isMessagesLoadedFirdtTime = messagesLoadedFirdtTime;
    }


    public void setLoadingMessages(boolean isLoadingMessages) {
        this.isLoadingMessages = isLoadingMessages;
    }


    /**
     * Uses postValue, so it can be called from any thread; the value reaches observers on a later
     * main-thread pass.
     */
    public void setReplyMessageId(int messageId) {
        replyMessageId.postValue(messageId);
    }


    public void setShouldMoveToLastMessage(boolean shouldMoveToLastMessage) {
        this.shouldMoveToLastMessage = shouldMoveToLastMessage;
    }


    public boolean isLoadingMessages() {
        return isLoadingMessages;
    }

    /**
     * A field initializer runs right after super(application), before the constructor body, so
     * getApplication() already returns the application here even though the field appears below
     * the constructor.
     */
    private ContentObserverLiveData observerLiveData =
            new ContentObserverLiveData(getApplication()
                    .getApplicationContext(), BASE_URI);


    public ContentObserverLiveData getObserverLiveData() {

        return observerLiveData;
    }

    public int getChatWindow() {
        return chatWindow;
    }

    /**
     * Grows the window by one row, for example so a newly arrived message does not push the oldest
     * loaded one out; it takes effect on the next loadMessages call.
     */
    public void incrementChatWindow() {
        chatWindow++;
    }

    /**
     * Adds one page to the window; it takes effect only when loadMessages sets chatJid again.
     */
    public void incrementPage() {
        chatWindow += PAGE_SIZE;
    }

    /**
     * Sizes the window so the message with this id is included, then reloads the chat.
     */
    public void loadAndMoveToMessage(String chatJid, boolean isNearByMe, int messageId) {
        int rowCount = NeeoUtils.getRowCountFromId(getApplication().getContentResolver(), messageId, chatJid);

        // Rounds the row count up to whole pages. For example 120 rows gives 2 pages with
        // remainder 20, so 3 pages and a window of 150; 100 rows gives exactly 2 pages and a
        // window of 100.
        int pages = rowCount / PAGE_SIZE;
        if (rowCount % PAGE_SIZE > 0) {
            pages++;
        }
        // A row count of 0 gives a window of 0.
        chatWindow = pages * PAGE_SIZE;
        // Reloading through loadMessages is what makes the new window take effect.
        loadMessages(chatJid, isNearByMe);
    }


    public LiveData<String> getChatJid() {
        return chatJid;
    }


    public boolean isNearByMe() {
        return isNearByMe;
    }

    public boolean isMuc() {
        return isMuc;
    }

    public boolean isMessagesLoadedFirdtTime() {
        return isMessagesLoadedFirdtTime;
    }

    public boolean isShouldMoveToLastMessage() {
        return shouldMoveToLastMessage;
    }

    public LiveData<Integer> getReplyMessageId() {
        return replyMessageId;
    }

    public LiveData<String> getTextToSpeak() {
        return textToSpeak;
    }


    public void setTextToSpeak(String textToSpeak) {
        this.textToSpeak.setValue(textToSpeak);
    }


    public List<String> getSelectedMessagesIds() {
        return selectedMessagesIds;
    }

    /**
     * Clears the whole selection; observers of the selection event get the list as it was before
     * clearing, so they know which rows to redraw.
     */
    public void clearMessageSelections() {

        // A copy is needed because the live list is cleared on the next line.
        List<String> mutableListCopy = new ArrayList<>(selectedMessagesIds);
        selectedMessagesIds.clear();
        if (mutableListCopy.size() > 0) {
            onSelectionEvent.postValue(mutableListCopy);
        }
        // Always sends a clear action at position 0, even when nothing was selected.
        messageAction.setValue(new MessageActionInfo(0, GeneralAction.MESSAGE_SELECTION_ClEAR));
    }


    /**
     * Toggles the packet id in the selection, reports the change, then sends
     * MESSAGE_SELECTION_ClEAR when the selection became empty or MESSAGE_ClICK otherwise.
     */
    public void selectMessageAtPos(int pos, String packetId) {

        if (!selectedMessagesIds.contains(packetId)) {
            selectedMessagesIds.add(packetId);
            // On add, the live list itself is posted; since postValue delivers later, observers
            // see the list as it is at delivery time.
            onSelectionEvent.postValue(selectedMessagesIds);

        } else {
            // On removal, a copy made before removing is posted, so the removed id is still in the
            // list observers receive.
            List<String> mutableListCopy = new ArrayList<>(selectedMessagesIds);
            selectedMessagesIds.remove(packetId);
            onSelectionEvent.postValue(mutableListCopy);
        }

        // Uses setValue, so this method must run on the main thread.
        if (selectedMessagesIds.size() < 1) {
            messageAction.setValue(new MessageActionInfo(pos, GeneralAction.MESSAGE_SELECTION_ClEAR));
        } else
            messageAction.setValue(new MessageActionInfo(pos, GeneralAction.MESSAGE_ClICK));
    }

    public void setMessageLongPress(int pos) {
        messageAction.setValue(new MessageActionInfo(pos, GeneralAction.MESSAGE_LONG_PRESS));

    }

    /**
     * True only for a non-null row with a non-empty type that NeeoUtils.isMucInfoBanner accepts.
     */
    public boolean isMucMessage(CursorData cursorData) {
        return cursorData != null && !TextUtils.isEmpty(cursorData._messageType) && NeeoUtils.isMucInfoBanner(cursorData._messageType);

    }

    public LiveData<MessageActionInfo> getMessageAction() {
        return messageAction;
    }


    /**
     * Checks only a single selection; with zero or several selected, with no list loaded, or when
     * the id fails to parse, it returns false.
     */
    public boolean isSelectedMessageIncoming() {
        try {
            if (selectedMessagesIds.size() == 1 && messagesList.getValue() != null) {
                // The selected id is parsed as an int row id and compared with CursorData.iD.
                int rowId = Integer.parseInt(selectedMessagesIds.get(0));
                List<CursorData> cursorDataList = messagesList.getValue();

                for (CursorData cursorData : cursorDataList) {

                    // direction 0 is an incoming message
                    if (cursorData.iD == rowId && cursorData.messageDirection == 0)
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same single-selection rule as isSelectedMessageIncoming, but tests NeeoUtils.isTextMessage
     * on the matching row.
     */
    public boolean isSelectedMessageIsText() {

        try {

            if (selectedMessagesIds.size() == 1 && messagesList.getValue() != null) {
                int rowId = Integer.parseInt(selectedMessagesIds.get(0));
                List<CursorData> cursorDataList = messagesList.getValue();

                for (CursorData cursorData : cursorDataList) {

                    if (cursorData.iD == rowId && NeeoUtils.isTextMessage(cursorData._messageType))
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public boolean isMultipleMessagesSelected() {
        return selectedMessagesIds.size() > 1;
    }

    public boolean isSingleMessagesSelected() {
        return selectedMessagesIds.size() == 1;
    }

    /**
     * Returns null unless exactly one message is selected and the list is loaded; a parse failure
     * is caught and also gives null.
     */
    public CursorData getSelectedMessage() {
        CursorData cursorDataSelected = null;
        try {
            if (selectedMessagesIds.size() == 1 && messagesList.getValue() != null) {
                int rowId = Integer.parseInt(selectedMessagesIds.get(0));
                return getMessageById(rowId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorDataSelected;
    }

    /**
     * Linear search of the loaded list by row id; returns null when the list is null, empty or has
     * no match.
     */
    public CursorData getMessageById(int rowId) {
        try {
            List<CursorData> cursorDataList = messagesList.getValue();
            if (cursorDataList != null && cursorDataList.size() > 0) {
                for (CursorData cursorData : cursorDataList) {

                    if (cursorData.iD == rowId)
                        return cursorData;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * False when nothing is selected or the list is not loaded; otherwise false as soon as one
     * outgoing (direction 1) selected message still has delivery status 0, and true when none
     * does.
     */
    public boolean isSelectedMessageSent() {
        List<CursorData> cursorDataList = getSelectedMessages();
        if (cursorDataList != null && cursorDataList.size() > 0) {
            for (CursorData cursorData : cursorDataList) {
                // outgoing message that is still pending
                if (cursorData.messageDirection == 1 && cursorData.messageDlvStatus == 0) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Copies the text the user currently sees: messageOrigORTrans 0 means the original, any other
     * value the translation. Returns false when nothing single is selected or that text is null or
     * empty.
     */
    public boolean copyCurrentSelectedTextMessage() {

        CursorData cursorData = getSelectedMessage();
        if (cursorData != null) {
            String messageText = "";
            if (cursorData.messageOrigORTrans == 0)
                messageText = cursorData.chatMessageOriginal;
            else
                messageText = cursorData.chatMessageTranslation;
            if (messageText != null && messageText.length() > 0) {
                NeeoUtils.copyToClipboard(messageText, getApplication());
                return true;
            }
        }
        return false;
    }


    /**
     * Builds an info screen intent for the single selected message, choosing the fragment index
     * and extras by message type and group mode, then emits it; with no single selection nothing
     * is emitted.
     */
    public void showMessageInfo() {

        CursorData cursorData = getSelectedMessage();

        if (cursorData != null) {

            // The target defaults to NeeoMessageInfoActivity; only incoming plain text messages
            // switch it to MessageInfoActivity further down.
            Intent intent = new Intent();
            intent.setClass(getApplication().getApplicationContext(), NeeoMessageInfoActivity.class);
            intent.putExtra("jid", cursorData.fromJid);
            intent.putExtra("packetId", cursorData._packetID);
            intent.putExtra("time", NeeoUtils.getTime(cursorData.messageTimeStamp, getApplication()));
            intent.putExtra("status", cursorData.messageDlvStatus);
            // Reply text is checked before plain text, so a text message that is a reply always
            // gets the reply info index.
            if (NeeoUtils.isReplyMessage(cursorData.replyPacketId) && NeeoUtils.isTextMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPREPLYMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.REPLYMESSAGEINFO);

                intent.putExtra("replyType", cursorData.replyPackettype + "");
                intent.putExtra("message", cursorData.chatMessageOriginal);
                intent.putExtra("replyBody", cursorData.replyPacketBody + "");

            } else if (NeeoUtils.isTextMessage(cursorData._messageType)) {

                // For an incoming text the original and translation are sent and no "index" extra
                // is set.
                if (cursorData.messageDirection == 0) {
                    intent.setClass(getApplication().getApplicationContext(), MessageInfoActivity.class);
                    intent.putExtra("original", cursorData.chatMessageOriginal);
                    intent.putExtra("translation", cursorData.chatMessageTranslation);

                } else {
                    if (isMuc)
                        intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPTEXTMESSAGEINFO);
                    else
                        intent.putExtra("index", NeeoFragmentMessageInfoEnum.TEXTMESSAGEINFO);
                    intent.putExtra("message", cursorData.chatMessageOriginal);

                }
            } else if (NeeoUtils.isImageMessage(cursorData._messageType)) {
                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPIMAGEMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.IMAGEMESSAGEINFO);

                intent.putExtra("isMuc", cursorData.isMuc);
                intent.putExtra("isNearByMe", isNearByMe());
                intent.putExtra("url", cursorData._localUrl);
                intent.putExtra("fileWidth", cursorData.fileWidth);
                intent.putExtra("fileHeight", cursorData.fileHeight);
                intent.putExtra("replyPId", cursorData.replyPacketId + "");
                intent.putExtra("replyContactNo", cursorData.replyPacketContactNo + "");
                intent.putExtra("replyType", cursorData.replyPackettype + "");
                intent.putExtra("replyBody", cursorData.replyPacketBody + "");
                intent.putExtra("fromName", getUserName(cursorData.replyPacketContactNo + ""));
                intent.putExtra("messageCaption", cursorData.message_caption);

            } else if (NeeoUtils.isVideoMessage(cursorData._messageType)) {
                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPVIDEOMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.VIDEOMESSAGEINFO);

                intent.putExtra("isMuc", cursorData.isMuc);
                intent.putExtra("isNearByMe", isNearByMe());
                intent.putExtra("thumbnail", cursorData.video_thumbnail);
                intent.putExtra("url", cursorData._localUrl);
                intent.putExtra("fileWidth", cursorData.fileWidth);
                intent.putExtra("fileHeight", cursorData.fileHeight);
                intent.putExtra("replyPId", cursorData.replyPacketId + "");
                intent.putExtra("replyContactNo", cursorData.replyPacketContactNo + "");
                intent.putExtra("replyType", cursorData.replyPackettype + "");
                intent.putExtra("replyBody", cursorData.replyPacketBody + "");
                intent.putExtra("fromName", getUserName(cursorData.replyPacketContactNo + ""));
                intent.putExtra("messageCaption", cursorData.message_caption);

            } else if (NeeoUtils.isAudioMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPAUDIOMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.AUDIOMESSAGEINFO);

                intent.putExtra("fileSize", cursorData._fileSize);
                intent.putExtra("path", cursorData._localUrl);
                intent.putExtra("audiolength", NeeoUtils.getDuration(cursorData._localUrl));

            } else if (NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPDOCUMENTMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.FILEMESSAGEINFO);

                intent.putExtra("fileName", cursorData.fileName);
                intent.putExtra("fileSize", cursorData._fileSize);
                intent.putExtra("filetype", cursorData._messageType);
                intent.putExtra("path", cursorData._localUrl);

            } else if (NeeoUtils.isLocationTypeMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPLOCATIONMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.LOCATIONMESSAGEINFO);

                intent.putExtra("isMuc", cursorData.isMuc);
                intent.putExtra("fromName", cursorData.fromName);
                intent.putExtra("location", cursorData.chatMessageOriginal);
                intent.putExtra("filetype", cursorData._messageType);
                intent.putExtra("fromName", cursorData.fromName);
                intent.putExtra("messageCaption", cursorData.message_caption);


            } else if (NeeoUtils.isEmojiOrGif(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPEMOJIANDGIFMESSAGEINFO);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.EMOJIMESSAGEINFO);

                intent.putExtra("filetype", cursorData._messageType);
                intent.putExtra("fileName", cursorData.fileName);
                intent.putExtra("replyPId", cursorData.replyPacketId + "");
                intent.putExtra("replyContactNo", cursorData.replyPacketContactNo + "");
                intent.putExtra("url", cursorData._serverUrl);
                intent.putExtra("replyType", cursorData.replyPackettype + "");
                intent.putExtra("replyBody", cursorData.replyPacketBody + "");
                intent.putExtra("fromName", getUserName(cursorData.replyPacketContactNo + ""));
                // Plain emoji and GIF messages differ only in which value goes into resourceId.
                if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                    // When NeeoUtils.drawableId returns 1 the server URL is used as the resource
                    // id, otherwise the file name.
                    if (NeeoUtils.drawableId(cursorData.fileName) == 1)
                        intent.putExtra("resourceId", cursorData._serverUrl);
                    else
                        intent.putExtra("resourceId", cursorData.fileName);
                } else
                    intent.putExtra("resourceId", cursorData._serverUrl);

            } else if (NeeoUtils.isContactMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.GROUPCONTACTMESSAGE);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.CONTACTMESSAGE);

                intent.putExtra("chatOriginalMessage", cursorData.chatMessageOriginal);

            } else if (NeeoUtils.isMultiMediaMessage(cursorData._messageType)) {

                if (isMuc)
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.MULTI_MEDIA_GROUP_MESSAGE);
                else
                    intent.putExtra("index", NeeoFragmentMessageInfoEnum.MULTI_MEDIA_MESSAGE);

                intent.putExtra("isNearByMe", isNearByMe());
                intent.putExtra("replyPId", cursorData.replyPacketId + "");
                intent.putExtra("replyContactNo", cursorData.replyPacketContactNo + "");
                intent.putExtra("replyType", cursorData.replyPackettype + "");
                intent.putExtra("replyBody", cursorData.replyPacketBody + "");
                intent.putExtra("fromName", getUserName(cursorData.replyPacketContactNo + ""));
            }

            // Emitted even when no type branch matched, in which case only jid, packetId, time and
            // status are set on the intent.
            startActivityAction.setValue(intent);
        }

    }

    public LiveData<Intent> getStartActivityAction() {
        return startActivityAction;
    }


    /**
     * Returns null when no list is loaded, otherwise a new list of loaded rows whose iD is in the
     * selection, in list order; selected ids not in the loaded window are left out.
     */
    public List<CursorData> getSelectedMessages() {
        List<CursorData> cursorDataList = messagesList.getValue();
        List<CursorData> cursorDataSelected = null;
        if (cursorDataList != null) {
            cursorDataSelected = new ArrayList<>();
            for (CursorData data : cursorDataList) {
                // The row id is turned into a string to compare with the stored selection ids.
                if (selectedMessagesIds.contains(data.iD + "")) {
                    cursorDataSelected.add(data);

                }
            }
        }
        return cursorDataSelected;
    }


    /**
     * Deletes the selected rows through DBUtils, shows a toast, and for groups refreshes the
     * group's last message time stamp when the deleted set included the last received message.
     */
    public void deleteSelectedMessages() {

        List<CursorData> selectedMessages = getSelectedMessages();

        // Stops the player whenever its current item is playing, whether or not that item is among
        // the selected messages.
        if (NeeoMediaPlayer.getInstance().getCurrentItem() != null && NeeoMediaPlayer.getInstance().isPlaying(NeeoMediaPlayer.getInstance().getCurrentItem().getRowId()))
            NeeoMediaPlayer.getInstance().stopMediaPlayer();

        if (selectedMessages != null && selectedMessages.size() > 0) {

            try {
                boolean isContainLastMessage = false;
                // The last received packet id is read before DBUtils.deleteMessages runs, so the
                // comparison is made against the chat as it was before deletion.
                if (isMuc) {
                    // A value of -1 or lower skips the check, leaving isContainLastMessage false.
                    long lastPacketId = DBUtils.getLastReceivedPacketId(getApplication(), this.chatJid.getValue(), isNearByMe);
                    if (lastPacketId > -1) {
                        for (CursorData cursorData : selectedMessages) {
                            if (cursorData.iD == lastPacketId) {
                                NeeoLogger.LogError(TAG, "id found: " + cursorData.iD + " : " + lastPacketId);
                                isContainLastMessage = true;
                                break;
                            }
                        }
                    }
                }

                // Any exception from deletion or the time stamp update is caught and printed, and
                // in that case the toast may not be shown.
                DBUtils.deleteMessages(getApplication(), this.chatJid.getValue(), selectedMessages, isNearByMe);
                toastMessage.setValue(getApplication().getResources().getString((R.string.txt_message_deleted)));
                // Only groups can set this flag, so one-to-one chats never update a time stamp
                // here.
                if (isContainLastMessage)
                    neeoChatMessagesRepository.updateGroupLastMessageTimeStamp(getApplication(), this.chatJid.getValue());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Sends the selected row ids as a copied ArrayList so later selection changes do not alter the
     * extras; with nothing selected no intent is emitted.
     */
    public void forwardSelectedMessage() {

        if (selectedMessagesIds.size() > 0) {

            Intent intent = new Intent(getApplication(), ForwardMessageActivity.class);
            // Selection_Mode 1 tells ForwardMessageActivity that Row_IDs carries message row ids.
            intent.putExtra("Selection_Mode", 1);
            intent.putStringArrayListExtra("Row_IDs", new ArrayList<>(selectedMessagesIds));
            startActivityAction.setValue(intent);
        }
    }


    /**
     * Returns true for anything that is not a single selected image, video, audio or attachment
     * message, so only such media with an empty or missing local file report false.
     */
    public boolean isFileExistForMedia() {
        CursorData cursorData = getSelectedMessage();
        if (cursorData != null && (NeeoUtils.isImageMessage(cursorData._messageType) || NeeoUtils.isVideoMessage(cursorData._messageType) || NeeoUtils.isAudioMessage(cursorData._messageType) || NeeoUtils.isAttachmentFileMessage(cursorData._messageType))) {

            // An empty path counts as missing, without touching the file system.
            if (TextUtils.isEmpty(cursorData._localUrl))
                return false;
            File file = new File(cursorData._localUrl);
            return file.exists();
        }

        return true;
    }

    public boolean isStoragePermissionRequiredForSelectedMessage() {

        CursorData cursorData = getSelectedMessage();
        if (cursorData != null && (NeeoUtils.isImageMessage(cursorData._messageType) || NeeoUtils.isVideoMessage(cursorData._messageType) || NeeoUtils.isAudioMessage(cursorData._messageType) || NeeoUtils.isAttachmentFileMessage(cursorData._messageType))) {
            return true;
        }

        return false;
    }


    /**
     * Uses the single selected row id as the reply target; with zero or several selections nothing
     * happens.
     */
    public void showReplyInfo() {
        if (selectedMessagesIds.size() == 1)
            setReplyMessageId(Integer.parseInt(selectedMessagesIds.get(0)));
    }

    public void showReplyInfo(int messageId) {
        setReplyMessageId(messageId);
    }


    public LiveData<Integer> getRepliedMessageClickAction() {
        return repliedMessageClickAction;
    }

    /**
     * Looks up the packet's row id and emits it for the screen to scroll to; results of 0 or below
     * are dropped.
     */
    public void sendReplyMessageClickEvent(String packetId) {

        int rowId = getPacketRowId(packetId);
        if (rowId > 0)
            repliedMessageClickAction.setValue(rowId);
    }

    public void sendReplyMessageClickEventWithRowId(int rowId) {

        if (rowId > 0)
            repliedMessageClickAction.setValue(rowId);
    }

    public int getPacketRowId(String packetId) {
        return NeeoUtils.getPacketRowId(getApplication().getContentResolver(), packetId);
    }

    /**
     * Linear search returning the index of the row with this id, or -1; the list must not be null.
     */
    public int getMessagePositionInAdapter(List<CursorData> cursorDataList, int messageId) {

        for (int i = 0; i < cursorDataList.size(); i++) {

            if (cursorDataList.get(i).iD == messageId)
                return i;
        }
        return -1;
    }

    public LiveData<Integer> getStartHighlightAnimationAction() {
        return startHighlightAnimationAction;
    }


    public void setStartHighlightAnimationAction(int position) {
        startHighlightAnimationAction.setValue(position);
    }


    /**
     * Runs the read marker on the network executor held by NeeoBaseApp, not the injected one;
     * chatJid and the flags are read when the task runs, not when it is queued.
     */
    public void sendMessageReadStatus() {
        try {
            ((NeeoBaseApp) getApplication()).appExecutors.networkIO().execute(new Runnable() {

                @Override
                public void run() {
                    // isMuc is passed as 1 for groups and 0 otherwise.
                    NeeoChatBoardUtils.sendReadMarker(getApplication(),
                            chatJid.getValue(),
                            isNearByMe,
                            isMuc ? 1 : 0,
                            parentPacketId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getMessageIdToScrollAfterLoad() {
        return messageIdToScrollAfterLoad;
    }


    public void setMessageIdToScrollAfterLoad(int messageIdToScrollAfterLoad) {
        this.messageIdToScrollAfterLoad = messageIdToScrollAfterLoad;
    }


    public long getLastViewedMessageId() {
        return lastViewedMessageId;
    }

    /**
     * Keeps the highest id seen. For example setting 10 and then 8 leaves 10.
     */
    public void setLastViewedMessageId(long lastViewedMessageId) {
        if (lastViewedMessageId > this.lastViewedMessageId)
            this.lastViewedMessageId = lastViewedMessageId;
    }


    public LiveData<Integer> getUnViewedMessageCount() {
        return unViewedMessageCount;
    }

    /**
     * Asks NeeoChatBoardUtils for the count of messages after lastViewedMessageId and publishes it
     * with setValue, so this must run on the main thread.
     */
    public void checkUnViewedMessagesCount() {

        NeeoLogger.LogError(TAG, "lastViewedMessageId" + lastViewedMessageId);
        // -1 is the initial value, meaning nothing has been viewed yet, so no count is published.
        if (lastViewedMessageId > -1) {
            int viewedCount = NeeoChatBoardUtils.getUnViewedCount(getApplication(), chatJid.getValue(), lastViewedMessageId, isNearByMe, parentPacketId);
            NeeoLogger.LogError(TAG, "count : " + viewedCount);
            unViewedMessageCount.setValue(viewedCount);
        }
    }

    /**
     * For normal chats, looks up the synced contact name; for nearby chats it ignores contactNo
     * and returns the stored userName.
     */
    public String getUserName(String contactNo) {
        if (!isNearByMe) {
            String name = ContactSyncManager.getInstance(getApplication()).getNeeoUserName(contactNo);
            // When the name is part of contactNo it is shown as a number with "+". For example
            // name "12345" for contactNo "12345@server" returns "+12345".
            if (contactNo.contains(name)) {
                return "+" + name;
            }
            return name;
        } else
            return userName;

    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * With translation off, a toast asks the user to enable it; otherwise the row is emitted for
     * the screen to translate.
     */
    public void handleTextTranslations(CursorData cursorData) {
        NeeoLogger.LogError(TAG, "Translation Clicked" + cursorData.chatMessageOriginal);
        if (!isTranslationEnabled())
            setToastMessage(getApplication().getString(R.string.txt_enabled_translation) + "");
        else
            translationRequestAction.setValue(cursorData);
    }

    public LiveData<CursorData> getTranslationRequestAction() {
        return translationRequestAction;
    }

    public LiveData<String> getPermissionRequest() {
        return permissionRequest;
    }

    public boolean checkStoragePermission() {
        if (!NeeoUtils.isStoragePermissionAllowed(getApplication())) {
            permissionRequest.setValue("Storage");
            return false;
        }
        return true;
    }

    /**
     * Lookups hit only when jid has the same groupId + "_" + member form used by
     * loadColorsIntoMap; an empty or missing entry gives the fixed fallback color.
     */
    public String getMemberColor(String jid) {
        String colorCode = groupMembersColors.get(jid);
        if (colorCode != null && colorCode.length() > 0)
            return colorCode;
        return "#FF000000";
    }

    /**
     * Parses a comma list of member_color pairs on the network executor and merges the result into
     * groupMembersColors on the main thread, so the map is only written from the main thread.
     */
    public void loadColorsIntoMap(String gjId, String colors) {

        appExecutors.networkIO().execute(() -> {
            // For example gjId "g" and colors "111_#AA0000, 222_#00BB00" give keys "g_111" and
            // "g_222" with those colors; trim removes the space before "222".
            String[] colorsArray = colors.split(",");
            if (colorsArray.length > 0) {
                HashMap<String, String> tempMap = new HashMap<>();
                for (int i = 0; i < colorsArray.length; i++) {

                    // Entries without "_" give a single piece and are skipped; for entries with
                    // more than one "_" only the first two pieces are used.
                    String[] memberColor = colorsArray[i].split("_");
                    if (memberColor.length > 1) {
                        // A key that already exists, from this call or an earlier one, is
                        // overwritten by the later value.
                        tempMap.put(gjId + "_" + memberColor[0].trim(), memberColor[1]);
                    }
                }
                if (tempMap.size() > 0) {

                    // The event fires only when at least one pair was parsed, so observers are not
                    // told about an empty load.
                    appExecutors.mainThread().execute(() -> {
                        groupMembersColors.putAll(tempMap);
                        NeeoLogger.LogError(TAG, groupMembersColors.toString());
                        onColorsLoadedEvent.setValue(true);
                    });

                }

            }

        });
    }


    public LiveData<Boolean> onColorsLoadedEvent() {
        return onColorsLoadedEvent;
    }

    /**
     * Same flow as sendTranslationRequest but starts DocumenttranslationService; exceptions are
     * only printed.
     */
    public void sendDocumentTranslationRequest(int rowId) {
        try {
            String clause = "_id='" + rowId + "'";
            ContentValues values = new ContentValues();
            values.put("translation_state", 1);
            getApplication().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, clause, null);
            getApplication().startService(new Intent(getApplication(), DocumenttranslationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SingleLiveEvent<NeeoDeleteMessageModel> getShowDeletionShow() {
        return showDeletionShow;
    }

    public void setToastMessage(String text) {
        toastMessage.setValue(text);
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    /**
     * Decides which delete dialog to show: status 1 when every selected message is outgoing, has
     * no type "202" and DBUtils reports all as sent, otherwise status 2.
     */
    public void deleteChatMessages() {
        List<CursorData> cursorData = getSelectedMessages();
        // The array length comes from the selected list size, so it is sized before the null check
        // below.
        Integer dataArray[] = new Integer[cursorData.size()];
        if (cursorData != null && cursorData.size() > 0) {
            for (int i = 0; i < cursorData.size(); i++) {
                dataArray[i] = cursorData.get(i).messageDirection;
            }
        }
        // Compares the message directions collected above.
        boolean isSameType = DBUtils.areAllMessagesSameType(dataArray);
        NeeoDeleteMessageModel neeoDeleteMessageModel = new NeeoDeleteMessageModel();
        neeoDeleteMessageModel.setMessageCount(cursorData.size());
        // For example three outgoing messages (direction 1) that are all sent give status 1; one
        // incoming in the set makes isSameType false and gives status 2.
        if (isSameType && cursorData.get(0).messageDirection == 1 && isAllSelectedMessageDeleteType()) {
            // Outgoing messages not all sent fall back to status 2, the same as mixed selections.
            if (DBUtils.isAllMessagesAreSend(cursorData)) {
                neeoDeleteMessageModel.setStatus(1);
                showDeletionShow.setValue(neeoDeleteMessageModel);
            } else {
                //Show simple delete option here only.
                neeoDeleteMessageModel.setStatus(2);
                showDeletionShow.setValue(neeoDeleteMessageModel);
            }

        } else {
            //Show simple delete option here only.
            neeoDeleteMessageModel.setStatus(2);
            showDeletionShow.setValue(neeoDeleteMessageModel);
        }
    }

    /**
     * Sends a delete request per selected message through NeeoChatBoardUtils and removes matching
     * live location entries, then shows the deleted toast; with nothing selected it only logs.
     */
    public void deleteForEveryOne() {
        List<CursorData> cursorData = getSelectedMessages();
        if (cursorData != null && cursorData.size() > 0) {
            // Stops the player for its current item regardless of whether that item is being
            // deleted.
            if (NeeoMediaPlayer.getInstance().getCurrentItem() != null && NeeoMediaPlayer.getInstance().isPlaying(NeeoMediaPlayer.getInstance().getCurrentItem().getRowId()))
                NeeoMediaPlayer.getInstance().stopMediaPlayer();
            // With several messages, live location removal only happens for live location types;
            // with one message it happens for any row with a non-empty fromName.
            if (cursorData.size() > 1) {
                String packetIdsList = "";
                for (CursorData cursorDatum : cursorData) {
                    packetIdsList += cursorDatum._packetID + ",";
                    String mJid = cursorDatum.fromJid;
                    // The key depends on isMuc equal to "1" ignoring case: for groups it is the
                    // group id's part before "@" plus "_" plus fromName; otherwise the part of
                    // fromName before "@" plus "_" plus the part of fromJid before "@".
                    if (NeeoUtils.isLiveLocationMessage(cursorDatum._messageType) && !TextUtils.isEmpty(cursorDatum.fromName)) {
                        NeeoUtils.removeUserLiveLocation(cursorDatum.isMuc.equalsIgnoreCase("1") ? (cursorDatum.fromJid.split("@")[0] + "_" + cursorDatum.fromName) : (cursorDatum.fromName.split("@")[0] + "_" + cursorDatum.fromJid.split("@")[0]), getApplication());
                    }
                    NeeoChatBoardUtils.deleteForEveryOne(getApplication(), mJid, cursorDatum._packetID, cursorDatum._messageType);
                }
            } else {
                for (CursorData cursorDatum : cursorData) {
                    NeeoLogger.LogError(TAG, cursorDatum.fromJid + "...." + cursorDatum._packetID);
                    NeeoChatBoardUtils.deleteForEveryOne(getApplication(), cursorDatum.fromJid, cursorDatum._packetID, cursorDatum._messageType);
                    // Always builds the one-to-one key form, fromName's part before "@" plus "_"
                    // plus fromJid's part before "@".
                    if (!TextUtils.isEmpty(cursorDatum.fromName)) {
                        NeeoUtils.removeUserLiveLocation(cursorDatum.fromName.split("@")[0] + "_" + cursorDatum.fromJid.split("@")[0], getApplication());
                    }
                }

            }
            toastMessage.setValue(getApplication().getResources().getString(R.string.txt_message_deleted));
        } else {
            NeeoLogger.LogError(TAG, "null size");
        }

    }

    /**
     * True when any selected message has type "202"; false with nothing selected or no list
     * loaded.
     */
    public boolean isDeleteTypeMessage() {
        List<CursorData> cursorData = getSelectedMessages();
        if (cursorData != null && cursorData.size() > 0) {
            for (CursorData cursorDatum : cursorData) {
                if (cursorDatum._messageType.equalsIgnoreCase("202")) // isDelete deleted type message.
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns false as soon as any selected message has type "202" and true when none does; an
     * empty selection gives true, and the list must not be null.
     */
    public boolean isAllSelectedMessageDeleteType() {
        List<CursorData> cursorData = getSelectedMessages();
        boolean isAllMessagesAreDeleteType = true;
        for (CursorData cursorDatum : cursorData) {
            if (cursorDatum._messageType.equalsIgnoreCase("202")) { // checking is delete type message or not, if found return false.
                isAllMessagesAreDeleteType = false;
            }
        }
        return isAllMessagesAreDeleteType;
    }

    public void setLiveLocationActivePacket(NeeoLiveLocationModel packetId) {
        activeLiveLocationModel = packetId;
    }

    public NeeoLiveLocationModel getActiveLiveLocationModel() {
        return activeLiveLocationModel;
    }

    /**
     * Index of the first loaded row whose packet id equals packetId ignoring case, or -1; messages
     * must already be loaded, since the list is used without a null check.
     */
    public int getItemPostionByPacket(String packetId) {

        List<CursorData> cursorData = messagesList.getValue();

        for (int i = 0; i < cursorData.size(); i++) {

            if (cursorData.get(i)._packetID.equalsIgnoreCase(packetId))
                return i;

        }

        return -1;
    }

    /**
     * Logs the stored model's packet id, so the model must not be null.
     */
    public void setLiveLocationList(String key, NeeoLiveLocationModel neeoLiveLocationModel) {
        locationModelHashMap.put(key, neeoLiveLocationModel);
        NeeoLogger.LogError(TAG, key + "..." + neeoLiveLocationModel.getPacketId());
    }


    public LiveData<List<String>> getSelectionEvent() {
        return onSelectionEvent;
    }

    public HashMap<String, NeeoChatContactSharingModel> getCachedContact() {
        return cachedContact;
    }

    public SingleLiveEvent<Boolean> getShouldShareContact() {
        return shouldShareContact;
    }

    public void setContactShareModel(NeeoChatContactSharingModel contactShareModel) {
        this.contactShareModel = contactShareModel;
    }

    public NeeoChatContactSharingModel getContactShareModel() {
        return contactShareModel;
    }

    public int getUnreadMessageCount() {
        return neeoChatMessagesRepository.getUnreadCount();
    }

    /**
     * Looks only at the last element of the given list; true when its direction is 1 (outgoing).
     */
    public boolean isLastMessageOutgoing(List<CursorData> cursorData) {
        if (cursorData != null && cursorData.size() > 0) {
            CursorData data = cursorData.get(cursorData.size() - 1);
            if (data != null && data.messageDirection == 1)
                return true;
        }
        return false;
    }


    public void setStopLiveLocation(String packet) {
        stopLiveLocation.setValue(packet);
    }

    public SingleLiveEvent<String> getStopLiveLocation() {
        return stopLiveLocation;
    }

    /**
     * True when any selected message is a live location type.
     */
    public boolean isLiveLocationMessage() {
        List<CursorData> cursorData = getSelectedMessages();
        if (cursorData != null && cursorData.size() > 0) {
            for (CursorData datum : cursorData) {
                if (NeeoUtils.isLiveLocationMessage(datum._messageType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getSelfNumber() {
        return neeoChatMessagesRepository.getSelfPhoneNumber();
    }

    public LiveData<String> getDraftMessage() {
        return draftMessage;
    }

    /**
     * Does nothing before a chat is set; the draft is saved under the current chatJid.
     */
    public void saveDraftMessage(String text) {
        if (chatJid.getValue() != null)
            neeoChatMessagesRepository.saveDraftMessage(text, chatJid.getValue());
    }

    public void removeDraftMessage() {
        if (chatJid.getValue() != null)
            neeoChatMessagesRepository.removeDraftMessage(chatJid.getValue());
    }

    /**
     * Starts a search from the database on the disk executor; a hit is delivered with postValue as
     * a scroll target and becomes the next starting point.
     */
    public void searchText(String text) {

        appExecutors.diskIO().execute(() -> {
            int lastRowId;
            // After an earlier hit the search continues below that row id; otherwise
            // Integer.MAX_VALUE lets any row match.
            if (lastSearchMessageId != ChatSearchState.NONE.getValue()) {
                lastRowId = lastSearchMessageId;
            } else
                lastRowId = Integer.MAX_VALUE;

            // No sender name is passed here, so only message text is searched.
            CursorData cursorData = neeoChatMessagesRepository.getFirstMatchedTextFromTextMessage(text, chatJid.getValue(), isNearByMe, lastRowId, isTranslationEnabled(), null);
            if (cursorData != null) {
                // Written from the disk executor thread while the search methods below read it on
                // the main thread.
                lastSearchMessageId = cursorData.iD;
                repliedMessageClickAction.postValue(cursorData.iD);
            }
        });


    }

    /**
     * Defaults to true when the preference has never been written.
     */
    public boolean isTranslationEnabled() {
        return sharedPreferences.getBoolean(Constants.isTranslationEnabled, true);
    }

    /**
     * Defaults to false when the preference has never been written.
     */
    public boolean isDocTranslationEnabled() {
        return sharedPreferences.getBoolean(Constants.IS_DOC_TRANSLATION_ON, false);
    }

    /**
     * Searches the loaded rows for the next match with a larger row id than the current start
     * point; a miss sets REACHED_END and shows a not found toast.
     */
    public void searchNextText(String text, List<CursorData> cursorDataList, int nearestItemPosition) {
        // Once REACHED_END is set, further next searches only repeat the toast until
        // lastSearchMessageId changes, for example through searchPrevText.
        if (!TextUtils.isEmpty(text) && cursorDataList.size() >= 1 && nearestItemPosition < cursorDataList.size() && lastSearchMessageId != ChatSearchState.REACHED_END.getValue()) {

            CursorData cursorData = null;
            // Subtracting 1 lets the nearest visible row itself match. For example a nearest iD of
            // 40 gives 39, so row 40 passes the iD > rowId test.
            int rowId = cursorDataList.get(nearestItemPosition).iD - 1;
            boolean isTranslationOn = isTranslationEnabled();
            // A real earlier hit replaces the start, so the search moves on strictly after it;
            // NONE and REACHED_TOP keep the start from the visible row.
            if (lastSearchMessageId != ChatSearchState.NONE.getValue() && lastSearchMessageId != ChatSearchState.REACHED_TOP.getValue())

                rowId = lastSearchMessageId;


            // Rows are scanned in list order and the first row that passes is taken.
            for (CursorData data : cursorDataList) {
                // With translation on only the translated text is searched, otherwise only the
                // original; the match is a case-insensitive substring test.
                if (isTranslationOn) {
                    if (data.iD > rowId && data.chatMessageTranslation != null && data.chatMessageTranslation.toLowerCase().contains(text.toLowerCase())) {
                        cursorData = data;
                        break;
                    }
                } else {
                    if (data.iD > rowId && data.chatMessageOriginal != null && data.chatMessageOriginal.toLowerCase().contains(text.toLowerCase())) {
                        cursorData = data;
                        break;
                    }
                }

                // In groups a row also matches when its sender's display name contains the text.
                if (isMuc && data.iD > rowId && !TextUtils.isEmpty(data.fromName) && getUserName(data.fromName).toLowerCase().contains(text.toLowerCase())) {
                    cursorData = data;
                    break;
                }
            }

            if (cursorData != null) {
                lastSearchMessageId = cursorData.iD;
                repliedMessageClickAction.postValue(cursorData.iD);

            } else {
                // Stops further next searches until another search changes the state.
                lastSearchMessageId = ChatSearchState.REACHED_END.getValue();
                setToastMessage(getApplication().getString(R.string.txt_not_found) + "");
            }

        } else {
            // A repeated next search at the end only shows the toast again.
            if (lastSearchMessageId == ChatSearchState.REACHED_END.getValue())
                setToastMessage(getApplication().getString(R.string.txt_not_found) + "");
        }
    }

    /**
     * Mirrors searchNextText toward smaller row ids, scanning the loaded rows from the end; when
     * they have no match it falls back to the database and may match a group participant's name.
     */
    public void searchPrevText(String text, List<CursorData> cursorDataList, int nearestItemPosition) {

        if (!TextUtils.isEmpty(text) && cursorDataList.size() >= 1 && nearestItemPosition < cursorDataList.size() && lastSearchMessageId != ChatSearchState.REACHED_TOP.getValue()) {

            CursorData cursorData = null;
            // Adding 1 lets the nearest visible row itself match. For example a nearest iD of 40
            // gives 41, so row 40 passes iD < rowId.
            int rowId = cursorDataList.get(nearestItemPosition).iD + 1;
            boolean isTranslationOn = isTranslationEnabled();
            // Continues above the last hit unless the state is NONE or REACHED_END, in which case
            // the visible row is the start.
            if (lastSearchMessageId != ChatSearchState.NONE.getValue() && lastSearchMessageId != ChatSearchState.REACHED_END.getValue())
                rowId = lastSearchMessageId;


            // Walks the list from its last element to its first and takes the first row that
            // passes.
            for (int i = cursorDataList.size() - 1; i >= 0; i--) {
                CursorData data = cursorDataList.get(i);
                if (isTranslationOn) {
                    if (data.iD < rowId && data.chatMessageTranslation != null && data.chatMessageTranslation.toLowerCase().contains(text.toLowerCase())) {
                        cursorData = data;
                        break;
                    }
                } else {
                    if (data.iD < rowId && data.chatMessageOriginal != null && data.chatMessageOriginal.toLowerCase().contains(text.toLowerCase())) {
                        cursorData = data;
                        break;
                    }
                }

                if (isMuc && data.iD < rowId && !TextUtils.isEmpty(data.fromName) && getUserName(data.fromName).toLowerCase().contains(text.toLowerCase())) {
                    cursorData = data;
                    break;
                }


            }

            if (cursorData != null) {
                lastSearchMessageId = cursorData.iD;
                repliedMessageClickAction.setValue(cursorData.iD);
            } else {
                // The database search starts below the last hit, or from Integer.MAX_VALUE when
                // there is none, so it can reach rows outside the loaded window.
                int lastRowId;
                if (lastSearchMessageId != ChatSearchState.NONE.getValue() && lastSearchMessageId != ChatSearchState.REACHED_END.getValue()) {
                    lastRowId = lastSearchMessageId;
                } else
                    lastRowId = Integer.MAX_VALUE;

                // Takes the first group participant whose display name contains the text, for the
                // repository to match rows sent by that participant; it stays null for one-to-one
                // chats or before the participant list has loaded.
                String participantName = null;
                if (isMuc && this.groupParticipants != null) {
                    for (String participant : groupParticipants) {
                        if (!TextUtils.isEmpty(participant) && getUserName(participant).toLowerCase().contains(text.toLowerCase())) {
                            participantName = participant;
                            break;
                        }
                    }
                }

                // Runs on the calling thread, unlike searchText, which uses the disk executor.
                cursorData = neeoChatMessagesRepository.getFirstMatchedTextFromTextMessage(text, chatJid.getValue(), isNearByMe, lastRowId, isTranslationOn, participantName);
                if (cursorData != null) {
                    lastSearchMessageId = cursorData.iD;
                    repliedMessageClickAction.setValue(cursorData.iD);
                } else {
                    // Blocks further previous searches until another search changes the state.
                    lastSearchMessageId = ChatSearchState.REACHED_TOP.getValue();
                    setToastMessage(getApplication().getString(R.string.txt_not_found) + "");
                }

            }

        } else {
            // A repeated previous search at the top only shows the toast again.
            if (lastSearchMessageId == ChatSearchState.REACHED_TOP.getValue())
                setToastMessage(getApplication().getString(R.string.txt_not_found) + "");
        }


    }

    /**
     * Must be set before loadMessages, since the message query reads it when the switchMap runs;
     * read markers and unviewed counts also read it.
     */
    public void setParentPacketId(String parentPacketId) {
        this.parentPacketId = parentPacketId;
    }

}
