package com.cyreto.hdcdAndroid.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid for a RecyclerView nested in a list row or a scrolling page: it never scrolls
 * vertically itself, so the outer list takes the drag and the grid shows all its rows.
 */
public class TaoLinear extends GridLayoutManager {

    /**
     * A span count below 1 (an empty list's size) is taken as 1.
     */
    public TaoLinear(Context context, int spanCount) {
        super(context, Math.max(1, spanCount));
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
