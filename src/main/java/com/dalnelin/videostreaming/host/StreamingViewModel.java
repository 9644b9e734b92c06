/*
 * Holds the host-side state of a live stream: the camera filter and facing, stream mode, chat
 * messages, host identity, wallet balance, a countdown and channel gifts. Injection builds it with
 * seeded messages and host data. initWithBundle then applies the launch arguments, including the
 * token that endStream needs. startRecordingTimer posts the remaining time each second and fires
 * streamEndEvent once, when the three-hour limit is reached; onCleared cancels the timer.
 * getStreamingGiftsLiveData returns null until syncLivestreamGifts has run.
 */
package com.dalnelin.videostreaming.host;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.dalnelin.videostreaming.StreamMode;
import com.dalnelin.videostreaming.StreamingBaseViewModel;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.dalnelin.videostreaming.models.StreamingGiftModel;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StreamingViewModel extends StreamingBaseViewModel {

    /**
     * Each private MutableLiveData is exposed through a read-only LiveData field, so only this
     * class can change the value.
     */
    private MutableLiveData<Filter> _cameraFilter = new MutableLiveData<Filter>();

    LiveData<Filter> cameraFilter = _cameraFilter;
    private MutableLiveData<Facing> _cameraFacing = new MutableLiveData<Facing>();
    LiveData<Facing> cameraFacing = _cameraFacing;
    private NPWalletRepository npWalletRepository;

    /**
     * Set to 0 in the constructor; no other assignment appears in this class.
     */
    public int hostStreamState;

    private Timer timer;
    /**
     * Milliseconds elapsed since startRecordingTimer, advanced on the timer's thread.
     */
    private long millisSeconds;
    private String endTime;
    /**
     * 10800000 ms is three hours, which getFormattedString renders as "03:00:00".
     */
    private final long recodingLimit = 10800000;
    private SingleLiveEvent<Boolean> _streamEndEvent = new SingleLiveEvent<>();
    public LiveData<Boolean> streamEndEvent = _streamEndEvent;

    LiveStreamTokenResponse token;
    /**
     * -1 means no filter has been chosen. It stays -1 when the bundle's INDEX is 0, because
     * initWithBundle applies only positive indexes.
     */
    private final MutableLiveData<Integer> _selectedFilterIndex = new MutableLiveData<Integer>(-1);
    private final LiveData<Integer> mSelectedFilterIndex = _selectedFilterIndex;
    CameraSourceMode sourceMode;
    private final LiveStreamRepository mLiveStreamRepository;
    /**
     * Null until syncLivestreamGifts assigns it.
     */
    private LiveData<ArrayList<StreamingGiftModel>> mStreamingGiftsLiveData;


    @Inject
    public StreamingViewModel(NeeoBaseApp neeoBaseApp, NeeoUserRepository neeoUserRepository,
                              NPWalletRepository npWalletRepository, LiveStreamRepository liveStreamRepository) {
        hostStreamState = 0;
        // Android N (API 24) and newer use GLVIEW; older versions use FRAME.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sourceMode = CameraSourceMode.GLVIEW;
        } else {
            sourceMode = CameraSourceMode.FRAME;
        }
        // Seeds the chat with one broadcaster info message from resources, so the list never
        // starts empty.
        List<StreamUserMessage> l = new ArrayList<StreamUserMessage>();
        StreamUserMessage infoMessage = new StreamUserMessage(MessageType.SIMPLE, "", neeoBaseApp.getString(R.string.txt_broadcaster_info), "");
        l.add(infoMessage);
        _messageList.setValue(l);
        // The user is read synchronously. If it has not loaded yet, the host fields stay unset and
        // the balance becomes a standalone LiveData holding 0.
        UserModel userModel = neeoUserRepository.getUserMLD().getValue();

        if (userModel != null) {
            _hostTimeStamp.setValue(neeoUserRepository.getString(NeeoPostConstants.profile_image_updated_time));
            _hostName.setValue(userModel.getName());
            _hostUserId.setValue(userModel.getUsername());
            walletBalance = WalletBalanceLiveData.Companion.get(npWalletRepository.getSavedUserId(), npWalletRepository.getNpWebService());
        } else {
            walletBalance = new MutableLiveData<Integer>(0);
        }
        this.npWalletRepository = npWalletRepository;
        this.mLiveStreamRepository = liveStreamRepository;

        endTime = getFormattedString(recodingLimit);
        _formattedTime.setValue(endTime);
    }

    /**
     * A null bundle leaves the mode, facing, filter and token untouched.
     */
    void initWithBundle(Bundle arg) {
        if (arg != null) {
            // StreamMode.valueOf throws IllegalArgumentException for a name the enum lacks; a
            // missing or empty MODE is skipped.
            if (!TextUtils.isEmpty(arg.getString("MODE"))) {
                _streamMode.setValue(StreamMode.valueOf(arg.getString("MODE")));
            }
            // FACING 1 selects the front camera; any other value, including a missing key, selects
            // the back camera.
            if (arg.getInt("FACING", 0) == 1) {
                _cameraFacing.setValue(Facing.FRONT);
            } else {
                _cameraFacing.setValue(Facing.BACK);
            }

            int index = arg.getInt("INDEX", 0);
            if (index > 0) {
                setFilterByIndex(index);
            }

            // Returns null when TOKEN_DATA is absent, and endStream then does nothing.
            token = arg.getParcelable("TOKEN_DATA");
        }
    }

    /**
     * Maps indexes 0–11 to cameraview filters. Any other index keeps the NONE filter created
     * first, but that index is still stored as the selection.
     */
    public void setFilterByIndex(int index){
        Filter filter = Filters.NONE.newInstance();
        switch (index) {
            case 0:
                filter = Filters.NONE.newInstance();
                break;
            case 1:
                filter = Filters.BRIGHTNESS.newInstance();
                break;
            case 2:
                filter = Filters.CONTRAST.newInstance();
                break;
            case 3:
                filter = Filters.GAMMA.newInstance();
                break;
            case 4:
                filter = Filters.GRAYSCALE.newInstance();
                break;
            case 5:
                filter = Filters.HUE.newInstance();
                break;
            case 6:
                filter = Filters.INVERT_COLORS.newInstance();
                break;
            case 7:
                filter = Filters.POSTERIZE.newInstance();
                break;
            case 8:
                filter = Filters.SATURATION.newInstance();
                break;
            case 9:
                filter = Filters.SEPIA.newInstance();
                break;
            case 10:
                filter = Filters.VIGNETTE.newInstance();
                break;
            case 11:
                filter = Filters.VIGNETTE.newInstance();
                break;
        }
        _cameraFilter.setValue(filter);
        _selectedFilterIndex.setValue(index);
    }


    /**
     * A null facing, as before initWithBundle has run, falls to the else branch and becomes BACK.
     */
    public void flipCamera() {
        if (cameraFacing.getValue() == Facing.BACK) {
            _cameraFacing.setValue(Facing.FRONT);
        } else {
            _cameraFacing.setValue(Facing.BACK);
        }
    }

    public LiveData<ArrayList<StreamingGiftModel>> getStreamingGiftsLiveData() {
        return mStreamingGiftsLiveData;
    }

    /**
     * Each call replaces the LiveData, so observers of a previously returned instance keep seeing
     * the old stream. Transformations.map runs the mapping only while the result is observed.
     * Status becomes LOADING at once, and the mapped value is the data on SUCCESS and null for
     * loading, error or a null resource.
     */
    public void syncLivestreamGifts(String channel) {
        setStatus(Status.LOADING);
        this.mStreamingGiftsLiveData = Transformations.map(mLiveStreamRepository.getLivestreamGiftsFromServer(channel), r -> {
            if (r != null) {
                if (r.status == Status.LOADING) {
                    setStatus(Status.LOADING);
                }
                if (r.status == Status.SUCCESS) {
                    setStatus(Status.SUCCESS);
                    return r.data;
                } else if (r.status == Status.ERROR) {
                    setStatus(Status.ERROR);
                }
            }
            return null;
        });
    }

    /**
     * Only a token with a non-empty channel name leads to an end-stream request.
     */
    public void endStream() {
        if (token != null && !TextUtils.isEmpty(token.channelName)) {
            LiveStreamObject liveStreamObject = new LiveStreamObject();
            liveStreamObject.channel = token.channelName;
            mLiveStreamRepository.endHostStream(liveStreamObject);
        }
    }

    /**
     * Looks up the balance LiveData for the saved user id and asks it to refresh from the server.
     */
    public void updateBalance() {
        WalletBalanceLiveData.Companion.get(npWalletRepository.getSavedUserId(), npWalletRepository.getNpWebService()).updateFromServer();
    }

    /**
     * The task first runs 1000 ms after scheduling and then every 1000 ms on the Timer's
     * background thread, which is why postValue is used instead of setValue. After the first tick,
     * 10800000 − 1000 shows "02:59:59". At the 10800th tick the display reads "00:00:00", the
     * timer stops and streamEndEvent posts true.
     */
    void startRecordingTimer() {
        millisSeconds = 0;
        _formattedTime.postValue(endTime);
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                millisSeconds = millisSeconds + 1000;
                long timeLeft = recodingLimit - millisSeconds;
                String timeLeftString = getFormattedString(timeLeft);
                _formattedTime.postValue(timeLeftString);

                if (millisSeconds >= recodingLimit) {
                    // Cancelling from inside run is allowed by Timer. The current run completes,
                    // and no further runs start.
                    stopRecordingTimer();
                    _streamEndEvent.postValue(true);
                }
            }
        }, 1000, 1000);
    }

    /**
     * The null check makes repeat calls harmless, and any exception is printed rather than thrown.
     */
    private void stopRecordingTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so the timer thread does not outlive the ViewModel.
        stopRecordingTimer();
    }

    public LiveData<Integer> getSelectedFilterIndex() {
        return mSelectedFilterIndex;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, truncating leftovers; 3723500 gives 1
     * h, 2 min and 3 s, which renders as "01:02:03". Hours are not wrapped at 24.
     */
    private String getFormattedString (long timeLeft){
        long hours = TimeUnit.MILLISECONDS.toHours(timeLeft);
        timeLeft = timeLeft - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft);
        timeLeft = timeLeft - TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
