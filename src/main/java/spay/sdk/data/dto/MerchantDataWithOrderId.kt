package spay.sdk.data.dto

/** The merchant's order as the SDK was started with it. */
data class MerchantDataWithOrderId(val orderId: String, val authorization: String)
