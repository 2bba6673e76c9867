package com.dornedex.mobileserviceslocation

import android.location.Location

/**
 * getLastLocation() may return null when the result holds no location.
 */
class HuaweiLocationResult(val result: com.huawei.hms.location.LocationResult) : LocationResult2() {
    override fun getLastLocation(): Location? {
        return result.lastLocation
    }

}
