// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType { EVTATIA, BANK_CARD, SBERBANK, GOOGLE_PAY, SBP }
