// Stand-in for the Mindbox SDK's push message (cloud.mindbox:mobile-sdk, not served).
package cloud.mindbox.mobile_sdk.pushes

data class MindboxRemoteMessage(
    val uniqueKey: String,
    val title: String,
    val description: String,
    val pushActions: List<PushAction>,
    val pushLink: String?,
    val imageUrl: String?,
    val payload: String?,
)
