/*
 * Gson fills these fields from the place details response by their serialized names. Only getters
 * exist, so values come only from parsing, and a key the response lacks stays null.
 */
package com.dalnelin.nearbyPlaces.ui.model.api;

import com.dalnelin.dashboard.mapbox.models.MediaXmlItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A place's details from "api/placesinfo": name, picture, address, phone and web page, the media
 * posted there, and its busy hours by day name.
 */
public class NeeoPlacesDetails {

    @SerializedName("name")
    private String name;

    @SerializedName("resizeAvatarUrl")
    private String resizeAvatarUrl;

    @SerializedName("adrAddress")
    private String adrAddress;

    @SerializedName("phone")
    private String phone;

    @SerializedName("url")
    private String url;

    @SerializedName("mediaXml")
    private List<MediaXmlItem> mediaXml;

    /**
     * Each day key maps to that day's hourly busy items, in the order the response lists them. The
     * map is null when the key is missing.
     */
    @SerializedName("popularTime")
    private Map<String, List<PeakTimeItem>> popularTime;

    public String getName() {
        return name;
    }

    public String getResizeAvatarUrl() {
        return resizeAvatarUrl;
    }

    public String getAdrAddress() {
        return adrAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrl() {
        return url;
    }

    public List<MediaXmlItem> getMediaXml() {
        return mediaXml;
    }

    public Map<String, List<PeakTimeItem>> getPopularTime() {
        return popularTime;
    }
}
