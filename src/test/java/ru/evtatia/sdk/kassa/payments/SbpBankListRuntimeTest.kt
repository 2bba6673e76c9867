/*
 * Exercises the SBP bank-list state logic over a fake BankListApi. The first list load fails, and
 * a Retry sent after swapping the answer gives Content with the bank and a details URL built from
 * the payment token. Selecting a bank marks it as selected, and Close gives BankListCloseAction.
 * listAnswer is read on every load call, so reassigning it between actions changes what the next
 * load returns.
 */
package ru.evtatia.sdk.kassa.payments

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListCloseAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListApi
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListState
import ru.evtatia.sdk.march.c

@RunWith(RobolectricTestRunner::class)
class SbpBankListRuntimeTest {
    private val bank = BankList.Bank("Bank", "bank://sbp")
    /**
     * Starts as a failure, so the load that follows start() is expected to end in State.Error.
     */
    private var listAnswer: BankList.Action = BankList.Action.LoadFailed(IllegalStateException("offline"))

    private val api = object : BankListApi {
        // Details always succeed and put the token at the end of the URL, so with token pay-1 the
        // expected Content carries a URL ending in pay-1.
        override suspend fun loadBankListDetails(token: String) = BankList.Action.LoadDetailsSuccess("https://qr/$token")
        override suspend fun loadBankList(token: String) = listAnswer
    }

    private fun start() = c.a<BankList.State, BankList.Action, BankList.Effect>(
        "BankList", { BankListState(a, b, c, api, "pay-1").initial() }, { BankListState(a, b, c, api, "pay-1") }
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryShowsTheBanksWithThePaymentsUrl() {
        val runtime = start()
        // Compares only the class, since the Error value holds an exception instance the test does
        // not keep.
        assertEquals(BankList.State.Error::class, runtime.b.value!!::class)
        // Set before Retry so that the reload Retry triggers gets the one-bank list.
        listAnswer = BankList.Action.LoadBankListSuccess(listOf(bank))
        runtime.h(BankList.Action.Retry)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BankList.State.Content(listOf(bank), "https://qr/pay-1"), runtime.b.value)
        runtime.h(BankList.Action.SelectBank(bank))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(bank, (runtime.b.value as BankList.State.Content).selected)
    }

    @Test
    fun closingSendsTheCloseEffect() {
        val runtime = start()
        runtime.h(BankList.Action.Close)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BankListCloseAction, runBlocking { withTimeout(5_000) { runtime.d.first() } })
    }
}
