/*
 * Tests the SPay order flow's plain logic: SPayState building the order screen from the card list
 * and the payment plan, the BNPL schedule mapper, card labels, feature flags, amount formatting
 * and the OTP resend button. SPayState runs on an Unconfined scope, so each load call has updated
 * its flows by the time the next assertion runs. The state tests load the card list before the
 * plan, which is the order the screen needs.
 */
package app.spay

import com.dornedex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool

class SpayOrderScreenTest {

    /**
     * visa has a padded product name and a bonus count for the label test to check against, and
     * mir is flagged as the priority card.
     */
    private val visa = Tool(paymentId = 1, cardNumber = "1234", productName = " Visa Gold ", precalculateBonuses = 40)
    private val mir = Tool(paymentId = 2, cardNumber = "5678", priorityCard = true)
    /**
     * The plan has two rows of 2500 each, so the first payment amount is expected to be 2500 and
     * the mapper can tell the first row from the last.
     */
    private val plan = PaymentPlanBnplResponseBody(
        PaymentPlanBnplResponseBody.GraphBnpl(
            "4 payments",
            listOf(
                PaymentPlanBnplResponseBody.Payment("today", 2500, "RUB"),
                PaymentPlanBnplResponseBody.Payment("in 2 weeks", 2500, "RUB"),
            ),
        ),
    )

    /**
     * Fixes the order amount at 10000 RUB, so the tests vary only the tools.
     */
    private fun cards(vararg tools: Tool) = ListOfCardsResponseBody(
        ListOfCardsResponseBody.PaymentToolInfo(tools.toList()),
        ListOfCardsResponseBody.OrderInfo(ListOfCardsResponseBody.OrderInfo.OrderAmount(10000, "RUB")),
    )

    @Test
    fun cardListFillsTheOrderScreenAndThePlanJoinsIt() {
        // Dispatchers.Unconfined runs launched work at once on the test thread, so state changes
        // show right after each call.
        val state = SPayState(CoroutineScope(Dispatchers.Unconfined))
        assertFalse(state.hasTools())

        // The false flag marks the main list. Two tools make moreThanOneCard true, and with no
        // plan yet the first payment reads 0.
        state.onListOfCardsLoaded(ContentResponse.Success(cards(visa, mir)), false)
        val screen = state.orderScreenDataState.value!!
        assertEquals(listOf(visa, mir), state.getToolList2())
        assertEquals(true, screen.moreThanOneCard)
        assertNull(screen.paymentPlanBnplResponseBody)
        assertEquals(0L, state.getFirstPaymentAmount())

        // A plan loaded after the main list is added to the same screen, and the first payment
        // becomes the first row's 2500.
        state.onPaymentPlanLoaded(ContentResponse.Success(plan))
        assertEquals(plan, state.orderScreenDataState.value!!.paymentPlanBnplResponseBody)
        assertEquals(2500L, state.getFirstPaymentAmount())
        // No session is set anywhere in this test, and the state is expected to report "-1".
        assertEquals("-1", state.getSessionId())
    }

    @Test
    fun oneCardIsNotSeveralAndAnAdditionalCardsListDropsTheScreenOnPlan() {
        val state = SPayState(CoroutineScope(Dispatchers.Unconfined))
        // Null is not exactly false, so this list does not count as the main one. A single tool
        // gives moreThanOneCard false.
        state.onListOfCardsLoaded(ContentResponse.Success(cards(visa)), null)
        assertEquals(false, state.orderScreenDataState.value!!.moreThanOneCard)
        // The plan builds the screen only for the main list (flag exactly false).
        state.onPaymentPlanLoaded(ContentResponse.Success(plan))
        // The screen state becomes null, while paymentPlanFlow still keeps the plan.
        assertNull(state.orderScreenDataState.value)
        assertEquals(plan, state.paymentPlanFlow.value)
    }

    @Test
    fun bnplScheduleMarksTheFirstWriteOffAndTheLastAmount() {
        // The first row gets a fixed resource title, bold, with a plain amount. Later rows keep
        // the plan's text, and the last row's amount is bold. A plan with no graph maps to null.
        val rows = BnplPaymentListMapper().map(plan)!!
        assertEquals(EmissionText(R.string.spay_bnpl_graph_first_item_write_off, emptyList()), rows[0].title)
        assertTrue(rows[0].isTitleBold && !rows[0].isAmountBold)
        assertEquals("in 2 weeks", (rows[1].title as TextLabel).text)
        assertTrue(rows[1].isAmountBold)
        assertNull(BnplPaymentListMapper().map(PaymentPlanBnplResponseBody(null)))
    }

    @Test
    fun cardLabelShowsTrimmedNameAndBonusesOnlyWithCurrencyData() {
        // With visa, the expected label uses the card-number pattern, the trimmed name and 40
        // bonuses. With no tool, it uses the account pattern, an empty card number and an indented
        // amount.
        val label = SpayCardLabelFactory.buildPaymentToolLabel(true, false, false, visa)
        assertEquals("Visa Gold", label.labelText)
        assertEquals(R.string.spay_card_number_pattern, label.labelResId)
        assertEquals(40, label.bonusAmount)
        val account = SpayCardLabelFactory.buildPaymentToolLabel(false, true, true, null)
        assertEquals(R.string.spay_payment_account_pattern, account.labelResId)
        assertEquals("", account.cardNumber)
        assertTrue(account.isAmountIndented)
    }

    @Test
    fun featureFlagFollowsSignInWayAndUserSwitch() {
        // With no BNPL flag stored, the value is false. A flag set for BY_USER is on only for that
        // mode, and a user switch of false turns it off even for ANY.
        val features = FeaturesHandler()
        assertFalse(features.getFlagValue(PaymentType2.BNPL, AuthorizationMode.ANY))
        features.flags[PaymentType2.BNPL] = FeatureFlag(setOf(AuthorizationMode.BY_USER))
        assertTrue(features.getFlagValue(PaymentType2.BNPL, AuthorizationMode.BY_USER))
        assertFalse(features.getFlagValue(PaymentType2.BNPL, AuthorizationMode.BY_APP))
        features.flags[PaymentType2.BNPL]!!.update(UserEnabledState(false))
        assertFalse(features.getFlagValue(PaymentType2.BNPL, AuthorizationMode.ANY))
    }

    @Test
    fun amountsAreWrittenInRoublesWithGroupedThousands() {
        // The value is in hundredths: 123456 gives 1 234,56. Whole amounts drop the fraction, as
        // 150000 gives 1 500, and small ones keep two digits, as 5 gives 0,05.
        assertEquals("1 234,56", formatCurrencyAmount(123456))
        assertEquals("1 500", formatCurrencyAmount(150000))
        assertEquals("0,45", formatCurrencyAmount(45))
        assertEquals("0,05", formatCurrencyAmount(5))
    }

    @Test
    fun otpResendButtonCountsDownThenOffersResend() {
        // 0 seconds left still gives the countdown with the seconds plural and the info colour. -1
        // gives the resend text in the primary colour, and -2 gives only the empty-string text.
        val button = ResendCountdownLambda()
        assertEquals(ResendButtonState(R.string.spay_otp_code_resend_btn_countdown, R.plurals.spay_otp_secs_f, R.color.spay_otp_code_info_text_color, 0L), button.resendButton(0))
        assertEquals(ResendButtonState(R.string.spay_otp_code_resend_btn, colorRes = R.color.spay_otp_primary_button_color), button.resendButton(-1))
        assertEquals(ResendButtonState(R.string.spay_empty_string), button.resendButton(-2))
    }
}
