// Stand-in for the Mindbox SDK's in-app message callback (cloud.mindbox:mobile-sdk, not served).
package cloud.mindbox.mobile_sdk.inapp.presentation

interface InAppCallback {
    fun onInAppClick(id: String, redirectUrl: String, payload: String)

    fun onInAppDismissed(id: String)
}
