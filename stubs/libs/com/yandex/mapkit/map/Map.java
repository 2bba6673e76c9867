// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// The map keeps its camera position and settings; there are no tiles. A move jumps at once and
// reports success to the callback. A box framed before the window has a size is framed again, in
// the same insets, once it has one (unless the camera moved elsewhere meanwhile).
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenPoint;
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
    private Geometry pendingBox;
    private ScreenPoint pendingInset;
    private CameraPosition pendingPosition;

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void move(CameraPosition position) { move(position, null, null); }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        if (position != pendingPosition) pendingBox = null;
        cameraPosition = position;
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The window got its size: a box framed before is framed again in it. */
    void sizeChanged(int width, int height) {
        if (pendingBox == null || width <= 0 || height <= 0) return;
        ScreenPoint inset = pendingInset;
        move(cameraPosition(pendingBox, new ScreenRect(inset, new ScreenPoint(width - inset.getX(), height - inset.getY()))));
    }

    /** Centres the box; the zoom is the largest at which the box fits in the focus rect (see MapWindow). */
    public CameraPosition cameraPosition(Geometry geometry, ScreenRect focus) {
        BoundingBox box = geometry.getBoundingBox();
        Point sw = box.getSouthWest();
        Point ne = box.getNorthEast();
        double lonSpan = (ne.getLongitude() - sw.getLongitude() + 360.0) % 360.0;
        // The box's size in pixels at zoom 0.
        double width = Math.max(lonSpan / 360.0 * 256.0, 1e-9);
        double height = Math.max(MapWindow.mercatorY(sw.getLatitude(), 0) - MapWindow.mercatorY(ne.getLatitude(), 0), 1e-9);
        double focusWidth = focus.getBottomRight().getX() - focus.getTopLeft().getX();
        double focusHeight = focus.getBottomRight().getY() - focus.getTopLeft().getY();
        double fit = Math.min(focusWidth / width, focusHeight / height);
        float zoom = (float) Math.max(0.0, Math.min(21.0, Math.log(Math.max(fit, 1.0)) / Math.log(2)));
        double lon = sw.getLongitude() + lonSpan / 2;
        Point target = new Point((sw.getLatitude() + ne.getLatitude()) / 2, lon > 180 ? lon - 360 : lon);
        CameraPosition position = new CameraPosition(target, zoom, 0f, 0f);
        boolean sized = focusWidth > 0 && focusHeight > 0;
        pendingBox = sized ? null : geometry;
        pendingInset = focus.getTopLeft();
        pendingPosition = sized ? null : position;
        return position;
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
