package com.dalnelin.nearbymap;

/**
 * One place suggestion of a location search: the text shown and the place's id.
 */
public class PlaceModel {
    public String description;
    public String place_id;
}
