/*
 * A click action that records a payment-tool choice by pushing a new state into the handler's
 * storage.
 */
package npi.spay

import app.spay.OnPayOnlineAction
import app.spay.PaymentActionHandler
import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class SelectToolAction(
    private val handler: PaymentActionHandler,
    private val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val isSelected: Boolean,
    private val bonuses: BonusesInfo
) : () -> Unit {
    override fun invoke() {
        // When the pay strategy's current state is DeprecatedPaymentMethod, the choice becomes
        // ToolDeprecatedState without bonuses. Otherwise it becomes OnPayOnlineAction, which also
        // carries the bonuses info.
        val nextState = if (handler.dataContract.payStrategy.state.value is DeprecatedPaymentMethod) {
            ToolDeprecatedState(tool, isSelected)
        } else {
            OnPayOnlineAction(tool, isSelected, bonuses)
        }
        handler.storage.updateState(nextState)
    }
}
