/*
 * Marks each #tag in a TextView's text with a coloured, clickable span. When a tag is tapped, it
 * calls the listener with the tag text without its '#'. A helper is made through Creator and
 * attached with handle(). From then on it is the view's TextWatcher, so afterTextChanged reruns
 * setHashTags, which strips old tag spans and adds one span per match.
 */
package com.dalnelin.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the #hashtags of a TextView and makes each clickable. Once handle() is called the
 * helper follows the view's text, so a recycled view showing new text gets its tags marked again.
 */
public class HashTagHelper implements TextWatcher {

    /**
     * A tag is '#' plus one or more letters, digits or underscores of any script: in "hi #café_2!"
     * it matches "#café_2", and a lone '#' matches nothing.
     */
    private static final Pattern HASH_TAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag, Object data);
    }

    public static final class Creator {
        private Creator() {
        }

        public static HashTagHelper create(int color, OnHashTagClickListener listener) {
            return new HashTagHelper(color, listener);
        }
    }

    private final int hashTagColor;
    private final OnHashTagClickListener listener;
    private TextView textView;

    private HashTagHelper(int color, OnHashTagClickListener listener) {
        this.hashTagColor = color;
        this.listener = listener;
    }

    public void handle(TextView textView) {
        // Only the first view is taken; later calls, even with another view, do nothing.
        if (this.textView != null) {
            return;
        }
        this.textView = textView;
        textView.addTextChangedListener(this);
        // Listening makes the view keep its text editable, so the spans can be set in place.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the view does not pass taps to ClickableSpan.onClick, so it
        // is set only when there is a listener to call.
        if (listener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (textView.getText() instanceof Spannable) {
            setHashTags((Spannable) textView.getText());
        }
    }

    private void setHashTags(Spannable text) {
        // Old tag spans are removed first, so another pass over the same text leaves one span per
        // tag.
        for (TagSpan span : text.getSpans(0, text.length(), TagSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = HASH_TAG.matcher(text);
        while (matcher.find()) {
            // Setting spans changes no characters, so it does not fire this watcher again.
            text.setSpan(new TagSpan(matcher.group().substring(1)), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        setHashTags(s);
    }

    private class TagSpan extends ClickableSpan {
        private final String hashTag;

        TagSpan(String hashTag) {
            this.hashTag = hashTag;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onHashTagClicked(hashTag, null);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(hashTagColor);
            // ClickableSpan underlines by default; here tags are shown in colour only.
            ds.setUnderlineText(false);
        }
    }
}
