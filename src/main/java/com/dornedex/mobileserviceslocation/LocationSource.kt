/*
 * Chooses and holds the backend that talks to the Google or Huawei fused location client, and
 * routes requests, removals and last-location lookups through it. The backend is picked lazily
 * with HuaweiServiceAvailability.isAvailable, but lastLocation is set in the constructor, so
 * creating a source already fixes the backend and starts a last-location task. Requests and
 * callbacks must have built wrappers for the same platform, because each backend casts them to its
 * own wrapper types.
 */
package com.dornedex.mobileserviceslocation

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import android.app.Application
import com.dornedex.mobileservicescore.GmsTaskWrapper
import com.dornedex.mobileservicescore.HuaweiServiceAvailability
import com.dornedex.mobileservicescore.MobileTask
import com.dornedex.mobileserviceslocation.LocationCallback2.GoogleLocationCallbackWrapper
import com.dornedex.mobileserviceslocation.LocationRequest2.GoogleLocationRequestWrapper

abstract class LocationSource(val context: Application) {

    inner class GmsLocationBackend(context: Application) : LocationBackend() {
        val client: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        val converter: (Location) -> Location = { it }

        override fun requestUpdates(
            locationRequest: LocationRequest2,
            locationCallback: LocationCallback2
        ) {
            // build() makes a new LocationRequest from the builder on each call, so setters
            // applied after one request only affect later requests.
            val builder =
                (locationRequest.wrapper as GoogleLocationRequestWrapper).builder.build()
            val callback: GoogleLocationCallbackWrapper =
                locationCallback.callbackWrapper as GoogleLocationCallbackWrapper
            // Updates are registered against this callback instance, and removeUpdates must pass
            // the same one, which the lazy callbackWrapper provides.
            client.requestLocationUpdates(builder, callback.callback, null)
            client.lastLocation
        }

        override fun removeUpdates(locationCallback: LocationCallback2) {
            val callbackWrapper =
                locationCallback.callbackWrapper as GoogleLocationCallbackWrapper
            client.removeLocationUpdates(callbackWrapper.callback)
        }

        override fun getLastLocation2(): MobileTask<Location> {
            // The Google task already yields android.location.Location, so the converter returns
            // each value unchanged.
            return GmsTaskWrapper(client.lastLocation, converter)
        }
    }

    abstract class LocationBackend {
        abstract fun requestUpdates(
            locationRequest: LocationRequest2,
            locationCallback: LocationCallback2
        )

        abstract fun removeUpdates(locationCallback: LocationCallback2)
        abstract fun getLastLocation2(): MobileTask<Location>
    }

    /**
     * Evaluated once, so the platform choice stays fixed for the life of this source.
     */
    val backend: LocationBackend by lazy {
        if (HuaweiServiceAvailability.isAvailable(context)) {
            GmsLocationBackend(context)
        } else {
            // The Huawei backend is an inner class of HuaweiLocationSource
            (this@LocationSource as HuaweiLocationSource).HuaweiLocationBackend(context)
        }
    }

    /**
     * Initialized during construction, after backend is declared; reading backend here triggers
     * its lazy choice, and the single task it obtains is returned on every later read of this
     * property.
     */
    val lastLocation: MobileTask<Location> = backend.getLastLocation2()
}
