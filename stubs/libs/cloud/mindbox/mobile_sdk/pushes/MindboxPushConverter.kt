// Stand-in for the Mindbox SDK's push converter (cloud.mindbox:mobile-sdk, not served): turns the
// fields of a push's data into a MindboxRemoteMessage; gson reads the buttons' JSON.
package cloud.mindbox.mobile_sdk.pushes

import com.google.gson.Gson

abstract class MindboxPushConverter {
    val gson: Lazy<Gson> = lazy { Gson() }

    fun createRemoteMessage(
        uniqueKey: String,
        title: String,
        description: String,
        pushActions: List<PushAction>,
        pushLink: String?,
        imageUrl: String?,
        payload: String?,
    ) = MindboxRemoteMessage(uniqueKey, title, description, pushActions, pushLink, imageUrl, payload)
}
