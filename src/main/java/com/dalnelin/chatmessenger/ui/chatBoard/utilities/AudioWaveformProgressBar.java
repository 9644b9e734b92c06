/*
 * A SeekBar that also draws a waveform of bars from packed 5-bit amplitude samples on top of its
 * normal drawing. The samples come from a file or a byte array. setProgress treats progress as a
 * percentage and turns it into a pixel boundary, denseness. Bars left of that boundary use the
 * played paint and the rest use the not-played paint; a bar that straddles it is drawn in both,
 * with clipping. The two paints and density are static, so all instances share them. width and
 * height are captured in onLayout, so nothing is drawn before the first layout.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dalnelin.chatmessenger.ui.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class AudioWaveformProgressBar extends AppCompatSeekBar {

    /**
     * Overwritten by every instance's init with its display density.
     */
    public static float density = 1;
    private static Paint notPlayedStatePainting;
    private static Paint playedStatePainting;
    /**
     * Pixel x of the played/not-played boundary, kept within 0 to width.
     */
    private int denseness = 0;
    private int nonPlayedStateColor;
    private int playedStateColor;
    /**
     * Multiplies every bar's half-height in drawLine; nothing here changes it from 1.
     */
    private float waveScaling = 1;
    private byte[] waveformBytes;

    private int width;
    private int height;

    public AudioWaveformProgressBar(Context context) {
        super(context);
        init();
    }

    public AudioWaveformProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioWaveformProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        density = getContext().getResources().getDisplayMetrics().density;
        // The paints are built only once, on first use, so their colors and stroke width come from
        // the first instance's resources.
        if (notPlayedStatePainting == null || playedStatePainting == null) {
            notPlayedStatePainting = new Paint(Paint.ANTI_ALIAS_FLAG);
            playedStatePainting = new Paint(Paint.ANTI_ALIAS_FLAG);

            notPlayedStatePainting.setStyle(Paint.Style.STROKE);
            playedStatePainting.setStyle(Paint.Style.STROKE);

            notPlayedStatePainting.setColor(getResources().getColor(R.color.grey));
            notPlayedStatePainting.setStrokeWidth(dpf2(2));
            playedStatePainting.setStrokeWidth(dpf2(2));

            notPlayedStatePainting.setStrokeCap(Paint.Cap.ROUND);
            playedStatePainting.setStrokeCap(Paint.Cap.ROUND);
            playedStatePainting.setColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public void setColors(int notPlayedStateColor, int playedStateColor) {
    }

    public void setNonPlayedStateColor(int nonPlayedStateColor) {
        this.nonPlayedStateColor = nonPlayedStateColor;
    }

    public void setPlayedStateColor(int playedStateColor) {
        this.playedStateColor = playedStateColor;
    }

    public void setWaveform(File recordedSound) {
        // read returns null when the file cannot be read, and internalDraw then draws no waveform.
        waveformBytes = read(recordedSound);
        invalidate();
    }

    public void setWaveform(byte[] recordedSoundBytes) {
        waveformBytes = recordedSoundBytes;
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

        if (waveformBytes != null) {
            // The progress is read as a percentage: 40 becomes 0.4. Without a waveform, denseness
            // is left unchanged.
            updateProgress((float) (progress / 100.0));
        }
    }

    private void updateProgress(float percentage) {
        // For width 300 and 0.4, denseness is ceil(120) = 120. Out-of-range progress is clamped to
        // 0 or width.
        denseness = (int) Math.ceil(width * percentage);
        if (denseness < 0) {
            denseness = 0;
        } else if (denseness > width) {
            denseness = width;
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The seek bar draws first, so the waveform is painted over it.
        super.draw(canvas);
        internalDraw(canvas);
    }

    private void internalDraw(Canvas canvas) {
        if (waveformBytes == null || width == 0) {
            return;
        }

        // One bar every 3 dp, using integer division: width 300 px at density 2 gives dp(3) = 6,
        // so 50 bars.
        float maxBars = width / dp(3);

        // Stops when the view is narrower than one bar slot, since maxBars is then 0.
        if (maxBars <= 0.1F) {
            return;
        }

        // each sample is packed as 5 bits
        int sampleCount = (waveformBytes.length * 8 / 5);
        // Below 1, samples are stretched over several bars (16 samples over 50 bars is 0.32);
        // above 1, samples are skipped.
        float samplesPerBar = (float) sampleCount / maxBars;
        int top = (height - dp(14)) / 2;
        int barIndex = 0;
        float position = 0;
        int nextSample = 0;

        for (int sample = 0; sample < sampleCount; ++sample) {
            if (sample == nextSample) {
                int newSample = nextSample;
                int repeat = 0;
                // Advances position until its integer part moves past this sample and counts the
                // bars covered. With 0.32 per bar, the positions 0.32, 0.64, 0.96 and 1.28 give
                // repeat 4 and a next sample of 1. With 2 per bar, a single step lands on 2, so
                // sample 1 is skipped.
                while (nextSample == newSample) {
                    position += samplesPerBar;
                    newSample = (int) position;
                    ++repeat;
                }

                // Locates the sample's first bit; for sample 3, bit 15 is bit 7 of byte 1.
                int bitOffset = sample * 5;
                int byteIndex = bitOffset / 8;
                bitOffset -= byteIndex * 8;

                int bitsInByte = 8 - bitOffset;
                int remainingBits = 5 - bitsInByte;
                // (2 << (n - 1)) - 1 is a mask of n low bits. The bits at the offset fill the
                // value, and the mask also removes sign extension from the shift.
                byte value = (byte) (((waveformBytes[byteIndex] >> bitOffset) & ((2 << (Math.min(5, bitsInByte) - 1)) - 1)));
                // When the sample crosses a byte boundary, the bits read so far become the high
                // bits and the low bits of the next byte are appended. For sample 3, 1 bit plus 4
                // bits. Past the end of the array, the partial bits are used unshifted.
                if (remainingBits > 0 && ++byteIndex < waveformBytes.length) {
                    value = (byte) ((value << remainingBits) | (waveformBytes[byteIndex] & ((2 << (remainingBits - 1)) - 1)));
                }

                for (int bar = 0; bar < repeat; ++bar) {
                    float x = barIndex * dpf2(3);
                    // Maps the 0 to 31 range to a half-height of 0 to 7 dp, so the loudest bar
                    // spans the 14 dp band centred by top.
                    float lineHeight = dpf2(Math.max(0.0f, value * 7 / 31.0f));
                    // A bar counts as played only when its whole 2 dp width lies left of the
                    // boundary. Otherwise it is drawn unplayed, and any part left of the boundary
                    // is overdrawn in the played color through a clip.
                    if (x < denseness && x + dp(2) < denseness) {
                        drawLine(canvas, x, top, lineHeight, playedStatePainting);
                    } else {
                        drawLine(canvas, x, top, lineHeight, notPlayedStatePainting);
                        if (x < denseness) {
                            canvas.save();
                            canvas.clipRect(x - dpf2(1), top, denseness, top + dp(14));
                            drawLine(canvas, x, top, lineHeight, playedStatePainting);
                            canvas.restore();
                        }
                    }
                    ++barIndex;
                }

                nextSample = newSample;
            }
        }
    }

    /**
     * The line is centred at yOff + 7 dp and shifted 1 dp right to the middle of its 2 dp stroke.
     * Zero height draws a point, so silent samples show as round dots.
     */
    private void drawLine(Canvas canvas, float x, int yOff, float h, Paint paint) {
        h *= waveScaling;

        if (h == 0) {
            canvas.drawPoint(x + dpf2(1), yOff + dp(7), paint);
        } else {
            canvas.drawLine(x + dpf2(1), yOff + dp(7) - h, x + dpf2(1), yOff + dp(7) + h, paint);
        }
    }

    /**
     * dp rounds up to whole pixels, while dpf2 keeps fractions.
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

    /**
     * Reads the whole file in one call; any exception yields null instead of data.
     */
    private byte[] read(File file) {
        int length = (int) file.length();
        byte[] data = new byte[length];
        try {
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            in.read(data, 0, length);
            in.close();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears the waveform and the boundary, so the next draw shows only the plain seek bar.
     */
    public void reset() {
        waveformBytes = null;
        denseness = 0;
        this.invalidate();
    }
}
