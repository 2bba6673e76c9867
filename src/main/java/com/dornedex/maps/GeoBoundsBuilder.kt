/*
 * Grows a latitude/longitude box one point at a time. Latitude is a plain min/max that starts at
 * the infinities, so the first point sets both ends. Longitude starts as NaN and the first point
 * gives a zero-width range. After that the range can wrap across the antimeridian, so the minimum
 * longitude may be greater than the maximum.
 */
package com.dornedex.maps

import com.yandex.mapkit.geometry.Point
import kotlin.math.max
import kotlin.math.min

internal class GeoBoundsBuilder {

    var minimumLatitude = Double.POSITIVE_INFINITY

    var maximumLatitude = Double.NEGATIVE_INFINITY

    /**
     * NaN means no point has been seen yet; only the minimum is tested, because both longitude
     * ends are always set together.
     */
    var minimumLongitude = Double.NaN

    var maximumLongitude = Double.NaN

    fun include(point: Point) = point.apply {
        minimumLatitude = min(minimumLatitude, latitude)
        maximumLatitude = max(maximumLatitude, latitude)

        val longitude = longitude
        if (minimumLongitude.isNaN()) {
            minimumLongitude = longitude
            maximumLongitude = longitude
            return@apply
        }

        // The longitude range may wrap across the antimeridian.
        val inMinLongToMaxLong = when {
            minimumLongitude <= maximumLongitude -> {
                (minimumLongitude <= longitude) and (longitude <= maximumLongitude)
            }
            else -> {
                (minimumLongitude <= longitude) or (longitude <= maximumLongitude)
            }
        }

        if (inMinLongToMaxLong) return@apply

        // Extend the side that is closer going around the globe.
        val valueToMinimum = (minimumLongitude - longitude + 360.0) % 360.0
        val valueToMaximum = (longitude - maximumLongitude + 360.0) % 360.0

        when {
            valueToMinimum < valueToMaximum -> {
                minimumLongitude = longitude
            }
            else -> {
                maximumLongitude = longitude
            }
        }
    }
}
