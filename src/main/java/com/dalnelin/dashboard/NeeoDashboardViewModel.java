/*
 * Dashboard screen state that links the UI to the dashboard repository and to two bound chat
 * services, and exposes the results as LiveData. The chat-service connection supplies the adapter
 * used to leave groups, fetch blocked users and join channels by link. The roster-service
 * connection registers a callback that reports connection state and the first roster load. Roster
 * JIDs are queued until that load and then flushed on the disk executor. Slow work runs on the
 * network or disk executors and reports back with postValue, while entry points that call setValue
 * expect the main thread.
 */
package com.dalnelin.dashboard;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.chatmessenger.models.ReturnResult;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.IXMPPRosterService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.ConnectionStateCallback;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.XMPPRosterServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customads.AdsMode;
import com.dalnelin.customads.AdsObject;
import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class NeeoDashboardViewModel extends BaseViewModel {

    /**
     * Log tag passed to every NeeoLogger call in this class.
     */
    String TAG = NeeoDashboardViewModel.class.getSimpleName();
    AppExecutors appExecutors;
    ContentResolver contentResolver;
    private NeeoRemoteStickerRepository remoteStickerRepository;
    private final NeeoUserRepository userRepository;
    private NPWalletRepository npWalletRepository;

    @Inject
    public NeeoDashboardViewModel(NeeoDashboardRepository dashboardRepository,
                                  AppExecutors appExecutors, ContentResolver contentResolver,
                                  NeeoRemoteStickerRepository remoteStickerRepository,
                                  NeeoUserRepository registerRepository, NPWalletRepository npWalletRepository) {
        super(dashboardRepository);
        this.npWalletRepository = npWalletRepository;
        // The user's own JID, made from the stored phone number plus the chat domain, is set
        // before any service can connect. serviceConnection passes it to the chat adapter and
        // clears its notifications.
        contactJid = dashboardRepository.getMyPhoneNumber() + "@chat.messenger.example";
        this.appExecutors = appExecutors;
        this.contentResolver = contentResolver;
        this.dashboardRepository = dashboardRepository;
        // Synchronized because addRosterInQueue adds from the caller's thread while
        // syncRosterItems iterates on the disk executor. The iteration also locks this same list.
        this.pendingRosterItems = Collections.synchronizedList(new ArrayList<>());
        this.remoteStickerRepository = remoteStickerRepository;
        userRepository = registerRepository;
        refreshWallet();
        // Each new value of enableContactOnly starts a fresh contact-only API call, and observers
        // of isContactOnlyResponse follow the newest call's LiveData. This replaces the
        // placeholder set at the field declaration.
        isContactOnlyResponse = Transformations.switchMap(enableContactOnly, isContact -> {
            if (enableContactOnly == null) {
                return AbsentLiveData.create();
            }
            return dashboardRepository.IsContactEnableApi(enableContactOnly.getValue());
        });

        // _adsObject is already non-null here because Java runs field initializers before the
        // constructor body. The repository fills it with the custom ad to show.
        dashboardRepository.loadCustomAds(_adsObject);
    }

    public void getDefaultSticker() {
        remoteStickerRepository.getDefaultSticker();
    }

    /**
     * chatServiceAdapter is set and cleared by serviceConnection, and serviceAdapter by
     * xmppServiceConnection. Either may be null at any time.
     */
    private XMPPChatServiceAdapter chatServiceAdapter;
    private XMPPRosterServiceAdapter serviceAdapter;
    /**
     * Becomes true on the first roster-loaded callback and is never reset. From then on
     * addRosterInQueue flushes at once.
     */
    private boolean isRosterLoaded;

    /**
     * The flag is set before the flush is scheduled, so items queued while the flush runs trigger
     * their own flush instead of waiting.
     */
    private void updateRoster() {
        isRosterLoaded = true;
        appExecutors.diskIO().execute(() -> syncRosterItems());
    }

    /**
     * Startup requests to the repository: preferences, rate-us counter, nearby settings and the
     * bot contact.
     */
    public void init() {
        dashboardRepository.updatePreferences();
        dashboardRepository.updateRateUpDialogCount();
        dashboardRepository.getNearBySettingFromServer();
        dashboardRepository.createNeeoBot();

    }

    public void initNearBySettingFromServer() {
        dashboardRepository.getNearBySettingFromServer();
    }

    /**
     * Also handed to the base class. This typed copy lets the class reach the dashboard-specific
     * methods.
     */
    NeeoDashboardRepository dashboardRepository;
    /**
     * Field-injected, so it is only filled after the constructor returns. The constructor must not
     * use app.
     */
    @Inject
    Application app;
    @Inject
    public NeeoChatsRepository neeoChatsRepository;
    private final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();

    /**
     * Reads the installed versionCode and compares it with the version code saved by the
     * repository. Example: stored 57 and installed 57 fires forceUpdate and returns true. Stored
     * 57 and installed 58, or stored 0, resets the stored value to 0 and returns false. If the
     * package lookup fails, currentVersionCode keeps its previous value.
     */
    public boolean shouldForceInstall() {
        try {
            currentVersionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int lastAppVersionCode = dashboardRepository.getLastAppVersionCode();
        if (lastAppVersionCode != 0 && currentVersionCode == lastAppVersionCode) {
            forceUpdate.setValue(true);
            return true;
        } else {
            dashboardRepository.setLastAppVersionCode(0);
            return false;
        }
    }

    /**
     * Uses the versionCode cached by the last shouldForceInstall call, so call that first. There
     * is no zero guard here.
     */
    public boolean isForceInstallPending() {
        return currentVersionCode == dashboardRepository.getLastAppVersionCode();
    }

    public void updatePushToken() {
        dashboardRepository.updatePushNotificationToken();
    }

    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> isRateUsShown = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> onPageSelected = new MutableLiveData<>();
    private final MutableLiveData<Integer> onCurrentPageListener = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> forceUpdate = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> drawerStateListener = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCallEventLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<Integer> connectionState = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> actionMoveToStart = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> clearPreviousBlurValues = new SingleLiveEvent<>(false);
    private final SingleLiveEvent<Float> drawerOffsetListener = new SingleLiveEvent<>(0.01f);
    private final SingleLiveEvent<Integer> bottomNavigationItemChangeObserver = new SingleLiveEvent<>(0);
    private final SingleLiveEvent<String> alertMessage = new SingleLiveEvent<>();
    private final SingleLiveEvent<RecentChat> joinedChat = new SingleLiveEvent<>();
    /**
     * Public UI state kept across configuration changes. The fragments read and write these fields
     * directly.
     */
    public int currentSelectedItem = -1;
    int currentVersionCode;
    /**
     * Plain value for synchronous reads. Observers use drawerOffsetListener instead.
     */
    private float drawerOffsetValue = 0;
    public int bottomNavigationHeight;
    public boolean isPaused, isLowResolutionDevice, shouldDisplayAddOnLoad;
    final String MEDIA_TAG = "External_Images_Path", TEXT_TAG = "External_txt";
    /**
     * Last state number from rosterCallback. isOnline uses it as an index into
     * ChatConnectionState.values(). It is 0 until the first callback.
     */
    private int currentState;
    private boolean mIsNotFirstTimeDashboardNetworkCheck = false;
    private boolean mShowDashboardNetworkResponse = true;
    /**
     * A channel join request saved while the chat service was not connected. joinPendingChannel
     * replays it.
     */
    private JSONObject channelInfoToJoin = null;
    private List<String> pendingRosterItems;

    public LiveData<Boolean> getProgress() {
        return showProgress;
    }

    public LiveData<String> getToast() {
        return toastMessage;
    }

    public LiveData<Boolean> getforceUpdate() {
        return forceUpdate;
    }

    /**
     * Wraps the chat binder in an adapter bound to contactJid and clears that JID's notifications.
     * The caller passes this object to bindService and unbindService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub
                    .asInterface(service), contactJid);
            chatServiceAdapter.clearNotifications(contactJid);
            NeeoLogger.LogError(TAG, "Service Connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the adapter cleared, leaveGroup, getBlockedUsers and joinChannelWithInfo take
            // their not-connected branches.
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");

        }
    };// service connection end
    /**
     * Registers rosterCallback so that connection state and roster-load events reach this
     * ViewModel.
     */
    private ServiceConnection xmppServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            NeeoLogger.LogError(TAG, "ROSTER xmpp Service Connected");

            serviceAdapter = new XMPPRosterServiceAdapter(IXMPPRosterService.Stub
                    .asInterface(service));
            serviceAdapter.registerUICallback(rosterCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Any failure while unregistering is printed and ignored, so the adapter field is
            // still cleared.
            try {
                serviceAdapter.unregisterUICallback(rosterCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            serviceAdapter = null;
        }
    };

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public ServiceConnection getXmppServiceConnection() {
        return xmppServiceConnection;
    }

    public LiveData<Integer> getConnectionState() {
        return connectionState;
    }

    public XMPPRosterServiceAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    /**
     * Without a chat adapter, this posts the failure message (code 0) at once. The boolean tells
     * the repository whether the room has a channel link, so it can pick channel or group wording.
     */
    public void leaveGroup(String roomJid) {
        if (chatServiceAdapter == null) {
            toastMessage.postValue(dashboardRepository
                    .getLocalizeRoomLeftMessage(0, !RoomDetails.getChannelLink(contentResolver, app, roomJid).isEmpty()));
            return;
        }
        // setValue requires the main thread, so leaveGroup must be called from it.
        showProgress.setValue(true);
        // A local copy keeps the background task on the adapter seen here, even if the service
        // disconnects and the field is nulled.
        final XMPPChatServiceAdapter adapter = chatServiceAdapter;
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> roomDetails = RoomDetails.getRoomDetails(contentResolver, roomJid);
                // Indices 1 to 3 hold owner, admin and subject. Fewer than four entries means the
                // room is unknown, which is reported as code 0.
                if (roomDetails.size() < 4) {
                    showProgress.postValue(false);
                    toastMessage.
                            postValue(dashboardRepository.getLocalizeRoomLeftMessage
                                    (0, !RoomDetails.getChannelLink
                                            (contentResolver, app, roomJid).isEmpty()));
                    return;
                }

                String room_owner = roomDetails.get(1);
                String room_admin = roomDetails.get(2);
                String room_subject = roomDetails.get(3);

                String leaveMessage = adapter.leaveGroup(roomJid, room_subject,
                        room_admin, room_owner, false);
                // The service reply maps to a message code: "_left" gives 1, "0" gives 2, and an
                // empty or other reply gives 0. The comparison ignores case.
                int messageCode = 0;
                if (!TextUtils.isEmpty(leaveMessage) && leaveMessage.equalsIgnoreCase("_left"))
                    messageCode = 1;
                else if (!TextUtils.isEmpty(leaveMessage) && leaveMessage.equalsIgnoreCase("0"))
                    messageCode = 2;
                showProgress.postValue(false);
                String leaveResultMessage = dashboardRepository
                        .getLocalizeRoomLeftMessage(messageCode, !RoomDetails.getChannelLink(contentResolver, app, roomJid).isEmpty());
                toastMessage.postValue(leaveResultMessage);
            }
        });

    }

    String contactJid;

    /**
     * The callback updates state only with postValue, so it works whatever thread the binder
     * delivers on.
     */
    private ConnectionStateCallback.Stub rosterCallback = new ConnectionStateCallback.Stub() {
        @Override
        public void connectionStateChanged(int state) throws RemoteException {
            currentState = state;
            connectionState.postValue(state);
        }

        @Override
        public void onRosterLoadedResult(boolean isLoaded) throws RemoteException {
            // Only the first roster-loaded result flushes the queue. Later ones just log.
            if (isRosterLoaded == false) updateRoster();
            NeeoLogger.LogError(TAG, "ROSTER loaded " + isLoaded);
        }
    };

    public String getMyPhoneNumber() {
        return dashboardRepository.getMyPhoneNumber();
    }

    public MutableLiveData<Integer> getOnPageSelected() {
        return onPageSelected;
    }

    /*
     * @param pageNo Page number
     * */
    public void setSelectedPage(int pageNo) {
        onPageSelected.setValue(pageNo);
    }

    public boolean isBackupSettingsSet() {
        return dashboardRepository.isBackupFreaquencySet();
    }

    public LiveData<ReturnResult> getDeviceStatusInfo() {
        return dashboardRepository.getDeviceStatusInfo();
    }

    /**
     * Disconnects the roster service before signalling the UI to force an update.
     */
    public void setForceUpdate() {
        if (serviceAdapter != null) serviceAdapter.disconnect();
        forceUpdate.setValue(true);
    }

    public void setAutoConnect(boolean isAutoConnect) {
        dashboardRepository.setAutoConnect(isAutoConnect);
    }

    public boolean isConnected() {
        // Both false while no roster service is bound.
        return serviceAdapter != null && serviceAdapter.isAuthenticated();
    }

    public boolean isConnecting() {
        return serviceAdapter != null && serviceAdapter.getConnectionState()
                == ChatConnectionState.CONNECTING;
    }

    public void detectCountry() {
        dashboardRepository.detectCountry();
    }

    /**
     * Safe to call when unbound. It does nothing if there is no adapter.
     */
    public void unregisterRoster() {
        if (getServiceAdapter() != null)
            getServiceAdapter().unregisterUICallback(rosterCallback);
    }

    public LiveData<Boolean> verifyUser() {
        return dashboardRepository.verifyUser();
    }

    /**
     * If no blocked list is saved yet and the chat service is connected, this fetches the list on
     * the network thread, saves it, then uploads it. If a list is already saved, it only uploads.
     * If nothing is saved and the service is not connected, nothing happens.
     */
    public void getBlockedUsers() {
        try {
            NeeoLogger.LogError(TAG, "Before blocked");
            if (!dashboardRepository.isBlockedListSaved()) {
                NeeoLogger.LogError(TAG, "after isBlockedListSaved ");
                if (chatServiceAdapter != null) {
                    if (chatServiceAdapter.isConnected()) {
                        NeeoLogger.LogError(TAG, "after isBlockedListSaved " + chatServiceAdapter.isConnected());
                        this.appExecutors.networkIO().execute(() -> {
                            try {
                                String blockList = chatServiceAdapter.getBlockedUsers();
                                NeeoLogger.LogError(TAG, "after isBlockedListSaved list " + blockList);
                                dashboardRepository.saveBlockedUsers(blockList);
                                dashboardRepository.sendBlockListToServer();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }
            } else {
                dashboardRepository.sendBlockListToServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnects the roster service before wiping local preferences and account data.
     */
    public void clearPreferencesAndAccount() {
        if (serviceAdapter != null)
            serviceAdapter.disconnect();
        dashboardRepository.clearPreferencesAndAccount();
    }

    /**
     * These stay null until the matching syncX method runs, so their getters return null before
     * then.
     */
    private LiveData<Resource<String>> isNearByResponse, isPrivateAccountResponse,
            isRestrictNearByChatResponse;

    public MutableLiveData<Boolean> getIsNearBy() {
        return dashboardRepository.getIsNearByLiveData();
    }

    public MutableLiveData<Boolean> getIsPrivateAccount() {
        return dashboardRepository.getIsPrivateAccount();
    }

    public MutableLiveData<Boolean> getIsContactEnable() {
        return dashboardRepository.getIsContactEnable();
    }

    private final MutableLiveData<Boolean> enableContactOnly = new MutableLiveData<>();
    private LiveData<String> isContactOnlyResponse = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsRestrictNearByChat() {
        return dashboardRepository.getIsRestrictNearByChatLiveData();
    }

    public LiveData<Resource<String>> getIsNearByResponse() {
        return isNearByResponse;
    }

    public LiveData<Resource<String>> getIsPrivateAccountResponse() {
        return isPrivateAccountResponse;
    }

    public LiveData<String> getIsContactOnlyResponse() {
        return isContactOnlyResponse;
    }

    public LiveData<Resource<String>> getIsRestrictNearByChatResponse() {
        return isRestrictNearByChatResponse;
    }

    public void setToastMessage(String message) {
        this.toastMessage.setValue(message);
    }

    /**
     * Setting a value triggers the switchMap built in the constructor and starts the API call.
     */
    public void setIsContactEnable(boolean isContactEnable) {
        enableContactOnly.setValue(isContactEnable);

    }

    public LiveData<Boolean> getActionMoveToStart() {
        return actionMoveToStart;
    }

    public void setActionMoveToStart(boolean actionMoveToStart) {
        this.actionMoveToStart.setValue(actionMoveToStart);
    }

    /**
     * Maps the stored state number to its ChatConnectionState by ordinal. Example: 0 before any
     * callback means values()[0].
     */
    public boolean isOnline() {
        return ChatConnectionState.values()[currentState] == ChatConnectionState.ONLINE;
    }

    /**
     * Each JID is always queued. It is sent at once on the disk executor if the roster has loaded,
     * otherwise on the first roster-loaded callback.
     */
    public void addRosterInQueue(String jid) {
        pendingRosterItems.add(jid);
        if (isRosterLoaded)
            appExecutors.diskIO().execute(() -> syncRosterItems());
    }

    /**
     * Failures, including a missing adapter, are printed only. syncRosterItems still drops the JID
     * afterwards.
     */
    private void addRosterItem(String jid) {
        try {
            serviceAdapter.addRosterItem(jid, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SingleLiveEvent<Boolean> getIsRateUsShown() {
        return isRateUsShown;
    }

    /**
     * Holding the list lock across both the loop and clear() means a JID added meanwhile waits for
     * the lock. It is never cleared without being sent.
     */
    public void syncRosterItems() {
        synchronized (pendingRosterItems) {
            for (String jid : pendingRosterItems) {
                addRosterItem(jid);
            }
            pendingRosterItems.clear();
        }
    }

    public boolean isFirstTimeRunning() {
        return dashboardRepository.isFirstTimeRunning();
    }

    public LiveData<UserModel> getUser() {
        return userRepository.getUserMLD();
    }

    public MutableLiveData<Boolean> getDrawerStateListener() {
        return drawerStateListener;
    }

    public SingleLiveEvent<Float> getDrawerOffsetListener() {
        return drawerOffsetListener;
    }

    public SingleLiveEvent<Boolean> getClearPreviousBlurValues() {
        return clearPreviousBlurValues;
    }

    public void setClearPreviousBlurValues(boolean condition) {
        this.clearPreviousBlurValues.postValue(condition);
    }


    public float getDrawerOffsetValue() {
        return drawerOffsetValue;
    }

    public void setDrawerOffsetValue(float value) {
        this.drawerOffsetValue = value;
    }

    public SingleLiveEvent<Integer> getBottomNavigationItemChangeObserver() {
        return bottomNavigationItemChangeObserver;
    }

    public void setOnCurrentPageListener(int on) {
        this.onCurrentPageListener.setValue(on);
    }

    public MutableLiveData<Integer> getOnCurrentPageListener() {
        return onCurrentPageListener;
    }

    /**
     * Stores 0 under the following-post notification counter key.
     */
    public void resetFollowingPostCount() {
        insertInt(NeeoPostConstants.FOLLOWING_NOTI_COUNT, 0);
    }

    /**
     * Each call replaces isNearByResponse with a new LiveData, so observers must call
     * getIsNearByResponse again after every sync. The same holds for the two methods below.
     */
    public void syncIsNearBy(boolean policyValue) {
        isNearByResponse = Transformations.map(dashboardRepository.isNearByAPI(policyValue), value -> value);
    }

    public void syncIsPrivateAccount(boolean isPrivateAccount) {
        isPrivateAccountResponse = Transformations.map(dashboardRepository.isPrivateAccountApiCall(isPrivateAccount), value -> value);
    }

    public void syncRestrictNearByChat(boolean restrictNearByChat) {
        isRestrictNearByChatResponse = Transformations.map(dashboardRepository.restrictNearByChatAPI(restrictNearByChat), value -> value);

    }

    public LiveData<Integer> getCallEventLiveData() {
        return mCallEventLiveData;
    }

    public void setCallEventLiveData(int callofthe) {
        this.mCallEventLiveData.setValue(callofthe);
    }

    public boolean isNotFirstTimeDashboardNetworkCheck() {
        return mIsNotFirstTimeDashboardNetworkCheck;
    }

    public void setIsNotFirstTimeDashboardNetworkCheck(boolean isNotFirstTime) {
        this.mIsNotFirstTimeDashboardNetworkCheck = isNotFirstTime;
    }

    public boolean showDashboardNetworkResponse() {
        return mShowDashboardNetworkResponse;
    }

    public void setShowDashboardNetworkResponse(boolean mShowDashboardNetworkResponse) {
        this.mShowDashboardNetworkResponse = mShowDashboardNetworkResponse;
    }


    /**
     * Asks the shared wallet balance LiveData for the saved user to reload from the server. It
     * also runs once from the constructor.
     */
    public void refreshWallet() {
        WalletBalanceLiveData.Companion.get(npWalletRepository.getSavedUserId(), npWalletRepository.getNpWebService()).updateFromServer();
    }

    public AdsMode getAdsMode() {
        return dashboardRepository.getAdsMode();
    }

    private MutableLiveData<AdsObject> _adsObject = new MutableLiveData<>();
    /**
     * A read-only view of the same object, so only this class can publish ads.
     */
    private LiveData<AdsObject> adsObject = _adsObject;

    public LiveData<AdsObject> getCustomAd() {
        return adsObject;
    }

    /**
     * Observers of getCustomAd receive null after this and must handle it.
     */
    public void resetCustomAd() {
        _adsObject.setValue(null);
    }

    /**
     * Turns progress on. The caller must turn it off with setProgress when the returned resource
     * settles.
     */
    public LiveData<Resource<JSONObject>> joinByLink(String link) {
        showProgress.setValue(true);
        return userRepository.joinChannelByLink(link, userRepository.getSavedUserId());
    }

    public void setProgress(boolean show) {
        showProgress.setValue(show);
    }

    public void joinChannelWithInfo(JSONObject info) {
        if (!info.isNull("participants") && !info.isNull("admin") && !info.isNull("channelName") &&
                !info.isNull("subject") && !info.isNull("groupId")) {
            if (chatServiceAdapter != null && chatServiceAdapter.isConnected()) {
                channelInfoToJoin = null;
                try {
                    JSONArray array = info.getJSONArray("participants");
                    String participants = "";
                    for (int i = 0; i < array.length(); i++)
                        participants = participants + array.getString(i) + "@chat.messenger.example,";
                    String chanelName = info.getString("channelName"),
                            admin = info.getString("admin"), channelJid = info.getString("groupId") +
                            "@conference.messenger.chatservice.example", subject = info.getString("subject");
                    String fullAdmin = admin + "@chat.messenger.example", dateString =
                            info.getString("creationDate");

                    // creationDate holds epoch milliseconds. It is first formatted with a time
                    // zone, then parsed back and reformatted for display. If the parse fails, the
                    // zone-format text is kept.
                    boolean isPublic = info.getBoolean("isPublic");
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(Long.parseLong(dateString));
                    String date = sdf.format(cal.getTime());

                    // The display pattern follows the device's 24-hour setting: "dd-MM-yyyy HH:mm
                    // " or a 12-hour form with AM/PM.
                    SimpleDateFormat displayFormat = DateFormat.is24HourFormat(app) ? new SimpleDateFormat
                            ("dd-MM-yyyy HH:mm ", Locale.getDefault()) :
                            new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
                    if (!TextUtils.isEmpty(date)) {
                        try {
                            date = displayFormat.format(sdf.parse(date.trim()));
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    } else date = "Not Available";
                    String finalDate = date;
                    String owner = fullAdmin + ",";
                    // The founder is creatorId when that key is present and non-empty, otherwise
                    // the admin's full JID.
                    String founder = !info.isNull("creatorId") && !TextUtils.isEmpty(info
                            .getString("creatorId")) ? info.getString("creatorId") : fullAdmin;
                    String joinedParticipants = participants + owner, userId =
                            getMyPhoneNumber() + "@chat.messenger.example";
                    // If the user's own number equals the admin (ignoring case), the member type
                    // is owner, otherwise subscriber. The public or private variant is chosen by
                    // isPublic.
                    int type = getMyPhoneNumber().equalsIgnoreCase(admin) ? isPublic ? ChannelMemberType.PUBLIC_OWNER.getValue() : ChannelMemberType.PRIVATE_OWNER.getValue() :
                            isPublic ? ChannelMemberType.PUBLIC_SUBSCRIBER.getValue() :
                                    ChannelMemberType.PRIVATE_SUBSCRIBER.getValue();
                    setProgress(true);
                    // A local copy, so the background join uses the adapter checked above even if
                    // the field is nulled later.
                    final XMPPChatServiceAdapter adapter = chatServiceAdapter;
                    appExecutors.networkIO().execute(() -> {
                        RecentChat chat =
                                neeoChatsRepository.getChatByJid(channelJid);
                        // A stored chat whose room is not marked left (roomLeft returns 0) counts
                        // as already joined, so it is reopened without a service call.
                        if (chat != null && RoomDetails.roomLeft(app.getContentResolver(), channelJid) == 0) {
                            showProgress.postValue(false);
                            joinedChat.postValue(chat);
                            return;
                        }
                        String message = adapter.joinByLink(channelJid, joinedParticipants, new
                                ArrayList<>(Arrays.asList(userId)), fullAdmin, subject,
                                founder, finalDate, chanelName, type);
                        // A reply of "3" is treated as success: the chat is reloaded and a joined
                        // toast is shown. If that reload finds no chat, progress is just hidden,
                        // with no alert.
                        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("3")) {
                            chat = neeoChatsRepository.getChatByJid(channelJid);
                            if (chat != null) {
                                showProgress.postValue(false);
                                joinedChat.postValue(chat);
                                toastMessage.postValue(app.getString(R.string.txt_channel_joined,
                                        app.getString(R.string.txt_you)));
                                return;
                            }
                        } else alertMessage.postValue("Could not join the channel!");
                        showProgress.postValue(false);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    alertMessage.setValue("Could not join the channel!");
                }
            } else channelInfoToJoin = info;
        } else alertMessage.setValue("Could not join the channel!");
    }

    public LiveData<String> getAlerMessage() {
        return alertMessage;
    }

    public void setAlert(String alert) {
        alertMessage.setValue(alert);
    }

    /**
     * Retries a deferred join, for example after the chat service connects. If it is still
     * disconnected, the info stays saved.
     */
    public void joinPendingChannel() {
        if (channelInfoToJoin != null)
            joinChannelWithInfo(channelInfoToJoin);
    }

    public LiveData<RecentChat> getRecentlyJoinedChannel() {
        return joinedChat;
    }
}
