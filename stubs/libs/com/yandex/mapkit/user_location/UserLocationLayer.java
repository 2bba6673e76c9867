// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// There is no location source: the layer keeps its settings and never adds the user's object,
// so it has no camera position.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CameraPosition;

public class UserLocationLayer {
    private boolean autoZoomEnabled;
    private boolean headingModeActive;
    private boolean visible;
    private UserLocationObjectListener objectListener;

    public void setAutoZoomEnabled(boolean enabled) { autoZoomEnabled = enabled; }

    public void setHeadingModeActive(boolean active) { headingModeActive = active; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isVisible() { return visible; }

    public void setObjectListener(UserLocationObjectListener listener) { objectListener = listener; }

    public CameraPosition cameraPosition() { return null; }
}
