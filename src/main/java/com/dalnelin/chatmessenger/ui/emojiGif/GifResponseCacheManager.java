/*
 * Holds fetched GIF URL lists per category for the whole process through one eagerly created
 * instance. Both add and get copy the list, so callers never share the stored one. Adding a
 * category again replaces its earlier list.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GifResponseCacheManager {
    private static GifResponseCacheManager INSTANCE = new GifResponseCacheManager();
    private Map<String, List<String>> cacheResponses = Collections.synchronizedMap(new HashMap<>());

    private GifResponseCacheManager() {

    }

    public static synchronized GifResponseCacheManager getInstance() {
        return INSTANCE;
    }

    public void add(String type, List<String> gifs) {
        cacheResponses.put(type, new ArrayList<>(gifs));
    }

    public List<String> get(String type) {
        if (cacheResponses.containsKey(type)) {
            return new ArrayList<>(cacheResponses.get(type));
        }
        return null;
    }

}
