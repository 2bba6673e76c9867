/*
 * Works out the bonus count to show for a card and order. When bonuses are enabled and the card
 * has non-zero precalculated bonuses, the Spasibo precalculation is used. Otherwise the card's own
 * precalculated bonuses are used, if the bonuses feature is on and the strategy is not
 * PayWithPaymentAccount. A zero or missing order amount makes both branches give 0.
 */
package app.spay

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

internal class BonusesAmountCalculation(
    private val paymentFlow: CardsViewModel,
    private val dataContract: SPayDataContract,
) {

    operator fun invoke(
        updateCard: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
        updateBonuses: SpasiboBonusesResponseBody?,
        isDeducted: Boolean,
        listOfCards: ListOfCardsResponseBody?,
    ): Int {
        val orderAmount = listOfCards?.orderInfo?.orderAmount?.amount.orZero()
        val isOrderAmountZero = orderAmount == 0L
        val isUseBonusesPossible = paymentFlow.isBonusesEnabled() &&
            updateCard?.precalculateBonuses.orZero() != 0
        // The cast requires dataContract to be an SPayState; any other implementation throws
        // ClassCastException.
        val isUseBonusesSuitableForFlow = paymentFlow.features.hasFeature(
            PaymentType2.S_BONUSES,
            null,
        ) && (dataContract as SPayState).payStrategy.value != PayStrategy.PayWithPaymentAccount

        // If bonuses are not deducted yet, the figure without deduction is offered; once deducted,
        // the deducted figure is used. A missing response gives 0.
        val suggestToDeductBonuses = !isDeducted
        val bonusesWithoutDeduction = if (suggestToDeductBonuses) {
            updateBonuses?.precalculateBonusesInfo?.bonusesWithoutDeduction
        } else {
            updateBonuses?.precalculateBonusesInfo?.bonusesIsDeducted
        } ?: 0

        // Precalculated bonuses of the card are the fallback when the spasibo response can't be used
        return if (isUseBonusesPossible && !isOrderAmountZero) {
            // This value is never null, so the card fallback runs only when the first condition
            // fails. For example, bonuses disabled, order 500 and card precalculation 30 give 30.
            bonusesWithoutDeduction
        } else {
            null
        }
            ?: if (isUseBonusesSuitableForFlow && !isOrderAmountZero) {
                updateCard?.precalculateBonuses.orZero()
            } else {
                null
            } ?: 0
    }
}
