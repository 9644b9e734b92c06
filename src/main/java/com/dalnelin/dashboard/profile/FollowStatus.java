/*
 * Three follow states, each holding a fixed integer code (1, 2 or 3) that getStatus returns.
 */
package com.dalnelin.dashboard.profile;

public enum FollowStatus {
    Following(1),
    Pending_Request(2),
    Not_Following(3),;

    private int status;

    FollowStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }
}
