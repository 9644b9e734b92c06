/*
 * Lays out RecyclerView items linearly, lets the caller widen the off-screen area laid out beyond
 * the visible items, and switches off predictive item animations. The extra space comes from a
 * constructor or setExtraLayoutSpace, and RecyclerView reads it through getExtraLayoutSpace. A
 * value of zero or less falls back to the parent's default.
 */
package com.dalnelin.dashboard.customviews;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreCachingLinearLayoutManager extends LinearLayoutManager {

    private static final int DEFAULT_EXTRA_LAYOUT_SPACE = 600;
    String TAG = "PreCachingLinearLayoutManager";

    private Context context;
    /**
     * -1 means no value has been set, so the inherited default applies until a positive value is
     * given; for example, 400 makes getExtraLayoutSpace return 400.
     */
    private int extraLayoutSpace = -1;

    public PreCachingLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    public PreCachingLinearLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.context = context;
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public PreCachingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public int getExtraSpace(){
        return this.extraLayoutSpace;
    }
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        int defaultExtraSpace = super.getExtraLayoutSpace(state);
        if(extraLayoutSpace >0){
            return extraLayoutSpace;
        }
        return defaultExtraSpace;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
