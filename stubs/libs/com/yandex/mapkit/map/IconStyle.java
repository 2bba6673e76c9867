// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
package com.yandex.mapkit.map;

import android.graphics.PointF;

public class IconStyle {
    private PointF anchor;
    private Boolean flat;

    public PointF getAnchor() { return anchor; }

    public void setAnchor(PointF anchor) { this.anchor = anchor; }

    public Boolean getFlat() { return flat; }

    public void setFlat(Boolean flat) { this.flat = flat; }
}
