package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models;

/**
 * A place offered by the location picker: its name or address (description) and the line under
 * it (country).
 */
public class LocationPickerModel {

    private String description;
    private String country;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
