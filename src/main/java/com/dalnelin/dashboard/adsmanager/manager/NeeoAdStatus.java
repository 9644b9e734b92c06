/*
 * Lists the states an ad can be in. Each carries a numeric code from 1 (ACTIVE) to 8 (DRAFT).
 */
package com.dalnelin.dashboard.adsmanager.manager;

public enum NeeoAdStatus {
    ACTIVE(1),
    PLANNED(2),
    ON_REVIEW(3),
    DECLINE(4),
    FINISHED(5),
    IN_ACTIVE(6),
    ARCHIVED(7),
    DRAFT(8);
    /**
     * The code is public and mutable, and the enum never checks or changes it.
     */
    public int status;

    NeeoAdStatus(int status) {
        this.status = status;
    }
}
