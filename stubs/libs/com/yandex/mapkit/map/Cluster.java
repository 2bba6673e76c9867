// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    public Cluster(List<PlacemarkMapObject> placemarks) {
        this.placemarks = placemarks;
        this.appearance = new PlacemarkMapObject(placemarks.isEmpty() ? null : placemarks.get(0).getGeometry());
    }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public int getSize() { return placemarks.size(); }

    public PlacemarkMapObject getAppearance() { return appearance; }

    public void addClusterTapListener(ClusterTapListener listener) { tapListeners.add(listener); }

    /**
     * MapKit delivers cluster taps itself; here listeners run in added order until one returns
     * true.
     */
    public boolean tap() {
        for (ClusterTapListener listener : tapListeners) {
            if (listener.onClusterTap(this)) return true;
        }
        return false;
    }
}
