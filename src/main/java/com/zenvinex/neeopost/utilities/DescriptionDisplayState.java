/*
 * Two display modes with fixed codes, 0 for original and 1 for translated, read through getValue.
 */
package com.zenvinex.neeopost.utilities;

public enum DescriptionDisplayState {
    ORIGINAL(0), TRANSLATED(1);

    private final int id;

    DescriptionDisplayState(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }
}
