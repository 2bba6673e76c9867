// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class TestParameters(
    val showLogs: Boolean = false,
    val googlePayTestEnvironment: Boolean = false,
    val hostParameters: HostParameters = HostParameters(),
    val mockConfiguration: MockConfiguration? = null
)

/** A mock run of the SDK (no payment service reached); none unless a test sets one. */
class MockConfiguration

/** The hosts the SDK talks to: the production ones unless a test names a development host. */
data class HostParameters(val isDevHost: Boolean = false)
