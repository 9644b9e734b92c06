/*
 * Callback a step fragment uses to report a change, with its type, to the host.
 */
package com.dalnelin.dashboard.adsmanager.postad;

public interface NeeoPostAdListener {
    void onChange(int type, BasePostAdFragment fragment);
}
