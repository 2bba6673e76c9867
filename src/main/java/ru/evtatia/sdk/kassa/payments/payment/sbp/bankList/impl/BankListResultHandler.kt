package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.effect

internal class BankListResultHandler(
        private val state: BankListState
) : (Output.Builder<BankList.State, BankList.Action>) -> Unit {

    override fun invoke(scope: Output.Builder<BankList.State, BankList.Action>) {
        // The state is read from scope inside the effect block.
        scope.effect { state.execute(scope.state) }
    }
}
