/*
 * Moves a contact-detail header view as an AppBarLayout scrolls, tying its vertical position and
 * its left and right margins to how far the bar has collapsed. CoordinatorLayout calls
 * layoutDependsOn to pick the bar, then onDependentViewChanged on each change to it. That method
 * loads pixel dimensions into fields on first use, computes a collapse fraction from 0 to 1, and
 * sets the margins and Y from it.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CustomGroupDetailCollapseLayout.HeaderViewContactDetail;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class ViewBehavior extends CoordinatorLayout.Behavior<HeaderViewContactDetail> {

    private static final String TAG = "ViewBehavior";
    private Context mContext;
    private boolean isHide;
    private int mStartMarginLeft, mEndMargintLeft;
    private int mStartMarginBottom;
    private int mMarginRight;
    private int mStartMarginRight;
    private boolean activeGroupFlag;
    private int headerDefaultRightMargin;

    /**
     * This signature lets CoordinatorLayout build the behavior when a layout names it; the
     * attributes are ignored and the context is kept for resource lookups.
     */
    public ViewBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
    }

    public void setFlag(Boolean flag) {
        activeGroupFlag = flag;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, HeaderViewContactDetail child, View dependency) {
        // Only an AppBarLayout dependency makes CoordinatorLayout call onDependentViewChanged for
        // this child.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, HeaderViewContactDetail child, View dependency) {
        shouldInitProperties(child, dependency);
        NeeoLogger.LogError(TAG, "onDependentViewChanged");
        int mTotalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        // The bar's Y goes negative as it collapses, so its absolute value over the scroll range
        // is the fraction: a Y of -200 with a range of 400 gives 0.5.
        float mFraction = Math.abs(dependency.getY()) / mTotalScrollRange;

        float titleYScrollUpDistance = (getToolbarHeight() - child.getHeight()) * mFraction / 2;
        float titleYScrollDownDistance = mStartMarginBottom * (1 - mFraction);
        // Sets the header's bottom at the bar's visible bottom, then lifts it by half the
        // toolbar-minus-header gap as the bar collapses and by the bottom margin as it expands;
        // bar height 600, Y -200, header 100, toolbar 168, bottom margin 40 and fraction 0.5 give
        // 600 - 200 - 100 - 17 - 20 = 263.
        float childPosition = dependency.getHeight()
                + dependency.getY()
                - child.getHeight()
                - titleYScrollUpDistance
                - titleYScrollDownDistance;

        NeeoLogger.LogError(TAG, childPosition + "...childposition");

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // The left margin grows from the start value by the end value times the fraction, so a
        // fully collapsed bar adds the whole end value; the right margin below follows the same
        // pattern.
        lp.leftMargin = (int) (mEndMargintLeft * mFraction) + mStartMarginLeft;
        NeeoLogger.LogError(TAG, (int) (mEndMargintLeft * mFraction) + mStartMarginLeft + "...left margin");

        lp.rightMargin = (int) (headerDefaultRightMargin * mFraction) + mStartMarginRight;
        NeeoLogger.LogError(TAG, (int) (headerDefaultRightMargin * mFraction) + mStartMarginRight + "...right margin");
        child.setLayoutParams(lp);
        child.setY(childPosition);
        // Returning true tells CoordinatorLayout that the child's layout changed.
        return true;
    }

    /**
     * A field still at 0 counts as not loaded, so each dimension is read once, while one that
     * resolves to 0 pixels is read again on every call.
     */
    private void shouldInitProperties(HeaderViewContactDetail child, View dependency) {
        if (mStartMarginLeft == 0)
            mStartMarginLeft = mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_start_margin_left);


        if (mEndMargintLeft == 0)
            mEndMargintLeft =
                    mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_end_margin_left);

        if (mStartMarginBottom == 0)
            mStartMarginBottom =
                    mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom);

        if (mMarginRight == 0)
            mMarginRight =
                    mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_end_margin_right);

        if (mStartMarginRight == 0)
            mStartMarginRight =
                    mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_start_margin_right);

        if (headerDefaultRightMargin==0)
            headerDefaultRightMargin=
                    mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_right_margin);

    }

    public int getToolbarHeight() {
        int result = 0;
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's action bar size and converts it to pixels for this display; if the
        // attribute is missing, the height stays 0.
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            result = TypedValue.complexToDimensionPixelSize(typedValue.data, mContext.getResources().getDisplayMetrics());
        }
        return result;
    }
}
