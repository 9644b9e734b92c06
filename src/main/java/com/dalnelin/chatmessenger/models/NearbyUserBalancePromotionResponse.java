/*
 * Wraps a single double return value whose setter takes an int, so values set through it are whole
 * numbers.
 */
package com.dalnelin.chatmessenger.models;

public class NearbyUserBalancePromotionResponse {
    private double returnValue;

    public double getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }
}
