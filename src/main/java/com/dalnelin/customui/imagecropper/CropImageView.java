/*
 * Shows a bitmap scaled to fit and centred in the view, dims everything outside a crop window, and
 * cuts the window's region out of the full-resolution bitmap. imageRect and cropRect, both in view
 * coordinates, are the shared state. layoutImage recomputes imageRect whenever the bitmap or view
 * size changes, and resetCropRect then rebuilds cropRect. Touch handling moves or resizes cropRect
 * inside imageRect, and getCroppedImage maps cropRect back to bitmap pixels. Images set by URI are
 * decoded on a worker thread and handed back on the main looper.
 */
package com.dalnelin.customui.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalnelin.customui.Logger;

import java.io.InputStream;

/**
 * Shows an image fitted inside the view with a crop window over it. The window is dragged to move
 * it and resized from its corners; with an aspect ratio set it keeps that ratio. The part of the
 * image under the window is returned by getCroppedImage, masked to an ellipse for the OVAL shape.
 */
public class CropImageView extends View {

    private static final String TAG = CropImageView.class.getSimpleName();
    private static final boolean isLog = true;
    /**
     * Longest side, in pixels, a decoded image may keep; decode doubles the sample size until both
     * sides fit.
     */
    private static final int MAX_DECODE_SIZE = 2048;
    /**
     * Smallest width and height, in view pixels, a corner drag asks for before the image bounds
     * are applied.
     */
    private static final float MIN_WINDOW = 60f;

    public enum CropShape {
        RECTANGLE, OVAL
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts URI loads; a decode result is applied only if no later load has started, so a slow
     * earlier decode cannot replace a newer image.
     */
    private int loadGeneration;
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectRatioX, aspectRatioY;

    /* Where the bitmap is drawn in view coordinates, and the crop window inside it. */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();

    /**
     * Which part of the window the current gesture grabbed; set on ACTION_DOWN and cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private int touchMode;
    private float lastX, lastY;
    private static final int TOUCH_NONE = 0, TOUCH_MOVE = 1, TOUCH_LEFT_TOP = 2, TOUCH_RIGHT_TOP = 3,
            TOUCH_LEFT_BOTTOM = 4, TOUCH_RIGHT_BOTTOM = 5;

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        overlayPaint.setColor(Color.argb(150, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape == null ? CropShape.RECTANGLE : cropShape;
        invalidate();
    }

    /**
     * Fixes the crop window to aspectRatioX : aspectRatioY. Non-positive values free the ratio.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        // Before the first layout imageRect is empty and this does nothing; layoutImage applies
        // the ratio later.
        resetCropRect();
        invalidate();
    }

    /**
     * Decodes the image off the main thread, sampled down to at most 2048 px a side, then shows it.
     */
    public void setImageUriAsync(final Uri uri) {
        // The generation is captured before the thread starts and compared again in the posted
        // task on the main thread.
        final int generation = ++loadGeneration;
        new Thread(() -> {
            Bitmap decoded = decode(uri);
            // A failed decode yields null, which clears the image and window through
            // setImageBitmap.
            mainHandler.post(() -> {
                if (generation == loadGeneration) {
                    setImageBitmap(decoded);
                }
            });
        }).start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap empties both imageRect and cropRect here.
        layoutImage();
        invalidate();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the dimensions; the stream is reopened for the real decode
            // because this one has already been consumed.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Example: a 5000 x 3000 image tries 1 and 2, since 2500 is still above 2048, and
            // settles on 4, giving about 1250 x 750.
            while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIZE
                    || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return null;
        }
    }

