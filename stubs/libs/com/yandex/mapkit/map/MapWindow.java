// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// Screen positions follow Web Mercator around the camera's target: at zoom z the world is
// 256 * 2^z pixels wide, the target sits at the view's centre.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

public class MapWindow {
    private final View view;
    private final Map map = new Map();

    public MapWindow(View view) { this.view = view; }

    public Map getMap() { return map; }

    public int width() { return view.getWidth(); }

    public int height() { return view.getHeight(); }

    /** Called by the map view when it gets a new size. */
    public void onSizeChanged(int width, int height) { map.sizeChanged(width, height); }

    /** Where [world] lies on the view, in its pixels. */
    public ScreenPoint worldToScreen(Point world) {
        CameraPosition camera = map.getCameraPosition();
        double zoom = camera.getZoom();
        Point target = camera.getTarget();
        double dx = (world.getLongitude() - target.getLongitude()) / 360.0 * 256.0 * Math.pow(2, zoom);
        double dy = mercatorY(world.getLatitude(), zoom) - mercatorY(target.getLatitude(), zoom);
        return new ScreenPoint((float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy));
    }

    /** The Web Mercator y of [latitude] at [zoom], in pixels from the world's top. */
    static double mercatorY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0 * Math.pow(2, zoom);
    }
}
