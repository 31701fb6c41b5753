// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): the text
// header shown above the content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        setMinHeight(height);
        setText("下拉可以刷新");
    }

    /**
     * Shows the pull state: pulled not far enough, far enough to release, or refreshing.
     */
    public void onPull(boolean refreshing, boolean releaseToRefresh) {
        if (refreshing) {
            setText("正在刷新...");
        } else if (releaseToRefresh) {
            setText("释放立即刷新");
        } else {
            setText("下拉可以刷新");
        }
    }
}
