package com.dalnelin.nearbyPlaces.ui.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * How busy a place is in one hour of a day: the hour's label and a relative value.
 */
public class PeakTimeItem {

    @SerializedName("hour")
    private String hour;

    @SerializedName("value")
    private long value;

    public String getHour() {
        return hour;
    }

    public long getValue() {
        return value;
    }
}
