package com.dalnelin.chatmessenger.models;

/**
 * One place suggestion of the place autocomplete search: its text and place id. id is set by the
 * caller, to the user who searched.
 */
public class Place {

    private String id;
    private String description;
    private String place_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }
}
