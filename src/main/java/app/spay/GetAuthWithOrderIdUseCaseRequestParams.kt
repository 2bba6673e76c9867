/*
 * Bundles an authorization string with an auth-with-order-id request body for one call.
 */
package app.spay

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody

data class GetAuthWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val authWithOrderIdRequestBody: AuthWithOrderIdRequestBody
)
