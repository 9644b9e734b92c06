/*
 * Draws a bar-style audio waveform over a seek bar, colouring the bars left of the current
 * progress in one paint and the rest in another. Bytes come from a file or an array and hold
 * packed 5-bit amplitudes; each setter stores them and invalidates, and draw decodes them into
 * evenly spaced vertical strokes. Progress moves from setProgress through updateProgress into the
 * pixel boundary denseness, which internalDraw compares with each bar's x. Width and height are
 * taken at the first layout, so nothing is drawn before that.
 */
package com.dalnelin.customui.waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Random;

public class AudioWaveformProgressBar extends AppCompatSeekBar {

    /**
     * denseness is the played boundary in pixels, kept within 0..width. width and height are
     * cached at the first layout with a nonzero size.
     */
    private int denseness, width, height, playedStateColor, nonPlayedStateColor;
    private float waveScaling;
    private byte[] waveformBytes;
    /**
     * These paints are static, so every instance shares them, and init builds them only once.
     */
    private static Paint notPlayedStatePainting, playedStatePainting;
    /**
     * If set before the first layout, onLayout fills the whole waveform by calling
     * setProgress(100).
     */
    private boolean isComplete;

    public void setNonPlayedStateColor(int nonPlayedStateColor) {
        this.nonPlayedStateColor = nonPlayedStateColor;
    }

    public void setPlayedStateColor(int playedStateColor) {
        this.playedStateColor = playedStateColor;
    }

    public AudioWaveformProgressBar(Context context) {
        super(context);
        denseness = 0;
        waveScaling = 1;
        isComplete = false;
        init();
    }

