// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): the text
// footer shown below the content while it is pulled up or loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        setMinHeight(height);
        setText("上拉加载更多");
    }

    /**
     * Shows the pull state: pulled not far enough, far enough to release, or loading.
     */
    public void onPull(boolean loading, boolean releaseToLoad) {
        if (loading) {
            setText("正在加载...");
        } else if (releaseToLoad) {
            setText("释放立即加载");
        } else {
            setText("上拉加载更多");
        }
    }
}
