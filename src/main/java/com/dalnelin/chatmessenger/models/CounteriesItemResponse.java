/*
 * Holds the returnValue list of CounteriesItem; its getter and setter use a different name from
 * the field.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class CounteriesItemResponse {

    private List<CounteriesItem> returnValue;

    public List<CounteriesItem> getCounteriesItems() {
        return returnValue;
    }

    public void setCounteriesItems(List<CounteriesItem> returnValue) {
        this.returnValue = returnValue;
    }
}
