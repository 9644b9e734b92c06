/*
 * RecyclerView whose bottom fading edge has zero strength, so when vertical fading edges are
 * enabled only the top edge fades.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TopFadingRecyclerView extends RecyclerView {

    public TopFadingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TopFadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopFadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
         // Zero holds however far the list can still scroll down, so no fade is drawn at the
         // bottom.
         return 0.0f;
    }
}
