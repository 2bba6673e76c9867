// Stand-in for the Mindbox SDK's push button (cloud.mindbox:mobile-sdk, not served).
package cloud.mindbox.mobile_sdk.pushes

data class PushAction(
    val uniqueKey: String? = null,
    val text: String? = null,
    val url: String? = null,
)
