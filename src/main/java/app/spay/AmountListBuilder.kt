/*
 * Replaces the amount items with one discounted amount when a bonus switcher is on. build returns
 * the list unchanged unless there is a fee config with the switcher on, at least one
 * PaymentAmountItem and a nonzero order amount. Otherwise it returns a single item built from the
 * first amount.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class AmountListBuilder(
    private val items: List<@JvmSuppressWildcards Any>,
    private val feeConfig: SpasiboButtonState?,
    private val cardsBody: ListOfCardsResponseBody?,
) {
    fun build(): List<Any> {
        val amounts = items.filterIsInstance<PaymentAmountItem>()
        val firstAmount = amounts.firstOrNull()
        val config = feeConfig
        val body = cardsBody
        val orderAmount = body?.orderInfo?.orderAmount?.amount.orZero() == 0L

        if (config == null ||
            !config.isSwitcherOn ||
            firstAmount == null ||
            orderAmount
        ) {
            return items
        }

        val originalAmount = firstAmount.longAmount
        // Bonuses are multiplied by 100 and the result is floored at zero: 50000 minus 120 bonuses
        // gives 38000, and 600 bonuses would give 0.
        val discountedAmount = maxOf(originalAmount - config.bonuses * 100L, 0L)
        // longAmount keeps the undiscounted value, and this item replaces the whole list.
        val bonusItem = PaymentAmountItem(
            amount = currencyText(discountedAmount, body?.orderInfo?.orderAmount?.currency.orEmpty()),
            longAmount = originalAmount,
            oldAmount = firstAmount.amount,
        )

        return listOf(bonusItem)
    }
}
