// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class UiParameters(
    val showLogo: Boolean = true,
    val colorScheme: ColorScheme = ColorScheme.getDefaultScheme()
)

data class ColorScheme(val primaryColor: Int) {
    companion object {
        @JvmStatic
        fun getDefaultScheme() = ColorScheme(0xFF0070F0.toInt())
    }
}
