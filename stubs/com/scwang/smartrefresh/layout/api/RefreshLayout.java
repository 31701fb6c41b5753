// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): the refresh
// layout as its listeners see it, used to end a refresh or a load-more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh at once. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
