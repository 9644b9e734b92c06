/*
 * Fixed GIF categories whose names serve as view-model types and repository tags.
 */
package com.dalnelin.dashboard.chats.gif;

public enum NeeoGifCategory {
    local,
    trending,
    laughing,
    kiss,
    sad,
    celebration,
    winking

}
