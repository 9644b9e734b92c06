/*
 * init() sets the range, paints the track as a left-to-right gradient of COLORS and registers the
 * view as its own change listener. getColorAt works out the colour under the thumb by blending the
 * two stops on either side. The three SeekBar callbacks each pass that colour to the
 * OnColorChangedListener, and skip the call when it is null.
 */
package com.dalnelin.customui.colorpickerseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a colour spectrum. The track runs through eight stops (black, red, yellow,
 * green, cyan, blue, magenta, white) with 256 steps between neighbours, so progress goes from 0
 * (black) to 1791 (white). The listener gets the colour under the thumb.
 */
public class SeekBarColorPicker extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private static final int STEPS = 256;
    private static final int[] COLORS = {
            Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    /**
     * The last segment, 1536 to 1791, reaches its end stop at exactly 255/255.
     */
    public static final int MAX_PROGRESS = (COLORS.length - 1) * STEPS - 1;

    private OnColorChangedListener listener;

    public SeekBarColorPicker(Context context) {
        super(context);
        init();
    }

    public SeekBarColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekBarColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMax(MAX_PROGRESS);
        GradientDrawable track = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, COLORS);
        track.setCornerRadius(8f);
        setProgressDrawable(track);
        // This registration feeds the three callbacks below; callers receive colours through
        // setOnSeekBarColorChangedListener.
        super.setOnSeekBarChangeListener(this);
    }

    public void setOnSeekBarColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The colour at the current progress.
     */
    public int getColor() {
        return getColorAt(getProgress());
    }

    /**
     * Blends the two stops around the progress. Example: 300 lies 44 steps past red towards
     * yellow.
     */
    public static int getColorAt(int progress) {
        int p = Math.max(0, Math.min(MAX_PROGRESS, progress));
        // Capped at index 6 so segment + 1 stays inside COLORS; 1791 / 256 is already 6, so the
        // cap holds for any clamped input.
        int segment = Math.min(p / STEPS, COLORS.length - 2);
        // Divided by 255 so the last step of a segment lands exactly on the next stop; 300 gives
        // segment 1 and 44/255, about 0.17 of the way from red to yellow.
        float fraction = (p - segment * STEPS) / (float) (STEPS - 1);
        fraction = Math.min(1f, fraction);
        int from = COLORS[segment];
        int to = COLORS[segment + 1];
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.rgb(r, g, b);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            // Runs for setProgress calls from code as well as for drags, since fromUser is not
            // checked.
            listener.onProgressColorChanged(getColorAt(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartColorChanged(getColorAt(seekBar.getProgress()));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStopColorChanged(getColorAt(seekBar.getProgress()));
        }
    }

    public interface OnColorChangedListener {
        void onStartColorChanged(int color);

        void onProgressColorChanged(int color);

        void onStopColorChanged(int color);
    }
}
