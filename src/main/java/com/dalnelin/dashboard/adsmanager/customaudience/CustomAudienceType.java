/*
 * Screen modes: CUSTOM saves a named audience through the view model, while DEFAULT just returns
 * the settings.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

public enum CustomAudienceType {
    DEFAULT, CUSTOM
}
