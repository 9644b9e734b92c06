package com.dalnelin.customui.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * One item drawn by DrawingView over the background: a position (its centre), a size, the view
 * size it was placed in, its own paint and a hit rect centred on the position.
 */
public abstract class DrawingComponent {

    public enum Type {
        BACKGROUND_IMAGE, TEXT, STICKER, BRUSH
    }

    private String id;
    private int x, y;
    private int width, height;
    private int deviceWidth, deviceHeight;
    private Rect rect;
    private Paint paint;

    public DrawingComponent() {
    }

    public abstract void draw(Context context, Canvas canvas, Paint paint);

    public abstract Type getMarkerType();

    /**
     * Draws onto a second canvas; components that have no separate path do nothing.
     */
    public void testDraw(Bitmap manipulatedImageBitmap, Canvas canvas, Canvas newCanvas, Paint p) {
    }

    /**
     * Moves the component so that its centre is at (x, y) and rebuilds the hit rect around it.
     * Example: a 100 x 100 item at (500, 300) gets the rect (450, 250, 550, 350).
     */
    public void calculateRect(int x, int y) {
        this.x = x;
        this.y = y;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        rect = new Rect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
    }

    public void setPaintColor(int color) {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        paint.setColor(color);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDeviceWidth() {
        return deviceWidth;
    }

    public void setDeviceWidth(int deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public int getDeviceHeight() {
        return deviceHeight;
    }

    public void setDeviceHeight(int deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
