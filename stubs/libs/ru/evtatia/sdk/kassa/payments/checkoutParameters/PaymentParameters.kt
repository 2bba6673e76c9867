// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType> = emptySet(),
    val gatewayId: String? = null,
    val customReturnUrl: String? = null,
    val userPhoneNumber: String? = null,
    val authCenterClientId: String? = null,
    val customerId: String? = null
)
