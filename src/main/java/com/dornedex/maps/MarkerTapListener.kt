package com.dornedex.maps

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

/**
 * Marker callback
 */
class MarkerTapListener(val callback: (GeoBounds) -> Unit): MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Every tappable marker must carry GeoBounds as userData, or this cast throws.
        val geoBounds = (mapObject.userData as GeoBounds)
        callback(geoBounds)
        return true
    }
}
