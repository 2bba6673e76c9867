// Stand-in for the Mindbox SDK's operation body and customer (cloud.mindbox:mobile-sdk, not served).
package cloud.mindbox.mobile_sdk.models.operation.request

import cloud.mindbox.mobile_sdk.models.operation.CustomFields

data class CustomerRequest(val customFields: CustomFields? = null)

data class OperationBodyRequest(val customer: CustomerRequest? = null)
