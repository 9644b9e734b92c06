/*
 * Holds shared UI state for live-stream screens as LiveData. Each protected mutable field has a
 * public read-only alias that views observe. The message and online-user lists are replaced with
 * fresh copies on every change rather than edited in place. Incoming gifted stickers wait in a
 * FIFO queue that hands them out one at a time while an animation flag is set. A timestamp guards
 * against double taps.
 */
package com.dalnelin.videostreaming;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.util.SystemClock;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.videostreaming.models.AudienceUser;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel;
import com.zenvinex.neeopost.network.Status;

import java.util.ArrayList;
import java.util.List;

public class StreamingBaseViewModel extends ViewModel {
    /**
     * A SingleLiveEvent delivers each toast only once, so it does not reappear when an observer
     * resubscribes.
     */
    protected SingleLiveEvent<String> _toast = new SingleLiveEvent<>();
    public LiveData<String> toast = _toast;

    protected MutableLiveData<StreamMode> _streamMode=new MutableLiveData<>();
    public LiveData<StreamMode> streamMode = _streamMode;

    protected MutableLiveData<List<StreamUserMessage>> _messageList =new MutableLiveData<>();

    public LiveData<List<StreamUserMessage>> messageList = _messageList;


    protected MutableLiveData<String> _hostName= new MutableLiveData<>();
    public LiveData<String> hosName = _hostName;

    protected MutableLiveData<String> _hostUserId= new MutableLiveData<>();
    public LiveData<String> hostUserId = _hostUserId;

    public String taggedUser;
    protected MutableLiveData<String> _hostTimeStamp= new MutableLiveData<>();

    public LiveData<String> hostTimeStamp = _hostTimeStamp;
    protected MutableLiveData<Boolean> _isChannelJoined = new  MutableLiveData<>(false);

    public LiveData<Boolean> isChannelJoined = _isChannelJoined;

    protected MutableLiveData<String> _audienceName= new MutableLiveData<>();
    public LiveData<String> audienceName = _audienceName;
    protected MutableLiveData<List<AudienceUser>> _onlineUserList= new MutableLiveData<>();
    public LiveData<List<AudienceUser>> onlineUserList = _onlineUserList;

    protected final MutableLiveData<Status> _Status = new MutableLiveData<>();

    public LiveData<Status> mStatus = _Status;

    protected SingleLiveEvent<Boolean> _onlineViewerClick = new SingleLiveEvent<>();

    public LiveData<Boolean> mOnlineViewerClick = _onlineViewerClick;

    /**
     * Typed as MutableLiveData but backed by a SingleLiveEvent, so follow status updates are
     * delivered once.
     */
    protected MutableLiveData<Integer> _followStatus = new SingleLiveEvent<>();

    public LiveData<Integer> followStatus = _followStatus;

    /**
     * Elapsed-realtime milliseconds of the last shouldPreventDoubleClick call. It starts at zero.
     */
    private long mLastClickTime;
    /**
     * The head is the next sticker to show. updateQueuedStickerList appends and getQueuedSticker
     * removes index 0.
     */
    public final List<StreamingStickerGiftedResponseModel> mQueuedStickerList = new ArrayList<>();

    protected SingleLiveEvent<Boolean> _triggersStickerView = new SingleLiveEvent<>();

    public LiveData<Boolean> mTriggersStickerView = _triggersStickerView;

    /**
     * While true, newly queued stickers do not trigger the sticker view. getQueuedSticker resets
     * it to false once the queue is empty.
     */
    public boolean mIsAnimationRunning = false;

    public int streamUserId;
    public LiveData<Integer> walletBalance;
    protected MutableLiveData<Integer> _networkQuality =new MutableLiveData<>();

    public LiveData<Integer> networkQuality = _networkQuality;
    protected MutableLiveData<String> _formattedTime =new MutableLiveData<>();

    public LiveData<String> formattedTime = _formattedTime;

    public void setToast(String message){
        _toast.setValue(message);
    }

    /**
     * Uses postValue, so it may be called from a background thread. The value lands on the main
     * thread later.
     */
    public void setIsChannelJoined(boolean isJoined) {
        _isChannelJoined.postValue(isJoined);
    }

    /**
     * Requires _messageList to already hold a list, since copying null throws. Removes the clicked
     * template message using equals, then appends an audience greeting under the current audience
     * name. Returns the same greeting text.
     */
    public String handleAudTemplateClick(StreamUserMessage streamUserMessage) {

        List<StreamUserMessage> streamUserMessageList=new ArrayList<>();
        streamUserMessageList.addAll(_messageList.getValue());
        streamUserMessageList.remove(streamUserMessage);

        streamUserMessageList.add(new StreamUserMessage(MessageType.AUDIENCE, audienceName.getValue(), "Hi, there!", ""));

        _messageList.setValue(streamUserMessageList);

        return "Hi, there!";
    }

