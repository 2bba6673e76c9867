/*
 * Cancellation handler that disposes one Mindbox device UUID subscription by its id, ignoring the
 * error.
 */
package com.dornedex.domain.repository

import cloud.mindbox.mobile_sdk.Mindbox

class DeviceUuidCancellation(private val subscriptionId: String): (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Mindbox.disposeDeviceUuidSubscription(subscriptionId)
    }
}
