package com.dornedex.mobileserviceslocation

import android.location.Location
import com.google.android.gms.location.LocationResult

/**
 * getLastLocation() may return null when the result holds no location.
 */
class GmsLocationResult(val result: LocationResult) : LocationResult2() {
    override fun getLastLocation(): Location? {
        return result.lastLocation
    }

}
