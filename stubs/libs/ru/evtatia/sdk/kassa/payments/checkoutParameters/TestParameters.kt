// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class TestParameters(
    val showLogs: Boolean = false,
    val googlePayTestEnvironment: Boolean = false
)
