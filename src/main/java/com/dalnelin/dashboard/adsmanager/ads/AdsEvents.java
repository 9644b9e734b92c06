/*
 * Actions offered on the ads screen, carried by each option row so that a click can be routed by
 * its event.
 */
package com.dalnelin.dashboard.adsmanager.ads;

public enum AdsEvents {
    ADS_MANAGER,
    INSIGHTS,
    PAYMENT
}
