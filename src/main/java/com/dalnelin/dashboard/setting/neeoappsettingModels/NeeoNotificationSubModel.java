/*
 * Holds a notification on/off flag together with an expiry time.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoNotificationSubModel {

    long expireTime;
    boolean isNotificationEnable;


    /**
     * Sets expireTime to -1 together with the flag.
     */
    public NeeoNotificationSubModel(boolean isNotificationEnable) {
        this.isNotificationEnable = isNotificationEnable;
        this.expireTime = -1;
    }

    /**
     * Leaves expireTime at 0 and the flag false.
     */
    public NeeoNotificationSubModel() {
    }
}
