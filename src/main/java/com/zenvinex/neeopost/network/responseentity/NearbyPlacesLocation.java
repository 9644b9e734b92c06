/*
 * Holds one coordinate pair of a places search reply. Gson fills lat and lng from the keys of the
 * same name, and the pair can be passed between screens as a Serializable.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point of the places search: latitude and longitude in degrees.
 */
public class NearbyPlacesLocation implements Serializable {

  @SerializedName("lat")
  private double lat;

  @SerializedName("lng")
  private double lng;

  public void setLat(double lat) {
    this.lat = lat;
  }

  public double getLat() {
    return lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public double getLng() {
    return lng;
  }

  @Override
  public String toString() {
    return "Location{lat = '" + lat + "',lng = '" + lng + "'}";
  }
}
