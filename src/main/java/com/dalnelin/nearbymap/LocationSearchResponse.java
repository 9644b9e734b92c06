/*
 * Holds the list of place predictions from a location search response.
 */
package com.dalnelin.nearbymap;

import java.util.ArrayList;

public class LocationSearchResponse {
    public ArrayList<PlaceModel> predictions;
}
