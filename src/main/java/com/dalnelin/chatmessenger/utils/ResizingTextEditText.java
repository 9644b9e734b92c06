/*
 * An EditText that shrinks its font so the whole text fits the view's width, recomputed on every
 * text change and size change through ViewUtil.resizeText, scaling from the size read at
 * construction and never going below 8 pixels.
 */
package com.dalnelin.chatmessenger.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ResizingTextEditText extends AppCompatEditText {
    private final int mOriginalTextSize;
    private final int mMinTextSize = 8;

    public ResizingTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once after XML attributes are applied, in pixels truncated to int; later
        // resizing never changes this base.
        this.mOriginalTextSize = (int)this.getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        ViewUtil.resizeText(this, this.mOriginalTextSize, this.mMinTextSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewUtil.resizeText(this, this.mOriginalTextSize, this.mMinTextSize);
    }
}
