/*
 * Serves as the base for location listeners: subclasses receive results through deliverLocation,
 * and the platform callback from createCallback is built once and cached by callbackWrapper, so
 * registration and removal share one instance.
 */
package com.dornedex.mobileserviceslocation

import com.google.android.gms.location.LocationCallback
import android.app.Application

abstract class LocationCallback2(val context: Application) {

    abstract fun deliverLocation(locationResult: LocationResult2?)

    class GoogleLocationCallbackWrapper(
        val callback: LocationCallback
    ) : CallbackWrapper()

    abstract class CallbackWrapper

    val callbackWrapper: CallbackWrapper by lazy { createCallback() }
    abstract fun createCallback(): CallbackWrapper
}
