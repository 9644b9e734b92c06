package com.dalnelin.media;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the gallery grid: when the user scrolls near the end of the loaded media, the next page
 * is asked from the view model. Added as an observer of the view's lifecycle, it stops listening
 * when the view is destroyed.
 */
public class NeeoMediaUtil implements LifecycleObserver {

    /* Rows of thumbnails left below the screen when the next page is asked for. */
    private static final int LOAD_AHEAD_ROWS = 4;

    private final Context context;
    private final RecyclerView recyclerView;
    private final MediaViewModel viewModel;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy <= 0) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
                return;
            }
            int spanCount = layoutManager instanceof GridLayoutManager
                    ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastVisible >= adapter.getItemCount() - LOAD_AHEAD_ROWS * spanCount) {
                viewModel.loadFirstOrMore();
            }
        }
    };

    public NeeoMediaUtil(Context context, RecyclerView recyclerView, MediaViewModel viewModel) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        recyclerView.removeOnScrollListener(scrollListener);
        owner.getLifecycle().removeObserver(this);
    }
}
