/*
 * Holds the southwest and northeast corners of a rectangular viewport, each as a
 * NearbyPlacesLocation, with Gson keys that match the field names and plain getters and setters.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyPlacesViewport implements Serializable {
  @SerializedName("southwest")
  private NearbyPlacesLocation southwest;

  public void setSouthwest(NearbyPlacesLocation southwest) {
    this.southwest = southwest;
  }

  public NearbyPlacesLocation getSouthwest() {
    return southwest;
  }

  @SerializedName("northeast")
  private NearbyPlacesLocation northeast;

  public void setNortheast(NearbyPlacesLocation northeast) {
    this.northeast = northeast;
  }

  public NearbyPlacesLocation getNortheast() {
    return northeast;
  }

  /**
   * Shows both corners under the label Viewport, southwest first.
   */
  @Override
  public String toString() {
    return
            "Viewport{" +
                    "southwest = '" + southwest + '\'' +
                    ",northeast = '" + northeast + '\'' +
                    "}";
  }
}
