/*
 * Pins the key and value of each metric parameter class: the number given to a source or status
 * picks the parameter key, and the subclass picks the value.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import org.junit.Assert.assertEquals
import org.junit.Test

class MetricParamsTest {

    @Test
    fun typeChoosesTheNameAndTheSubclassTheValue() {
        val wallet = WalletSource(9)
        assertEquals("authType" to "wallet", wallet.name to wallet.value)
        assertEquals("tokenizeScheme", BankCardSource(4).name)
        assertEquals("BankCard", BankCardSource(4).value)
        // An unknown type falls back to the linked-card key.
        assertEquals("linkedCardType", BankCardSource(42).name)
        assertEquals("sberPayConfirmationStatus" to "Success", SberPayConfirmationStatus().let { it.name to it.value })
    }

    @Test
    fun aStatusIsTheValueUnderTheTypesKey() {
        // FailStatus and SuccessStatus fix the value to Fail or Success, and only the number
        // decides which key it sits under.
        assertEquals("moneyAuthLoginStatus" to "Fail", FailStatus(2).let { it.name to it.value })
        assertEquals("authPaymentStatus" to "Success", SuccessStatus(8).let { it.name to it.value })
    }
}
