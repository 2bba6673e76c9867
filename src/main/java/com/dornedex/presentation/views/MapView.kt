/*
 * Wraps a map fragment inside a plain FrameLayout and feeds it markers. setMarkerType sets the
 * marker background, icon and tap handler on the fragment. setData then rebuilds the clustered
 * placemarks from a list of GeoBounds items and moves the camera to fit them. Both methods read
 * the icon and tap listener stored on the fragment, so setMarkerType has to run before setData.
 * The fragment is found or created on first use.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.fragment.app.FragmentManager
import com.dornedex.databinding.ViewMapBinding
import com.dornedex.maps.GeoBounds
import com.dornedex.maps.MapFragment
import com.dornedex.maps.MarkerTapListener
import com.dornedex.utils.map.MapMarkerType
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import kotlin.math.abs

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding = ViewMapBinding.inflate(LayoutInflater.from(context), this)
    /** The layout names no fragment class, so the first use adds the map to the host fragment's container. */
    private val mapFragment by lazy {
        // commitNow attaches the new fragment synchronously, so the fields read right after this
        // block already exist.
        binding.map.getFragment<MapFragment?>() ?: MapFragment().also {
            FragmentManager.findFragmentManager(binding.map).beginTransaction().add(binding.map.id, it).commitNow()
        }
    }


    fun <T : GeoBounds> setMarkerType(markerType: MapMarkerType, onClick: (marker: T) -> Unit) {

        val markerIconRes = markerType.iconRes
        val markerBackgroundRes = markerType.backgroundRes

        mapFragment.markerBindingLazy.value.root.also {
            it.setBackgroundResource(markerBackgroundRes)
        }
        // If the drawable or its bitmap conversion comes back null, the previous icon provider is
        // kept.
        AppCompatResources
            .getDrawable(mapFragment.requireContext(), markerIconRes)
            ?.toBitmapOrNull()
            ?.let {
                mapFragment.markerIconProvider = ImageProvider.fromBitmap(it, true, "marker")
            }
        // setData attaches this listener to each new placemark, so changing it afterwards leaves
        // existing placemarks on the old listener.
        mapFragment.markerTapListener = MarkerTapListener<T>(onClick)
    }

    fun refresh() {
        mapFragment.startUserLocation()
    }

    fun <T : GeoBounds> setData(
        items: List<T>
    ) {
        // If no data is supplied, map won't try to find the bounds to set camera position
        mapFragment.boundsBuilder.apply {
            // These opposite infinities and NaN values mark an empty extent; each include call
            // below replaces them with real coordinates.
            minimumLatitude = Double.POSITIVE_INFINITY
            maximumLatitude = Double.NEGATIVE_INFINITY
            minimumLongitude = Double.NaN
            maximumLongitude = Double.NaN
        }
        mapFragment.cluster.clear()

        // Each item becomes one placemark at its minimum latitude and longitude, using the icon
        // and style already set on the fragment.
        val placemarks = mapFragment.cluster.addPlacemarks(
            items.map { Point(it.minLatitude, it.minLongitude) },
            mapFragment.markerIconProvider,
            mapFragment.markerStyle
        )
        for (i in placemarks.indices) {
            placemarks[i].apply {
                // Stores the source item on the placemark with the same index, so the tap listener
                // can get back to it.
                userData = items[i]
                addTapListener(mapFragment.markerTapListener)
                mapFragment.boundsBuilder.include(geometry)
            }
        }
        mapFragment.cluster.clusterPlacemarks(60.0, 15)

        // abs(x) <= Double.MAX_VALUE is false for both infinity and NaN, so an empty list, where
        // minimumLatitude is still positive infinity, skips the camera move.
        if (abs(mapFragment.boundsBuilder.maximumLatitude) <= Double.MAX_VALUE &&
            abs(mapFragment.boundsBuilder.minimumLatitude) <= Double.MAX_VALUE &&
            !mapFragment.boundsBuilder.maximumLongitude.isNaN() &&
            !mapFragment.boundsBuilder.minimumLongitude.isNaN()
        ) {
            val bottomLeft = Point(
                mapFragment.boundsBuilder.minimumLatitude,
                mapFragment.boundsBuilder.minimumLongitude
            )
            val topRight = Point(
                mapFragment.boundsBuilder.maximumLatitude,
                mapFragment.boundsBuilder.maximumLongitude
            )
            mapFragment.moveToBounds(BoundingBox(bottomLeft, topRight))
        }
    }
}
