/*
 * Holds the audience side of a live stream: the joined stream object, connection and host-away
 * state, the chat list, and gift and report requests. The constructor sets audience mode, seeds
 * the chat with two template messages, copies the current user's names if they are known, and
 * builds two switchMap pipelines. Gift and report requests are posted into request LiveData whose
 * switchMaps forward each non-null request to LiveStreamRepository, so a request reaches the
 * server only while its response LiveData is observed. setStreamState, disconnectStream and
 * isKickedByHost read the stream object, so initWithBundle must have set it first.
 */
package com.dalnelin.videostreaming.audience;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.dalnelin.videostreaming.StreamMode;
import com.dalnelin.videostreaming.StreamingBaseViewModel;
import com.dalnelin.videostreaming.StreamingBindingAdapters;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.dalnelin.videostreaming.models.StreamingGiftRequestModel;
import com.dalnelin.videostreaming.models.StreamingReportRequestModel;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel;
import com.zenvinex.neeopost.ui.sticker.model.Sticker;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AudienceViewModel extends StreamingBaseViewModel {
    private LiveData<Resource<String>> mReportStreamResponse;
    private MutableLiveData<LiveStreamObject> _streamObject;

    public LiveData<LiveStreamObject> streamObject;

    private MutableLiveData<String> _audienceUserName;

    public LiveData<String> audienceUserName;

    private MutableLiveData<Boolean> _isStreamConnected;
    public LiveData<Boolean> isStreamConnected;

    private MutableLiveData<Boolean> _isHostAway;

    public LiveData<Boolean> isHostAway;

    /**
     * Join time in ms, set at construction and reset each time the stream reports connected (state
     * 1).
     */
    public long joinedTs;

    /**
     * Trigger for mPostStickerResponse; each new request replaces the previous server call inside
     * the switchMap.
     */
    private final MutableLiveData<StreamingGiftRequestModel> mPostStickerRequest = new MutableLiveData<>();
    public LiveData<Resource<NPStickerGiftedResponseModel>> mPostStickerResponse;
    private final MutableLiveData<StreamingReportRequestModel> mReportStreamRequest = new MutableLiveData<>();

    private final LiveStreamRepository mLiveStreamRepository;

    @Inject
    public AudienceViewModel(NeeoBaseApp app, NeeoUserRepository userRepository,
                             NPWalletRepository npWalletRepository, LiveStreamRepository liveStreamRepository) {
        _streamObject = new MutableLiveData<>();
        streamObject = _streamObject;

        _isStreamConnected = new MutableLiveData<>();
        isStreamConnected = _isStreamConnected;

        _isHostAway = new MutableLiveData<>();
        isHostAway = _isHostAway;

        _audienceUserName = new MutableLiveData<>();
        audienceUserName = _audienceUserName;

        // _streamMode, _messageList, _audienceName and the host fields are inherited from
        // StreamingBaseViewModel.
        _streamMode.setValue(StreamMode.AUDIENCE);
        // The chat starts with a plain info message and an audience template prompt, both with
        // empty sender and tag.
        List<StreamUserMessage> dummyMessages = new ArrayList<>();
        dummyMessages.add(new StreamUserMessage(MessageType.SIMPLE, "",
                app.getString(R.string.txt_broadcaster_info), ""));
        dummyMessages.add(new StreamUserMessage(MessageType.AUDIENCE_TEMPLATE, "",
                app.getString(R.string.txt_stream_say_hi), ""));
        _messageList.setValue(dummyMessages);
        // Reads only the current value; if user data has not loaded yet, both names stay unset and
        // this class does not fill them in later.
        UserModel userData = userRepository.getUserMLD().getValue();
        if (userData != null) {
            _audienceName.setValue(userData.getName());
            _audienceUserName.setValue(userData.getUsername());
        }

        // Balance starts at 0 until something else sets it.
        walletBalance = new MutableLiveData<>(0);
        joinedTs = System.currentTimeMillis();
        mLiveStreamRepository = liveStreamRepository;
        // Both pipelines are built here so the response fields exist before any view observes
        // them.
        postStickerOnServer();
        reportStreamOnServer();
    }

    void initWithBundle(Bundle bundle) {
        if (bundle != null) {
            // Needs the stream under the key INPUT_DATA; without it nothing is set. The stream
            // title becomes the host name and the stream username becomes the host user id.
            if (bundle.getParcelable("INPUT_DATA") != null) {
                LiveStreamObject streamObject =
                        bundle.getParcelable("INPUT_DATA");
                _streamObject.setValue(streamObject);
                _hostTimeStamp.setValue(StreamingBindingAdapters.TS);
                _hostName.setValue(streamObject.title);
                _hostUserId.setValue(streamObject.username);
                _followStatus.setValue(streamObject.followStatus);
            }
        }
    }


    /**
     * Copies the list before adding, so setValue gets a new list object; the message carries
     * taggedUser when it is non-empty, otherwise an empty tag.
     */
    void sendAudMessage(String message) {
        List<StreamUserMessage> messages =
                new ArrayList<>(_messageList.getValue());
        if (!TextUtils.isEmpty(taggedUser)) {
            messages.add(
                    new StreamUserMessage(MessageType.AUDIENCE, _audienceName.getValue(), message, taggedUser));
        } else
            messages.add(new StreamUserMessage(MessageType.AUDIENCE, _audienceName.getValue(), message, ""));
        _messageList.setValue(messages);
    }

    void setStreamState(int state) {
        // 1 means connected: reset joinedTs and clear host-away. 2 marks the host away and leaves
        // connection unchanged. Any other value is treated as the end of the stream: the stream
        // object is flagged and the state is set to disconnected.
        if (state == 1) {
            joinedTs = System.currentTimeMillis();
            _isStreamConnected.setValue(true);
            _isHostAway.setValue(false);
        } else if (state == 2)
            _isHostAway.setValue(true);
        else {
            // Stream Ended
            _streamObject.getValue().isStreamEnded = true;
            _isStreamConnected.setValue(false);
        }
    }

    /**
     * Same disconnect as a stream end, but records that the host removed this viewer, which
     * isKickedByHost later reads.
     */
    void disconnectStream() {
        _streamObject.getValue().isKickedByHost = true;
        _isStreamConnected.setValue(false);
    }

    boolean isKickedByHost() {
        return streamObject.getValue().isKickedByHost;
    }

    public boolean isStreamConnected() {
        // A null value, meaning no state has been reported yet, counts as not connected.
        return isStreamConnected.getValue() == null ? false :
                isStreamConnected.getValue();
    }

    /**
     * Sets follow status 1 both in the LiveData and on the stream object, if one is loaded, so
     * later reads of the object agree.
     */
    public void updateFollowStatus() {
        // logic to update follow status
        _followStatus.setValue(1);
        _streamMode.setValue(StreamMode.AUDIENCE);
        if (_streamObject.getValue() != null)
            _streamObject.getValue().followStatus = 1;
    }

    /**
     * Builds a gift from the sticker's id, cost and image, with the audience username as sender;
     * postValue allows calls from any thread, and the switchMap then sends it.
     */
    public void postStickerRequest(Sticker selectedSticker, long channelId, String hostUserName) {
        StreamingGiftRequestModel postRequestModel = new StreamingGiftRequestModel();
        postRequestModel.setChannelId(channelId);
        postRequestModel.setSenderId(audienceUserName.getValue());
        postRequestModel.setReceiverId(hostUserName);
        postRequestModel.setStickerId(String.valueOf(selectedSticker.getStickerId()));
        postRequestModel.setCoins(selectedSticker.getStickerCost());
        postRequestModel.setImageUrl(selectedSticker.getStickerUrl());
        mPostStickerRequest.postValue(postRequestModel);
    }

    private void postStickerOnServer() {
        mPostStickerResponse = Transformations.switchMap(mPostStickerRequest, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            }
            // Reads the trigger's current value instead of request; the two are the same object
            // unless a newer request was set in between.
            return mLiveStreamRepository.postStickerOnServer(mPostStickerRequest.getValue());
        });
    }

    public void reportStreamRequest(String selectedReason) {
        StreamingReportRequestModel reportRequestModel = new StreamingReportRequestModel();
        // With no stream loaded the request is still posted with none of its fields set, so the
        // server call still happens.
        if (streamObject.getValue() != null) {
            reportRequestModel.setChannelName(streamObject.getValue().channel);
            reportRequestModel.setUsername(audienceUserName.getValue());
            reportRequestModel.setHostUsername(streamObject.getValue().username);
            reportRequestModel.setReason(selectedReason);
        }
        mReportStreamRequest.postValue(reportRequestModel);
    }

    private void reportStreamOnServer() {
        mReportStreamResponse = Transformations.switchMap(mReportStreamRequest, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            }
            return mLiveStreamRepository.reportStreamOnServer(request);
        });
    }

    /**
     * Returns the pipeline built in the constructor; it must be observed for report requests to
     * reach the repository.
     */
    public LiveData<Resource<String>> getReportStreamResponse() {
        return mReportStreamResponse;
    }
}
