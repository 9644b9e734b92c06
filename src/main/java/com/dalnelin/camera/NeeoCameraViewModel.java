/*
 * Holds the camera screens' state as LiveData that the fragments observe. Main-thread code writes
 * it with setValue, and work on the disk and network executors answers through postValue. A single
 * main-looper Handler drives the one-second countdown and the 100 ms recording ticker, and both
 * report through recordingEvents, so reset() and onCleared() can stop all pending work with one
 * call. The recording cap comes from two inputs that must be set in order: setRecordingLimit from
 * the timer panel, then setMaxRecordingLimit from the speed tab.
 */
package com.dalnelin.camera;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.dalnelin.videostreaming.models.StreamCover;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.models.NeeoSocialVideoModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GalleryBucketUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * State of the post camera, shared by its fragments: mode (photo, video, live), facing, flash,
 * speed, filter, the timer and countdown, the recording progress and limits, and the live-stream
 * cover and token.
 */
public class NeeoCameraViewModel extends ViewModel {

    private static final String TAG = "NeeoCameraViewModel";
    /* A posted video lasts at most one minute once its speed is applied. */
    private static final int MAX_VIDEO_DURATION_MS = 60 * 1000;
    /**
     * This is both the delay between ticks and the milliseconds each tick adds, so progress is
     * counted tick by tick, not read from a clock.
     */
    private static final long PROGRESS_TICK_MS = 100L;
    private static final String COVER_BUCKET = "media.example";
    private static final String COVER_URL_PREFIX = "https://s3.amazonaws.com/" + COVER_BUCKET + "/";
    /* Speed of each speed tab, in tab order: 0.3x, 0.5x, 1x, 2x, 3x. */
    private static final float[] SPEEDS = {0.3f, 0.5f, 1f, 2f, 3f};

    private final NeeoBaseApp application;
    private final LiveStreamRepository liveStreamRepository;
    private final AppExecutors appExecutors;
    /**
     * Uses the main looper, so the posted countdown and ticker steps may call setValue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isActive;
    public boolean isCameraReady;
    /**
     * setRecordingEvents keeps this in step with the STARTED and ENDED events.
     */
    public boolean isVideoRecording;
    /* Seconds counted down before a timed recording starts. */
    public int countDownLimit = 3;
    /* The longest recording allowed now, in milliseconds. */
    public int maxRecordingLimit = MAX_VIDEO_DURATION_MS;
    /**
     * Path of the cropped cover that uploadCover sends; the caller must set it before the upload.
     */
    public String coverPathToUpload;
    /**
     * Fed by the repository's saved cover once live mode is chosen, and by uploadCover after a
     * successful upload.
     */
    public final MediatorLiveData<StreamCover> streamCover = new MediatorLiveData<>();

    private boolean isFromLiveStream;
    /* Seconds chosen on the timer panel for the next recording; 0 means no limit of its own. */
    private int recordingLimit;
    private int filterIndex;
    private int recordingProgressMs;
    /**
     * Makes sure the saved-cover source is added to streamCover only once.
     */
    private boolean coverRequested;

    private final MutableLiveData<CameraMode> cameraMode = new MutableLiveData<>(CameraMode.PICTURE);
    private final MutableLiveData<Facing> cameraFacing = new MutableLiveData<>(Facing.BACK);
    private final MutableLiveData<Boolean> flashEnable = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> speedEnable = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> allVideoControlsVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> timerSelectionVisibility = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> recordingControlsVisibility = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> countDownVisibility = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> countDownProgress = new MutableLiveData<>();
    private final MutableLiveData<Integer> recordingProgress = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> filtersListVisibility = new MutableLiveData<>(false);
    private final MutableLiveData<Filter> activeFilter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> activityIndicator = new MutableLiveData<>();
    private final MutableLiveData<List<LocalMediaFile>> allMediaFiles = new MutableLiveData<>();
    private final SingleLiveEvent<VideoRecordingEvents> recordingEvents = new SingleLiveEvent<>();

    /**
     * Each run adds 100 ms and publishes the total. At maxRecordingLimit it emits LIMIT_REACHED
     * and stops posting itself; with the 60 000 ms default that takes 600 ticks.
     */
    private final Runnable recordingTicker = new Runnable() {
        @Override
        public void run() {
            recordingProgressMs += PROGRESS_TICK_MS;
            recordingProgress.setValue(recordingProgressMs);
            // The test is >= rather than ==, so a limit that is not a multiple of 100 still stops
            // the ticker: a limit of 10 050 stops at 10 100.
            if (recordingProgressMs >= maxRecordingLimit) {
                setRecordingEvents(VideoRecordingEvents.LIMIT_REACHED);
                return;
            }
            handler.postDelayed(this, PROGRESS_TICK_MS);
        }
    };

