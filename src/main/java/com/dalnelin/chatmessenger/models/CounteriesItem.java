package com.dalnelin.chatmessenger.models;

import java.io.Serializable;

/**
 * One country a promotion can target, as the country list service returns it. Passed between
 * screens in a bundle, so it is Serializable. Two items are equal when their ids are.
 */
public class CounteriesItem implements Serializable {

    private String countryId;
    private String countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CounteriesItem)) {
            return false;
        }
        CounteriesItem other = (CounteriesItem) o;
        return countryId != null ? countryId.equals(other.countryId) : other.countryId == null;
    }

    @Override
    public int hashCode() {
        return countryId != null ? countryId.hashCode() : 0;
    }
}
