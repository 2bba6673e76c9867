// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// Placemarks are kept in a list. clusterPlacemarks forms no clusters (there is no screen
// projection), so every placemark stays on its own and the cluster listener is not called.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();

    ClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        this.clusterListener = clusterListener;
    }

    public List<PlacemarkMapObject> addPlacemarks(List<Point> points, ImageProvider icon, IconStyle style) {
        List<PlacemarkMapObject> added = new ArrayList<>();
        for (Point point : points) {
            PlacemarkMapObject placemark = new PlacemarkMapObject(point);
            placemark.setIcon(icon, style);
            added.add(placemark);
        }
        placemarks.addAll(added);
        return added;
    }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {}

    public void clear() { placemarks.clear(); }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public ClusterListener getClusterListener() { return clusterListener; }
}
