/*
 * After a 350 ms pause, picks a screen action from the current pay strategy and helper scenario,
 * then hands it to the owner's reducer.
 */
package app.spay

import kotlinx.coroutines.delay
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy

class DelayedPayStrategyCheck(val owner: HelperScreenController) {
    suspend fun check() {
        delay(350L)
        val paymentActionHandler = owner.reducer
        val state = owner.state as SPayState
        val action: ScreenAction = when (state.payStrategyFlow.a.value) {
            PayStrategy.OnlyPartsPay -> DefaultStore
            else -> if (state.helperScenario == HelperScenario.BNPL) {
                // In the BNPL scenario the strategy becomes PartsStartPay before DefaultStore is
                // dispatched.
                state.mutablePayStrategy.value = PayStrategy.PartsStartPay
                DefaultStore
            } else {
                // Every other case dispatches M1 built from the screen event provider.
                M1(owner.screenEventProvider, false)
            }
        }
        (paymentActionHandler as PaymentActionHandler).handleAction(action)
    }
}