    public void sendHostMessage(String content) {
        // Builds a new list instead of mutating the current one, so observers receive a distinct
        // instance and the list they hold is left unchanged.
        List<StreamUserMessage> currentMessages = new ArrayList<>(_messageList.getValue());
        // Uses the stored host name with an empty user id. The three-argument overload below lets
        // the caller supply both.
        currentMessages.add(new StreamUserMessage(MessageType.BROADCASTER, _hostName.getValue(), content, ""));
        _messageList.setValue(currentMessages);

    }

    public void sendAudMessage(String text, String uname, String userId) {

        List<StreamUserMessage> currentMessages = new ArrayList<>(_messageList.getValue());
        currentMessages.add(new StreamUserMessage(MessageType.AUDIENCE, uname, text, userId));
        _messageList.setValue(currentMessages);

    }

    public void sendHostMessage(String text, String uname, String userId) {

        List<StreamUserMessage> currentMessages = new ArrayList<>(_messageList.getValue());
        currentMessages.add(new StreamUserMessage(MessageType.BROADCASTER, uname, text, userId));
        _messageList.setValue(currentMessages);

    }


    /**
     * Ignores a uniqueId already present, so repeated join events do not duplicate a viewer. For
     * example, adding "a" twice leaves one entry and skips the second setValue.
     */
    public void addUserToOnlineList(String uniqueId, String userInfo) {

        List<AudienceUser> audienceUsers;
        if (_onlineUserList.getValue() == null) {
            audienceUsers = new ArrayList<>();

        } else {

            audienceUsers = new ArrayList<>(_onlineUserList.getValue());
        }
        if (!containOnlineUser(uniqueId)) {
            audienceUsers.add(new AudienceUser(uniqueId, userInfo));

            _onlineUserList.setValue(audienceUsers);

        }

    }



    /**
     * Only sets a new value when the id is present, so removing an unknown id does not notify
     * observers.
     */
    public void removeUserFromOnlineList(String uniqueId) {
        ArrayList<AudienceUser> audienceUserList;

        if (_onlineUserList.getValue() == null) {
            audienceUserList = new ArrayList<>();

        } else {

            audienceUserList = new ArrayList<>(_onlineUserList.getValue());
        }
        if (containOnlineUser(uniqueId)) {
            removeUser(uniqueId, audienceUserList);
            _onlineUserList.setValue(audienceUserList);

        }


    }


    public LiveData<List<AudienceUser>> syncLivestreamViewers() {
        if (onlineUserList == null) {
            return null;
        } else {

            return onlineUserList;
        }
    }

    public void handleOnlineViewerClick(boolean click) {
        _onlineViewerClick.setValue(click);
    }

    /**
     * Returns true when called within 500 ms of the previous call. The timestamp updates even when
     * a tap is blocked. For example, taps at 1000, 1300 and 1700 ms return false, true, true,
     * because each gap (300, 400) is measured from the prior tap.
     */
    public Boolean shouldPreventDoubleClick() {

        boolean preventDoubleClick = (SystemClock.DEFAULT.elapsedRealtime() - mLastClickTime) < 500;
        mLastClickTime = SystemClock.DEFAULT.elapsedRealtime();
        return preventDoubleClick;
    }

    /**
     * Matches against userId exactly. A null or empty name, or a list with no value, counts as
     * absent.
     */
    public boolean containOnlineUser(String name) {
        if (onlineUserList == null || onlineUserList.getValue() == null || TextUtils.isEmpty(name)) {
            return false;
        }

        for (AudienceUser audienceUser : onlineUserList.getValue()) {
            if (audienceUser.userId.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns right after removing the first match. Continuing the for-each loop after list.remove
     * would throw ConcurrentModificationException.
     */
    public boolean removeUser(String text, List<AudienceUser> list) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (AudienceUser taggUser : list) {
            if (taggUser.userId.equals(text)) {
                return list.remove(taggUser);
            }

        }
        return false;
    }

    public void setStatus(Status status){
        _Status.setValue(status);
    }
    public void setTriggersStickerView(Boolean value) {
        _triggersStickerView.setValue(value);
    }

    /**
     * The view is triggered only when no animation is running. Otherwise the sticker waits in the
     * queue.
     */
    public void updateQueuedStickerList(StreamingStickerGiftedResponseModel streamingStickerGiftedResponseModel) {
        mQueuedStickerList.add(streamingStickerGiftedResponseModel);

        if (!mIsAnimationRunning)
            setTriggersStickerView(true);
    }

    /**
     * Returns and removes the oldest sticker. When the queue is empty it clears
     * mIsAnimationRunning and returns null, letting the next queued sticker trigger the view
     * again.
     */
    public StreamingStickerGiftedResponseModel getQueuedSticker() {

        if (mQueuedStickerList.size() > 0) {
            return mQueuedStickerList.remove(0);
        } else
            mIsAnimationRunning = false;

        return null;
    }

    /**
     * Posted rather than set, so quality callbacks can arrive from a non-main thread.
     */
    public void setNetworkQuality(int quality) {
        _networkQuality.postValue(quality);

    }
}
