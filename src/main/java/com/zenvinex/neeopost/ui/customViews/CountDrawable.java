/*
 * Draws a notification badge: a filled circle near the top-right of its bounds, with a white count
 * centered inside it. setCount chooses the text size, decides whether anything is drawn and asks
 * for a redraw. draw then reads that state on the next frame. A count longer than two characters
 * is shown as "99+" in the smaller size, and the exact text "0" hides the badge.
 */
package com.zenvinex.neeopost.ui.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenvinex.neeopost.R;

public class CountDrawable extends Drawable {

    private Paint mBadgePaint;
    private Paint mTextPaint;
    private Rect mTxtRect = new Rect();

    private String mCount = "";
    /**
     * Starts false, so a newly built drawable draws nothing until setCount is called with
     * something other than "0".
     */
    private boolean mWillDraw;
    float textSizeNormal ;
    float textSizeSmall ;
    public CountDrawable(Context context) {
         textSizeNormal = context.getResources().getDimension(R.dimen.badge_count_textsize);
         textSizeSmall=context.getResources().getDimension(R.dimen.badge_count_textsize_small);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.badge_background_color));
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(textSizeNormal);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!mWillDraw) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.

        float radius = ((Math.max(width, height) / 2)) / 2;
        // The radius is a quarter of the larger side. For 48x48 bounds it is 12, so centerX = 48 -
        // 12 - 1 + 5 = 40 and centerY = 12 - 5 = 7. The circle's radius is then (int)(12 + 7) =
        // 19.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        if (mCount.length() <= 2)
        {

            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, (int)(radius + 7f), mBadgePaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int)(radius + 7f), mBadgePaint);
        }


            // Draw badge count text inside the circle.
             mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
            // The measured glyph height is used so that adding half of it to centerY places the
            // baseline where the text sits vertically centered on the circle; Align.CENTER already
            // centers it horizontally at centerX.
            float textHeight = mTxtRect.bottom - mTxtRect.top;
            float textY = centerY + (textHeight / 2f);
            // The decision goes by string length, not numeric value, so "100" and "1000" both show
            // as "99+".
            if (mCount.length() > 2)
                canvas.drawText("99+", centerX, textY, mTextPaint);
            else
                canvas.drawText(mCount, centerX, textY, mTextPaint);



    }

    /*
    Sets the count (i.e notifications) to display.
     */
    public void setCount(String count) {
        // The size is set here rather than in draw, so the getTextBounds measurement in draw uses
        // the size that matches the text. The argument must not be null, because length() is
        // called on it.
        if (count.length()>2)
            mTextPaint.setTextSize(textSizeSmall);
        else
            mTextPaint.setTextSize(textSizeNormal);

        mCount = count;

        // Only draw a badge if there are notifications.
        mWillDraw = !count.equalsIgnoreCase("0") ;
        // The check compares text only, so "00" or an empty string still draws a badge.
        // invalidateSelf makes the host redraw with the new count.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