    @Inject
    public NeeoCameraViewModel(NeeoBaseApp application, LiveStreamRepository liveStreamRepository, AppExecutors appExecutors) {
        this.application = application;
        this.liveStreamRepository = liveStreamRepository;
        this.appExecutors = appExecutors;
    }

    public void setIsFromLiveStream(boolean isFromLiveStream) {
        this.isFromLiveStream = isFromLiveStream;
    }

    public boolean getIsFromLiveStream() {
        return isFromLiveStream;
    }

    // region mode, facing, flash, speed

    public LiveData<CameraMode> getCameraMode() {
        return cameraMode;
    }

    /**
     * Live mode also loads the saved stream cover the first time.
     */
    public void setCameraMode(CameraMode mode) {
        // Setting the value only on a change spares observers a repeat of the same mode.
        if (mode != cameraMode.getValue()) {
            cameraMode.setValue(mode);
        }
        // Checked on every call, not only on a change, so a screen that starts in live mode still
        // loads the cover.
        if (mode == CameraMode.LIVE_STREAM && !coverRequested) {
            coverRequested = true;
            // The cover's LiveData is passed straight through: each value it emits becomes
            // streamCover's value.
            streamCover.addSource(liveStreamRepository.getStreamCover(liveStreamRepository.getSavedUserId()), streamCover::setValue);
        }
    }

    /**
     * Tab 0 photo, 1 video, 2 live.
     */
    public void setCameraModeForTab(int position) {
        // Any other position leaves the mode as it is.
        switch (position) {
            case 0:
                setCameraMode(CameraMode.PICTURE);
                break;
            case 1:
                setCameraMode(CameraMode.VIDEO);
                break;
            case 2:
                setCameraMode(CameraMode.LIVE_STREAM);
                break;
        }
    }

    public LiveData<Facing> getCameraFacing() {
        return cameraFacing;
    }

    public void flipCamera() {
        // A null facing counts as not FRONT, so the flip goes to FRONT.
        cameraFacing.setValue(cameraFacing.getValue() == Facing.FRONT ? Facing.BACK : Facing.FRONT);
    }

    public LiveData<Boolean> getFlashEnable() {
        return flashEnable;
    }

    public void toggleFlash() {
        // Boolean.TRUE.equals treats a null value as off, so the first toggle turns the flag on.
        flashEnable.setValue(!Boolean.TRUE.equals(flashEnable.getValue()));
    }

    public LiveData<Boolean> getSpeedEnable() {
        return speedEnable;
    }

    public void toggleSpeed() {
        speedEnable.setValue(!Boolean.TRUE.equals(speedEnable.getValue()));
    }

    // endregion

    // region filters

    public LiveData<Boolean> getFiltersListVisibility() {
        return filtersListVisibility;
    }

    public boolean isFilersVisible() {
        return Boolean.TRUE.equals(filtersListVisibility.getValue());
    }

    public void toggleFilterList() {
        filtersListVisibility.setValue(!isFilersVisible());
    }

