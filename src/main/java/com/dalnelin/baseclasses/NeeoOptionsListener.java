/*
 * Adds an optional secondary-event callback, empty by default, to the item listener.
 */
package com.dalnelin.baseclasses;

import com.dalnelin.utils.RecyclerViewListener;

public interface NeeoOptionsListener<T> extends RecyclerViewListener<T> {
    default void onEvent(NeeoOptionsAdaptor.Events event, int position, T item) {

    }
}
