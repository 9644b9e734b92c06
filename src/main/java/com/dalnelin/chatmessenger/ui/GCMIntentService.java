package com.dalnelin.chatmessenger.ui;

import android.content.Context;

/**
 * What remains of the first push service. Google Cloud Messaging is retired and pushes now arrive
 * through PushReceiver; still in use is the screen that a pushed call put in front, which the
 * call screens set here while they are shown and clear when they close.
 */
public final class GCMIntentService {

    /** The incoming call screen opened from a push, null when none is shown. */
    public static Context currentContext = null;

    private GCMIntentService() {
    }
}
