/*
 * Exposes only the minimum latitude and longitude of a geographic area.
 */
package com.dornedex.maps

interface GeoBounds {

    val minLatitude: Double

    val minLongitude: Double

}
