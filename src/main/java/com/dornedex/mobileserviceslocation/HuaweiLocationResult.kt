package com.dornedex.mobileserviceslocation

import android.location.Location

/**
 * v() may return null when the result holds no location.
 */
class HuaweiLocationResult(val result: com.huawei.hms.location.LocationResult) : ru.evtatia.sdk.kassa.payments.api.a_2() {
    override fun v(): Location? {
        return result.lastLocation
    }

}
