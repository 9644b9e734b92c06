package com.zenvinex.neeopost.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for post descriptions. Text longer than trimLength characters is cut there and ends
 * in a "Read more" link that shows the whole text; the whole text ends in "Read less". A range set
 * with setTextLengthToBeBold (the poster's name) is shown in bold.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int DEFAULT_TRIM_LENGTH = 240;
    private static final String ELLIPSIS = "... ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = " Read less";

    private CharSequence originalText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean readMore = true;
    private final int trimLength = DEFAULT_TRIM_LENGTH;
    private int boldStart = -1;
    private int boldEnd = -1;

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Setting the shown text again (a span helper does so) only changes the buffer type; the
        // full text stays the one set before.
        CharSequence shown = getText();
        if (text == null || originalText == null || shown == null || !text.toString().equals(shown.toString())) {
            originalText = text;
            readMore = true;
        }
        bufferType = type;
        setDisplayedText();
    }

    /**
     * Shows the characters from start to end in bold, e.g. the name that leads the description.
     */
    public void setTextLengthToBeBold(int start, int end) {
        boldStart = start;
        boldEnd = end;
        setDisplayedText();
    }

    private void setDisplayedText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        if (originalText == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
        if (boldStart >= 0 && boldEnd > boldStart && boldEnd <= builder.length()) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.length() <= trimLength) {
            return builder;
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        if (readMore) {
            SpannableStringBuilder trimmed = new SpannableStringBuilder(builder, 0, trimLength);
            trimmed.append(ELLIPSIS);
            return appendToggle(trimmed, READ_MORE);
        }
        return appendToggle(builder, READ_LESS);
    }

    private CharSequence appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                readMore = !readMore;
                setDisplayedText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getCurrentTextColor());
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
