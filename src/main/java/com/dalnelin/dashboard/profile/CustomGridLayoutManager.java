/*
 * A grid layout manager that behaves like GridLayoutManager but reports no support for predictive
 * item animations; each constructor forwards its arguments unchanged to the matching superclass
 * constructor.
 */
package com.dalnelin.dashboard.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public CustomGridLayoutManager(Context context,int i){
        super(context,i);
    }
    public CustomGridLayoutManager(Context context,int spanCount, int orientation,
                                   boolean reverseLayout){
        super(context,spanCount,orientation,reverseLayout);
    }
    /**
     * Returning false tells RecyclerView not to run the pre-layout pass that predictive item
     * animations rely on.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
