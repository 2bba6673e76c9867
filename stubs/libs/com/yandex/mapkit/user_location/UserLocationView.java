// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class UserLocationView {
    /**
     * No point here; MapKit's pin sits at the user's location.
     */
    private final PlacemarkMapObject pin = new PlacemarkMapObject(null);
    private final PlacemarkMapObject arrow = new PlacemarkMapObject(null);
    private final CircleMapObject accuracyCircle = new CircleMapObject();

    public PlacemarkMapObject getPin() { return pin; }

    public PlacemarkMapObject getArrow() { return arrow; }

    public CircleMapObject getAccuracyCircle() { return accuracyCircle; }
}
