/*
 * Runs a four-state machine (IDLE, RECORDING, LOCKED, PAUSED) from touches on one image button and
 * from three public calls, showing or hiding the hint, timer and lock views to match. The only way
 * out of IDLE is startRecording, and the only way back is finish, which stops the ticker before
 * the listener hears the closing event. The ticker is posted on a main-looper Handler, so it
 * updates the timer and dispatches on the main thread once a second while recording or locked.
 */
package com.dalnelin.customui.recordview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * The voice-note button of the chat board. Press and hold the mic to record; release to send,
 * slide left to cancel, or slide up to lock the recording so it goes on hands-free until the send
 * button is tapped. The view only tracks the gesture and shows the elapsed time; the listener does
 * the recording itself on the events it gets.
 */
public class AudioRecordView extends LinearLayout {

    /**
     * Each event goes through dispatch, so nothing is sent while no listener is set. A start sends
     * onRecordingStarted and then onRecordingInProgress at once, and finish sends either
     * onRecordingCompleted or onRecordingCanceled.
     */
    public enum AudioRecorderEvents {
        onPermissionRequired,
        onRecordingStarted,
        onRecordingInProgress,
        onRecordingPaused,
        onRecordingCanceled,
        onRecordingCompleted
    }

    public interface RecordingListener {
        void onEvent(AudioRecorderEvents event);

        /**
         * Asked before a recording starts; false keeps the view idle.
         */
        boolean shouldRecordAudio();
    }

    /**
     * LOCKED and PAUSED both make the button a send button. Only RECORDING reacts to slides, and
     * PAUSED has no running ticker.
     */
    private enum State {
        IDLE, RECORDING, LOCKED, PAUSED
    }

    /**
     * The ticker compares this against lastProgressTime once a second, so after the event sent at
     * the start, InProgress fires on about every third tick.
     */
    private static final long PROGRESS_INTERVAL_MS = 3000L;
    private static final long TIMER_INTERVAL_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordingListener recordingListener;
    private State state = State.IDLE;

    private TextView hintView;
    private TextView timerView;
    private ImageView lockView;
    private ImageView recordButton;

