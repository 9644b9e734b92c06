package com.dalnelin.registrationandverification;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Handler-driven countdown whose duration can be changed with setMillisInFuture between runs.
 */
public abstract class CustomCountDownTimer {
    private final String TAG = "CustomCountDownTimer";
    private long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    /**
     * Elapsed realtime in millis when the countdown should stop.
     */
    private long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean mCancelled = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Takes effect on the next start(). A countdown already running keeps its stop time.
     */
    public void setMillisInFuture(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
    }

    public long getMillisInFuture() {
        return mMillisInFuture;
    }


    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        NeeoLogger.LogVerbose(TAG, "cancel");
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }


    public boolean isCancelled() {
        return mCancelled;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CustomCountDownTimer start() {
        NeeoLogger.LogVerbose(TAG, "start");
        // Reset so that a cancelled timer can be started again.
        mCancelled = false;
        // A zero or negative duration calls onFinish synchronously inside start(), with no onTick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. For
        // example, 30000 started at 5000 stops at 35000.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first tick fires right away with the full remaining time.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public void onTick(long millisUntilFinished) {
        NeeoLogger.LogVerbose(TAG, "onTick");
    }

    /**
     * Callback fired when the time is up.
     */
    public void onFinish() {
        NeeoLogger.LogVerbose(TAG, "onFinish");
    }


    private static final int MSG = 1;


    // handles counting down
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CustomCountDownTimer.this) {
                // Catches a message that was already being dispatched when cancel() ran.
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                // onFinish fires once and no further message is queued.
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    if (millisLeft < mCountdownInterval) {
                        // less than one interval left: wait only until the end
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        delay = mCountdownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
