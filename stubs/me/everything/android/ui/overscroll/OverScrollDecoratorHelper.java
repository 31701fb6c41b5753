// Stand-in for the unserved overscroll-decor library (me.everything.android.ui.overscroll): lets
// a ScrollView's content be dragged past its top or bottom edge, following half of the finger,
// and springs it back on release.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class OverScrollDecoratorHelper {

    private OverScrollDecoratorHelper() {
    }

    public static void setUpOverScroll(final ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private float lastY = Float.NaN;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View content = scrollView.getChildAt(0);
                if (content == null) {
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = event.getY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // A press that began on a child reaches here first as a move.
                        if (Float.isNaN(lastY)) {
                            lastY = event.getY();
                            return false;
                        }
                        float dy = event.getY() - lastY;
                        lastY = event.getY();
                        float shift = content.getTranslationY();
                        boolean pullDown = shift > 0 || (shift == 0 && dy > 0 && !scrollView.canScrollVertically(-1));
                        boolean pullUp = shift < 0 || (shift == 0 && dy < 0 && !scrollView.canScrollVertically(1));
                        if (!pullDown && !pullUp) {
                            return false;
                        }
                        float next = shift + dy / 2;
                        // Stops at the edge instead of crossing to the other side.
                        if ((pullDown && next < 0) || (pullUp && next > 0)) {
                            next = 0;
                        }
                        content.setTranslationY(next);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        lastY = Float.NaN;
                        if (content.getTranslationY() != 0) {
                            content.animate().translationY(0).setDuration(200).start();
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }
}
