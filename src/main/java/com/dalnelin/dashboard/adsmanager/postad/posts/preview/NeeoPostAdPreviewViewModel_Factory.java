/*
 * Supplies NeeoPostAdPreviewViewModel instances; the view model has no dependencies, so one shared
 * factory instance serves every caller.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts.preview;

import dagger.internal.Factory;

public final class NeeoPostAdPreviewViewModel_Factory implements Factory<NeeoPostAdPreviewViewModel> {
    private static final NeeoPostAdPreviewViewModel_Factory INSTANCE = new NeeoPostAdPreviewViewModel_Factory();
    
    @Override
    public NeeoPostAdPreviewViewModel get() {
        return new NeeoPostAdPreviewViewModel();
    }

    public static NeeoPostAdPreviewViewModel_Factory create() {
        return INSTANCE;
    }
    
    public static NeeoPostAdPreviewViewModel newNeeoPostAdPreviewViewModel() {
        return new NeeoPostAdPreviewViewModel();
    }
}
