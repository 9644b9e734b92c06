package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

/**
 * What one day of an ad costs.
 */
public class NeeoPerDayAdCostModel {

    @SerializedName("price")
    private int price;

    public int getPrice() {
        return price;
    }
}
