/*
 * Holds the call network choice as three flags: Wi-Fi, mobile data, or both.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoCallConnectivityModel {
    public boolean wifiCall;
    public boolean mobileData;
    public boolean bothtype;

    /**
     * With no arguments the model starts with both types allowed and neither single type chosen.
     */
    public NeeoCallConnectivityModel() {
        wifiCall = false;
        mobileData = false;
        bothtype = true;
    }

    public NeeoCallConnectivityModel(boolean wifiCall, boolean mobileData, boolean bothtype) {
        this.wifiCall = wifiCall;
        this.mobileData = mobileData;
        this.bothtype = bothtype;
    }
}
