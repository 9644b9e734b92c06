/*
 * A checkbox whose click only reports the click to accessibility services and runs any attached
 * click listener, so its checked state changes only through setChecked calls made by code.
 */
package com.dalnelin.dashboard.social.videoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckBox extends AppCompatCheckBox {
    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Fires the click listener without toggling the checked state
    @Override
    public boolean performClick()
    {
        // Skipping super.performClick also skips the accessibility event it would send, so that
        // event is sent here.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        return callOnClick();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }
}
