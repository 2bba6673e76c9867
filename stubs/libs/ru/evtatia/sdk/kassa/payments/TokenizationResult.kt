// Stand-in for the kassa Checkout SDK tokenization result (see Checkout.kt).
package ru.evtatia.sdk.kassa.payments

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

data class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)
