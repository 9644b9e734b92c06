package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the places search: status "OK" when places were found, and the places.
 */
public class BaseResponseNearbyPlaces {

  @SerializedName("status")
  private String status;

  @SerializedName("results")
  private List<NearbyPlacesResultsItem> results;

  public String getStatus() {
    return status;
  }

  public List<NearbyPlacesResultsItem> getResults() {
    return results;
  }
}
