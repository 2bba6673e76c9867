package app.spay

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody

/** The bank sign-in request: by purchase or by order id, exactly one of the two. */
data class AuthParams(
    val authWithPurchaseRequestBody: AuthWithPurchaseRequestBody?,
    val authWithOrderIdRequestBody: AuthWithOrderIdRequestBody?,
)
