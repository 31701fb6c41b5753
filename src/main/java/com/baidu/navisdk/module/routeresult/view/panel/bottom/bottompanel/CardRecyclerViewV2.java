/*
 * RecyclerView for the bottom card panel that fixes its own height and shares vertical drags with
 * the enclosing page through a ScrollCallback. trackTouch records movement between touch events.
 * onTouchEvent combines that with the list's scroll position to decide whether the list scrolls or
 * yields to the page, storing the choice in atTop. onInterceptTouchEvent reports that stored state
 * to the callback. Without a callback, touches are handled as in a plain RecyclerView.
 */
package com.baidu.navisdk.module.routeresult.view.panel.bottom.bottompanel;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.mapframework.widget.PageScrollStatus;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.module.routeresult.interfaces.ScrollCallback;
import com.baidu.navisdk.module.routeresult.model.PageModelManager;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;

public class CardRecyclerViewV2 extends RecyclerView {

	private GestureDetector gestureDetector;
	private ScrollCallback scrollCallback;

	/**
	 * Raw screen coordinates of the previous event and the movement since it; a positive deltaY
	 * means the finger moved down.
	 */
	private double lastRawX;
	private double lastRawY;
	private double deltaX;
	private double deltaY;
	/**
	 * Set by onTouchEvent and read by onInterceptTouchEvent.
	 */
	private boolean atTop = false;

	public CardRecyclerViewV2(Context context) {
		this(context, null);
	}

	public CardRecyclerViewV2(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardRecyclerViewV2(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector();
	}

	/**
	 * Width is measured normally, but height is always the screen height minus the top bar and
	 * status bar. The screen height is the visible height when the navigation bar shows and the
	 * absolute height otherwise; for example, 1920 minus 150 minus 72 gives 1698 px.
	 */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		boolean isNavBarShow = ScreenUtil.getInstance().isNavibarShown();
		int heightPx = isNavBarShow ? ScreenUtil.getInstance().getHeightPixels() :
				ScreenUtil.getInstance().getAbsoluteHeight();
		int height = heightPx - ScreenUtil.getInstance().dip2px(PageModelManager.topBarHeightDp)
				- ScreenUtil.getInstance().getStatusBarHeight(RouteResultManager.getInstance().getActivity());
		setMeasuredDimension(getMeasuredWidth(), height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		boolean result = false;
		if (scrollCallback == null) {
			result = super.onTouchEvent(e);
		} else {
			trackTouch(e);
			// In any other page state, the event returns false without reaching RecyclerView, so
			// the page moves instead of the list.
			if (scrollCallback.getPageScrollStatus() == PageScrollStatus.TOP
					|| scrollCallback.getPageScrollStatus() == PageScrollStatus.NULL
					|| !scrollCallback.isPageScrollable()) {
				// 用于判断是否滑动到顶部
				// 获取RecyclerView第一个item的top值，top=0说明里顶部没有偏移量
				int top = getChildAt(0) == null ? 0 : getChildAt(0).getTop();

				// 获取第一个可见item的位置
				int firstVisiblePos = getFirstVisiblePosition();

				// 1.getFirstVisiblePosition()  是指获得显示的第一条item的position
				// 2.getChildAt(0)是指获取第一个View
				if (top == 0 && firstVisiblePos == 0
						&& deltaY > 0) {//一次滑动到顶部deltaY大于0
					// The first item is flush with the top and the drag goes down, so the list
					// reports idle, returns false and leaves the drag to the page. A missing first
					// child counts as top 0.
					atTop = true;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						scrollCallback.onNestedScrollAccepted(RecyclerView.SCROLL_STATE_IDLE);
					}
					scrollCallback.setListScrolling(false);
				} else {
					// Otherwise the list scrolls itself and consumes the event; the scrolling flag
					// is set back to false on ACTION_UP.
					atTop = false;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						scrollCallback.onNestedScrollAccepted(SCROLL_STATE_SETTLING);
					}
					scrollCallback.setListScrolling(true);

					switch (e.getAction()) {
						case MotionEvent.ACTION_DOWN:
							break;
						case MotionEvent.ACTION_MOVE:
							break;
						case MotionEvent.ACTION_UP:
							scrollCallback.setListScrolling(false);
							break;
					}
					super.onTouchEvent(e);

					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Reports the last atTop decision before RecyclerView decides whether to intercept. A null
	 * scrollCallback on API 21 or later throws NullPointerException, which the catch only logs.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		try {
			if (atTop) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					scrollCallback.onNestedScrollAccepted(RecyclerView.SCROLL_STATE_IDLE);
				}
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					scrollCallback.onNestedScrollAccepted(SCROLL_STATE_SETTLING);
				}
			}

		} catch (Exception exception) {
			LogUtil.e("CardRecyclerViewV2", "onInterceptTouchEvent --> onNestedScrollAccepted exception = " + exception);
		}

		trackTouch(e);
		return super.onInterceptTouchEvent(e);
	}

	/**
	 * 初始化手势识别
	 */
	private void initGestureDetector() {
		// 获取手势识别对象
		gestureDetector = new GestureDetector(getContext(), new YScrollDetector());
	}

	/**
	 * 设置页面滚动监听
	 */
	public void setScrollCallback(ScrollCallback scrollCallBack) {
		this.scrollCallback = scrollCallBack;
	}

	/**
	 * 获取第一个可见view的位置
	 */
	private int getFirstVisiblePosition() {
		// Non-linear layout managers give 0. An empty linear list gives NO_POSITION (-1), so it
		// never counts as being at the top.
		int position = 0;
		RecyclerView.LayoutManager layoutManager = getLayoutManager();

		if (layoutManager instanceof LinearLayoutManager) {
			position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
		}

		return position;
	}

	/**
	 * GestureDetector passes distanceY as the previous Y minus the current Y, so a negative value
	 * means a downward drag.
	 */
	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			LogUtil.e("CardRecyclerViewV2", "YScrollDetector --> distanceY = " + distanceY);
			// 滚动距离小于0时返回true
			return distanceY < 0;
		}
	}

	/**
	 * DOWN starts from its own position. MOVE measures against the previous event, then advances
	 * it: DOWN at y 500 then MOVE at 530 gives deltaY 30. UP and every other action reset all four
	 * values to 0.
	 */
	private void trackTouch(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastRawX = ev.getRawX();
				lastRawY = ev.getRawY();
				deltaX = 0;
				deltaY = 0;
				break;
			case MotionEvent.ACTION_UP:
				deltaX = 0;
				deltaY = 0;
				lastRawX = 0;
				lastRawY = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				deltaX = ev.getRawX() - lastRawX;
				deltaY = ev.getRawY() - lastRawY;
				lastRawX = ev.getRawX();
				lastRawY = ev.getRawY();
				break;
			default:
				deltaX = 0;
				deltaY = 0;
				lastRawX = 0;
				lastRawY = 0;
				break;
		}


	}
}
