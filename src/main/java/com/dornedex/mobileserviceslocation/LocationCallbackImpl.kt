/*
 * Builds the platform callback for a listener, picking the Google or Huawei callback with
 * HuaweiServiceAvailability.isAvailable. It adapts each platform's results into a LocationResult2
 * before handing them to the subclass's deliverLocation. Subclasses only implement
 * deliverLocation, and the wrapper is created the first time callbackWrapper is read.
 */
package com.dornedex.mobileserviceslocation

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import android.app.Application
import com.dornedex.mobileservicescore.HuaweiServiceAvailability
import com.dornedex.mobileserviceslocation.LocationCallback2.CallbackWrapper
import com.dornedex.mobileserviceslocation.LocationCallback2.GoogleLocationCallbackWrapper

abstract class LocationCallbackImpl(context: Application) : LocationCallback2(context){

    override fun createCallback(): CallbackWrapper {
        // When isAvailable returns true the Google callback is built, otherwise the Huawei one;
        // LocationSource picks its backend with the same test, so the wrapper type matches the
        // cast that backend performs.
        return if (HuaweiServiceAvailability.isAvailable(this.context)) {
            GoogleLocationCallbackWrapper(object : LocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    this@LocationCallbackImpl.javaClass
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    // The Google result parameter is non-null, so on this path deliverLocation
                    // always gets a wrapper.
                    val locationResult1 = GmsLocationResult(locationResult)
                    deliverLocation(locationResult1)
                }
            })
        } else {
            HuaweiLocationCallbackWrapper(object : com.huawei.hms.location.LocationCallback() {
                override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult?) {
                    // The Huawei result is nullable, and a null result reaches deliverLocation as
                    // null rather than as an empty wrapper.
                    val locationResult1 = locationResult?.let { HuaweiLocationResult(it) }
                    deliverLocation(locationResult1)
                }

                override fun onLocationAvailability(locationAvailability: com.huawei.hms.location.LocationAvailability?) {
                    if (locationAvailability != null) {
                        this@LocationCallbackImpl.javaClass
                    }
                }


            })
        }
    }

    /**
     * Holds the Huawei callback so HuaweiLocationBackend can unwrap it for registering and
     * removing updates.
     */
    class HuaweiLocationCallbackWrapper(
        val callback: com.huawei.hms.location.LocationCallback
    ) : CallbackWrapper()

}
