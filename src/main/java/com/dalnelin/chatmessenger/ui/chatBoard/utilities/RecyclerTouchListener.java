/*
 * Turns raw touches on a RecyclerView into item taps and long presses through one GestureDetector.
 * onInterceptTouchEvent feeds touches to the detector; a completed tap is reported there with
 * onClick, while a long press is reported from the detector's own callback with onLongClick.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on the items of a RecyclerView with the item's view and adapter
 * position. Touches outside any item are ignored, and the touch still reaches the item's own
 * views.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector's onTouchEvent return true on the
                // finger's release, which is what onInterceptTouchEvent turns into onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) while the adapter is
                    // updating; it is passed on unchanged.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so the list still scrolls and the empty
        // onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
