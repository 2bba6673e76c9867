// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served): only what the app calls.
// Initialisation keeps the API key; there is no map engine behind it.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) { apiKey = key; }

    public static String getApiKey() { return apiKey; }

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKit();
    }

    public static MapKit getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }
}