    /**
     * Rotates the image by the given degrees (negative is anticlockwise) and resets the window.
     */
    public void rotateImage(int degrees) {
        // Multiples of 360 are skipped because they leave the image as it is.
        if (bitmap == null || degrees % 360 == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotated copy replaces bitmap and may swap width and height; layoutImage then refits
        // it and resets the window.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        layoutImage();
        invalidate();
    }

    /**
     * The image under the crop window at full resolution, scaled down to fit reqWidth x reqHeight
     * when larger. The OVAL shape leaves the corners outside the ellipse transparent. Null when no
     * image is loaded.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null || imageRect.width() <= 0 || imageRect.height() <= 0) {
            return null;
        }
        // Bitmap pixels per view pixel; the image is scaled evenly, so one factor serves both
        // axes. With a 2000 px wide bitmap drawn 1000 px wide, scale is 2, and a window edge 100
        // px right of the image edge maps to column 200.
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        // right and bottom are clamped to at least one past left and top, so createBitmap always
        // gets a region of at least 1 x 1 inside the bitmap.
        int right = clamp(Math.round((cropRect.right - imageRect.left) * scale), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round((cropRect.bottom - imageRect.top) * scale), top + 1, bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);

        // Only shrinks, keeping the ratio: 1600 x 800 with a request of 800 x 800 gives fit 0.5
        // and 800 x 400. A non-positive request disables scaling.
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float fit = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped,
                    Math.max(1, Math.round(cropped.getWidth() * fit)),
                    Math.max(1, Math.round(cropped.getHeight() * fit)), true);
        }

        if (cropShape == CropShape.OVAL) {
            // ARGB_8888 gives the result an alpha channel, so the corners can be transparent.
            Bitmap oval = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), paint);
            // With SRC_IN the bitmap is kept only where the white oval was drawn, taking the
            // oval's coverage as its alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = oval;
        }
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the view has a size, layoutImage empties both rects, so this call is what fits an
        // image set while the view was unsized.
        layoutImage();
    }

    /**
     * Fits the image inside the view, centred, then resets the crop window.
     */
    private void layoutImage() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (bitmap == null || viewWidth == 0 || viewHeight == 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            return;
        }
        // Example: a 2000 x 1000 bitmap in a 1080 x 1920 view gets scale min(0.54, 1.92) = 0.54,
        // is drawn 1080 x 540 and placed 690 px from the top.
        float scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (viewWidth - w) / 2f;
        float top = (viewHeight - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        resetCropRect();
    }

    /**
     * The largest window of the set ratio (or the whole image) centred in the image, less a tenth.
     */
    private void resetCropRect() {
        if (imageRect.isEmpty()) {
            return;
        }
        // Example: a 1080 x 540 image gives 972 x 486; with a 1 : 1 ratio, 972 / 486 = 2 exceeds
        // 1, so the width drops to 486.
        float w = imageRect.width() * 0.9f;
        float h = imageRect.height() * 0.9f;
        if (hasFixedRatio()) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        cropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    private boolean hasFixedRatio() {
        return aspectRatioX > 0 && aspectRatioY > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        // Maps the whole bitmap onto imageRect, the same rectangle getCroppedImage maps back from.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), imageRect, bitmapPaint);

        Path outside = new Path();
        // Even-odd filling paints only where the two shapes do not overlap, so the image is dimmed
        // everywhere except inside the window.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(cropRect, Path.Direction.CW);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, overlayPaint);

        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(cropRect, borderPaint);
        } else {
            canvas.drawRect(cropRect, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no image or window lets the touch go to other views.
        if (bitmap == null || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = findTouchMode(x, y);
                lastX = x;
                lastY = y;
                // The gesture is claimed only when it starts on a corner or inside the window;
                // otherwise the rest of that gesture is not delivered here.
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else if (touchMode != TOUCH_NONE) {
                    resizeWindow(x, y);
                }
                // Updated on every move; only moveWindow uses the delta, while resizeWindow works
                // from the absolute point.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int findTouchMode(float x, float y) {
        // The touch tolerance is 24 dp but never under 40 px. Corners are tested before the
        // interior and in the order listed, so a touch near a corner resizes, and where corner
        // zones overlap on a small window the earlier corner wins.
        float slop = Math.max(40f, getResources().getDisplayMetrics().density * 24f);
        if (near(x, y, cropRect.left, cropRect.top, slop)) return TOUCH_LEFT_TOP;
        if (near(x, y, cropRect.right, cropRect.top, slop)) return TOUCH_RIGHT_TOP;
        if (near(x, y, cropRect.left, cropRect.bottom, slop)) return TOUCH_LEFT_BOTTOM;
        if (near(x, y, cropRect.right, cropRect.bottom, slop)) return TOUCH_RIGHT_BOTTOM;
        if (cropRect.contains(x, y)) return TOUCH_MOVE;
        return TOUCH_NONE;
    }

    private static boolean near(float x, float y, float px, float py, float slop) {
        return Math.abs(x - px) <= slop && Math.abs(y - py) <= slop;
    }

    private void moveWindow(float dx, float dy) {
        // Each delta is clamped so no edge leaves imageRect: with the window 10 px from the
        // image's left edge, dx = -30 becomes -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) inside the image, keeping the opposite corner fixed and,
     * when set, the aspect ratio.
     */
    private void resizeWindow(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        boolean left = touchMode == TOUCH_LEFT_TOP || touchMode == TOUCH_LEFT_BOTTOM;
        boolean top = touchMode == TOUCH_LEFT_TOP || touchMode == TOUCH_RIGHT_TOP;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        // abs keeps the window on its original side of the anchor even when the finger crosses it.
        float w = Math.max(MIN_WINDOW, Math.abs(x - anchorX));
        float h = Math.max(MIN_WINDOW, Math.abs(y - anchorY));
        if (hasFixedRatio()) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            // The ratio is met by shortening the side that is too long: anchored at (100, 100),
            // dragged to (400, 250) at 1 : 1, w = 300 and h = 150 become w = 150.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // If the window would pass the image edge, both sides shrink by the same factor, which
        // keeps the ratio.
        if (w > maxW || h > maxH) {
            float fit = Math.min(maxW / w, maxH / h);
            w *= fit;
            h *= fit;
        }
        // For a left or top corner the window extends from the anchor toward smaller coordinates.
        float newLeft = left ? anchorX - w : anchorX;
        float newTop = top ? anchorY - h : anchorY;
        cropRect.set(newLeft, newTop, newLeft + w, newTop + h);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
