/*
 * Fields of a bank sign-in request for an order known by its id; every field may be null.
 */
package spay.sdk.domain.model.request

data class AuthWithOrderIdRequestBody(
    val redirectUri: String?,
    val authCode: String?,
    val sessionId: String?,
    val authorization: String?,
    val deviceInfo: String?,
    val orderId: String?,
    val merchantLogin: String?,
    val appPackage: String?,
)
