/*
 * Runs BonusesAmountCalculation under Robolectric with real state, storage, feature, metrics and
 * view model objects, and checks which bonus figure it returns as the shared state changes. The
 * single test depends on order: each later assertion sees the withdraw switch, feature flag and
 * pay strategy set by the lines before it.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

@RunWith(RobolectricTestRunner::class)
class BonusesAmountCalculationTest {

    private val features = FeaturesHandler()
    /**
     * The Unconfined scope runs work on the calling thread straight away, and the test writes this
     * state's flows directly.
     */
    private val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
    private val storage = SPayStorageImpl()
    private val metrics = RuntimeEnvironment.getApplication().let { MetricFacade(it, features, contract, AppNameUtil(it)) }
    private val calculation = BonusesAmountCalculation(
        CardsViewModel(metrics, contract, features, storage, PaymentActionHandler(storage, contract, metrics)), contract,
    )
    /**
     * The card's own figure of 40 is expected once the S_BONUSES flag allows the user-authorised
     * mode.
     */
    private val card = Tool(paymentId = 1, cardNumber = "1234", precalculateBonuses = 40)
    /**
     * The bank's figures are 120 without deduction and 300 when deducted.
     */
    private val bonuses = SpasiboBonusesResponseBody(SpasiboBonusesResponseBody.PrecalculateBonusesInfo(120, 300))

    private fun order(amount: Long?) = ListOfCardsResponseBody(
        ListOfCardsResponseBody.PaymentToolInfo(listOf(card)),
        ListOfCardsResponseBody.OrderInfo(ListOfCardsResponseBody.OrderInfo.OrderAmount(amount, "RUB")),
    )

    @Test
    fun theBanksFigureWhileTheSwitchIsOnElseTheCardsOwn() {
        // In the default state, false as the third argument picks 120 and true picks 300, while a
        // null order amount gives 0.
        assertEquals(120, calculation(card, bonuses, false, order(10000)))
        assertEquals(300, calculation(card, bonuses, true, order(10000)))
        assertEquals(0, calculation(card, bonuses, false, order(null)))

        // With withdrawal switched off, the result is 0 until the feature flag below is set.
        contract.withdrawBonusesFlow.value = WithdrawBonuses(isOn = false)
        assertEquals(0, calculation(card, bonuses, false, order(10000)))
        // With the S_BONUSES flag set to BY_USER, the card's own 40 is expected.
        features.flags[PaymentType2.S_BONUSES] = FeatureFlag(setOf(AuthorizationMode.BY_USER))
        assertEquals(40, calculation(card, bonuses, false, order(10000)))

        // Paying from the payment account gives 0 even though the flag is still set.
        contract.payStrategyFlow.value = PayStrategy.PayWithPaymentAccount
        assertEquals(0, calculation(card, bonuses, false, order(10000)))
    }
}
