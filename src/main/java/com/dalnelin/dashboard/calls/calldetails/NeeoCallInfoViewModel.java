/*
 * Holds the state of a call-details screen as LiveData fields that a view observes and sets, and
 * runs block and unblock requests for the caller being shown. Setting callerNumber drives the
 * call-history list through a switchMap that queries the repository with the stored recent-call
 * model, so setRecentCallModel has to be called before the number is set. Blocking only reaches
 * the chat service through the adapter built when the view binds with getServiceConnection. Until
 * that connection is made, blockUser posts a null result.
 */
package com.dalnelin.dashboard.calls.calldetails;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;
import com.dalnelin.dashboard.calls.NeeoRecentCallsModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoCallInfoViewModel extends ViewModel {
    private static final String TAG = "NeeoCallInfoViewModel";
    MutableLiveData<String> callerStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNearByMe = new MutableLiveData<>();
    MutableLiveData<Long> id = new MutableLiveData<>();
    private MutableLiveData<String> showToastMessage = new MutableLiveData<>();
    private MutableLiveData<Integer> checkIsUserBlock = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> callType = new MutableLiveData<>();
    public MutableLiveData<String> callerNumber = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> startCall = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> startChat = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> unblockUser = new MutableLiveData<>(false);
    public MutableLiveData<String> selfNumber = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> blockUser = new SingleLiveEvent<>();
    public MutableLiveData<String> callerTimeStamp = new MutableLiveData<>();
    public MutableLiveData<String> callDuration = new MutableLiveData<>();
    /**
     * The constructor replaces this initial value with the switchMap result that getUserList
     * returns.
     */
    private LiveData<List<NeeoRecentCallsModel>> callsList = new MutableLiveData<>();
    private MutableLiveData<String> blockResult = new MutableLiveData<>();
    private MutableLiveData<Integer> isMucCall = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> progressStatus = new SingleLiveEvent<>();
    NeeoCallInfomationRepository repository;
    /**
     * The call-history query is keyed by this model. The emitted caller number is only checked for
     * null.
     */
    private NeeoRecentCallsModel recentCallModel;
    AppExecutors appExecutors;


    @Inject
    public NeeoCallInfoViewModel(NeeoCallInfomationRepository repository, SharedPreferences sharedPreferences,  AppExecutors appExecutors) {
        this.repository = repository;
        this.appExecutors = appExecutors;
        // Reload the call details whenever the caller number changes
        callsList = Transformations.switchMap(callerNumber, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                // The lambda ignores input apart from the null check, so whatever recentCallModel
                // holds when callerNumber changes is passed to the repository, including null.
                return repository.getAllCallsDetailsV2(recentCallModel);
            }
        });
        // Falls back to an empty string when no number is stored. The self JID then becomes "" +
        // "@chat.messenger.example" = "@chat.messenger.example".
        selfNumber.setValue(sharedPreferences.getString(Constants.phonenumber, ""));
    }


    /**
     * jid must be non-null. The part before the first "@" becomes the caller number: "12345@host"
     * gives "12345", and a jid without "@" is kept whole. checkIsUserBlock is replaced here by the
     * repository's LiveData, so getCheckIsUserBlock must be observed after this call; an earlier
     * observer stays attached to the old object.
     */
    public void initValues(String jid, String status, Boolean isNearBy, long callId) {
        callerNumber.setValue(jid.split("@")[0]);
        callerStatus.setValue(status);
        isNearByMe.setValue(isNearBy);
        id.setValue(callId);
        checkIsUserBlock = repository.checkIsUserBlock(jid);
    }


    public void setIsMucCall(int isMuc) {
        this.isMucCall.setValue(isMuc);
    }


    public MutableLiveData<Integer> getIsMucCall() {
        return isMucCall;
    }


    /**
     * Writes into whatever object checkIsUserBlock holds now, which after initValues is the one
     * returned by the repository.
     */
    public void setCheckIsUserBlock(int checkIsUserBlock) {
        this.checkIsUserBlock.setValue(checkIsUserBlock);
    }


    /**
     * Sets the current number again so the switchMap function runs again and asks the repository
     * for the call list anew. If the number is still null, it yields AbsentLiveData instead.
     */
    public void initValues() {
        callerNumber.setValue(callerNumber.getValue());
    }


    public LiveData<List<NeeoRecentCallsModel>> getUserList() {
        return callsList;
    }


    public void setShowToastMessage(String showToastMessage) {
        this.showToastMessage.setValue(showToastMessage);
    }

    public MutableLiveData<String> getShowToastMessage() {
        return showToastMessage;
    }


    public LiveData<Integer> getCheckIsUserBlock() {
        return checkIsUserBlock;
    }

    public void setUserName(String userName) {
        this.userName.setValue(userName);
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public void setCallType(String callType) {
        this.callType.setValue(callType);
    }

    public MutableLiveData<String> getCallType() {
        return callType;
    }

    public MutableLiveData<String> getCallerNumber() {
        return callerNumber;
    }

    public void setStartCall(boolean startCall) {
        this.startCall.setValue(startCall);
    }

    public MutableLiveData<Boolean> getStartCall() {
        return startCall;
    }

    public void setStartChat(boolean startChat) {
        this.startChat.setValue(startChat);
    }

    public MutableLiveData<Boolean> getStartChat() {
        return startChat;
    }

    public void setUnblockUser(boolean isUnblockUser) {
        this.unblockUser.setValue(isUnblockUser);
    }

    public MutableLiveData<Boolean> getUnblockUser() {
        return unblockUser;
    }

    /**
     * Set on connect and cleared on disconnect. blockUser reads it from a worker thread.
     */
    private XMPPChatServiceAdapter chatServiceAdapter;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The self JID is the stored number plus a fixed domain. blockUser appends the same
            // suffix to build the caller's JID.
            NeeoLogger.LogError(TAG, selfNumber.getValue() + "@chat.messenger.example");
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), selfNumber.getValue() + "@chat.messenger.example");
            chatServiceAdapter.clearNotifications(selfNumber.getValue() + "@chat.messenger.example");
            NeeoLogger.LogError(TAG, "Service Connected");
            // The authentication result is only logged, and the adapter is kept whether or not it
            // succeeds.
            if (chatServiceAdapter.isServiceAuthenticated()) {
                NeeoLogger.LogError(TAG, "Authentication Success");
            } else {
                NeeoLogger.LogError(TAG, "Authentication Failed");
            }
        }

        // From here until the next connect, blockUser finds no adapter and posts a null result.
        public void onServiceDisconnected(ComponentName componentName) {
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }


    // Blocks or unblocks the caller through the chat service off the main thread
    public void blockUser() {
        ArrayList<String> list = new ArrayList<>();
        list.add(callerNumber.getValue() + "@chat.messenger.example");
        // setValue must run on the main thread, which is why the worker below uses postValue.
        progressStatus.setValue(true);
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                // Taking a local copy means a disconnect that nulls the field after the check
                // cannot affect this call.
                XMPPChatServiceAdapter adapter = chatServiceAdapter;
                if (adapter != null) {
                    NeeoLogger.LogError(TAG, list.toString() + String.valueOf(blockUser.getValue()) + " result");
                    // Passes the flag last set through setBlockUser. It is read when the task
                    // runs, not when blockUser() was called.
                    result = adapter.BlockUser(list, blockUser.getValue());
                }
                // Both values are posted on every run, so the spinner is cleared even when no
                // adapter was bound; in that case the result is null.
                progressStatus.postValue(false);
                blockResult.postValue(result);
            }
        });
    }

    public MutableLiveData<String> getBlockResult() {
        return blockResult;
    }

    public void setBlockUser(boolean isBlockUser) {
        this.blockUser.setValue(isBlockUser);
    }

    public SingleLiveEvent<Boolean> getBlockUser() {
        return blockUser;
    }

    public SingleLiveEvent<Boolean> getProgressStatus() {
        return progressStatus;
    }


    public void  setRecentCallModel(NeeoRecentCallsModel recentCallModel){
        this.recentCallModel = recentCallModel;
    }

    public NeeoRecentCallsModel getRecentCallModel(){
        return this.recentCallModel;
    }


    /**
     * isNearByMe must already be set, for example by initValues, because it is unboxed here.
     * Nearby users never get the option. Otherwise the method returns true only when isUserExist
     * returns 0 for the caller number.
     */
    public boolean shouldShowAddToContact(Context context) {
        if (isNearByMe.getValue()){
            return false;
        }
        else {
            return NeeoUtils.isUserExist(context, callerNumber.getValue()) == 0 ? true: false;
        }
    }
}
