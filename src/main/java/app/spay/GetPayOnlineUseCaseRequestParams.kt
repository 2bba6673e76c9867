/*
 * Pairs an authorization string with a pay-online request body as one parameter object.
 */
package app.spay

import spay.sdk.domain.model.request.PayOnlineRequestBody

data class GetPayOnlineUseCaseRequestParams(
    val authorization: String,
    val payOnlineRequestBody: PayOnlineRequestBody
)