    public LiveData<Filter> getActiveFilter() {
        return activeFilter;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    /**
     * Index of the filter strip: 0 none, then brightness, contrast, gamma, grayscale, hue,
     * invert, posterize, saturation, sepia, vignette. Other indexes mean no filter.
     */
    public void setFilterByIndex(int index) {
        Filters filter;
        switch (index) {
            case 1:
                filter = Filters.BRIGHTNESS;
                break;
            case 2:
                filter = Filters.CONTRAST;
                break;
            case 3:
                filter = Filters.GAMMA;
                break;
            case 4:
                filter = Filters.GRAYSCALE;
                break;
            case 5:
                filter = Filters.HUE;
                break;
            case 6:
                filter = Filters.INVERT_COLORS;
                break;
            case 7:
                filter = Filters.POSTERIZE;
                break;
            case 8:
                filter = Filters.SATURATION;
                break;
            case 9:
                filter = Filters.SEPIA;
                break;
            case 10:
                filter = Filters.VIGNETTE;
                break;
            default:
                filter = Filters.NONE;
                break;
        }
        // The raw index is kept even when it mapped to NONE, so getFilterIndex returns what the
        // strip passed in.
        filterIndex = index;
        // newInstance creates a new Filter object each time, so observers get a new value even
        // when the index is the same.
        activeFilter.setValue(filter.newInstance());
    }

    // endregion

    // region timer and recording

    public LiveData<Boolean> getAllVideoControlsVisibility() {
        return allVideoControlsVisibility;
    }

    public void setAllVideoControlsVisibility(boolean visible) {
        allVideoControlsVisibility.setValue(visible);
    }

    public LiveData<Boolean> getTimerSelectionVisibility() {
        return timerSelectionVisibility;
    }

    /**
     * The shutter and progress bar hide while the timer panel is open.
     */
    public void toggleTimerSelection() {
        // The shutter controls are always shown when the timer panel is hidden, and hidden when it
        // is shown.
        boolean show = !Boolean.TRUE.equals(timerSelectionVisibility.getValue());
        timerSelectionVisibility.setValue(show);
        recordingControlsVisibility.setValue(!show);
    }

    public void hideTimerIfVisible() {
        // Closes the panel through the toggle, so the recording controls come back as well.
        if (Boolean.TRUE.equals(timerSelectionVisibility.getValue())) {
            toggleTimerSelection();
        }
    }

    public LiveData<Boolean> getRecordingControlsVisibility() {
        return recordingControlsVisibility;
    }

    public LiveData<Boolean> getCountDownVisibility() {
        return countDownVisibility;
    }

    public LiveData<Integer> getCountDownProgress() {
        return countDownProgress;
    }

    /**
     * Closes the timer panel, counts down countDownLimit seconds with the controls hidden, then
     * asks for a timed recording.
     */
    public void startShoot() {
        // Everything except the countdown is hidden before the first count appears.
        timerSelectionVisibility.setValue(false);
        recordingControlsVisibility.setValue(false);
        setAllVideoControlsVisibility(false);
        countDownVisibility.setValue(true);
        // With the default of 3, the display shows 3, 2 and 1 one second apart. The recording is
        // requested on the fourth step, about 3 s after the call.
        countDown(countDownLimit);
    }

    private void countDown(int remaining) {
        // A count of zero or less ends at once, so a countDownLimit of 0 requests the recording
        // without delay.
        if (remaining <= 0) {
            countDownVisibility.setValue(false);
            recordingControlsVisibility.setValue(true);
            setRecordingEvents(VideoRecordingEvents.START_FROM_TIMER);
            return;
        }
        countDownProgress.setValue(remaining);
        // Each step is posted on the shared handler, so reset() and onCleared() can cancel a
        // countdown partway through.
        handler.postDelayed(() -> countDown(remaining - 1), 1000L);
    }

    public LiveData<VideoRecordingEvents> getRecordingEvents() {
        return recordingEvents;
    }

    public void setRecordingEvents(VideoRecordingEvents event) {
        // The flag is updated before the event goes out, so observers that read isVideoRecording
        // see the new state.
        if (event == VideoRecordingEvents.STARTED) {
            isVideoRecording = true;
        } else if (event == VideoRecordingEvents.ENDED) {
            isVideoRecording = false;
        }
        recordingEvents.setValue(event);
    }

    /**
     * The seconds chosen on the timer panel cap the next recording.
     */
    public void setRecordingLimit(int seconds) {
        // Negative seconds become 0, which means no timer cap.
        recordingLimit = Math.max(0, seconds);
    }

    public void resetRecordingLimit() {
        recordingLimit = 0;
    }

    /**
     * One minute of posted video, scaled by the speed of the selected tab (so 0.3x allows 18 s of
     * recording and 2x allows 120 s), and no more than the timer's choice when one was made.
     */
    public void setMaxRecordingLimit(int speedTabPosition) {
        // An unknown tab position falls back to 1x.
        float speed = speedTabPosition >= 0 && speedTabPosition < SPEEDS.length ? SPEEDS[speedTabPosition] : 1f;
        // For example, tab 0 gives 60 000 × 0.3, which rounds to 18 000 ms, and tab 4 gives 180
        // 000 ms.
        int limit = Math.round(MAX_VIDEO_DURATION_MS * speed);
        if (recordingLimit > 0) {
            // With a 10 s timer at 1x this gives min(60 000, 10 000) = 10 000 ms.
            // setRecordingLimit must run first, or its value is not used.
            limit = Math.min(limit, recordingLimit * 1000);
        }
        maxRecordingLimit = limit;
    }

    public LiveData<Integer> getRecordingProgress() {
        return recordingProgress;
    }

    public void startRecordingTimer() {
        // Removing the ticker first keeps two tickers from running at once when a recording
        // restarts.
        handler.removeCallbacks(recordingTicker);
        recordingProgressMs = 0;
        recordingProgress.setValue(0);
        // The first tick comes 100 ms after the start, so progress shows 0 until then.
        handler.postDelayed(recordingTicker, PROGRESS_TICK_MS);
    }

    public void stopRecordingTimer() {
        // Progress returns to 0 at once, and no LIMIT_REACHED is sent.
        handler.removeCallbacks(recordingTicker);
        recordingProgressMs = 0;
        recordingProgress.setValue(0);
    }

    /**
     * The speed of the selected tab and the whole clip as the kept range, for the video editor.
     */
    public NeeoSocialVideoModel getVideoInfo(int speedTabPosition, File file) {
        NeeoSocialVideoModel model = new NeeoSocialVideoModel();
        // Uses the same tab-to-speed rule as setMaxRecordingLimit.
        float speed = speedTabPosition >= 0 && speedTabPosition < SPEEDS.length ? SPEEDS[speedTabPosition] : 1f;
        model.setSlowMotion(speed);
        model.setStartDuration(0L);
        // The end of the kept range is the file's full duration in milliseconds, read from the
        // file itself.
        model.setEndDuration(MediaRetrieverUtils.getDurationInMilisecond(file.getAbsolutePath()));
        return model;
    }

    /**
     * Back to the idle state when the screen stops: no countdown, no recording, panels closed.
     */
    public void reset() {
        // A null token removes every pending callback on this handler, which stops both the
        // countdown and the ticker.
        handler.removeCallbacksAndMessages(null);
        isVideoRecording = false;
        // The timer's choice is forgotten, so the next setMaxRecordingLimit uses the speed alone.
        recordingLimit = 0;
        recordingProgressMs = 0;
        recordingProgress.setValue(0);
        countDownVisibility.setValue(false);
        timerSelectionVisibility.setValue(false);
        recordingControlsVisibility.setValue(true);
        setAllVideoControlsVisibility(true);
    }

    // endregion

    // region gallery

    public LiveData<List<LocalMediaFile>> getAllMediaFiles() {
        return allMediaFiles;
    }

    /**
     * Loads the device's media, newest first, off the main thread.
     */
    public void loadAllMedia() {
        // Runs on the disk executor, so the result is delivered with postValue. On failure the
        // error is only logged and allMediaFiles keeps its old value.
        appExecutors.diskIO().execute(() -> {
            try {
                List<LocalMediaFile> media = GalleryBucketUtils.getAllMedia(application);
                // The dates are compared in their string form in reverse order, second against
                // first.
                Collections.sort(media, (first, second) -> String.valueOf(second.getDate()).compareTo(String.valueOf(first.getDate())));
                allMediaFiles.postValue(media);
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "media load failed " + e.getMessage());
            }
        });
    }

