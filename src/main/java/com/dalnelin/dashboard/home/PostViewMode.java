/*
 * Two post display modes with fixed integer ids, VIDEO 1 and IMGAE 2; getByValue maps an id back
 * and returns null when nothing matches.
 */
package com.dalnelin.dashboard.home;

public enum PostViewMode {
    VIDEO(1), IMGAE(2);

    private final int id;

    PostViewMode(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }

    public static PostViewMode getByValue(int value) {
        for (PostViewMode item : values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }
}
