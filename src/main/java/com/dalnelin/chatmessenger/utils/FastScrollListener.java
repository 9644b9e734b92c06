package com.dalnelin.chatmessenger.utils;

import android.os.Build;
import android.widget.AbsListView;

import java.lang.reflect.Field;

public abstract class FastScrollListener implements AbsListView.OnScrollListener {

    // reflection
    private final int STATE_DRAGGING;
    private final int STATE_VISIBLE;
    private final int STATE_NONE;

    public enum FastScrollState {
        DRAGGING,
        VISIBLE,
        NONE,
        UNKNOWN
    }

    private Field stateField;
    private Object mFastScroller;
    // local variables
    private FastScrollState fastScrollState = FastScrollState.UNKNOWN;

    public FastScrollListener(AbsListView listView) {

        try {

            // get reference to fastScroller field (its name differs between API levels)
            Field mFastScrollerField = null;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                mFastScrollerField = AbsListView.class.getDeclaredField("mFastScroller");
            } else {
                mFastScrollerField = AbsListView.class.getDeclaredField("mFastScroll");
            }
            mFastScrollerField.setAccessible(true);
            mFastScroller = mFastScrollerField.get(listView);

            // get reference to state fields
            Field mDraggingField = null;
            mDraggingField = mFastScroller.getClass().getDeclaredField("STATE_DRAGGING");
            mDraggingField.setAccessible(true);
            STATE_DRAGGING = mDraggingField.getInt(mFastScroller);

            Field mVisibleField = null;
            mVisibleField = mFastScroller.getClass().getDeclaredField("STATE_VISIBLE");
            mVisibleField.setAccessible(true);
            STATE_VISIBLE = mVisibleField.getInt(mFastScroller);

            Field mNoneField = null;
            mNoneField = mFastScroller.getClass().getDeclaredField("STATE_NONE");
            mNoneField.setAccessible(true);
            STATE_NONE = mNoneField.getInt(mFastScroller);

            // get reference to state field for reflection
            stateField = mFastScroller.getClass().getDeclaredField("mState");
            stateField.setAccessible(true);

            // get initial state
            fastScrollState = getFastScrollState();

        } catch (final NoSuchFieldException e) {
            throw new IllegalStateException(
                    "Could not find required fields for fast scroll detection!", e);
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException(
                    "Could not find required fields for fast scroll detection!", e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        updateFastScrollState(view);

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        updateFastScrollState(view);
        updateFastScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

    }

    private void updateFastScrollState(AbsListView view) {
        if (stateField == null) {
            // field not found
            return;
        }

        FastScrollState state = getFastScrollState();
        if (fastScrollState != state) {
            fastScrollState = state;
            onFastScrollStateChanged(view, state);
        }
    }

    private void updateFastScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                  int totalItemCount) {

        if (fastScrollState != FastScrollState.DRAGGING) {
            // fast scroll is not in use
            return;
        }

        onFastScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private FastScrollState getFastScrollState() {
        try {
            int state = stateField.getInt(mFastScroller);
            return (state == STATE_DRAGGING ? FastScrollState.DRAGGING
                    : state == STATE_VISIBLE ? FastScrollState.VISIBLE
                    : state == STATE_NONE ? FastScrollState.NONE
                    : FastScrollState.UNKNOWN);
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Could not read fast scroll state!", e);
        }
    }

    /**
     * This is a callback that will be invoked whenever the fast scroll
     * state changes.
     *
     * @param listView Reference to list view.
     * @param state    State of the fast scroller.
     */
    protected abstract void onFastScrollStateChanged(AbsListView listView, FastScrollState state);

    /**
     * This is a callback that will be invoked on scroll while the fast scroller is being dragged.
     *
     * @param view             Reference to the list view.
     * @param firstVisibleItem index of the first visible item
     * @param visibleItemCount view count displayed
     * @param totalItemCount   total count items displayed
     */

    protected abstract void onFastScroll(AbsListView view, int firstVisibleItem,
                                         int visibleItemCount, int totalItemCount);
}
