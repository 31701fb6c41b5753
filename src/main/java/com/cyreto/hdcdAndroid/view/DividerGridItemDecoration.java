/*
 * Draws divider lines for a RecyclerView. getItemOffsets reserves size pixels below each item, and
 * to its right unless the item ends a row. onDraw then paints those strips for each attached
 * child. The span count comes from a GridLayoutManager or StaggeredGridLayoutManager and is 1 for
 * any other manager, so a plain list gets only the lines below its items.
 */
package com.cyreto.hdcdAndroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Lines of sizePx pixels in the colour colorRes below every item and between the columns of a
 * grid. With a LinearLayoutManager (one column) only the lines below the items are drawn.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context, int sizePx, int colorRes) {
        this.size = sizePx;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // Row ends come from position modulo spanCount: with 3 spans, positions 2, 5 and 8 end a
        // row and get no right gap. With 1 span every item counts as last, so lists get no right
        // gap. This assumes each item takes one column, and a view with no adapter position is
        // treated as last.
        boolean lastColumn = position == RecyclerView.NO_POSITION || (position + 1) % spanCount == 0;
        // Every item gets a bottom gap, including those in the last row.
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }

    /**
     * onDraw paints before the children draw, so the strips sit underneath the items in the gaps
     * that getItemOffsets reserved.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The item's margins are added so each strip starts outside them.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Below the item, running under the column line beside it.
            c.drawRect(left, bottom, spanCount > 1 ? right + size : right, bottom + size, paint);
            // A column line is drawn only for grids, matching the right gap that the offsets
            // reserve only when there is more than one span.
            if (spanCount > 1) {
                // Right of the item.
                c.drawRect(right, top, right + size, bottom, paint);
            }
        }
    }
}
