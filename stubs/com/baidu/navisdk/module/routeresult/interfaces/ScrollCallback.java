// Stand-in for the navigation SDK's page/list scroll coordination (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.interfaces;

import com.baidu.mapframework.widget.PageScrollStatus;

public interface ScrollCallback {

    PageScrollStatus getPageScrollStatus();

    boolean isPageScrollable();

    void onNestedScrollAccepted(int scrollState);

    void setListScrolling(boolean scrolling);
}
