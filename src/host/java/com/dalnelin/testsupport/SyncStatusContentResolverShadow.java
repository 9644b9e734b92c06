package com.dalnelin.testsupport;

import android.content.ContentResolver;
import android.content.SyncStatusObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric has no sync manager behind ContentResolver.addStatusChangeListener, which the
 * contact sync registers at start: this shadow hands back a handle and keeps nothing.
 */
@Implements(ContentResolver.class)
public class SyncStatusContentResolverShadow extends ShadowContentResolver {

    @Implementation
    protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
        return new Object();
    }

    @Implementation
    protected static void removeStatusChangeListener(Object handle) {
    }
}
