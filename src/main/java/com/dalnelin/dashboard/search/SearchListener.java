/*
 * Narrows RecyclerViewListener to search rows without adding members.
 */
package com.dalnelin.dashboard.search;

import com.dalnelin.utils.RecyclerViewListener;

interface SearchListener<T> extends RecyclerViewListener<T> {
}