    /**
     * These are screen coordinates from getRawX and getRawY, compared with the raw coordinates of
     * later moves, so the slide distance does not depend on where the button sits.
     */
    private float downX, downY;
    /**
     * It is cleared at each start and set only by a fresh press while locked, so the lift that
     * ends the locking slide does not send.
     */
    private boolean sendPressed;
    private float cancelDistance, lockDistance;
    private long startTime;
    private long lastProgressTime;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The loop ends without reposting once the state has left RECORDING and LOCKED.
            if (state != State.RECORDING && state != State.LOCKED) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            updateTimer(now - startTime);
            if (now - lastProgressTime >= PROGRESS_INTERVAL_MS) {
                lastProgressTime = now;
                dispatch(AudioRecorderEvents.onRecordingInProgress);
            }
            handler.postDelayed(this, TIMER_INTERVAL_MS);
        }
    };

    public AudioRecordView(Context context) {
        super(context);
        init(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        float density = getResources().getDisplayMetrics().density;
        // Thresholds in dp are converted to pixels. On a density-2 screen, a slide of more than
        // 240 px to the left cancels and more than 180 px upward locks.
        cancelDistance = 120f * density;
        lockDistance = 90f * density;
        int buttonSize = Math.round(48f * density);

        hintView = new TextView(context);
        hintView.setText("\u2039\u2039");
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        hintView.setVisibility(GONE);
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        timerView = new TextView(context);
        timerView.setTextColor(Color.RED);
        timerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        timerView.setPadding(Math.round(8 * density), 0, Math.round(8 * density), 0);
        timerView.setVisibility(GONE);
        addView(timerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        lockView = new ImageView(context);
        lockView.setImageResource(android.R.drawable.ic_lock_lock);
        lockView.setVisibility(GONE);
        addView(lockView, new LayoutParams(buttonSize, buttonSize));

        recordButton = new ImageView(context);
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        recordButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        recordButton.setOnTouchListener(this::onRecordButtonTouch);
        addView(recordButton, new LayoutParams(buttonSize, buttonSize));
    }

    public void setRecordingListener(RecordingListener recordingListener) {
        this.recordingListener = recordingListener;
    }

    /**
     * True while a locked (hands-free) recording is running or paused.
     */
    public boolean hasLockedRecording() {
        return state == State.LOCKED || state == State.PAUSED;
    }

    /**
     * Pauses a running recording, for example when a call comes in or the screen goes away. A held
     * recording becomes a locked one, so it can still be sent or discarded afterwards.
     */
    public void sendExternalPauseEvent() {
        // A held recording also becomes PAUSED, which the touch handler treats as locked. Its lift
        // then does not send, because sendPressed is still false; a new tap or
        // sendVoiceNoteFromExternalSource is needed.
        if (state == State.RECORDING || state == State.LOCKED) {
            state = State.PAUSED;
            handler.removeCallbacks(ticker);
            showLockedControls();
            dispatch(AudioRecorderEvents.onRecordingPaused);
        }
    }

    /**
     * Sends the current recording, as the send button does.
     */
    public void sendVoiceNoteFromExternalSource() {
        if (state != State.IDLE) {
            finish(AudioRecorderEvents.onRecordingCompleted);
        }
    }

    /**
     * Drops any recording in progress and returns to the idle mic button.
     */
    public void reset() {
        if (state != State.IDLE) {
            finish(AudioRecorderEvents.onRecordingCanceled);
        } else {
            showIdle();
        }
    }

    private boolean onRecordButtonTouch(View view, MotionEvent event) {
        // Every event is consumed here, so in these states the button never starts, cancels or
        // locks a recording.
        if (state == State.LOCKED || state == State.PAUSED) {
            // The button is the send button while locked.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                sendPressed = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP && sendPressed) {
                finish(AudioRecorderEvents.onRecordingCompleted);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The result of the start attempt is returned, so a refused start does not consume
                // the press.
                return startRecording();
            case MotionEvent.ACTION_MOVE:
                if (state != State.RECORDING) {
                    return false;
                }
                // Cancel is tested before lock, so a diagonal slide past both distances cancels.
                // Only leftward and upward travel counts.
                if (downX - event.getRawX() > cancelDistance) {
                    finish(AudioRecorderEvents.onRecordingCanceled);
                } else if (downY - event.getRawY() > lockDistance) {
                    state = State.LOCKED;
                    showLockedControls();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == State.RECORDING) {
                    finish(AudioRecorderEvents.onRecordingCompleted);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL arrives when the gesture is taken away, for example by a parent,
                // and this discards the recording rather than sending it.
                if (state == State.RECORDING) {
                    finish(AudioRecorderEvents.onRecordingCanceled);
                }
                return true;
        }
        return false;
    }

    private boolean startRecording() {
        // Without the permission the view stays idle and only reports onPermissionRequired; the
        // listener is expected to ask for it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            dispatch(AudioRecorderEvents.onPermissionRequired);
            return false;
        }
        // With no listener set, recording starts without being asked.
        if (recordingListener != null && !recordingListener.shouldRecordAudio()) {
            return false;
        }
        state = State.RECORDING;
        sendPressed = false;
        startTime = SystemClock.elapsedRealtime();
        lastProgressTime = startTime;
        hintView.setVisibility(VISIBLE);
        timerView.setVisibility(VISIBLE);
        lockView.setVisibility(VISIBLE);
        // This shows "0:00" straight away; the first tick follows one interval later.
        updateTimer(0);
        dispatch(AudioRecorderEvents.onRecordingStarted);
        dispatch(AudioRecorderEvents.onRecordingInProgress);
        handler.postDelayed(ticker, TIMER_INTERVAL_MS);
        return true;
    }

    private void finish(AudioRecorderEvents event) {
        // The ticker is removed and the state reset before dispatching, so a listener that calls
        // reset or a send method inside onEvent finds the view already idle.
        handler.removeCallbacks(ticker);
        state = State.IDLE;
        showIdle();
        dispatch(event);
    }

    private void showLockedControls() {
        hintView.setVisibility(GONE);
        lockView.setVisibility(GONE);
        timerView.setVisibility(VISIBLE);
        recordButton.setImageResource(android.R.drawable.ic_menu_send);
    }

    private void showIdle() {
        hintView.setVisibility(GONE);
        timerView.setVisibility(GONE);
        lockView.setVisibility(GONE);
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
    }

    private void updateTimer(long elapsedMs) {
        long seconds = elapsedMs / 1000L;
        // Minutes are not wrapped into hours: 75,400 ms shows "1:15" and 3,725 s shows "62:05".
        timerView.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
    }

    private void dispatch(AudioRecorderEvents event) {
        if (recordingListener != null) {
            recordingListener.onEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops only the ticker; the state is left as it was and no event is dispatched.
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
