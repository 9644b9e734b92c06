package com.dalnelin.chatmessenger.models;

/**
 * A country of the country picker: its name and the name of its flag image file.
 */
public class CountriesListModel {

    private String name;
    private String flagName;

    public CountriesListModel(String name, String flagName) {
        this.name = name;
        this.flagName = flagName;
    }

    public String getName() {
        return name;
    }

    public String getFlagName() {
        return flagName;
    }
}
