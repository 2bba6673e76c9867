/*
 * Checks AmountListBuilder against an order of 15000 in RUB. With the bonus switch on, the items
 * are replaced by one discounted amount; with it off, the very same list object comes back.
 */
package app.spay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class AmountListBuilderTest {

    private val first = PaymentAmountItem(TextLabel("150,00 RUB"), 15000L, null)
    private val order = ListOfCardsResponseBody(
        ListOfCardsResponseBody.PaymentToolInfo(emptyList()),
        ListOfCardsResponseBody.OrderInfo(ListOfCardsResponseBody.OrderInfo.OrderAmount(15000L, "RUB")),
    )

    @Test
    fun switchedOnBonusesReplaceTheListWithTheDiscountedAmount() {
        // With 30 bonuses, the expected text arguments are 120 and RUB. longAmount keeps 15000 and
        // oldAmount is the original label object.
        val built = AmountListBuilder(listOf(first), SpasiboButtonState(true, false, 30), order).build()
        val item = built.single() as PaymentAmountItem
        assertEquals(listOf("120", "RUB"), (item.amount as EmissionText).args)
        assertEquals(15000L, item.longAmount)
        assertSame(first.amount, item.oldAmount)
    }

    @Test
    fun switchOffKeepsTheItems() {
        val items = listOf<Any>(first)
        // assertSame requires the identical list instance, not an equal copy.
        assertSame(items, AmountListBuilder(items, SpasiboButtonState(false, false, 30), order).build())
    }
}
