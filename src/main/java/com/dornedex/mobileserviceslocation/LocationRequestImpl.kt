/*
 * Chooses which request wrapper a LocationRequest2 builds, using the same availability test as the
 * callback and the backend. It also defines the Huawei wrapper, whose setters write fixed values
 * into a Huawei LocationRequest using the same 1,000 ms and 5,000 ms intervals as the Google
 * wrapper.
 */
package com.dornedex.mobileserviceslocation

import com.huawei.hms.location.LocationRequest
import android.app.Application
import com.dornedex.mobileservicescore.HuaweiServiceAvailability
import com.dornedex.mobileserviceslocation.LocationRequest2.GoogleLocationRequestWrapper
import com.dornedex.mobileserviceslocation.LocationRequest2.LocationRequestWrapper

class LocationRequestImpl(context: Application) : LocationRequest2(context) {
    override fun createWrapper(): LocationRequestWrapper {
        // A true result gives the Google wrapper, and the Google backend later casts to that type.
        return if (HuaweiServiceAvailability.isAvailable(this.context)) {
            GoogleLocationRequestWrapper()
        } else {
            HuaweiLocationRequestWrapper()
        }
    }

    class HuaweiLocationRequestWrapper : LocationRequestWrapper() {
        /**
         * One request object is created per wrapper, and every setter changes it in place, so
         * HuaweiLocationBackend sends whatever settings were applied before requestUpdates.
         */
        val request: LocationRequest = LocationRequest.create()
        override fun setMinUpdateInterval(): LocationRequestWrapper {
            // This sets the fastest interval, kept apart from the interval that setInterval sets:
            // 1,000 ms.
            request.setFastestInterval(1000)
            return this
        }

        override fun setInterval(): LocationRequestWrapper {
            // The regular interval of 5,000 ms matches the Google wrapper's setInterval.
            request.setInterval(5_000)
            return this

        }

        override fun setPriority(): LocationRequestWrapper {
            request.setPriority(100)
            return this
        }

    }
}
