// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.geometry;

public class Geometry {
    private final BoundingBox boundingBox;

    private Geometry(BoundingBox boundingBox) { this.boundingBox = boundingBox; }

    public static Geometry fromBoundingBox(BoundingBox box) { return new Geometry(box); }

    public BoundingBox getBoundingBox() { return boundingBox; }
}
