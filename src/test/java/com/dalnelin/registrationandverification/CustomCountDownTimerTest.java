/*
 * Tests CustomCountDownTimer through an anonymous subclass that records each onTick value and
 * counts onFinish calls. Time passes only by idling Robolectric's main looper for a number of
 * seconds, so callbacks run inside wait and nowhere else.
 */
package com.dalnelin.registrationandverification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The resend-code wait: ticks each second down to zero, finishes once, and can be stopped or shortened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomCountDownTimerTest {

    private final List<Long> ticks = new ArrayList<>();
    private int finished;

    /**
     * 3000 ms in total, with a tick every 1000 ms.
     */
    private final CustomCountDownTimer timer = new CustomCountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finished++;
        }
    };

    private void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownEachSecondAndFinishesOnce() {
        timer.start();
        wait(10);
        // Ticks report 3000, 2000 and 1000 ms left, with none at zero, and onFinish runs once even
        // though far more time passes.
        assertEquals(List.of(3000L, 2000L, 1000L), ticks);
        assertEquals(1, finished);
    }

    @Test
    public void cancelStopsTheWaitAndALeftOverTimeOfZeroFinishesAtOnce() {
        timer.start();
        wait(1);
        timer.cancel();
        wait(10);
        assertEquals(0, finished);
        // One second in, two ticks have run: one at start and one at the one-second mark; cancel
        // stops both the rest and onFinish.
        assertEquals(2, ticks.size());

        // With 0 ms left, start calls onFinish at once, without a tick and without idling the
        // looper.
        timer.setMillisInFuture(0);
        timer.start();
        assertEquals(1, finished);
        assertEquals(2, ticks.size());
    }
}
