// Stand-in for the unserved Baidu map SDK: the state of one map view. There are no tiles and no
// network; it keeps the status, markers, info window and device position that the code sets, and
// reports status changes and marker taps to the code's listeners. Status changes made by the code
// report onMapStatusChangeStart(status, REASON_API); drags on the view report
// onMapStatusChangeStart(status). Both then report onMapStatusChange and onMapStatusChangeFinish.
package com.baidu.mapapi.map;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final int REASON_API = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    boolean myLocationEnabled;
    MyLocationData myLocation;
    InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        redraw();
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.applyTo(status);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status, REASON_API);
        }
        moveTo(next);
        finishMove();
    }

    /** Nothing is animated: the status changes at once, as with setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
        }
        redraw();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> overlays = new ArrayList<>();
        for (OverlayOptions option : options) {
            overlays.add(addOverlay(option));
        }
        return overlays;
    }

    /** Removes every overlay. The info window and the device position stay. */
    public void clear() {
        markers.clear();
        redraw();
    }

    public void showInfoWindow(InfoWindow window) {
        view.setInfoWindow(infoWindow, window);
        infoWindow = window;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    void redraw() {
        view.requestLayout();
        view.invalidate();
    }

    void startDrag() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
    }

    void moveTo(MapStatus next) {
        status = next;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        redraw();
    }

    void finishMove() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** Pixels per degree: 256 pixels span the world at zoom 0 and each zoom level doubles it. */
    double pixelsPerDegree() {
        return 256 * Math.pow(2, status.zoom) / 360 * view.getResources().getDisplayMetrics().density;
    }

    PointF toScreen(LatLng point) {
        double scale = pixelsPerDegree();
        return new PointF((float) (view.getWidth() / 2f + (point.longitude - status.target.longitude) * scale),
                (float) (view.getHeight() / 2f - (point.latitude - status.target.latitude) * scale));
    }

    /** The screen rectangle of a marker's icon, or null if the icon has no drawable. */
    Rect bounds(Marker marker) {
        Drawable icon = marker.icon.getDrawable(view.getContext());
        if (icon == null) {
            return null;
        }
        PointF p = toScreen(marker.position);
        int left = Math.round(p.x - marker.anchorX * icon.getIntrinsicWidth());
        int top = Math.round(p.y - marker.anchorY * icon.getIntrinsicHeight());
        return new Rect(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
    }

    /** Hands the top-most marker under a tap to the listener; returns whether there was one. */
    boolean tap(float x, float y) {
        Marker hit = null;
        for (Marker marker : markers) {
            Rect r = bounds(marker);
            if (r != null && r.contains((int) x, (int) y) && (hit == null || marker.zIndex >= hit.zIndex)) {
                hit = marker;
            }
        }
        if (hit != null && markerClickListener != null) {
            markerClickListener.onMarkerClick(hit);
        }
        return hit != null;
    }
}
