package com.dornedex.mobileserviceslocation

import android.location.Location

/**
 * A location fix from either SDK (GmsLocationResult, HuaweiLocationResult).
 */
abstract class LocationResult2 {
    abstract fun getLastLocation(): Location?
}
