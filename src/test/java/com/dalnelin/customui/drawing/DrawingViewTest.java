/*
 * Puts a DrawingView into a bare activity, gives it an empty background and selects the brush. The
 * test then checks that the view consumes a touch-down at its centre.
 */
package com.dalnelin.customui.drawing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor's drawing surface places its background and takes brush strokes on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawingViewTest {

    @Test
    public void backgroundSetOnceTheViewIsOnScreenTakesBrushStrokes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DrawingView view = new DrawingView(screen);
        screen.setContentView(view);
        // Idling lets the view be attached and laid out, so it has a size before the background is
        // set.
        shadowOf(Looper.getMainLooper()).idle();

        // The background is set only after attachment and layout, as the test name requires; the
        // idle after it runs any work this posts.
        view.setEmptyCanvasWithHeight(2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        view.setBrushComponent();

        // The touch point is the centre of the laid-out view, so it falls on the drawing area.
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        assertTrue(view.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)));
    }
}
