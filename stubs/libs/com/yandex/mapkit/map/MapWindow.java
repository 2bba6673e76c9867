// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

import android.view.View;

public class MapWindow {
    private final View view;
    private final Map map = new Map();

    public MapWindow(View view) { this.view = view; }

    public Map getMap() { return map; }

    public int width() { return view.getWidth(); }

    public int height() { return view.getHeight(); }
}
