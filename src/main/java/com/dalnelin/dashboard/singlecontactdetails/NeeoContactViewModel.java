/*
 * Holds the state behind a single-contact details screen. setBundleData supplies the contact's
 * name, jid and near-by flag. The jid then feeds several switchMap chains: user info, online
 * status, the media list for the selected category, and follow/unfollow requests. A bound chat
 * service (through getServiceConnection) is what makes last-seen lookup and blocking work, and
 * both run on background executors and post their results back. Multi-select lists drive delete
 * and forward, and any screen to open is emitted as an Intent through a one-shot event for the
 * view to start.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.nearbymap.NeeoNearByMeRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoContactViewModel extends AndroidViewModel {
    private static final String TAG = "NeeoContactViewModel";
    private XMPPChatServiceAdapter chatServiceAdapter;
    /**
     * The jid's part before '@' serves as the contact's number or row id throughout, e.g.
     * "123@host" becomes "123".
     */
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> jid = new MutableLiveData<>();
    private MutableLiveData<String> profileUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> isNetworkAvaible = new MutableLiveData<>();
    /**
     * Values 1 to 5 choose media, files, links, audio or groups in resourceList, and any other
     * value gives absent data. setBundleData starts it at 1.
     */
    public MutableLiveData<Integer> currentSelectedState = new MutableLiveData<>();
    private LiveData<List<MediaFile>> resourceList = new MutableLiveData<>();
    private LiveData<UserModel> userModel;
    private MutableLiveData<Boolean> isNearByMe = new MutableLiveData<>();
    /**
     * Starts at 3. setCurrentUserState also copies each new value into the loaded user model's
     * follow status.
     */
    public MutableLiveData<Integer> currentUserState = new MutableLiveData<>(3);

    /**
     * Starts at -1. Each value set here reruns requestResult: 1 unfollows, 2 cancels a private
     * friend request, 3 follows.
     */
    private MutableLiveData<Integer> sendRequest = new MutableLiveData<>(-1);
    private LiveData<Resource<Integer>> requestResult = new MutableLiveData<>();
    /**
     * A one-shot event, so an Intent is delivered to the observing view once and not replayed
     * after a configuration change.
     */
    private final SingleLiveEvent<Intent> startActivityAction = new SingleLiveEvent<>();
    /**
     * Only stored here; the view reads and sets it.
     */
    private boolean mIsSelectionMode = false;
    private LiveData<String> userOnlineStatus;
    /**
     * These three lists always change together: every selected MediaFile is kept here, and its id
     * string also goes into either the parent or the child id list.
     */
    private final List<MediaFile> mSelectedResourceList;
    private final List<String> mSelectedMessagesIds;
    private final List<String> mSelectedMessagesChildIds;

    /**
     * to block User
     */
    private SingleLiveEvent<Boolean> blockUser = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> progressStatus = new SingleLiveEvent<>();
    private MutableLiveData<String> blockResult = new MutableLiveData<>();
    public MutableLiveData<Integer> isOtherUserIsBlocked = new MutableLiveData<>();
    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    /**
     * Holds an empty string, the localized "online" text, or a formatted date, as produced by
     * loadlastSeen.
     */
    private MutableLiveData<String> lastSeen = new MutableLiveData<>();

    /**
     * On connect, wraps the binder in an adapter keyed by the user's own jid, clears that jid's
     * notifications and loads last seen. On disconnect, the adapter is dropped, so blockUser then
     * posts a null result.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder service) {
            NeeoLogger.LogError(TAG, repository.getSelfJid());
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), repository.getSelfJid());
            chatServiceAdapter.clearNotifications(repository.getSelfJid());
            NeeoLogger.LogError(TAG, "Service Connected");
            loadlastSeen();
        }

        public void onServiceDisconnected(ComponentName arg0) {
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    private String selfNumber;
    AppExecutors appExecutors;
    NeeoContactDetailRepository repository;
    private final NeeoChatMessagesRepository mChatMessagesRepository;

    @Inject
    public NeeoContactViewModel(Application application, SharedPreferences sharedPreferences, NeeoContactDetailRepository neeoContactDetailRepository,
                                NeeoNearByMeRepository neeoNearByMeRepository, AppExecutors appExecutors,
                                NeeoChatBoardRepository neeoChatBoardRepository, NeeoChatMessagesRepository chatMessagesRepository) {
        // The phone number defaults to "" if absent, and network availability is read only once,
        // here. The switchMap chains built below run only while they are observed.
        super(application);
        this.selfNumber = sharedPreferences.getString(Constants.phonenumber, "");
        isNetworkAvaible.setValue(Constants.isNetworkAvailable(application));
        this.appExecutors = appExecutors;
        this.repository = neeoContactDetailRepository;
        this.mChatMessagesRepository = chatMessagesRepository;

        // Requeries user info each time jid changes, passing only the part before '@'.
        userModel = Transformations.switchMap(jid, value -> {
            if (jid == null) {
                return AbsentLiveData.create();
            } else {
                return neeoNearByMeRepository.loadUserInfo(jid.getValue().split("@")[0]);
            }
        });

        // Reloads whenever the category changes. It reads jid and isNearByMe at that moment, so
        // both must be set before currentSelectedState is, which setBundleData does.
        resourceList = Transformations.switchMap(currentSelectedState, new Function1<Integer, LiveData<List<MediaFile>>>() {
            @Override
            public LiveData<List<MediaFile>> invoke(Integer input) {
                switch (input) {
                    case 1:
                        return repository.loadMediaFiles(jid.getValue(), isNearByMe.getValue());
                    case 2:
                        return repository.loadFiles(jid.getValue(), isNearByMe.getValue());
                    case 3:
                        return repository.loadLinks(jid.getValue(), isNearByMe.getValue());
                    case 4:
                        return repository.loadAudioFiles(jid.getValue(), isNearByMe.getValue());
                    case 5:
                        return repository.loadGroup(jid.getValue());
                    default:
                        return AbsentLiveData.create();
                }
            }
        });
        // Runs the request chosen by the new sendRequest value. For example, a follow status of 3
        // copied in by setSendRequest calls sendFollowRequest with the number before '@'.
        requestResult = Transformations.switchMap(sendRequest, input -> {
            if (jid != null || sendRequest.getValue() != -1) {
                switch (sendRequest.getValue()) {
                    case 1:
                        return neeoNearByMeRepository.sendUnFollowRequest(jid.getValue().split("@")[0]);
                    case 2:
                        return neeoNearByMeRepository.cancelPrivateFriendRequest(jid.getValue().split("@")[0]);
                    case 3:
                        return neeoNearByMeRepository.sendFollowRequest(jid.getValue().split("@")[0]);
                    default:
                        return null;
                }
            } else {
                return AbsentLiveData.create();
            }
        });

        // Same pattern as userModel: each new jid reloads the online status for its number part.
        userOnlineStatus = Transformations.switchMap(jid, value -> {
            if (jid == null) {
                return AbsentLiveData.create();
            } else {
                return neeoChatBoardRepository.getUserOnlineStatus(jid.getValue().split("@")[0]);
            }
        });

        mSelectedResourceList = new ArrayList<>();
        mSelectedMessagesIds = new ArrayList<>();
        mSelectedMessagesChildIds = new ArrayList<>();
    }

    /**
     * The order matters: jid and isNearByMe are set before currentSelectedState, so the resource
     * query sees them. Adding "?ts=" with the stored timestamp makes the URL change when the
     * profile is updated; for row "123" with timestamp "99", it is the image URL plus "?ts=99". A
     * bundle without "JID" gives an empty row id.
     */
    public void setBundleData(Bundle bundle) {
        NeeoLogger.LogError(TAG, bundle.getString("NAME", ""));
        name.setValue(bundle.getString("NAME", ""));
        jid.setValue(bundle.getString("JID", ""));
        isNearByMe.setValue(bundle.getBoolean("isNearByMe", false));
        String rowID = jid.getValue().split("@")[0];

        String profileUrlTS = NeeoUtils.getUpdatedTS(rowID, getApplication());
        String url = NPUtils.getImageUrl(rowID) + "?ts=" + profileUrlTS;

        profileUrl.setValue(url);
        currentSelectedState.setValue(1);
        // This swaps the field for the repository's LiveData, so observers must take it from
        // getIsOtherUserIsBlocked after this call.
        isOtherUserIsBlocked = repository.checkIsUserBlock(jid.getValue());
    }

    public MutableLiveData<String> getName() {
        return this.name;
    }

    /**
     * Runs on the disk executor because it calls the service adapter, then uses postValue because
     * it is off the main thread. A null answer gives "", "online" in any case gives the localized
     * text, and anything else is parsed as a long timestamp and formatted.
     */
    public void loadlastSeen() {
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                NeeoLogger.LogError(TAG, "lastSeenActivity");
                String lastActivity = chatServiceAdapter.getLastActivityTime(jid.getValue());
                if (lastActivity == null) {
                    lastSeen.postValue("");
                } else if (lastActivity.equalsIgnoreCase("" + "online")) {
                    lastSeen.postValue(getApplication().getString(R.string.txt_online));
                } else {
                    lastSeen.postValue(NeeoUtils.getFormattedDateFromTimestamp(getApplication(), Long.parseLong(lastActivity)));
                }
            }
        });
    }

    public LiveData<String> getUserPhoto() {
        return this.profileUrl;
    }

    public MutableLiveData<Boolean> getIsNetworkAvaible() {
        return isNetworkAvaible;
    }

    public void setCurrentSelectedState(int selectedPosition) {
        currentSelectedState.setValue(selectedPosition);
    }

    public LiveData<Integer> getCurrentSelectedState() {
        return currentSelectedState;
    }

    public LiveData<List<MediaFile>> loadResource() {
        return resourceList;
    }

    public LiveData<UserModel> getUserModel() {
        return userModel;
    }

    /**
     * Needs the user model already loaded, because its follow status is updated in place.
     */
    public void setCurrentUserState(int currentUserState) {
        this.currentUserState.setValue(currentUserState);
        this.userModel.getValue().setFollowStatus(currentUserState);
    }

    public LiveData<Integer> getCurrentUserState() {
        return currentUserState;
    }

    /**
     * Copies the loaded follow status into sendRequest, which fires requestResult. Nothing happens
     * until user info has arrived.
     */
    public void setSendRequest() {
        if (this.userModel.getValue() != null) {
            this.sendRequest.setValue(this.userModel.getValue().getFollowStatus());
        }
    }

    public LiveData<Resource<Integer>> getRequestResult() {
        return requestResult;
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public void setBlockUser(boolean isBlock) {
        this.blockUser.setValue(isBlock);
    }

    public SingleLiveEvent<Boolean> getBlockUser() {
        return blockUser;
    }

    /**
     * Progress is shown on the main thread before the work starts. On the network executor, the
     * single-jid list is blocked or unblocked according to the blockUser flag, and then progress
     * off and the result are posted, in that order.
     */
    public void blockUser() {
        ArrayList<String> list = new ArrayList<>();
        list.add(jid.getValue());
        progressStatus.setValue(true);
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String result;
                if (chatServiceAdapter != null) {
                    NeeoLogger.LogError(TAG, list.toString() + blockUser.getValue() + " result");
                    result = chatServiceAdapter.BlockUser(list, blockUser.getValue());
                } else {
                    result = null;
                }
                progressStatus.postValue(false);
                blockResult.postValue(result);
            }
        });
    }

    public LiveData<Integer> getIsOtherUserIsBlocked() {
        return isOtherUserIsBlocked;
    }

    public MutableLiveData<String> getBlockResult() {
        return blockResult;
    }

    public void setIsOtherUserIsBlocked(int isOtherUserIsBlockedValue) {
        isOtherUserIsBlocked.setValue(isOtherUserIsBlockedValue);
    }

    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    public SingleLiveEvent<Boolean> getProgressStatus() {
        return progressStatus;
    }

    public LiveData<String> getUserOnlineStatus() {
        return userOnlineStatus;
    }

    public MutableLiveData<String> getLastSeen() {
        return lastSeen;
    }

    public MutableLiveData<Boolean> getIsNearByMe() {
        return isNearByMe;
    }

    /**
     * Near-by users never get the option; otherwise it is shown when the lookup for the number
     * part returns 0.
     */
    public boolean shouldShowAddToContact() {
        if (isNearByMe.getValue()) {
            return false;
        } else {
            return (NeeoUtils.isUserExist(getApplication(), jid.getValue().split("@")[0]) == 0);
        }
    }

    public boolean isSelectionMode() {
        return mIsSelectionMode;
    }

    public void setIsSelectionMode(boolean selectionMode) {
        mIsSelectionMode = selectionMode;
    }

    public List<MediaFile> getSelectedResourceList() {
        return mSelectedResourceList;
    }

    public List<String> getSelectedMessagesIds() {
        return mSelectedMessagesIds;
    }

    /**
     * Clears all three selection lists so they stay in step.
     */
    public void clearSelectedResourceList() {
        if (mSelectedResourceList != null && mSelectedResourceList.size() > 0) {
            mSelectedResourceList.clear();
        }

        if (mSelectedMessagesIds != null && mSelectedMessagesIds.size() > 0) {
            mSelectedMessagesIds.clear();
        }

        if (mSelectedMessagesChildIds != null && mSelectedMessagesChildIds.size() > 0) {
            mSelectedMessagesChildIds.clear();
        }
    }

    /**
     * An item with parentId above -1 is a child message, and its id goes into the child list;
     * otherwise it goes into the top-level list. For example, id 7 with parent 3 adds "7" to the
     * child ids.
     */
    public void addItemInSelectedResourceList(MediaFile item) {
        if (mSelectedResourceList != null) {
            mSelectedResourceList.add(item);
        }

        if (mSelectedMessagesIds != null && mSelectedMessagesChildIds != null) {
            if (item.getParentId() > -1) {
                mSelectedMessagesChildIds.add(String.valueOf(item.getId()));
            } else {
                mSelectedMessagesIds.add(String.valueOf(item.getId()));
            }
        }
    }

    /**
     * Removes the item by MediaFile equality from the full list, and by its id string from
     * whichever id list add chose.
     */
    public void removeItemFromSelectedResourceList(MediaFile item) {
        if (mSelectedResourceList != null) {
            mSelectedResourceList.remove(item);
        }

        if (mSelectedMessagesIds != null && mSelectedMessagesChildIds != null) {
            if (item.getParentId() > -1) {
                mSelectedMessagesChildIds.remove(String.valueOf(item.getId()));
            } else {
                mSelectedMessagesIds.remove(String.valueOf(item.getId()));
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing chat screen forward and closes the activities
     * above it, instead of stacking another one. The view starts the intent.
     */
    public void viewSelectedMessage(Activity activity, String jid, String name, boolean isGroup, boolean isBlocked, long rowId) {
        Intent intent = NeeoChatBoardActivity.openChatIntent(activity, jid, name, isGroup, isBlocked, rowId, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAction.setValue(intent);
    }

    /**
     * Playback is stopped only if the player's current item is playing. After the delete, the same
     * category is set again so the switchMap requeries and the list refreshes. Any exception is
     * printed and no toast is shown.
     */
    public void deleteSelectedMessage() {
        List<MediaFile> selectedMessageList = getSelectedResourceList();
        if (NeeoMediaPlayer.getInstance().getCurrentItem() != null &&
                NeeoMediaPlayer.getInstance().isPlaying(NeeoMediaPlayer.getInstance().getCurrentItem().getRowId())) {
            NeeoMediaPlayer.getInstance().stopMediaPlayer();
        }
        if (selectedMessageList != null && selectedMessageList.size() > 0 && getCurrentSelectedState().getValue() != null) {
            try {
                DBUtils.deleteMessagesFromDetailSection(getApplication(), selectedMessageList, false);
                toastMessage.setValue(getApplication().getResources().getString(R.string.txt_message_deleted));
                this.setCurrentSelectedState(getCurrentSelectedState().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Selection mode 3 is passed to the forward screen. The id lists are copied, so clearing the
     * selection later does not change the extras.
     */
    public void forwardSelectedMessage(Activity activity) {
        Intent intent = new Intent(activity, ForwardMessageActivity.class);
        intent.putExtra("Selection_Mode", 3);
        intent.putStringArrayListExtra("Row_IDs", new ArrayList<>(mSelectedMessagesIds));
        intent.putStringArrayListExtra("Row_Child_IDs", new ArrayList<>(mSelectedMessagesChildIds));
        startActivityAction.setValue(intent);
    }

    /**
     * Uses the first selected item: a child returns its parent's id (parent 3 gives 3), a
     * top-level item returns its own id. The selection must not be empty.
     */
    public long getRowId() {
        if (mSelectedResourceList.get(0).getParentId() > -1) {
            return mSelectedResourceList.get(0).getParentId();
        }
        return mSelectedResourceList.get(0).getId();
    }

    public LiveData<Intent> getStartActivityAction() {
        return startActivityAction;
    }

}
