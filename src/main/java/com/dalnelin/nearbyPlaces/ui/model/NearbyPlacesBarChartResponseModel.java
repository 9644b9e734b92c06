/*
 * Top-level bar-chart response mapped by Gson: an id plus the list of hour entries, each a
 * NearbyPlacesBarChartHoursDataModel. JSON keys that are missing leave the id at 0 and the list
 * null, so check the list before iterating it.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyPlacesBarChartResponseModel {

    @SerializedName("barChartId")
    private long nearbyPlaceBarChartId;
    @SerializedName("barChartHours")
    private List<NearbyPlacesBarChartHoursDataModel> nearbyPlaceBarChartHours;

    public NearbyPlacesBarChartResponseModel() {
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public NearbyPlacesBarChartResponseModel(long nearbyPlaceBarChartId, List<NearbyPlacesBarChartHoursDataModel> nearbyPlaceBarChartHours) {
        this.nearbyPlaceBarChartId = nearbyPlaceBarChartId;
        this.nearbyPlaceBarChartHours = nearbyPlaceBarChartHours;
    }

    public long getNearbyPlaceBarChartId() {
        return nearbyPlaceBarChartId;
    }

    public void setNearbyPlaceBarChartId(long nearbyPlaceBarChartId) {
        this.nearbyPlaceBarChartId = nearbyPlaceBarChartId;
    }

    public List<NearbyPlacesBarChartHoursDataModel> getNearbyPlaceBarChartHours() {
        return nearbyPlaceBarChartHours;
    }

    public void setNearbyPlaceBarChartHours(List<NearbyPlacesBarChartHoursDataModel> nearbyPlaceBarChartHours) {
        this.nearbyPlaceBarChartHours = nearbyPlaceBarChartHours;
    }
}
