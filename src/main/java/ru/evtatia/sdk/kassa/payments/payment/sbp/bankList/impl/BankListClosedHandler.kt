/*
 * Handles the bank list closing by registering the BankListState's stored sideEffect, then a send
 * block that dispatches BankListCloseAction through the same state.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListCloseAction
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.effect
import ru.evtatia.sdk.march.send

internal class BankListClosedHandler(
        private val state: BankListState
) : (Output.Builder<BankList.State, BankList.Action>) -> Unit {

    override fun invoke(scope: Output.Builder<BankList.State, BankList.Action>) {
        // sideEffect is passed as a value here, not wrapped in a new lambda.
        scope.effect(state.sideEffect)
        scope.send { state.dispatch(BankListCloseAction) }
    }
}
