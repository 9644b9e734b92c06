/*
 * Lists the kinds of post, each with a fixed integer code from 1 to 10, and maps a code back to
 * its constant.
 */
package com.zenvinex.neeopost.database;

public enum PostTypes {
    GLOBAL_POST(1),
    FOLLOWING_POST(2),
    SELF_POST(3),
    OTHER_USER_POST(4),
    TAG_POST(5),
    PRIVATE_POST(6),
    GLOBAL_VIDEO_POST(7),
    FOLLOWING_VIDEO_POST(8),
    OTHER_POSTS(9),
    HASH_TAG_POST(10);

    private final int id;

    PostTypes(int id) { this.id = id; }

    public int getValue() { return id; }

    /**
     * Scans all constants linearly, so getByValue(5) is TAG_POST and an unknown code such as 11
     * returns null.
     */
    public static PostTypes getByValue(int value) {
        for(PostTypes e : PostTypes.values()) {
            if(e.getValue() == (value)) return e;
        }
        return null;
    }
}
