/*
 * Lets the user pick part of a video file by dragging two handles over a strip of its frames.
 * show() reads the length with MediaMetadataRetriever and sets the first range. loadStrip decodes
 * thumbnails on a new thread and posts them back to the main thread, so frames is changed only
 * there. xOf and msOf convert between milliseconds and x positions across the strip between the
 * two handle gutters, and onDraw and onTouchEvent both use them. While videoDuration is 0, touches
 * are refused and no selection is drawn.
 */
package com.dalnelin.customkotlin.videotrimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames spanning the whole video with two handles that select the part to keep. The
 * selection is held between the minimum and maximum duration. Dragging reports the range, in
 * milliseconds, to the OnSelectedRangeChangedListener: start of drag, every move, end of drag.
 * Set it up with the chained setters, then call show().
 */
public class VideoTrimmerView extends View {

    private static final String TAG = VideoTrimmerView.class.getSimpleName();

    public interface OnSelectedRangeChangedListener {
        void onSelectRangeStart();

        void onSelectRange(long start, long end);

        void onSelectRangeEnd(long start, long end);
    }

    /**
     * Which handle the current gesture moves: set on ACTION_DOWN, read by moveHandle and cleared
     * on ACTION_UP or ACTION_CANCEL.
     */
    private static final int HANDLE_NONE = 0, HANDLE_LEFT = 1, HANDLE_RIGHT = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private File video;
    private long minDuration;
    /**
     * Long.MAX_VALUE means no upper limit, so moveHandle checks for it before adding it to
     * startMs.
     */
    private long maxDuration = Long.MAX_VALUE;
    private float extraDragSpace;
    private OnSelectedRangeChangedListener listener;

    /**
     * Length in milliseconds from readDuration; it is 0 before show() or when the file can't be
     * read, which turns off drawing the selection and all touch handling.
     */
    private long videoDuration;
    private long startMs, endMs;
    private final List<Bitmap> frames = new ArrayList<>();
    /**
     * Each handle is drawn in a gutter of this width outside the strip, so the strip is inset by
     * it on both sides; at density 3 it is 36 px.
     */
    private float handleWidth;
    private int dragging = HANDLE_NONE;

