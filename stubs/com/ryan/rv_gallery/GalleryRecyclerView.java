// Stand-in for the unserved rv_gallery library (com.ryan.rv_gallery): a RecyclerView that shows
// one page at a time with the edges of its neighbours visible, snaps to the nearest page, scales
// the neighbours down, can move on by itself, and reports taps on a page.
package com.ryan.rv_gallery;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GalleryRecyclerView extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private int mFlingSpeed = Integer.MAX_VALUE;
    private int mPageMargin;
    private int mVisibleWidth;
    private float mAnimFactor = 0.2f;
    private int mAnimType;
    private OnItemClickListener mListener;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private int mInitPosition;
    private boolean mSetUp;
    private int mAvailableWidth;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                smoothScrollToPosition((getScrolledPosition() + 1) % adapter.getItemCount());
            }
            postDelayed(this, mInterval);
        }
    };

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Highest fling velocity in pixels per second. */
    public GalleryRecyclerView initFlingSpeed(int speed) {
        mFlingSpeed = speed;
        return this;
    }

    /** Gap between pages and visible width of each neighbour, both in dp. */
    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        mPageMargin = pageMargin;
        mVisibleWidth = leftPageVisibleWidth;
        return this;
    }

    /** How much a neighbour shrinks: its scale is 1 - factor. */
    public GalleryRecyclerView setAnimFactor(float factor) {
        mAnimFactor = factor;
        return this;
    }

    /** 0 scales the neighbours down; other types leave them unscaled. */
    public GalleryRecyclerView setAnimType(int type) {
        mAnimType = type;
        return this;
    }

    public GalleryRecyclerView setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public GalleryRecyclerView autoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Milliseconds between automatic moves. */
    public GalleryRecyclerView intervalTime(int interval) {
        mInterval = interval;
        return this;
    }

    public GalleryRecyclerView initPosition(int position) {
        mInitPosition = position;
        return this;
    }

    /**
     * Applies the settings above: paging, page sizes, scaling, taps, first page and autoplay.
     */
    public GalleryRecyclerView setUp() {
        if (!mSetUp) {
            mSetUp = true;
            mSnapHelper.attachToRecyclerView(this);
            addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    sizePage(view);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            });
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    scalePages();
                }
            });
            final GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View child = findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mListener != null) {
                        mListener.onItemClick(child, getChildAdapterPosition(child));
                    }
                    return false;
                }
            });
            addOnItemTouchListener(new SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    taps.onTouchEvent(e);
                    return false;
                }
            });
        }
        int side = dp(mPageMargin + mVisibleWidth);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        setClipToPadding(false);
        scrollToPosition(mInitPosition);
        removeCallbacks(mNext);
        if (mAutoPlay) {
            postDelayed(mNext, mInterval);
        }
        return this;
    }

    /**
     * Adapter position of the page in the middle, or the initial position before any layout.
     */
    public int getScrolledPosition() {
        View page = getLayoutManager() == null ? null : mSnapHelper.findSnapView(getLayoutManager());
        return page == null ? mInitPosition : getChildAdapterPosition(page);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        velocityX = Math.max(-mFlingSpeed, Math.min(mFlingSpeed, velocityX));
        velocityY = Math.max(-mFlingSpeed, Math.min(mFlingSpeed, velocityY));
        return super.fling(velocityX, velocityY);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mAvailableWidth = MeasureSpec.getSize(widthSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scalePages();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private void sizePage(View page) {
        if (!mSetUp || mAvailableWidth == 0) {
            return;
        }
        int margin = dp(mPageMargin) / 2;
        LayoutParams params = (LayoutParams) page.getLayoutParams();
        params.width = Math.max(0, mAvailableWidth - getPaddingLeft() - getPaddingRight() - 2 * margin);
        params.leftMargin = margin;
        params.rightMargin = margin;
    }

    private void scalePages() {
        if (!mSetUp || mAnimType != 0) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center) / child.getWidth();
            float scale = 1 - mAnimFactor * Math.min(1f, distance);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
