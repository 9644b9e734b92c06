/*
 * Item decoration for a grid RecyclerView. It gives each item left, right, top and bottom offsets
 * so that columns and rows are evenly spaced. The first headerNum adapter positions are treated as
 * headers and get no spacing. The includeEdge flag decides whether the outer edges of the grid are
 * also padded.
 */
package com.dalnelin.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerNum;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

         // Shifts the position so the first grid item is at 0. Header rows become negative and
         // fall to the zero offset branch.
         int position = parent.getChildAdapterPosition(view) - headerNum;
         int column;

         if (position >= 0) {
             column = position % spanCount;
             if (includeEdge) {

                // Splits the spacing so every gap totals the same width. Example: spanCount 3 and
                // spacing 30 give columns 0, 1 and 2 left offsets of 30, 20 and 10 and right
                // offsets of 10, 20 and 30, so every gap is 30 wide.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount)
                     outRect.top = spacing;
                outRect.bottom = spacing;

             } else {

                 // Without edges the outer sides stay at zero. Example: spanCount 3 and spacing 30
                 // give lefts of 0, 10 and 20 and rights of 20, 10 and 0. Only rows after the
                 // first get top spacing.
                 outRect.left = column * spacing / spanCount;
                 outRect.right = spacing - (column + 1) * spacing / spanCount;

                 if (position >= spanCount) {
                     outRect.top = spacing;
                 }
             }

         } else {
             outRect.left = 0;
             outRect.right = 0;
             outRect.top = 0;
             outRect.bottom = 0;
         }
    }
}
