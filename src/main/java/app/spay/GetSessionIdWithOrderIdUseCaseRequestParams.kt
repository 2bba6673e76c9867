/*
 * Bundles an authorization string with a SessionIdWithOrderIdRequestBody as one immutable value.
 */
package app.spay

import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody

data class GetSessionIdWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody,
)
