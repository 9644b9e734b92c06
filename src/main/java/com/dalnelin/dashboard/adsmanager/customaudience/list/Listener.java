/*
 * Row callbacks for the audience list: check, delete and customize, alongside the base item-click
 * callback.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import com.dalnelin.utils.RecyclerViewListener;

interface Listener<T> extends RecyclerViewListener<T> {
    void onCheck(int position, T t);
    void onDelete(int position, T t);
    void onCustomize(int position, T t);
}
