/*
 * Holds one integer returnValue, which is 0 until set.
 */
package com.dalnelin.chatmessenger.models;

public class PromotionDeleteResponse {
    int returnValue;

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }
}
