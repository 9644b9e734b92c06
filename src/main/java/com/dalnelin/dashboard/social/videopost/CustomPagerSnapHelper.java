/*
 * Reports which RecyclerView item a pager-style snap settles on. notifyIfPositionChanged asks
 * getSnapPosition for the adapter position of the snapped view, compares it with the last reported
 * position, and on a difference calls the listener with the old and new positions before storing
 * the new one.
 */
package com.dalnelin.dashboard.social.videopost;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomPagerSnapHelper extends PagerSnapHelper {
    OnSnapPositionChangeListener positionChangeListener;
    /**
     * Starts at NO_POSITION, so the first snap to item 0 is reported as a change from NO_POSITION
     * to 0.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public CustomPagerSnapHelper(OnSnapPositionChangeListener onScrollToNextListener) {
        this.positionChangeListener = onScrollToNextListener;
    }

    public int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(snapView);
    }


    public void notifyIfPositionChanged(RecyclerView rvList) {
        int snapPosition = getSnapPosition(rvList);
        if (this.snapPosition != snapPosition) {
            // Without a listener the stored position still advances below, so a skipped change is
            // not reported later.
            if (positionChangeListener != null)
                positionChangeListener.onSnapPositionChange(this.snapPosition, snapPosition);
            this.snapPosition = snapPosition;
        }
    }

    interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int lastPos, int currentPos);
    }
}
