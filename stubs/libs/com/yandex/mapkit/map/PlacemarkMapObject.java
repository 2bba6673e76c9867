// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// A placemark keeps its point and icon. tap(point) hands a tap to its listeners, as the map does.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();

    public PlacemarkMapObject(Point geometry) { this.geometry = geometry; }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public ImageProvider getIcon() { return icon; }

    public IconStyle getIconStyle() { return iconStyle; }

    public void setIcon(ImageProvider icon) { this.icon = icon; }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.icon = icon;
        this.iconStyle = style;
    }

    public boolean tap(Point point) {
        for (MapObjectTapListener listener : tapListeners) {
            if (listener.onMapObjectTap(this, point)) return true;
        }
        return false;
    }
}
