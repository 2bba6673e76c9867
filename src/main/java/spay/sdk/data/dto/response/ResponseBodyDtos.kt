package spay.sdk.data.dto.response

/** The auth answer's body; PaymentApi2 hands it on as is. */
class AuthResponseBodyDto

/** The payment order answer's body; PaymentApi2 hands it on as is. */
class PaymentOrderResponseBodyDto
