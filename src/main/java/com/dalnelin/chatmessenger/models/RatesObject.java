/*
 * Holds a minute count and a destination; PackageCallResponse keeps one of these in its rates
 * field.
 */
package com.dalnelin.chatmessenger.models;

public class RatesObject {
    private int minutes;
    private String destination;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
