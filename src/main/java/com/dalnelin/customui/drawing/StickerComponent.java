/*
 * Draws a sticker from a drawable resource, decoding it as mutable and resizing it to the
 * component's width and height on every draw. Its own anti-aliased paint carries the alpha that
 * DrawingView sets while the sticker is dragged.
 */
package com.dalnelin.customui.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalnelin.customui.BitmapUtils;

public class StickerComponent extends DrawingComponent {

    private int resource;

    public StickerComponent() {
        super();
        // A paint is created only if the base constructor left none.
        if (getPaint() == null) {
            setPaint(new Paint());
            getPaint().setAntiAlias(true);
        }
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    @Override
    public void draw(Context context, Canvas canvas, Paint paint) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inMutable = true;

        Bitmap bitmapToDraw = BitmapFactory.decodeResource(context.getResources(), resource, o);
        bitmapToDraw = BitmapUtils.resize(bitmapToDraw, getWidth(), getHeight());

        // When x and y both differ from the device centre, the bitmap's top-left goes to the
        // rect's midpoint; otherwise the rect is rebuilt from x and y and drawing starts there.
        // Example: on a 1080 by 1920 device, a new sticker at 540, 960 takes the second branch.
        if (getX() != (getDeviceWidth() / 2) && getY() != (getDeviceHeight() / 2)) {
            canvas.drawBitmap(bitmapToDraw, (getRect().left + getRect().right) / 2, (getRect().top + getRect().bottom) / 2, getPaint());
        } else {
            calculateRect(getX(), getY());
            canvas.drawBitmap(bitmapToDraw, getX(), getY(), getPaint());
        }
    }

    @Override
    public Type getMarkerType() {
        return Type.STICKER;
    }
}
