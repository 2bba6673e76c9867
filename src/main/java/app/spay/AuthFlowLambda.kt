/*
 * Flow body that emits the result of one authorization request taken from the auth parameters.
 * Exactly one of the two request bodies must be set; otherwise null is emitted and the service is
 * never called.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody

public final class AuthFlowLambda(
    val authParams: AuthParams,
    val spayApi: SpayApi
) : suspend (FlowCollector<BaseSettings?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseSettings?>) {
        val sdkAuthDataService = this.spayApi.sdkAuthDataService
        val authWithPurchaseRequestBody = this.authParams.authWithPurchaseRequestBody
        val authWithOrderIdRequestBody = this.authParams.authWithOrderIdRequestBody
        // Both bodies set is ambiguous, so null is emitted instead of choosing one.
        if (authWithPurchaseRequestBody != null && authWithOrderIdRequestBody != null) {
            collector.emit(null)
            return
        }
        if (authWithPurchaseRequestBody == null && authWithOrderIdRequestBody == null) {
            collector.emit(null)
            return
        }
        // An order-id request is sent with the purchase argument passed as null.
        if (authWithOrderIdRequestBody != null) {
            collector.emit(
                sdkAuthDataService.authorize(null as AuthWithPurchaseRequestBody?, authWithOrderIdRequestBody)
            )
            return
        }
        // Reaching here means the purchase body is the only one set, because every other case has
        // already returned.
        if (authWithPurchaseRequestBody != null) {
            collector.emit(
                sdkAuthDataService.authorize(authWithPurchaseRequestBody, null as AuthWithOrderIdRequestBody?)
            )
        }
    }
}
