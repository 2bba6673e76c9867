// Stand-in for the Mindbox SDK's custom fields of an operation (cloud.mindbox:mobile-sdk, not served).
package cloud.mindbox.mobile_sdk.models.operation

class CustomFields(vararg pairs: Pair<String, Any?>) {
    val fields: Map<String, Any?> = pairs.toMap()
}
