/*
 * Describes a call package by denomination and minutes, with success text, a destination, a
 * RatesObject and a nested result list of more packages. The only constructor fills denomination
 * and minutes. Every other field stays null until it is set, so code that reads rates, result or
 * success must expect null.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class PackageCallResponse {
    private int minutes;
    private String denomination;
    private String success;
    private RatesObject rates;
    /**
     * This list has the same type as the outer object, so one instance can hold a list of
     * packages.
     */
    private List<PackageCallResponse> result;
    private String destination;

    public PackageCallResponse(String denomination, int minutes) {
        this.denomination = denomination;
        this.minutes = minutes;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public RatesObject getRates() {
        return rates;
    }

    public void setRates(RatesObject rates) {
        this.rates = rates;
    }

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

    public List<PackageCallResponse> getResult() {
        return result;
    }

    public void setResult(List<PackageCallResponse> result) {
        this.result = result;
    }
}
