/*
 * Decides which mobile services platform is present and caches each check's answer per instance.
 */
package com.dornedex.mobileservicescore

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

abstract class ServiceAvailability {
    /**
     * null means not yet checked; once set, the answer is kept for the life of the instance.
     */
    var cachedPlayServices: Boolean? = null
    var cachedHuawei: Boolean? = null

    abstract fun isServiceAvailable(context: Context): Boolean

    fun isGooglePlayAvailable(context: Context): Boolean {
        // Copied to a local so that the nullable var can be smart-cast.
        val cachedPlayServices = cachedPlayServices
        if (cachedPlayServices != null) return cachedPlayServices

        // Any status other than SUCCESS counts as unavailable.
        val newValue = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        this.cachedPlayServices = newValue
        return newValue
    }

    // True when Google services should be used: they are present, or the other service is missing.
    fun isAvailable(context: Context): Boolean {
        return isGooglePlayAvailable(context) || !isServiceAvailable(context)
    }
}
