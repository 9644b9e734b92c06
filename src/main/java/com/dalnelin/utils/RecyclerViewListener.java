/*
 * Item click callback with three no-op default overloads, so an implementer overrides only the
 * form it uses.
 */
package com.dalnelin.utils;

import android.view.View;

import androidx.annotation.Nullable;

public interface RecyclerViewListener<T>{


    default void onItemClick(int position, T value){}

    default void onItemClick(int position, @Nullable View view, T value){}

    default void onItemClick(int position){}
}
