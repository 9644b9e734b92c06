/*
 * Polls a LiveData from a test. An observer added with observeForever needs no lifecycle owner and
 * records each new value. Each round idles the main looper and tests the latest value, then sleeps
 * 10 ms, until the check passes or five seconds of wall time have passed.
 */
package com.dalnelin.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.function.Predicate;

/** Runs the main looper until a LiveData holds a value that passes the check, or fails after 5 s. */
public final class LiveDataWait {
    private LiveDataWait() {
    }

    public static <T> T until(LiveData<T> liveData, Predicate<T> check) {
        // A one-element array, because the lambda can only capture effectively final locals.
        Object[] last = new Object[1];
        Observer<T> observer = value -> last[0] = value;
        liveData.observeForever(observer);
        try {
            long end = System.nanoTime() + 5_000_000_000L;
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                @SuppressWarnings("unchecked") T value = (T) last[0];
                // A null value never passes, even when the check would accept it.
                if (value != null && check.test(value)) {
                    return value;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            throw new AssertionError("LiveData never passed the check; last value: " + last[0]);
        } finally {
            // Removed in finally, so a failed or interrupted wait leaves no observer behind.
            liveData.removeObserver(observer);
        }
    }
}
