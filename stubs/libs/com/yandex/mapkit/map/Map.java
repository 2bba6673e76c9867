// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// The map keeps its camera position and settings; there are no tiles. A move jumps at once and
// reports success to the callback.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 1f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean indoorEnabled = true;
    private String mapStyle;
    private final Logo logo = new Logo();
    private final MapObjectCollection mapObjects = new MapObjectCollection();

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void move(CameraPosition position) { cameraPosition = position; }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) callback.onMoveFinished(true);
    }

    /** Centres the box; the zoom is the one at which its longer side spans the world once. */
    public CameraPosition cameraPosition(Geometry geometry, ScreenRect focus) {
        BoundingBox box = geometry.getBoundingBox();
        Point sw = box.getSouthWest();
        Point ne = box.getNorthEast();
        double lonSpan = (ne.getLongitude() - sw.getLongitude() + 360.0) % 360.0;
        double span = Math.max(Math.max(lonSpan, (ne.getLatitude() - sw.getLatitude()) * 2), 1e-6);
        float zoom = (float) Math.max(0.0, Math.min(21.0, Math.log(360.0 / span) / Math.log(2)));
        double lon = sw.getLongitude() + lonSpan / 2;
        Point target = new Point((sw.getLatitude() + ne.getLatitude()) / 2, lon > 180 ? lon - 360 : lon);
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public boolean isIndoorEnabled() { return indoorEnabled; }

    public void setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; }

    public boolean setMapStyle(int id, String style) {
        mapStyle = style;
        return true;
    }

    public String getMapStyle() { return mapStyle; }

    public Logo getLogo() { return logo; }

    public MapObjectCollection getMapObjects() { return mapObjects; }
}
