package com.dornedex.maps

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

/**
 * Marker callback
 */
class MarkerTapListener<T : GeoBounds>(val callback: (T) -> Unit): MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Every tappable marker must carry its item (a GeoBounds) as userData, or this cast throws.
        @Suppress("UNCHECKED_CAST")
        val geoBounds = (mapObject.userData as T)
        callback(geoBounds)
        return true
    }
}
