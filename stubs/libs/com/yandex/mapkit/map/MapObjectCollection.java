// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener listener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(listener);
        children.add(collection);
        return collection;
    }

    public List<MapObject> getChildren() { return children; }
}
