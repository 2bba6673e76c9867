package spay.sdk.domain.model

/** A payment method the bank no longer supports for this order. */
object DeprecatedPaymentMethod : PayStrategy()
