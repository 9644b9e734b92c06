/*
 * Holds the state of a paged list of live streams and the one-way events that the list screen
 * reacts to. Setting shouldLoadStreams fires the switchMap built in the constructor, which asks
 * LiveStreamRepository for page pageNo of size pageSize and writes progress into _status. It also
 * passes the list it already holds, when there is one, so the repository can extend it. loadMore
 * works out the next page from the current list size and fires the same trigger, while
 * setShouldLoadStreams restarts at page 0. Theme, join, remote-join and stream events are exposed
 * as read-only LiveData over writable underscore fields.
 */
package com.dalnelin.videostreaming.audience;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.StreamData;
import com.dalnelin.videostreaming.models.ThemeMode;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveStreamListViewModel extends ViewModel {

    /**
     * Writable backing field; everything outside this class sees it only through theme, which the
     * constructor points at the same object.
     */
    private SingleLiveEvent<ThemeMode> _theme;

    public LiveData<ThemeMode> theme;

    private MutableLiveData<Status> _status;
    public LiveData<Status> status;
    /**
     * Trigger for the switchMap behind liveStreams; each setValue, even with the same value, makes
     * the repository be asked again.
     */
    private MutableLiveData<Boolean> shouldLoadStreams;
    public LiveData<List<LiveStreamObject>> liveStreams;

    private SingleLiveEvent<LiveStreamObject> _joinChannelEvent;

    public LiveData<LiveStreamObject> joinChannelEvent;

    private SingleLiveEvent<Integer> _remoteEvent;
    public LiveData<Integer> remoteEvent;


    private MutableLiveData<StreamData> _streamEvent;
    public LiveData<StreamData> streamEvent;
    public LiveStreamObject activeStreamObject;


    /**
     * pageNo is the zero-based page sent to the repository; loadMore derives it from the loaded
     * count, e.g. 16 items / 8 = page 2.
     */
    public int pageSize = 8, pageNo;

    public boolean isAudioDisabled, isJoined, isReadyToJoin;
    public int selectedIndex;
    public long audienceId;

    LiveStreamRepository liveStreamRepository;

    /**
     * Time of the last accepted click in ms, read and updated only by shouldProcessClick.
     */
    long lastMillis = 0;

    @Inject
    public ActiveStreamListViewModel(NeeoBaseApp app, LiveStreamRepository liveStreamRepository) {
        theme = _theme = new SingleLiveEvent<>();
        status = _status = new MutableLiveData<>();
        joinChannelEvent = _joinChannelEvent = new SingleLiveEvent<>();
        remoteEvent = _remoteEvent = new SingleLiveEvent<>();
        streamEvent = _streamEvent = new MutableLiveData<>();
        shouldLoadStreams = new MutableLiveData<>();
        this.liveStreamRepository = liveStreamRepository;

        // The lambda reads liveStreams itself, which is already assigned by the time the trigger
        // fires; the first load has no value yet and passes null so the repository starts a new
        // list.
        liveStreams =
                Transformations.switchMap(shouldLoadStreams, shouldLoad -> {
                    // Only a null trigger value gives an empty source; false still loads, because
                    // the check is for null and not for true.
                    if (shouldLoadStreams == null || shouldLoadStreams.getValue() == null) {
                        return AbsentLiveData.create();
                    } else if (liveStreams == null || liveStreams.getValue() == null) {
                        return liveStreamRepository.getLiveStreamList(null, _status
                                , liveStreamRepository.getSavedUserId(), pageSize, pageNo);
                    } else
                        return liveStreamRepository.getLiveStreamList(liveStreams.getValue(), _status
                                , liveStreamRepository.getSavedUserId(), pageSize, pageNo);
                });

    }

    void setTheme(ThemeMode themeMode) {
        _theme.setValue(themeMode);
    }

    /**
     * Resets paging before triggering, so a full reload always starts from page 0.
     */
    void setShouldLoadStreams(boolean shouldLoad) {
        pageNo = 0;
        shouldLoadStreams.setValue(shouldLoad);
    }

    void joinChannel(LiveStreamObject streamObject) {
        _joinChannelEvent.setValue(streamObject);
    }

    /**
     * postValue hands the uid to the main thread, so this may be called from a background thread;
     * setStreamEvent does the same.
     */
    void onRemoteJoin(int uid) {
        _remoteEvent.postValue(uid);
    }

    void setStreamEvent(StreamData streamData) {
        _streamEvent.postValue(streamData);
    }

    /**
     * Finds the position whose channel and username both match; if none matches or the list is
     * empty, selectedIndex keeps its previous value. Only index 0 sets isReadyToJoin to true, and
     * any later position sets it to false.
     */
    void setSelectedIndex(LiveStreamObject streamObject) {
        List<LiveStreamObject> streamObjects = liveStreams.getValue();
        if (streamObjects != null && streamObjects.size() > 0) {
            for (int i = 0; i < streamObjects.size(); i++) {
                LiveStreamObject streamObjectTemp =
                        streamObjects.get(i);
                if (streamObjectTemp.channel
                        .equals(streamObject.channel) &&
                        streamObjectTemp.username.equals(streamObject.username)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        if (selectedIndex > 0) {
            isReadyToJoin = false;
        } else
            isReadyToJoin = true;
    }

    /**
     * Offset added to copied ids in loadMoreStream; it grows by 1000 per copied item so each copy
     * gets a distinct id.
     */
    int idCount = 1000;

    /**
     * Loads only when a list exists, it is shorter than the server total, and a status other than
     * LOADING has been reported; e.g. 8 of 20 loaded gives pageNo 8 / 8 = 1.
     */
    public void loadMore() {
        Status status = this.status.getValue();
        if (liveStreams.getValue() != null && liveStreams.getValue().size() <
                liveStreamRepository.totalStreamSize && status != null && status != Status.LOADING) {
            pageNo = liveStreams.getValue().size() / pageSize;
            // trigger the load directly so the computed page is not reset
            shouldLoadStreams.setValue(true);
        }
    }

    /**
     * Returns the current items followed by a copy of each with a shifted id; e.g. ids 5 and 6
     * with idCount 1000 become 1005 and 2006, leaving idCount at 3000.
     */
    private LiveData<List<LiveStreamObject>> loadMoreStream() {
        MediatorLiveData<List<LiveStreamObject>> data = new MediatorLiveData<>();

        List<LiveStreamObject> streams = new ArrayList<>();
        streams.addAll(liveStreams.getValue());
        for (LiveStreamObject streamObject : liveStreams.getValue()) {
            LiveStreamObject stream = new LiveStreamObject();
            stream.id = streamObject.id + idCount;
            stream.channel = streamObject.channel;
            stream.username = streamObject.username;
            stream.subscriberToken = streamObject.subscriberToken;
            stream.title = streamObject.title;
            stream.userCount = streamObject.userCount;
            idCount = idCount + 1000;
            streams.add(stream);
        }
        data.setValue(streams);
        return data;
    }

    public int getTotalServerStreamCount() {
        return liveStreamRepository.totalStreamSize;
    }

    public void sendFollowRequest(String userName) {
        liveStreamRepository.sendFollowRequestToHost(liveStreamRepository.getSavedUserId(), userName);
    }

    /**
     * Accepts a click only if more than 500 ms have passed since the last accepted one; rejected
     * clicks do not move lastMillis, so a steady stream of taps still gets through every half
     * second.
     */
    boolean shouldProcessClick() {
        long currentMillis = System.currentTimeMillis();
        if (currentMillis > lastMillis + 500) {
            lastMillis = currentMillis;
            return true;
        }
        return false;
    }
}
