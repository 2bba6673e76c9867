/*
 * Provides the Huawei-services backend, which turns the shared request and callback objects into
 * calls on the Huawei fused location client. Each method unwraps the Huawei wrapper that the
 * request or callback built lazily, so those wrappers must be the Huawei variants for the casts to
 * succeed. Last-location lookups go through a task wrapper that applies an identity converter.
 */
package com.dornedex.mobileserviceslocation

import android.location.Location
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import android.app.Application
import com.dornedex.mobileservicescore.HuaweiTaskWrapper
import com.dornedex.mobileservicescore.MobileTask
import com.dornedex.mobileserviceslocation.LocationCallbackImpl.HuaweiLocationCallbackWrapper
import com.dornedex.mobileserviceslocation.LocationRequestImpl.HuaweiLocationRequestWrapper

class HuaweiLocationSource(context: Application) : LocationSource(context) {

    /**
     * Declared inner so it is created through a HuaweiLocationSource instance, which is how
     * LocationSource.backend builds it.
     */
    inner class HuaweiLocationBackend(context: Application) : LocationSource.LocationBackend() {
        val client: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        /**
         * The Huawei client already yields android.location.Location, so the task only needs to
         * pass each value through unchanged.
         */
        val converter: (Location) -> Location = { it }

        override fun requestUpdates(
            locationRequest: LocationRequest2,
            locationCallback: LocationCallback2
        ) {
            val request = (locationRequest.wrapper as HuaweiLocationRequestWrapper).request
            val callback: HuaweiLocationCallbackWrapper =
                locationCallback.callbackWrapper as HuaweiLocationCallbackWrapper
            client.requestLocationUpdates(request, callback.callback, null)
        }

        override fun removeUpdates(locationCallback: LocationCallback2) {
            val callbackWrapper = locationCallback.callbackWrapper as HuaweiLocationCallbackWrapper
            // Removal is matched by callback instance; because callbackWrapper is lazy, the same
            // LocationCallback2 hands back the same Huawei callback that requestUpdates
            // registered.
            client.removeLocationUpdates(callbackWrapper.callback)
        }

        override fun getLastLocation2(): MobileTask<Location> {
            // Each call wraps a new lastLocation task from the client rather than reusing an
            // earlier one.
            return HuaweiTaskWrapper(client.lastLocation, converter)
        }

    }
}
