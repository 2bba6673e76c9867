// Stand-in for the Mindbox SDK's entry object (cloud.mindbox:mobile-sdk, not served): the calls the
// main activity makes (in-app callback, async operation, new intent, push click). It keeps the
// registered callback and the operations it was asked to send; nothing leaves the device.
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.content.Intent
import cloud.mindbox.mobile_sdk.inapp.presentation.InAppCallback
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest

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

    fun onPushClicked(context: Context, uniqKey: String, buttonUniqKey: String? = null) {}
}
