/*
 * Maps each audience gender choice to the integer code stored on the model.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

public enum CustomAudienceGender {
    ALL(3), MALE(1), FEMALE(2);
    public int gender;

    CustomAudienceGender(int gender) {
        this.gender = gender;
    }
}
