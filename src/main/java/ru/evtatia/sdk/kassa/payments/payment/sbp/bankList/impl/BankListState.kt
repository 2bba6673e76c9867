/*
 * Reduces SBP bank-list actions to the next state and a handler: loading shows Progress, the
 * details fill in the confirmation url, the banks give Content, a failure gives Error and Retry
 * starts again; step seeds an Output.Builder with the state and lets the handler fill it.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList.Action
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList.Effect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankList.State
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.i

/**
 * Business logic of the SBP bank list: [execute] shows a state and waits for the payer's action,
 * [dispatch] sends an effect, [sideEffect] waits without a new state, [source] loads for [token].
 */
internal class BankListState(
    val execute: suspend (State) -> Action,
    val dispatch: suspend (Effect) -> Unit,
    val sideEffect: suspend () -> Action,
    val source: BankListApi,
    val token: String,
) : (State, Action) -> i<State, Action> {

    fun initial(): i<State, Action> = step(State.Progress(), BankListInitHandler(this))

    /**
     * Content keeps the url only when it comes from Progress, otherwise the url is null;
     * SelectBank marks the bank only on Content and leaves any other state as it is.
     */
    override fun invoke(state: State, action: Action): i<State, Action> = when (action) {
        is Action.LoadDetailsSuccess -> step(State.Progress(action.confirmationUrl), BankListEffectsHandler(this))
        is Action.LoadBankListSuccess ->
            step(State.Content(action.banks, (state as? State.Progress)?.confirmationUrl), BankListResultHandler(this))
        is Action.LoadFailed -> step(State.Error(action.error), BankListCallbackHandler(this))
        // Drops the current state, so a url loaded earlier is lost.
        Action.Retry -> initial()
        is Action.SelectBank -> step(
            (state as? State.Content)?.copy(selected = action.bank) ?: state, BankListNavigationHandler(this)
        )
        // Both keep the state; only their handler differs.
        Action.OpenFullList -> step(state, BankListOpenedHandler(this))
        Action.Close -> step(state, BankListClosedHandler(this))
    }

    private fun step(state: State, handler: (Output.Builder<State, Action>) -> Unit): i<State, Action> {
        val builder = Output.Builder<State, Action>(state)
        handler(builder)
        return i(builder.b, builder.a)
    }
}
