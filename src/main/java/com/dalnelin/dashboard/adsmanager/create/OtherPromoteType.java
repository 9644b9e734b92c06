/*
 * Events carried by the five other-goal rows of the create-ad screen.
 */
package com.dalnelin.dashboard.adsmanager.create;

public enum OtherPromoteType {
    WEBSITE,PRODUCT,B_VIDEO,MESSAGE,PEOPLE
}
