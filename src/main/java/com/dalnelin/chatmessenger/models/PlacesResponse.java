package com.dalnelin.chatmessenger.models;

import java.util.List;

/**
 * Answer of the place autocomplete search: the suggestions under "predictions" and the status.
 */
public class PlacesResponse {

    private List<Place> predictions;
    private String status;

    public List<Place> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<Place> predictions) {
        this.predictions = predictions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
