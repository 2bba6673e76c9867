/*
 * Adds MapFragment to a bare AppCompatActivity and reads the MapKit camera position before and
 * after an action. One test clicks the zoom buttons, and the other hands a two-placemark cluster
 * to ClusterTapZoomListener.
 */
package com.dornedex.maps

import androidx.appcompat.app.AppCompatActivity
import com.dornedex.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The map screen on the MapKit stand-in: zoom buttons and a tapped cluster move the camera. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    private fun startMap(): MapFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MapFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun zoomButtonsChangeOnlyTheZoomByOneStep() {
        val fragment = startMap()
        val map = fragment.requireView().findViewById<MapView>(R.id.mapView).mapWindow.map
        val before = map.cameraPosition

        fragment.requireView().findViewById<android.view.View>(R.id.zoomInButton).performClick()
        fragment.requireView().findViewById<android.view.View>(R.id.zoomInButton).performClick()
        fragment.requireView().findViewById<android.view.View>(R.id.zoomOutButton).performClick()

        // Two zoom-ins and one zoom-out net one step, so zoom z becomes z + 1 while the target
        // stays put.
        assertEquals(before.zoom + 1, map.cameraPosition.zoom)
        assertEquals(before.target, map.cameraPosition.target)
    }

    @Test
    fun aTappedClusterAcrossTheAntimeridianIsFramedAroundItsPlacemarks() {
        val fragment = startMap()
        val map = fragment.requireView().findViewById<MapView>(R.id.mapView).mapWindow.map
        // Longitudes 179 and -179 are 2 degrees apart across the antimeridian, not 358 degrees
        // apart through zero.
        val cluster = Cluster(listOf(PlacemarkMapObject(Point(60.0, 179.0)), PlacemarkMapObject(Point(62.0, -179.0))))

        // Returning true means the listener consumed the tap.
        assertTrue(ClusterTapZoomListener(fragment).onClusterTap(cluster))

        // The latitudes 60 and 62 average to 61. The longitude must sit on the antimeridian at
        // ±180, where a plain average of the two would give 0.
        assertEquals(61.0, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(180.0, Math.abs(map.cameraPosition.target.longitude), 1e-9)
    }
}
