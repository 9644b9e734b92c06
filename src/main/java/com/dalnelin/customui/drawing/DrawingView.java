/*
 * Shows an editable image with text, sticker and brush components layered on top, and lets the
 * user drag components or paint strokes by touch. A background bitmap is kept in
 * originalImageBitmap, and a copy in manipulatedImageBitmap is what gets drawn. onMeasure fixes
 * the view size, the centre point where new components start, and mCanvasRect, the band the image
 * occupies. onDraw paints a backdrop, then the image inside that band, then every component in
 * list order, while onTouch sends gestures either to the selected brush or to dragging a picked
 * component. getBitmap renders the same pipeline offscreen and crops the result to the band.
 */
package com.dalnelin.customui.drawing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.dalnelin.customui.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View implements View.OnTouchListener {

    /**
     * Shared paint whose colour is copied into each new text and brush component, and which is
     * passed to text and brush draws.
     */
    private Paint paint;

    /**
     * Source image that reset() and onMeasure copy from; manipulatedImageBitmap holds the image
     * actually drawn.
     */
    private Bitmap originalImageBitmap;
    private Bitmap manipulatedImageBitmap;

    private DisplayMetrics displayMetrics;
    /**
     * Full-width band, as tall as the image, that holds the image; brush strokes only start,
     * continue or end inside it, and getBitmap crops to it.
     */
    private Rect mCanvasRect;
    /**
     * Draw order is list order, so components added later paint over earlier ones.
     */
    private List<DrawingComponent> mDrawingComponents = new ArrayList<>();

    /**
     * Target of touch gestures: a brush stays selected between strokes, while a dragged text or
     * sticker is cleared when the finger lifts.
     */
    private DrawingComponent mSelectedComponent;

    /**
     * Set when text or a sticker is added or a brush stroke starts (the last only when a listener
     * is set), and cleared by reset().
     */
    private boolean isEdit;
    private boolean mShouldAllowTouch;

    private boolean showLog = false;



    private boolean mShouldTransparentBackground;

    private EventListener eventListener;

    /**
     * Captured in onMeasure; centerX and centerY are where new components are placed.
     */
    private int ViewWidth, ViewHeight, centerX, centerY;

    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DrawingView(Context context) {
        super(context);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public enum Event {
        NONE, PAINT, EMOJI,TEXT
    }

    public void setShouldAllowTouch(boolean shouldAllowTouch) {
        mShouldAllowTouch = shouldAllowTouch;
    }

    public boolean isShouldAllowTouch() {
        return mShouldAllowTouch;
    }

    public void setShouldTransparentBackground(boolean shouldTransparentBackground) {
        this.mShouldTransparentBackground = shouldTransparentBackground;
        invalidate();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The null checks let a repeated call keep the existing metrics and paint. Registering the
     * view as its own touch listener is what routes gestures to onTouch.
     */
    private void init() {
        log("init");
        if (displayMetrics == null) {
            displayMetrics = getContext().getResources().getDisplayMetrics();
        }
        if (paint == null) {
            paint = new Paint(); // Don't allocate in onDraw
            paint.setAntiAlias(true);
        }
        setOnTouchListener(this);
    }

    /**
     * Builds a transparent background as wide as the screen whose height keeps the requested
     * aspect ratio. Example: width 1000 and height 500 on a 1080 pixel wide screen give ratio 0.5
     * and a 1080 by 540 bitmap.
     */
    public void setEmptyCanvasWithHeight(int width, int height) {

        log("setCanvasWidthHeight");

        //Calculate Base Width & Height
        float ratio = (float) height / width;
        int baseWidth = displayMetrics.widthPixels;
        int baseHeight = Math.round(baseWidth * ratio);

        // BitmapUtils.getBackgroundBitmap takes the height before the width.
        Bitmap bitmapToDraw = BitmapUtils.getBackgroundBitmap(baseHeight, baseWidth, getResources().getColor(android.R.color.transparent));
        originalImageBitmap = bitmapToDraw;
        if (originalImageBitmap == null) {
            log("mOriginalImageBitmap is null");
            return;
        }

        // The copy leaves the original untouched so reset() can restore it, and it keeps the
        // source's config and mutability.
        manipulatedImageBitmap = originalImageBitmap.copy(originalImageBitmap.getConfig(), originalImageBitmap.isMutable());
        // requestLayout only rebuilds mCanvasRect if onMeasure has not set one yet, so a later
        // background of a different height keeps the earlier band.
        requestLayout();
        invalidate();
    }

    public void setBackgroundImageFile(File file) {
        log("setBackgroundImageFile");

        // The file is decoded within the screen's width and height. If decoding gives null,
        // originalImageBitmap becomes null while the displayed image stays as it was.
        Bitmap bitmapToDraw = BitmapUtils.getBitmapFromFile(file, displayMetrics.widthPixels, displayMetrics.heightPixels);
        originalImageBitmap = bitmapToDraw;

        if (originalImageBitmap == null) {
            log("mOriginalImageBitmap is null");
            return;
        }

        manipulatedImageBitmap = originalImageBitmap.copy(originalImageBitmap.getConfig(), originalImageBitmap.isMutable());
        requestLayout();
        invalidate();
    }

    /**
     * Replaces only the displayed bitmap. reset() and the onMeasure that sets the image band go
     * back to originalImageBitmap.
     */
    public void redrawBitmap(Bitmap bitmap) {
        manipulatedImageBitmap = bitmap;
        setEdit(true);
        invalidate();
    }

    /**
     * Returns a new copy, so callers cannot alter the source; a background must have been set
     * first, since originalImageBitmap is dereferenced directly.
     */
    public Bitmap getOriginalBitmap() {
        return originalImageBitmap.copy(originalImageBitmap.getConfig(), originalImageBitmap.isMutable());
    }

    /**
     * Sets only the displayed bitmap, resized to the screen size. originalImageBitmap is left as
     * it was, so reset() and a first measurement bring back the previous background, if there is
     * one.
     */
    public void setBackgroundImageResource(int resource) {
        Bitmap bitmapToDraw = BitmapFactory.decodeResource(getResources(), resource);

        manipulatedImageBitmap = BitmapUtils.resize(bitmapToDraw, displayMetrics.widthPixels, displayMetrics.heightPixels);
        requestLayout();
        invalidate();
    }

    public void setText(String text) {
        log("setText " + text);

        setEdit(true);

        TextComponent textDrawingComponent = new TextComponent();
        textDrawingComponent.setX(centerX);
        textDrawingComponent.setY(centerY);
        // Device size must be set before setText, because TextComponent.setText sizes its layout
        // from the device width.
        textDrawingComponent.setDeviceHeight(ViewHeight);
        textDrawingComponent.setDeviceWidth(ViewWidth);
        // Ids come from the clock in milliseconds, so two components made in the same millisecond
        // share an id.
        textDrawingComponent.setId("" + System.currentTimeMillis());
        textDrawingComponent.setText(text);
        textDrawingComponent.setPaintColor(paint.getColor());
        mDrawingComponents.add(textDrawingComponent);

        if (eventListener != null)
            eventListener.onEvent(Event.TEXT);
        invalidate();
    }

    public void setSticker(int resource) {
        log("setSticker");
        setEdit(true);
        StickerComponent stickerComponent = new StickerComponent();
        stickerComponent.setX(centerX);
        stickerComponent.setY(centerY);
        stickerComponent.setDeviceHeight(ViewHeight);
        stickerComponent.setDeviceWidth(ViewWidth);
        // Stickers start at a fixed 100 by 100 size, and StickerComponent resizes the decoded
        // image to that size.
        stickerComponent.setHeight(100);
        stickerComponent.setWidth(100);
        stickerComponent.setId("" + System.currentTimeMillis());
        stickerComponent.setResource(resource);
        mDrawingComponents.add(stickerComponent);
        if (eventListener != null)
            eventListener.onEvent(Event.EMOJI);
        invalidate();
    }

    /**
     * Each call adds a fresh brush at the current paint colour, selects it and turns touch on, so
     * the strokes that follow go into this component.
     */
    public void setBrushComponent() {
        log("setBrushComponent");
        BrushComponent component = new BrushComponent();
        component.setX(centerX);
        component.setY(centerY);
        component.setDeviceHeight(ViewHeight);
        component.setDeviceWidth(ViewWidth);
        component.setId("" + System.currentTimeMillis());
        component.setPaintColor(paint.getColor());

        mDrawingComponents.add(component);
        mSelectedComponent = component;

        setShouldAllowTouch(true);
    }

    public void clearSelection() {
        mSelectedComponent = null;
    }

    /**
     * Changing colour while a brush is selected starts a new brush component, so strokes already
     * drawn keep their old colour.
     */
    public void setPaintColor(int color) {
        log("setPaintColor");
        if (paint == null) return;
        paint.setColor(color);

        if (isBrush())
            setBrushComponent();
    }

    /**
     * Sizes are captured from the first measurement that gives a nonzero width and height, or from
     * a later one while no image band is set yet; later size changes are ignored. The image band
     * spans the full width and is centred vertically.
     * Example: view height 1800 and image height 600 give top 600 and bottom 1200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        log("onMeasure");
        if (ViewWidth == 0 || ViewHeight == 0 || mCanvasRect == null) {
            ViewWidth = getMeasuredWidth();
            ViewHeight = getMeasuredHeight();
            centerX = ViewWidth / 2;
            centerY = ViewHeight / 2;
            if (manipulatedImageBitmap == null) {
                log("manipulatedImageBitmap is null");
                return;
            }

            if (originalImageBitmap != null)
                manipulatedImageBitmap = originalImageBitmap.copy(originalImageBitmap.getConfig(), originalImageBitmap.isMutable());

            // Integer division drops a pixel for odd heights: an image 601 pixels tall gives a
            // half of 300 and a band 600 tall.
            int halfImageHeight = (int) (manipulatedImageBitmap.getHeight() / 2);
            int top = (ViewHeight / 2) - (halfImageHeight);
            int bottom = (ViewHeight / 2) + (halfImageHeight);
            // The band uses the view width whatever the image width is, and onDraw puts the
            // image's left edge at x 0.
            mCanvasRect = new Rect(0, top, ViewWidth, bottom);


            log(mCanvasRect);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        log("onLayout");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        log("onDraw");

        // A black backdrop the size of the view fills the area outside the image band; it is
        // skipped when a transparent background was requested.
        if (!mShouldTransparentBackground) {
            Bitmap placeHolder = BitmapUtils.getBackgroundBitmap(ViewHeight, ViewWidth, getResources().getColor(android.R.color.black));
            canvas.drawBitmap(placeHolder, new Matrix(), null);
        }

        // The image is drawn at the band's top-left corner, so nothing shows until onMeasure has
        // built the band.
        if (manipulatedImageBitmap != null && mCanvasRect != null)
            canvas.drawBitmap(manipulatedImageBitmap, mCanvasRect.left, mCanvasRect.top, null);

        for (DrawingComponent marker : mDrawingComponents) {
            // Text and brush components get the shared paint; stickers get null and draw with
            // their own paint.
            if (marker.getMarkerType() == DrawingComponent.Type.TEXT || marker.getMarkerType() == DrawingComponent.Type.BRUSH)
                marker.draw(getContext(), canvas, paint);
            else
                marker.draw(getContext(), canvas, null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        int touchX = (int) motionEvent.getX();
        int touchY = (int) motionEvent.getY();

        // With touch off the event is declined; only setShouldAllowTouch and setBrushComponent
        // turn it on.
        if (!isShouldAllowTouch()) {
            return false;
        }

        if (touchX < 0 || touchY < 0) {
            return false;
        }

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A selected brush takes every gesture: a press inside the band starts a stroke,
                // and a press outside is declined.
                if (mSelectedComponent != null && mSelectedComponent.getMarkerType() == DrawingComponent.Type.BRUSH) {

                    if (!mCanvasRect.contains(touchX, touchY)) {
                        return false;
                    }
                    getBrushComponent().touch_start(touchX, touchY);

                    if (eventListener != null) {
                        setEdit(true);
                        eventListener.onEvent(Event.PAINT);
                    }
                    invalidate();
                    return true;
                }
                // Picks the first text or sticker in list order whose rect holds the point;
                // background and brush entries are never dragged. Where components overlap, the
                // earliest added wins even though the latest is drawn on top.
                for (DrawingComponent marker : mDrawingComponents) {
                    if (marker.getMarkerType() == DrawingComponent.Type.BACKGROUND_IMAGE)
                        continue;
                    if (marker.getMarkerType() == DrawingComponent.Type.BRUSH)
                        continue;

                    if (marker.getRect() != null && marker.getRect().contains(touchX, touchY)) {
                        log("onTouch");
                        log("old rect " + marker.getRect());
                        mSelectedComponent = marker;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with nothing picked are still consumed.
                if (mSelectedComponent == null) {
                    break;
                }
                if (mSelectedComponent.getMarkerType() == DrawingComponent.Type.BRUSH) {

                    // Points outside the band are dropped rather than added to the stroke.
                    if (!mCanvasRect.contains(touchX, touchY)) {
                        return false;
                    }
                    getBrushComponent().touch_move(touchX, touchY);
                    invalidate();
                    break;
                }

                // A dragged component fades to alpha 100 while the touch point is outside the band
                // and returns to full opacity inside it; with no band it stays opaque.
                if (mCanvasRect != null && !mCanvasRect.contains(touchX, touchY)) {
                    mSelectedComponent.getPaint().setAlpha(100);
                } else {
                    mSelectedComponent.getPaint().setAlpha(255);
                }

                // calculateRect rebuilds the component's rect from the touch point, and that is
                // what moves it.
                mSelectedComponent.calculateRect(touchX, touchY);

                log("new rect " + mSelectedComponent.getRect());
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A brush stays selected after the stroke, so the next press draws again; touch_up
                // runs only if the finger lifts inside the band. Any other selection is cleared.
                if (mSelectedComponent != null && mSelectedComponent.getMarkerType() == DrawingComponent.Type.BRUSH) {

                    if (!mCanvasRect.contains(touchX, touchY)) {
                        return false;
                    }
                    getBrushComponent().touch_up();
                    invalidate();
                    break;
                }
                clearSelection();
                break;
        }

        // Returning true here, even for a press that hit nothing, keeps the view receiving the
        // rest of the gesture.
        return true;
    }

    /**
     * Looks up the platform's navigation bar height dimension by name and returns 0 when that
     * resource is absent.
     */
    private int getNavigationBarHeight() {
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Touch permission and the image band stay as they were; only components, selection, edit flag
     * and the displayed image are reset.
     */
    public void reset() {
        log("reset");
        mDrawingComponents.clear();
        clearSelection();
        setEdit(false);
        resetImageToOriginal();
        invalidate();
    }

    private void resetImageToOriginal() {
        if (originalImageBitmap == null)
        {
            return;
        }
           manipulatedImageBitmap = originalImageBitmap.copy(originalImageBitmap.getConfig(), originalImageBitmap.isMutable());
    }

    /**
     * True only when the selected component is a brush; the result is boxed.
     */
    public Boolean isBrush() {
        return (mSelectedComponent != null && mSelectedComponent.getMarkerType() == DrawingComponent.Type.BRUSH);
    }

    /**
     * Callers must already know the selection is a brush, or the cast fails.
     */
    private BrushComponent getBrushComponent() {
        return (BrushComponent) mSelectedComponent;
    }

    /**
     * Renders the whole view offscreen, then crops to the image band. Example: a 1080 by 1920 view
     * with an image 2400 pixels tall has a band from -240 to 2160; clamping gives top 0 and bottom
     * 1920, so the crop is 1920 tall.
     */
    public Bitmap getBitmap() {
        log("getBitmap");

        Bitmap bitmap = Bitmap.createBitmap(ViewWidth, ViewHeight, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(bitmap);
        draw(newCanvas);
        // The clamping writes into mCanvasRect itself, so later onDraw calls place the image at
        // the clamped top; a negative top also resets left.
        if (mCanvasRect.top < 0 || mCanvasRect.left < 0) {
            mCanvasRect.top = 0;
            mCanvasRect.left = 0;
        }

        if (mCanvasRect.right > ViewWidth) {
            mCanvasRect.right = ViewWidth;
        }
        if (mCanvasRect.bottom > ViewHeight) {
            mCanvasRect.bottom = ViewHeight;
        }
        // The crop width is the full view width, starting at the band's left edge.
        return Bitmap.createBitmap(bitmap, mCanvasRect.left, mCanvasRect.top, ViewWidth, mCanvasRect.bottom - mCanvasRect.top);
    }

    public interface EventListener {
        void onEvent(Event event);
    }


    /**
     * The body is empty, so no log call has any effect, whatever showLog holds.
     */
    private void log(Object object) {
    }
}
