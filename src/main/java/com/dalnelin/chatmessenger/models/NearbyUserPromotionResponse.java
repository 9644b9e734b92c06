/*
 * Pairs an integer returnCode with a list of NearbyPromotionAddedItem entries in returnValue.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class NearbyUserPromotionResponse {
    private int returnCode;
    /**
     * This field is package-private and stays null until it is set or filled.
     */
    List<NearbyPromotionAddedItem> returnValue;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public List<NearbyPromotionAddedItem> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(List<NearbyPromotionAddedItem> returnValue) {
        this.returnValue = returnValue;
    }
}
