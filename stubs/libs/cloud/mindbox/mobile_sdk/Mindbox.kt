// Stand-in for the Mindbox SDK's entry object (cloud.mindbox:mobile-sdk, not served): the calls the
// app makes (in-app callback, async operation, new intent, push click and receipt, push token, device UUID). It
// keeps the registered callback, the operations it was asked to send, the pushes shown and opened and the push token; nothing
// leaves the device.
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.content.Intent
import cloud.mindbox.mobile_sdk.inapp.presentation.InAppCallback
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import java.util.UUID

object Mindbox {
    var inAppCallback: InAppCallback? = null
        private set
    val operations = mutableListOf<Pair<String, OperationBodyRequest>>()

    fun registerInAppCallback(callback: InAppCallback) {
        inAppCallback = callback
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBody: OperationBodyRequest) {
        operations += operationSystemName to operationBody
    }

    fun onNewIntent(intent: Intent?) {}

    /** Pushes opened by a tap, by their unique key. */
    val clickedPushes = mutableListOf<String>()

    fun onPushClicked(context: Context, uniqKey: String, buttonUniqKey: String? = null) {
        clickedPushes += uniqKey
    }

    var pushToken: String? = null
        private set
    private val deviceUuid = UUID.randomUUID().toString()

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) {
        pushToken = token
    }

    fun updateFmsToken(context: Context, token: String) {
        pushToken = token
    }

    /** Pushes shown, by their unique key. */
    val receivedPushes = mutableListOf<String>()

    fun onPushReceived(context: Context, uniqKey: String) {
        receivedPushes += uniqKey
    }

    /** Answers the device UUID at once, so there is nothing left to dispose. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        subscription(deviceUuid)
        return UUID.randomUUID().toString()
    }

    fun disposeDeviceUuidSubscription(subscriptionId: String) {}
}
