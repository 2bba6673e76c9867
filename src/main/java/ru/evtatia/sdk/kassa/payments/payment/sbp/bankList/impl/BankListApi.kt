package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList

/** Loads what the bank list shows for the payment [token]; each answer is the list's next action. */
internal interface BankListApi {
    suspend fun loadBankListDetails(token: String): BankList.Action
    suspend fun loadBankList(token: String): BankList.Action
}
