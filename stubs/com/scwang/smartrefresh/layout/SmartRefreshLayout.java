// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): a layout around
// the content view from the layout file. Pulling the content down from its top past the header
// starts a refresh, pulling it up from its bottom past the footer starts a load-more; each calls
// the OnRefreshLoadMoreListener, and finishRefresh/finishLoadMore end the state.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private int mState = IDLE;
    private final int mTouchSlop;
    private final int mDefaultDistance;
    private float mDownY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 when not dragging. */
    private int mPull;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final Runnable mFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            if (mState == LOADING) {
                mState = IDLE;
                if (mFooter != null) {
                    mFooter.onPull(false, false);
                }
                animateOffset(0);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    /**
     * Only a ClassicsHeader is accepted in this stub, whereas the library's setRefreshHeader takes
     * any RefreshHeader implementation.
     */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Only a ClassicsFooter is accepted in this stub, whereas the library's setRefreshFooter takes
     * any RefreshFooter implementation.
     */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            if (mHeader != null) {
                mHeader.onPull(false, false);
            }
            animateOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(mFinishLoadMore);
        postDelayed(mFinishLoadMore, Math.max(0, delayed));
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // The header waits just above the content and the footer just below it; pulling moves
        // them into view together with the content.
        if (mHeader != null) {
            mHeader.layout(0, -mHeader.getMeasuredHeight(), width, 0);
        }
        if (mFooter != null) {
            mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFinishLoadMore);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In this stub, pulls are ignored entirely while no listener is set. In the library,
        // refresh is enabled by default, so the user can still pull the content down without a
        // listener.
        if (mState != IDLE || mListener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != IDLE || mListener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPull == 0 && !startPull(dy)) {
                    return true;
                }
                // Damped: the content follows half of the finger's travel, only in the pull's
                // own direction.
                float offset = mPull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                setOffset(offset);
                if (mPull > 0 && mHeader != null) {
                    mHeader.onPull(false, offset >= headerDistance());
                } else if (mPull < 0 && mFooter != null) {
                    mFooter.onPull(false, -offset >= footerDistance());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releasePull();
                return true;
            default:
                return true;
        }
    }

    private boolean startPull(float dy) {
        if (dy > mTouchSlop && !canContentScroll(-1)) {
            mPull = 1;
            mDownY += mTouchSlop;
            return true;
        }
        if (dy < -mTouchSlop && !canContentScroll(1)) {
            mPull = -1;
            mDownY -= mTouchSlop;
            return true;
        }
        return false;
    }

    private void releasePull() {
        if (mPull > 0 && mOffset >= headerDistance()) {
            mState = REFRESHING;
            if (mHeader != null) {
                mHeader.onPull(true, false);
            }
            animateOffset(headerDistance());
            mListener.onRefresh(this);
        } else if (mPull < 0 && -mOffset >= footerDistance()) {
            mState = LOADING;
            if (mFooter != null) {
                mFooter.onPull(true, false);
            }
            animateOffset(-footerDistance());
            mListener.onLoadMore(this);
        } else {
            animateOffset(0);
        }
        mPull = 0;
    }

    private int headerDistance() {
        return mHeader != null && mHeader.getHeight() > 0 ? mHeader.getHeight() : mDefaultDistance;
    }

    private int footerDistance() {
        return mFooter != null && mFooter.getHeight() > 0 ? mFooter.getHeight() : mDefaultDistance;
    }

    private boolean isContent(View child) {
        return child != mHeader && child != mFooter;
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this view or a visible view inside it can still scroll in the direction, so that
     * the gesture belongs to the content rather than to a pull.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateOffset(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
