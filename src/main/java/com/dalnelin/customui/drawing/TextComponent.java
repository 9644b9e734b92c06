/*
 * Draws text as a wrapped, centre-aligned StaticLayout whose top-left sits at the component's x
 * and y. setText builds the layout, so the device width has to be set before it. The first draw
 * takes width and height from the layout and computes the rect used for hit tests. Colour and
 * alpha go to the component's own TextPaint, which getPaint returns, so the fade DrawingView
 * applies during drags reaches the text.
 */
package com.dalnelin.customui.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextComponent extends DrawingComponent {

                private String text;
                private StaticLayout mStaticLayout;
                /**
                 * Text size 60 and centred alignment apply to every line of the layout.
                 */
                private TextPaint textPaint = new TextPaint();

                public TextComponent() {
                    super();

                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setAntiAlias(true);
                    textPaint.setTextSize(60);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                }


    @Override
    public void setPaintColor(int color){
                        textPaint.setColor(color);
    }

                @Override
                public Paint getPaint() {
                        return textPaint;
                }

                public String getText() {
                    return text;
                }

                /**
                 * text must be non-null. The wrap width is the device width less 50, for example
                 * 1030 on a 1080 pixel device; each line's height is multiplied by 1.2 and then 1
                 * is added.
                 */
                public void setText(String text) {
                        this.text = text;
                        mStaticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getDeviceWidth() - 50)
                                .setIncludePad(false)
                                .setLineSpacing(1.2f, 1.0f)
                                .build();
                }

                @Override
                public void draw(Context context, Canvas canvas, Paint p) {
                        draw(canvas);
                }

    @Override
    public void testDraw(Bitmap manipulatedImageBitmap, Canvas canvas, Canvas newCanvas, Paint p) {
        // draw(newCanvas) runs first and fills width and height from the layout, so the sizing
        // branch in the private testDraw only runs if those are still zero.
        draw(newCanvas);
        testDraw(manipulatedImageBitmap,canvas);
    }

    private void draw(Canvas canvas) {
                        if (getHeight() == 0 || getWidth() == 0) {
                                setHeight(mStaticLayout.getHeight());
                                setWidth(mStaticLayout.getWidth());
                                calculateRect(getX(), getY());
                        }

                        // save and restore keep the translation from shifting whatever is drawn
                        // after this component.
                        canvas.save();
                        canvas.translate(getX(), getY());
                        mStaticLayout.draw(canvas);
                        canvas.restore();

                }

    private void testDraw(Bitmap manipulatedImageBitmap, Canvas canvas) {
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setAntiAlias(true);
        // Sets size 40 on the same paint the layout draws with.
        getPaint().setTextSize(40);
        if (getHeight() == 0 || getWidth() == 0) {
            getPaint().setColor(Color.WHITE);
            setHeight((int) getPaint().getTextSize());
            setWidth((int) getPaint().measureText(text));
            // The rect extends the width and the height on each side of x and y: x 500, y 800,
            // width 200 and height 40 give 300, 760, 700, 840.
            final int newLeft = getX() - getWidth();
            final int newTop = getY() - getHeight();
            final int newRight = getX() + getWidth();
            final int newBottom = getY() + getHeight();
            setRect(new Rect(newLeft, newTop, newRight, newBottom));
        }
        canvas.drawText(text, getX() - getWidth(), getY() - getHeight(), getPaint());
    }

                @Override
    public Type getMarkerType() {
                        return Type.TEXT;
                }
}
