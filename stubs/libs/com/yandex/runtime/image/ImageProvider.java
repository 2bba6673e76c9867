// Stand-in for Yandex MapKit's runtime (com.yandex.android:maps.mobile, not served): an image
// for a placemark, from a resource or a bitmap.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class ImageProvider {
    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider() {
            @Override public String getId() { return "resource:" + resourceId; }

            @Override public Bitmap getImage() {
                return BitmapFactory.decodeResource(context.getResources(), resourceId);
            }
        };
    }

    public static ImageProvider fromBitmap(Bitmap bitmap, boolean isCacheable, String id) {
        return new ImageProvider() {
            @Override public String getId() { return id; }

            @Override public Bitmap getImage() { return bitmap; }
        };
    }
}
