package com.dornedex.maps

import com.yandex.mapkit.geometry.Point
import kotlin.math.max
import kotlin.math.min

/**
 * Accumulates a bounding box whose longitude range may cross the antimeridian.
 */
internal class GeoBoundsBuilder {

    /**
     * The infinite starting values let the first point set both latitude bounds.
     */
    private var minLatitude = Double.POSITIVE_INFINITY

    private var maxLatitude = Double.NEGATIVE_INFINITY

    /**
     * NaN means no point has been included yet.
     */
    private var minLongitude = Double.NaN

    private var maxLongitude = Double.NaN

    fun include(point: Point) = point.apply {
        minLatitude = min(minLatitude, latitude)
        maxLatitude = max(maxLatitude, latitude)

        val longitude = longitude
        if (minLongitude.isNaN()) {
            minLongitude = longitude
            maxLongitude = longitude
            return@apply
        }

        // The longitude range may wrap across the antimeridian.
        val inMinLongToMaxLong = when {
            // When min is greater than max, the range wraps past 180.
            minLongitude <= maxLongitude -> {
                (minLongitude <= longitude) and (longitude <= maxLongitude)
            }
            else -> {
                (minLongitude <= longitude) or (longitude <= maxLongitude)
            }
        }

        if (inMinLongToMaxLong) return@apply

        // Extend the side that is closer going around the globe.
        val valueToMinimum = (minLongitude - longitude + 360.0) % 360.0
        val valueToMaximum = (longitude - maxLongitude + 360.0) % 360.0

        when {
            // On a tie, max is extended.
            valueToMinimum < valueToMaximum -> {
                minLongitude = longitude
            }
            else -> {
                maxLongitude = longitude
            }
        }
    }
}
