/*
 * Describes a location request apart from any platform. A lazily built wrapper holds either the
 * Google builder or the Huawei request, and its three setters write fixed values and return the
 * wrapper so calls can be chained before a backend reads it.
 */
package com.dornedex.mobileserviceslocation

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import android.app.Application

abstract class LocationRequest2(val context: Application) {

    class GoogleLocationRequestWrapper : LocationRequestWrapper() {
        /**
         * The builder starts with an interval of 1,000 × 60 × 60 = 3,600,000 ms, which stays in
         * place unless setInterval replaces it with 5,000 ms.
         */
        val builder = LocationRequest.Builder(1_000L * 60 * 60)

        override fun setMinUpdateInterval(): LocationRequestWrapper {
            builder.setMinUpdateIntervalMillis(1_000)
            return this
        }

        override fun setInterval(): LocationRequestWrapper {
            builder.setIntervalMillis(5_000)
            return this
        }

        override fun setPriority(): LocationRequestWrapper {
            builder.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            return this
        }
    }

    /**
     * The setters take no arguments; each subclass supplies its own fixed values.
     */
    abstract class LocationRequestWrapper {
        abstract fun setMinUpdateInterval(): LocationRequestWrapper
        abstract fun setInterval(): LocationRequestWrapper
        abstract fun setPriority(): LocationRequestWrapper
    }

    val wrapper: LocationRequestWrapper by lazy { createWrapper() }
    abstract fun createWrapper(): LocationRequestWrapper
}
