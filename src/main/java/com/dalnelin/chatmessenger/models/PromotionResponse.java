/*
 * Wraps one PromotionDataRequest in a package-private returnValue field with a plain getter and
 * setter.
 */
package com.dalnelin.chatmessenger.models;

public class PromotionResponse {
    PromotionDataRequest returnValue;

    public PromotionDataRequest getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(PromotionDataRequest returnValue) {
        this.returnValue = returnValue;
    }
}
