// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

public class CircleMapObject extends MapObject {
    private int fillColor;

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }
}
