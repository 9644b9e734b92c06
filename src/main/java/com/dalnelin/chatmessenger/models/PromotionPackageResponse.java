/*
 * Holds a list of promotion packages and a flag that says whether payment is enabled.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class PromotionPackageResponse {
    private List<PromotionPackageItem> returnValue;
    public boolean paymentEnabled;

    public boolean isPaymentEnabled() {
        return paymentEnabled;
    }

    public void setPaymentEnabled(boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    /**
     * The accessors are named promotionPackageItemList, but they read and write the field
     * returnValue, which is the name any field-based mapping sees.
     */
    public List<PromotionPackageItem> getPromotionPackageItemList() {
        return returnValue;
    }

    public void setPromotionPackageItemList(List<PromotionPackageItem> promotionPackageItemList) {
        this.returnValue = promotionPackageItemList;
    }
}
