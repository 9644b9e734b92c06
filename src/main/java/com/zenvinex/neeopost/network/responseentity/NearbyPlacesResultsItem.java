/*
 * Holds one place from a places search reply, with a getter and setter for each field. Gson fills
 * it from the name, vicinity, icon and geometry keys, and it is Serializable so it can be passed
 * between screens.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One place of a places search: its name, address (vicinity), icon and where it is.
 */
public class NearbyPlacesResultsItem implements Serializable {

  @SerializedName("name")
  private String name;

  @SerializedName("vicinity")
  private String vicinity;

  @SerializedName("icon")
  private String icon;

  /**
   * Nested object saying where the place lies; it stays null when the reply has no geometry key.
   */
  @SerializedName("geometry")
  private NearbyPlacesGeometry geometry;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getVicinity() {
    return vicinity;
  }

  public void setVicinity(String vicinity) {
    this.vicinity = vicinity;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public NearbyPlacesGeometry getGeometry() {
    return geometry;
  }

  public void setGeometry(NearbyPlacesGeometry geometry) {
    this.geometry = geometry;
  }
}
