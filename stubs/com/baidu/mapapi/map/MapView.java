// Stand-in for the unserved Baidu map SDK: a plain view for a map. It draws no tiles, only the
// markers (icons at their positions around the map centre), the device position dot and the info
// window; a tap on a marker goes to the code's marker listener and a drag moves the map centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    /**
     * No initialisation runs or is needed before this view is built, unlike Baidu's map view,
     * which expects SDKInitializer.initialize to have been called first.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE4));
        dotPaint.setColor(Color.rgb(0x3A, 0x7B, 0xF0));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** There is nothing to load or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only the markers and the info window are dropped here. Baidu's onDestroy releases the map
     * itself.
     */
    public void onDestroy() {
        map.clear();
        map.showInfoWindow(null);
    }

    /** The view has no zoom or scale controls to show. */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    void setInfoWindow(InfoWindow old, InfoWindow window) {
        if (old != null && old.view.getParent() == this) {
            removeView(old.view);
        }
        if (window != null) {
            if (window.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.view.getParent()).removeView(window.view);
            }
            addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.view.getParent() == this) {
            View v = window.view;
            PointF p = map.toScreen(window.position);
            int l = Math.round(p.x - v.getMeasuredWidth() / 2f);
            int t = Math.round(p.y + window.yOffset - v.getMeasuredHeight());
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        for (Marker marker : markers) {
            Rect bounds = map.bounds(marker);
            if (bounds != null) {
                Drawable icon = marker.icon.getDrawable(getContext());
                icon.setBounds(bounds);
                icon.draw(canvas);
            }
        }
        if (map.myLocationEnabled && map.myLocation != null) {
            PointF p = map.toScreen(new LatLng(map.myLocation.latitude, map.myLocation.longitude));
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }

    /**
     * Only one-finger drags and taps are handled here. The zoom, rotate and overlook gestures of
     * Baidu's map view are not, so the zoom changes only through status updates.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.startDrag();
                }
                if (dragging) {
                    double scale = map.pixelsPerDegree();
                    LatLng target = map.status.target;
                    map.moveTo(new MapStatus(new LatLng(target.latitude + (event.getY() - downY) / scale,
                            target.longitude - (event.getX() - downX) / scale), map.status.zoom));
                    downX = event.getX();
                    downY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishMove();
                } else if (!map.tap(event.getX(), event.getY())) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.finishMove();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
