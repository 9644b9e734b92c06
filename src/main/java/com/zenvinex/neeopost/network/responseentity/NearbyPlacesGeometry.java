/*
 * Holds a place's geometry as a viewport box plus a location point. The @SerializedName keys
 * "viewport" and "location" map the JSON names onto fields with other names. The class is
 * Serializable so it can go through Java serialization.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyPlacesGeometry implements Serializable {
  @SerializedName("viewport")
  private NearbyPlacesViewport nearbyPlacesViewport;

  public void setViewport(NearbyPlacesViewport nearbyPlacesViewport) {
    this.nearbyPlacesViewport = nearbyPlacesViewport;
  }

  public NearbyPlacesViewport getViewport() {
    return nearbyPlacesViewport;
  }

  @SerializedName("location")
  private NearbyPlacesLocation nearbyPlacesLocation;

  public void setLocation(NearbyPlacesLocation nearbyPlacesLocation) {
    this.nearbyPlacesLocation = nearbyPlacesLocation;
  }

  public NearbyPlacesLocation getLocation() {
    return nearbyPlacesLocation;
  }

  /**
   * Prints under the label Geometry, with the viewport and location shown by their own toString.
   */
  @Override
  public String toString() {
    return
            "Geometry{" +
                    "viewport = '" + nearbyPlacesViewport + '\'' +
                    ",location = '" + nearbyPlacesLocation + '\'' +
                    "}";
  }
}