    public AudioWaveformProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        denseness = 0;
        waveScaling = 1;
        isComplete = false;
        init();
    }

    public AudioWaveformProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        denseness = 0;
        waveScaling = 1;
        isComplete = false;
        init();
    }

    /**
     * Initialise Attributes
     */
    private void init() {
        // Sets the static density before the paints below read it through dpf2 for their 2dp
        // stroke width.
        density = getContext().getResources().getDisplayMetrics().density;
        if (notPlayedStatePainting == null || playedStatePainting == null) {
            notPlayedStatePainting = new Paint(Paint.ANTI_ALIAS_FLAG);
            playedStatePainting = new Paint(Paint.ANTI_ALIAS_FLAG);
            notPlayedStatePainting.setStyle(Paint.Style.STROKE);
            playedStatePainting.setStyle(Paint.Style.STROKE);
            notPlayedStatePainting.setColor(Color.parseColor("#cccccc"));
            notPlayedStatePainting.setStrokeWidth(dpf2(2));
            playedStatePainting.setStrokeWidth(dpf2(2));
            notPlayedStatePainting.setStrokeCap(Paint.Cap.ROUND);
            playedStatePainting.setStrokeCap(Paint.Cap.ROUND);
            playedStatePainting.setColor(Color.parseColor("#6CAEA6"));
        }
    }

    public void setColors(int playedStateColor, int nonplayedColor) {
    }

    public void setWaveform(File waveform) {
        // read returns null on any I/O failure, and with null bytes no waveform is drawn.
        waveformBytes = read(waveform);
        invalidate();
    }

    public void setWaveform(byte[] waveform) {
        waveformBytes = waveform;
        invalidate();
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // progress is read as a percentage out of 100, so 50 gives 0.5. Before any waveform is
        // set, only the seek bar itself updates.
        if (waveformBytes != null)
            updateProgress((float) (progress / 100.0));
    }

    private void updateProgress(float playProgress) {
        // Rounds up and then clamps to 0..width. For a width of 300px at 0.5, denseness is 150.
        denseness = (int) Math.ceil(width * playProgress);
        if (denseness < 0) {
            denseness = 0;
        } else if (denseness >= width) {
            denseness = width;
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is captured once, so later layouts with a new size keep the first values.
        if (width == 0 || height == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            if (isComplete) {
                setProgress(100);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        internalDraw(canvas);
    }

    private void internalDraw(Canvas canvas) {
        if (waveformBytes == null || width == 0)
            return;

        // One bar per 3dp, and the int division drops any remainder. A width of 300px at density 1
        // gives 100 bars.
        float count = width / dp(3);
        if (count <= 0.1f) {
            return;
        }
        // Number of 5-bit samples the bytes hold. 20 bytes are 160 bits, which gives 32 samples.
        int sampleStep = waveformBytes.length * 8 / 5;
        // Samples per bar. With 32 samples and 100 bars, step is 0.32, so one sample fills several
        // bars. A step above 1 skips the samples between bars.
        float step = sampleStep / count;
        // Top of a 14dp band centred vertically; drawLine centres each stroke at y plus 7dp.
        int y = (height - dp(14)) / 2;

        float nextNodeIndex = 0;
        int currentNodeIndex = 0;
        int playedTime = 0;
        for (int a = 0; a < sampleStep; a++) {
            if (a != currentNodeIndex) {
                continue;
            }
            int nextIndex = currentNodeIndex;
            int dotCount = 0;
            // Advances the fractional position until its integer part changes, and counts the bars
            // that share this sample. With a step of 0.32 it takes four steps to reach 1.28, so
            // sample 0 fills four bars.
            while (currentNodeIndex == nextIndex) {
                nextNodeIndex += step;
                nextIndex = (int) nextNodeIndex;
                dotCount++;
            }
            // Each sample is packed as a 5-bit value
            int byteIndex = a * 5;
            int byteOffset = byteIndex / 8;
            // Sample 1 starts at bit 5: byteOffset is 0 and bitOffset is 5, so 3 bits come from
            // this byte and 2 from the next.
            int bitOffset = byteIndex - byteOffset * 8;
            int bitsCount = 8 - bitOffset;
            int currentByteCount = 5 - bitsCount;
            // The mask keeps at most 5 bits, which also drops sign bits shifted in from the signed
            // byte.
            byte value = (byte) ((waveformBytes[byteOffset] >> bitOffset) & ((2 << (Math.min(5, bitsCount) - 1)) - 1));
            // The bits read so far are shifted up and the low bits are filled from the next byte.
            // At the last byte, a split sample keeps only its partial bits.
            if (currentByteCount > 0 && byteOffset + 1 < waveformBytes.length) {
                value = (byte) (value << currentByteCount);
                value |= waveformBytes[byteOffset + 1] & ((2 << (currentByteCount - 1)) - 1);
            }
            // Maps 0..31 to a half-height of 0..7dp, so a full sample spans the whole 14dp band.
            float value2 = Math.max(0, value * 7 / 31.0f);

            for (int k = 0; k < dotCount; k++) {
                float x = playedTime * dpf2(3);
                float h = dpf2(value2);
                // A bar whose 2dp stroke lies fully left of the boundary is drawn in the played
                // paint.
                if (x < denseness && (x + dp(2) < denseness)) {
                    drawLine(canvas, x, y, h, playedStatePainting);
                } else {
                    drawLine(canvas, x, y, h, notPlayedStatePainting);

                    // A bar that straddles the boundary is drawn unplayed, then redrawn played but
                    // clipped to end at denseness, so only its left part is coloured. save and
                    // restore keep the clip off later bars.
                    if (x < denseness) {
                        canvas.save();
                        canvas.clipRect(x - dpf2(1), y, denseness, y + dp(14));
                        drawLine(canvas, x, y, h, playedStatePainting);
                        canvas.restore();
                    }
                }
                playedTime++;
            }
            currentNodeIndex = nextIndex;
        }
    }

    private void drawLine(Canvas canvas, float x, int y, float h, Paint painting) {
        h *= waveScaling;
        // Zero height draws a dot, so silent samples still show.
        if (h == 0)
            canvas.drawPoint(x + dpf2(1), y + dp(7), painting);
        else {
            canvas.drawLine(x + dpf2(1), y + dp(7) - h, x + dpf2(1), y + dp(7) + h, painting);
        }
    }

    /**
     * Pixels per dp, shared by all instances and overwritten by each init.
     */
    public static float density = 1;

    /**
     * Converts to whole pixels, rounding up: at density 1.5, 3dp becomes 5px.
     */
    private int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(density * value);
    }

    private float dpf2(float value) {
        if (value == 0) {
            return 0;
        }
        return density * value;
    }

    private byte[] read(File downloadedVoice) {
        // The whole file goes into one buffer sized from its length; any exception returns null
        // instead of throwing.
        int len = (int) downloadedVoice.length();
        byte[] bytes = new byte[len];
        try {
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(downloadedVoice));
            stream.read(bytes, 0, len);
            stream.close();
        } catch (Exception ex) {
            return null;
        }
        return bytes;
    }

    /**
     * Reset Waveform to default form
     */
    public void reset() {
        // With no bytes, internalDraw returns early and only the plain seek bar is drawn.
        waveformBytes = null;
        denseness = 0;
        invalidate();
    }

    /**
     * Reset Waveform to a random form
     */
    public void resetRandom() {
        // 20 random bytes decode to 32 samples, which gives a placeholder shape.
        waveformBytes = getRandomBytes();
        denseness = 0;
        invalidate();
    }

    private byte[] getRandomBytes() {
        byte[] bytes = new byte[20];
        Random random = new Random();
        random.nextBytes(bytes);
        return bytes;
    }
}
