// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class SavePaymentMethod { ON, OFF, USER_SELECTS }
