package com.dornedex.mobileserviceslocation

import android.location.Location
import com.google.android.gms.location.LocationResult

/**
 * v() may return null when the result holds no location.
 */
class GmsLocationResult(val result: LocationResult) : ru.evtatia.sdk.kassa.payments.api.a_2() {
    override fun v(): Location? {
        return result.lastLocation
    }

}
