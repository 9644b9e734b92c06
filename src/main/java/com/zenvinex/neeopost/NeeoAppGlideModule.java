/*
 * Glide configuration applied when Glide is built: it swaps the animation executor for an
 * unlimited source executor, which requests using useAnimationPool(true) then run on.
 */
package com.zenvinex.neeopost;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;

public class NeeoAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setAnimationExecutor(GlideExecutor.newUnlimitedSourceExecutor());
    }
}
