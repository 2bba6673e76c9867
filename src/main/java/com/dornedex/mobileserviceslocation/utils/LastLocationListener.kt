package com.dornedex.mobileserviceslocation.utils

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the last known location of the provider's source to a waiting coroutine; a coroutine
 * already cancelled is left alone.
 */
class LastLocationListener(
    private val provider: UserLocationProvider,
    private val continuation: CancellableContinuation<Location?>,
) : ResultListener<Location> {
    override fun invoke(result: Location) {
        if (continuation.isActive) continuation.resume(result)
    }
}
