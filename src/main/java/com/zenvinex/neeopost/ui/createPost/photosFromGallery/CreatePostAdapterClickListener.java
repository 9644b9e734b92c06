/*
 * Feeds touches over RecyclerView rows into a GestureDetector and reports taps and long presses
 * with the row's adapter position. onInterceptTouchEvent passes each event under a row to the
 * detector. Because onSingleTapUp returns true, the up event of a tap makes the detector return
 * true, and onClick fires there. A long press reaches the listener through the detector's
 * onLongPress callback, which finds the row under the press point itself. The RecyclerView never
 * loses the gesture, so scrolling and row children still work.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on the rows of a RecyclerView into onClick and onLongClick with the
 * row's adapter position.
 */
public class CreatePostAdapterClickListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public CreatePostAdapterClickListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true is what makes gestureDetector.onTouchEvent return true for a
                // completed tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    // NO_POSITION comes back for a view that is being removed or is not yet bound,
                    // so such rows report nothing.
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onLongClick(child, position);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a row while a listener is set, because the &&
        // checks short-circuit; touches over empty space are never fed to it.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        // Always false, so the RecyclerView keeps handling scroll and fling itself.
        return false;
    }

    /**
     * Left empty: RecyclerView only calls this after onInterceptTouchEvent returns true, which
     * never happens here.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
