// Stand-in for the kassa Checkout SDK parameters (see ../Checkout.kt).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency) : Serializable
