/*
 * Gives each newly added cluster an icon cached per placemark count and sends its taps to the
 * fragment's camera listener.
 */
package com.dornedex.maps

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.runtime.image.ImageProvider

/**
 * Cluster icon listener
 */
class ClusterIconListener(val mapFragment: MapFragment): ClusterListener {

    override fun onClusterAdded(cluster: Cluster) {
        // A cached value of another type fails this cast and throws.
        cluster.appearance.setIcon(
            mapFragment.iconCache.get(cluster.placemarks.size) as ImageProvider,
            mapFragment.markerStyle
        )
        cluster.addClusterTapListener(mapFragment.cameraListener)
    }
}
