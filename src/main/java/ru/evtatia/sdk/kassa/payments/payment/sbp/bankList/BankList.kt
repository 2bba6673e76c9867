package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/**
 * Contract of the SBP bank list: the payment's confirmation details and the banks load together;
 * the payer picks the bank whose app confirms the payment.
 */
internal object BankList {
    /** A bank of the SBP: its app opens [deeplink] with the payment's confirmation url. */
    data class Bank(val name: String, val deeplink: String)

    sealed interface State {
        data class Progress(val confirmationUrl: String? = null) : State
        data class Content(val banks: List<Bank>, val confirmationUrl: String?, val selected: Bank? = null) : State
        data class Error(val error: Throwable) : State
    }

    sealed interface Action {
        data class LoadDetailsSuccess(val confirmationUrl: String) : Action
        data class LoadBankListSuccess(val banks: List<Bank>) : Action
        data class LoadFailed(val error: Throwable) : Action
        data object Retry : Action
        data class SelectBank(val bank: Bank) : Action
        data object OpenFullList : Action
        data object Close : Action
    }

    sealed interface Effect
}

/** Tells the host to show the full bank list. */
internal object BankListOpenAction : BankList.Effect

/** Tells the host to close the bank list. */
internal object BankListCloseAction : BankList.Effect
