/*
 * On a cluster tap, moves the camera to a box that encloses every placemark in that cluster.
 */
package com.dornedex.maps

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterTapListener

/**
 * Zoom to cluster content on tap
 */
class ClusterTapZoomListener(val mapFragment: MapFragment): ClusterTapListener {

    override fun onClusterTap(cluster: Cluster): Boolean {
        val clusterZoom = GeoBoundsBuilder()

        cluster.placemarks.forEach {
            clusterZoom.include(it.geometry)
        }

        // Smallest latitude and longitude form the south-west corner and largest the north-east,
        // e.g. placemarks at (55, 37) and (56, 38) give the box from (55, 37) to (56, 38).
        val southWest = Point(clusterZoom.minimumLatitude, clusterZoom.minimumLongitude)
        val northEast = Point(clusterZoom.maximumLatitude, clusterZoom.maximumLongitude)

        mapFragment.moveToBounds(BoundingBox(southWest, northEast))
        // Returning true marks the tap as handled by this listener.
        return true
    }
}
