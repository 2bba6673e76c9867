/*
 * Builds the location services that UserLocationProvider picks, then requests and removes updates
 * with a LocationRequestImpl and a LocationCallbackImpl. A mismatch between these and the backend
 * therefore surfaces here. The tests steer the pick through HuaweiServiceAvailability's cached
 * flags.
 */
package com.dornedex.mobileserviceslocation

import com.dornedex.mobileservicescore.HuaweiServiceAvailability
import com.dornedex.mobileserviceslocation.utils.UserLocationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The location source, request and callback pick the same services, so the backend's casts hold. */
@RunWith(RobolectricTestRunner::class)
class LocationSourceTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The cached flags are static, so they are cleared after each test. Otherwise the Huawei case
     * would carry into the next test's pick.
     */
    @After
    fun reset() {
        HuaweiServiceAvailability.cachedHuawei = null
        HuaweiServiceAvailability.cachedPlayServices = null
    }

    private fun requestUpdates(): LocationSource {
        val source = UserLocationProvider(context).locationServices
        val request = LocationRequestImpl(context).apply { wrapper.setInterval().setPriority() }
        val callback = object : LocationCallbackImpl(context) {
            // Delivered locations are ignored; only the wiring is under test.
            override fun deliverLocation(locationResult: LocationResult2?) = Unit
        }
        source.backend.requestUpdates(request, callback)
        source.backend.removeUpdates(callback)
        return source
    }

    @Test
    fun withoutHuaweiServicesTheGoogleBackendIsUsed() {
        // With no cached flags set, the Google backend is picked.
        assertTrue(requestUpdates().backend is LocationSource.GmsLocationBackend)
    }

    @Test
    fun withHuaweiServicesAndNoPlayServicesTheHuaweiBackendIsUsed() {
        // Both flags are set before requestUpdates builds the provider, so the pick reads them.
        HuaweiServiceAvailability.cachedPlayServices = false
        HuaweiServiceAvailability.cachedHuawei = true

        assertTrue(requestUpdates().backend is HuaweiLocationSource.HuaweiLocationBackend)
    }
}