    // endregion

    // region live stream

    public LiveData<Boolean> getActivityIndicator() {
        return activityIndicator;
    }

    public boolean isCoverUploaded() {
        StreamCover cover = streamCover.getValue();
        // The cover counts as uploaded when the current cover has a non-empty URL, whether it came
        // from the server or from uploadCover.
        return cover != null && !TextUtils.isEmpty(cover.coverUrl);
    }

    /**
     * Uploads the cropped cover at coverPathToUpload, then stores it locally and on the server.
     * The activity indicator shows while it runs.
     */
    public void uploadCover() {
        // With no path or no file there is nothing to upload, and the indicator is never shown.
        if (TextUtils.isEmpty(coverPathToUpload)) {
            return;
        }
        File file = new File(coverPathToUpload);
        if (!file.exists()) {
            return;
        }
        // Shown on the main thread before the work leaves it, and cleared with postValue at the
        // end.
        activityIndicator.setValue(true);
        String userId = liveStreamRepository.getSavedUserId();
        // The user id plus the current time gives each upload a distinct object name, and the
        // public URL is built from the same name.
        String fileName = userId + "_stream_cover_" + System.currentTimeMillis() + ".jpg";
        appExecutors.networkIO().execute(() -> {
            try {
                Response<ResponseBody> response = FileUploadUtil.uploadFileToAmzone(application, COVER_BUCKET, "image/jpeg", file, fileName);
                // Only a successful response saves the cover; any other response, or an exception,
                // is just logged.
                if (response != null && response.isSuccessful()) {
                    StreamCover cover = new StreamCover();
                    cover.username = userId;
                    cover.coverUrl = COVER_URL_PREFIX + fileName;
                    cover.ts = String.valueOf(System.currentTimeMillis());
                    // Saved locally, sent to the server, then posted to streamCover so that
                    // isCoverUploaded turns true.
                    liveStreamRepository.saveCover(cover);
                    liveStreamRepository.saveCoverOnServer(cover);
                    streamCover.postValue(cover);
                } else {
                    NeeoLogger.LogError(TAG, "cover upload failed");
                }
            } catch (Exception e) {
                NeeoLogger.LogError(TAG, "cover upload failed " + e.getMessage());
            }
            // Reached after success, failure and exceptions alike, so the indicator always goes
            // off.
            activityIndicator.postValue(false);
        });
    }

    public LiveData<Resource<LiveStreamTokenResponse>> getToken() {
        // Asks for a token for the saved user id; the caller observes the returned Resource for
        // the outcome.
        return liveStreamRepository.getStreamToken(liveStreamRepository.getSavedUserId());
    }

    // endregion

    @Override
    protected void onCleared() {
        // The ticker and the countdown steps refer to this ViewModel, so they are removed before
        // it is cleared.
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }
}
