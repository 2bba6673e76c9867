// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapObject {
    private Object userData;
    private boolean visible = true;
    final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    /**
     * Held strongly here, unlike MapKit, which does not retain tap listeners.
     */
    public void addTapListener(MapObjectTapListener listener) { tapListeners.add(listener); }

    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }
}
