// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): called when
// the user pulls the content down past the header (refresh) or up past the footer (load more).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
