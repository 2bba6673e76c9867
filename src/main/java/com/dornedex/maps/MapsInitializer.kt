/*
 * Startup initializer that reads the MapKit API key from the application's manifest meta-data and
 * passes it to MapKitFactory. It declares no dependencies. A missing key makes requireNotNull
 * throw and halts startup.
 */
package com.dornedex.maps

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.Initializer
import com.yandex.mapkit.MapKitFactory

class MapsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val apiKey = requireNotNull(appInfo.metaData.getString("yandex_maps_api_key"))

        MapKitFactory.setApiKey(apiKey)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
