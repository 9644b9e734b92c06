package com.zenvinex.neeopost.utilities;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours the hash tags of a TextView ("#" followed by letters, digits and the extra characters
 * given to create) and, when a listener is given, makes each one clickable. The tags are found
 * again whenever the view's text changes.
 */
public final class NPHashTagHelper {

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag, Object data);
    }

    public static final class Creator {

        private Creator() {
        }

        public static NPHashTagHelper create(int color, OnHashTagClickListener listener, char... additionalHashTagChars) {
            return new NPHashTagHelper(color, listener, additionalHashTagChars);
        }
    }

    private final int mHashTagWordColor;
    private final OnHashTagClickListener mOnHashTagClickListener;
    private final List<Character> mAdditionalHashTagChars = new ArrayList<>();
    private TextView mTextView;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (text.length() > 0) {
                eraseAndColorizeAllText(text);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private NPHashTagHelper(int color, OnHashTagClickListener listener, char[] additionalHashTagCharacters) {
        mHashTagWordColor = color;
        mOnHashTagClickListener = listener;
        if (additionalHashTagCharacters != null) {
            for (char additionalChar : additionalHashTagCharacters) {
                mAdditionalHashTagChars.add(additionalChar);
            }
        }
    }

    public void handle(TextView textView) {
        if (mTextView != null) {
            throw new IllegalStateException("NPHashTagHelper already handles a TextView");
        }
        mTextView = textView;
        mTextView.addTextChangedListener(mTextWatcher);
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        if (mOnHashTagClickListener != null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mTextView.setHighlightColor(Color.TRANSPARENT);
        }
        eraseAndColorizeAllText(mTextView.getText());
    }

    private void eraseAndColorizeAllText(CharSequence text) {
        Spannable spannable;
        if (mTextView.getText() instanceof Spannable) {
            spannable = (Spannable) mTextView.getText();
        } else {
            return;
        }
        for (CharacterStyle span : spannable.getSpans(0, text.length(), HashTagSpan.class)) {
            spannable.removeSpan(span);
        }
        for (CharacterStyle span : spannable.getSpans(0, text.length(), HashTagColorSpan.class)) {
            spannable.removeSpan(span);
        }
        int index = 0;
        while (index < text.length() - 1) {
            if (text.charAt(index) == '#') {
                int nextNotLetterDigitCharIndex = findNextValidHashTagChar(text, index + 1);
                if (nextNotLetterDigitCharIndex > index + 1) {
                    setColorForHashTagToTheEnd(spannable, index, nextNotLetterDigitCharIndex);
                }
                index = Math.max(nextNotLetterDigitCharIndex, index + 1);
            } else {
                index++;
            }
        }
    }

    private int findNextValidHashTagChar(CharSequence text, int start) {
        int index = start;
        while (index < text.length()) {
            char sign = text.charAt(index);
            if (!(Character.isLetterOrDigit(sign) || mAdditionalHashTagChars.contains(sign))) {
                break;
            }
            index++;
        }
        return index;
    }

    private void setColorForHashTagToTheEnd(Spannable spannable, int startIndex, int endIndex) {
        if (mOnHashTagClickListener != null) {
            spannable.setSpan(new HashTagSpan(spannable.subSequence(startIndex, endIndex).toString()),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new HashTagColorSpan(mHashTagWordColor), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static final class HashTagColorSpan extends ForegroundColorSpan {
        HashTagColorSpan(int color) {
            super(color);
        }
    }

    private final class HashTagSpan extends ClickableSpan {
        private final String hashTag;

        HashTagSpan(String hashTag) {
            this.hashTag = hashTag;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mOnHashTagClickListener.onHashTagClicked(hashTag, null);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mHashTagWordColor);
            ds.setUnderlineText(false);
        }
    }
}
