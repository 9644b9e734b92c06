/*
 * Holds one label and its display text for a cell of the ad property grid; both fields are public
 * and mutable.
 */
package com.dalnelin.dashboard.adsmanager.manager;

public class TypeValueModel {
    public String type;
    public String value;

    public TypeValueModel(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
