// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// The view lays out like a FrameLayout and draws a plain background in place of tiles, with each
// visible placemark's icon where its window projects it. A tap on a placemark's icon goes to the
// placemark's tap listeners, as the map does. Its window holds the map (camera position, objects).
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        setWillNotDraw(false);
        // The map takes the touches on it (gestures, taps on its objects).
        setClickable(true);
    }

    public MapWindow getMapWindow() { return mapWindow; }

    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mapWindow.onSizeChanged(w, h);
    }

    /** The visible placemarks with an icon, in drawing order. */
    private List<PlacemarkMapObject> placemarks() {
        List<PlacemarkMapObject> out = new ArrayList<>();
        for (MapObject child : mapWindow.getMap().getMapObjects().getChildren()) {
            if (!(child instanceof ClusterizedPlacemarkCollection) || !child.isVisible()) continue;
            for (PlacemarkMapObject placemark : ((ClusterizedPlacemarkCollection) child).getPlacemarks()) {
                if (placemark.isVisible() && placemark.getIcon() != null && placemark.getIcon().getImage() != null) out.add(placemark);
            }
        }
        return out;
    }

    /** The rect the placemark's icon covers on the view: its anchor (the centre by default) at its point. */
    private RectF iconRect(PlacemarkMapObject placemark) {
        Bitmap icon = placemark.getIcon().getImage();
        PointF anchor = placemark.getIconStyle().getAnchor() != null ? placemark.getIconStyle().getAnchor() : new PointF(0.5f, 0.5f);
        ScreenPoint at = mapWindow.worldToScreen(placemark.getGeometry());
        float left = at.getX() - anchor.x * icon.getWidth();
        float top = at.getY() - anchor.y * icon.getHeight();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PlacemarkMapObject placemark : placemarks()) {
            RectF rect = iconRect(placemark);
            canvas.drawBitmap(placemark.getIcon().getImage(), rect.left, rect.top, null);
        }
    }

    /** The topmost placemark whose icon holds (x, y), or null. */
    private PlacemarkMapObject placemarkAt(float x, float y) {
        List<PlacemarkMapObject> all = placemarks();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (iconRect(all.get(i)).contains(x, y)) return all.get(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PlacemarkMapObject placemark = placemarkAt(event.getX(), event.getY());
        if (placemark == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) placemark.tap(placemark.getGeometry());
        return true;
    }
}
