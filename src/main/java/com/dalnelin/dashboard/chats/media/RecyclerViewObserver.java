/*
 * Adds nothing to RecyclerView.AdapterDataObserver and keeps every inherited callback unchanged.
 */
package com.dalnelin.dashboard.chats.media;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewObserver extends RecyclerView.AdapterDataObserver{}
