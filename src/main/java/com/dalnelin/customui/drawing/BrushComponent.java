package com.dalnelin.customui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand strokes in one colour. Each touch_start begins a new path; touch_move extends it with
 * quadratic segments and touch_up closes it at the last point.
 */
public class BrushComponent extends DrawingComponent {

    private static final float TOUCH_TOLERANCE = 4;
    private static final float STROKE_WIDTH = 12f;

    private final List<Path> paths = new ArrayList<>();
    private Path currentPath;
    private float lastX, lastY;

    public BrushComponent() {
        super();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
        setPaint(paint);
    }

    public void touch_start(float x, float y) {
        currentPath = new Path();
        currentPath.moveTo(x, y);
        paths.add(currentPath);
        lastX = x;
        lastY = y;
    }

    public void touch_move(float x, float y) {
        if (currentPath == null) {
            touch_start(x, y);
            return;
        }
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    public void touch_up() {
        if (currentPath != null) {
            currentPath.lineTo(lastX, lastY);
        }
        currentPath = null;
    }

    /**
     * The strokes use this component's own colour and stroke settings; the view paint passed in
     * is not changed.
     */
    @Override
    public void draw(Context context, Canvas canvas, Paint paint) {
        for (Path path : paths) {
            canvas.drawPath(path, getPaint());
        }
    }

    @Override
    public Type getMarkerType() {
        return Type.BRUSH;
    }
}
