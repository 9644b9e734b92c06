/*
 * Holds one NearbyUserProfilePromotionResponse in a package-private returnValue field with a plain
 * getter and setter.
 */
package com.dalnelin.chatmessenger.models;

public class NearbyUserPromoResponse {
    NearbyUserProfilePromotionResponse returnValue;

    public NearbyUserProfilePromotionResponse getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(NearbyUserProfilePromotionResponse returnValue) {
        this.returnValue = returnValue;
    }
}
