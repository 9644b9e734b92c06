/*
 * Three translation states with fixed codes 0, 1 and 2 in declaration order, returned by getValue.
 */
package com.zenvinex.neeopost.utilities;

public enum DescriptionTranslationState {
    NOTE_AVAILABLE(0), AVAILABLE(1), TRANSLATING(2);

    private final int id;

    DescriptionTranslationState(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }
}
