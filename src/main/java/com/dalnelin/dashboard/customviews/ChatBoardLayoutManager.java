/*
 * Supplies a LinearLayoutManager that passes each constructor's arguments straight to the parent
 * and changes one behaviour: it switches off predictive item animations.
 */
package com.dalnelin.dashboard.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ChatBoardLayoutManager extends LinearLayoutManager {

    public ChatBoardLayoutManager(Context context) {
        super(context);
    }

    public ChatBoardLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ChatBoardLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false means RecyclerView runs no pre-layout pass for predictive item animations
     * with this manager.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
