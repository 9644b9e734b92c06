/*
 * Holds the nearby feature flags, which code outside this package cannot read or write.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoNearByMeAppSetting {
    boolean isNearByMeEnable;
    boolean isRestrictNearByChat;
    boolean isPrivateAccount;

    /**
     * Defaults: nearby enabled, chat unrestricted, account not private.
     */
    public NeeoNearByMeAppSetting() {
        this.isNearByMeEnable = true;
        this.isRestrictNearByChat = false;
        this.isPrivateAccount = false;
    }
}