    public VideoTrimmerView(Context context) {
        super(context);
        init();
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoTrimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        handleWidth = 12f * density;
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        handlePaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f * density);
    }

    public VideoTrimmerView setVideo(File video) {
        this.video = video;
        return this;
    }

    public VideoTrimmerView setMinDuration(long minDuration) {
        this.minDuration = Math.max(0, minDuration);
        return this;
    }

    public VideoTrimmerView setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration > 0 ? maxDuration : Long.MAX_VALUE;
        return this;
    }

    /**
     * Extra touch slop, in pixels, around each handle.
     */
    public VideoTrimmerView setExtraDragSpace(float extraDragSpace) {
        this.extraDragSpace = extraDragSpace;
        return this;
    }

    public VideoTrimmerView setOnSelectedRangeChangedListener(OnSelectedRangeChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reads the video's length, selects from 0 up to the maximum duration (or the whole video),
     * reports that range through onSelectRange and loads the frame strip in the background.
     */
    public void show() {
        if (video == null) {
            return;
        }
        videoDuration = readDuration(video);
        startMs = 0;
        // With no maximum this selects the whole video; a 30000 ms clip with maxDuration 15000
        // starts as 0..15000.
        endMs = Math.min(videoDuration, maxDuration);
        if (listener != null && videoDuration > 0) {
            listener.onSelectRange(startMs, endMs);
        }
        invalidate();
        // Before layout the width is 0 and loadStrip returns at once; onSizeChanged loads the
        // strip when the view gets a size.
        loadStrip(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Frame count and frame size depend on the view size, so the strip is decoded again.
        loadStrip(w, h);
    }

    private void loadStrip(final int width, final int height) {
        if (width <= 0 || height <= 0 || videoDuration <= 0) {
            return;
        }
        // The worker reads the file that was set when loading began, even if setVideo is called
        // again.
        final File source = video;
        new Thread(() -> {
            List<Bitmap> loaded = loadFrames(source, width, height);
            // frames is touched only on the main thread, where onDraw reads it, and the old list
            // is replaced as a whole.
            mainHandler.post(() -> {
                frames.clear();
                frames.addAll(loaded);
                invalidate();
            });
        }).start();
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (Exception e) {
            Log.e(TAG, "duration", e);
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Square-ish frames of the view's height, evenly spaced over the video, enough to fill the
     * width.
     */
    private List<Bitmap> loadFrames(File file, int width, int height) {
        List<Bitmap> result = new ArrayList<>();
        // One frame per view height of width, rounded up; 1000x150 gives ceil(6.67) = 7.
        int count = Math.max(1, (int) Math.ceil(width / (float) height));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            for (int i = 0; i < count; i++) {
                // Frame i sits at i/count of the video, in microseconds; 10000 ms over 4 frames
                // gives 0, 2.5 s, 5 s and 7.5 s, so the very end is never sampled.
                long timeUs = (videoDuration * 1000L * i) / count;
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    // Frames that fail to decode are skipped, so the list can be shorter than
                    // count; onDraw spreads whatever arrives over the full strip.
                    result.add(Bitmap.createScaledBitmap(frame, height, height, true));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "frames", e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    private float stripLeft() {
        return handleWidth;
    }

    private float stripWidth() {
        // Kept at 1 or more so the divisions in onDraw and msOf never divide by zero on a narrow
        // view.
        return Math.max(1f, getWidth() - 2 * handleWidth);
    }

    private float xOf(long ms) {
        if (videoDuration <= 0) {
            return stripLeft();
        }
        // Example: width 1000 and handleWidth 36 give stripWidth 928, so 2500 ms of a 10000 ms
        // video maps to 36 + 232 = 268.
        return stripLeft() + stripWidth() * ms / (float) videoDuration;
    }

    private long msOf(float x) {
        float fraction = (x - stripLeft()) / stripWidth();
        // Touches past either end of the strip give 0 or videoDuration.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Math.round(fraction * videoDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (!frames.isEmpty()) {
            // Each bitmap is stretched into an equal slot; 7 frames on a 928 px strip get slots
            // about 132.6 px wide.
            float frameWidth = stripWidth() / frames.size();
            for (int i = 0; i < frames.size(); i++) {
                Bitmap frame = frames.get(i);
                float left = stripLeft() + i * frameWidth;
                canvas.drawBitmap(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()),
                        new RectF(left, 0, left + frameWidth, height), framePaint);
            }
        }
        if (videoDuration <= 0) {
            return;
        }
        float startX = xOf(startMs);
        float endX = xOf(endMs);
        // Darkens the strip outside the selection, then outlines the kept part and draws each
        // handle in the gutter just outside its edge.
        canvas.drawRect(stripLeft(), 0, startX, height, shadePaint);
        canvas.drawRect(endX, 0, stripLeft() + stripWidth(), height, shadePaint);
        canvas.drawRect(startX, 0, endX, height, borderPaint);
        canvas.drawRect(startX - handleWidth, 0, startX, height, handlePaint);
        canvas.drawRect(endX, 0, endX + handleWidth, height, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoDuration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = handleWidth + extraDragSpace;
                float startX = xOf(startMs);
                float endX = xOf(endMs);
                // Tests against each handle's centre, startX - handleWidth/2 on the left and endX
                // + handleWidth/2 on the right; when both are in reach, the left handle wins.
                if (Math.abs(x - (startX - handleWidth / 2)) <= slop) {
                    dragging = HANDLE_LEFT;
                } else if (Math.abs(x - (endX + handleWidth / 2)) <= slop) {
                    dragging = HANDLE_RIGHT;
                } else {
                    // A down outside both handles is not consumed, so the rest of that gesture
                    // does not come to this view.
                    return false;
                }
                // Stops a scrolling parent from taking the drag away mid-gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSelectRangeStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == HANDLE_NONE) {
                    return false;
                }
                // moveHandle applies the limits before the listener sees the range.
                moveHandle(x);
                if (listener != null) {
                    listener.onSelectRange(startMs, endMs);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == HANDLE_NONE) {
                    return false;
                }
                dragging = HANDLE_NONE;
                if (listener != null) {
                    // Runs once per gesture, on cancel as well as on up, with the final range.
                    listener.onSelectRangeEnd(startMs, endMs);
                }
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the dragged handle, keeping the selection between the minimum and maximum duration
     * and inside the video.
     */
    private void moveHandle(float x) {
        // The minimum is cut to the video's length so it can still be met; minDuration 60000 on a
        // 10000 ms video gives 10000.
        long min = Math.min(minDuration, videoDuration);
        if (dragging == HANDLE_LEFT) {
            // The finger is on the handle's centre, half a handle left of the selection edge, so
            // half a handle is added back before converting.
            long start = msOf(x + handleWidth / 2);
            // Example: min 3000, endMs 8000 and a finger at 6000 ms give start = min(6000, 5000) =
            // 5000; with no maximum, endMs - Long.MAX_VALUE is a large negative and the 0 floor
            // wins.
            start = Math.min(start, endMs - min);
            start = Math.max(start, endMs - maxDuration);
            startMs = Math.max(0, start);
        } else if (dragging == HANDLE_RIGHT) {
            long end = msOf(x - handleWidth / 2);
            end = Math.max(end, startMs + min);
            // Skipped when there is no maximum, since startMs + Long.MAX_VALUE would overflow to a
            // negative value.
            if (maxDuration != Long.MAX_VALUE) {
                end = Math.min(end, startMs + maxDuration);
            }
            // The video's end is applied last, after both duration limits.
            endMs = Math.min(videoDuration, end);
        }
    }
}
