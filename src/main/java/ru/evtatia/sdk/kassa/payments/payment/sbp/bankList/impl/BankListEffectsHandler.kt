/*
 * Registers two effects: one hands the builder's state to BankListState.execute, the other loads
 * the bank list with the state's token.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.effect

internal class BankListEffectsHandler(
        private val state: BankListState
) : (Output.Builder<BankList.State, BankList.Action>) -> Unit {

    override fun invoke(scope: Output.Builder<BankList.State, BankList.Action>) {
        scope.effect { state.execute(scope.state) }
        // The cast throws ClassCastException unless source is a BankListApi.
        scope.effect { (state.source as BankListApi).loadBankList(state.token) }
    }
}
