/*
 * Drives PaymentActionHandler one action at a time and checks the screen and flag it leaves in
 * SPayStorageImpl, along with values it writes to SPayState. The tests cover sign-in results, the
 * card list, choosing a card with and without an SMS code, payment results and errors, the parts
 * plan and its helper, fraud verdicts and token revocation. Several tests chain actions, so each
 * assertion depends on the state the previous action left.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool

@RunWith(RobolectricTestRunner::class)
class PaymentActionHandlerTest {

    private val storage = SPayStorageImpl()
    private val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
    private val context: Context = RuntimeEnvironment.getApplication()
    private val handler = PaymentActionHandler(storage, contract, MetricFacade(context, FeaturesHandler(), contract, AppNameUtil(context)))
    private val card = Tool(paymentId = 7, cardNumber = "1234")

    /**
     * These getters read storage afresh on every access, so each assertion sees the latest state.
     */
    private val screen get() = storage.currentState().screen
    private val flag get() = storage.currentState().flag

    @Test
    fun authFailureShowsTheErrorAndSuccessClearsIt() {
        // A failed sign-in is expected to show ApiErrorScreen with the message and to set the
        // flag.
        handler.handleAction(AuthResultAction(AuthFailed("not authorised")))
        assertEquals("not authorised", (screen as ApiErrorScreen).error)
        assertTrue(flag)

        // A successful sign-in moves to AuthSuccessScreen and clears the flag again.
        handler.handleAction(AuthResultAction(AuthSucceeded))
        assertSame(AuthSuccessScreen, screen)
        assertFalse(flag)
    }

    @Test
    fun cardListShowsAndSelectingACardMovesTheIndex() {
        handler.handleAction(ShowCardsAction)
        assertSame(CardsScreen, screen)

        // Selecting index 2 only updates selectedIndex; the screen stays CardsScreen.
        handler.handleAction(SelectIdAction(2))
        assertEquals(2, contract.selectedIndex.value)
        assertSame(CardsScreen, screen)
    }

    @Test
    fun cardWithoutOtpGoesToPayAndAPartialSelectionReusesTheLastFullOne() {
        // With false as the first argument, the expected screen is PaymentScreen carrying this
        // card and limited set to true.
        handler.handleAction(SelectToolAction(false, card, true, 30L))
        val pay = screen as PaymentScreen
        assertEquals(card, pay.tool)
        assertTrue(pay.limited)

        // An all-null selection is expected to reuse the last card and the timer of 30 from the
        // previous call, with limited now false.
        handler.handleAction(SelectToolAction(null, null, false, null))
        val again = screen as PaymentScreen
        assertEquals(card, again.tool)
        assertFalse(again.limited)
        assertEquals(30L, again.timer)

        // With DeprecatedPaymentMethod as the strategy, the same card choice leads to
        // DeprecatedPaymentScreen instead.
        contract.payStrategyFlow.value = DeprecatedPaymentMethod
        handler.handleAction(SelectToolAction(false, card, false, null))
        assertTrue(screen is DeprecatedPaymentScreen)
    }

    @Test
    fun cardNeedingOtpAsksForTheCodeWithTheOrderAndSession() {
        // The order id and authorization come from merchantData and the session id from
        // sessionResponse. The card's Int paymentId 7 is expected as the Long 7 in the body.
        contract.merchantData = MerchantDataWithOrderId("order-1", "Bearer t")
        contract.sessionResponse = ContentResponse.Success(SessionIdResponseBody("s-9"))

        handler.handleAction(SelectToolAction(true, card, false, null))

        val otp = screen as OtpRequestScreen
        // otpRequested records on the shared state that a code was asked for.
        assertTrue(contract.otpRequested)
        assertEquals("Bearer t", otp.request.authorization)
        assertEquals("order-1", otp.request.body.orderId)
        assertEquals("s-9", otp.request.body.sessionId)
        assertEquals(7L, otp.request.body.paymentId)
        assertSame(card, otp.callback.tool)
    }

    @Test
    fun paymentResultsAndErrorsSetTheFlagOnlyOnFailure() {
        // A payment success is expected to clear the flag, and the failure below to set it.
        handler.handleAction(PaymentResultAction(PaymentSuccess("token")))
        assertTrue((screen as PaymentResultScreen).result is PaymentSuccess)
        assertFalse(flag)

        handler.handleAction(PaymentResultAction(PaymentFailure("unpaid")))
        assertTrue((screen as PaymentResultScreen).result is PaymentFailure)
        assertTrue(flag)

        // NoConnectionError is expected to give RetryErrorScreen with an expected sum of 45_000
        // and the flag cleared.
        handler.handleAction(ErrorAction(NoConnectionError))
        assertEquals(45_000L, (screen as RetryErrorScreen).expectedSum)
        assertFalse(flag)

        // ParsingError with code 10 is expected to show a fixed message text and to set the flag.
        handler.handleAction(ErrorResultAction(ParsingError, 10))
        assertEquals("Системная или внутренняя ошибка", (screen as ErrorMessageScreen).text)
        assertTrue(flag)
    }

    @Test
    fun bnplPlanAndItsHelperScreen() {
        // The plan screen is expected to carry the limit of 5000 with timerChanged true, and to
        // leave the flag unset.
        handler.handleAction(ShowPlanAction("plan", 5000L))
        val plan = screen as PlanScreen
        assertEquals(5000L, plan.limit)
        assertTrue(plan.timerChanged)
        assertFalse(flag)

        // The helper action also records HelperScenario.BNPL on the shared state.
        handler.handleAction(ShowBnplHelperAction)
        assertSame(HelperScreen, screen)
        assertEquals(HelperScenario.BNPL, contract.helperScenario)
    }

    @Test
    fun fraudReviewAndBlockSetTheFlagDifferently() {
        // A review verdict is expected to leave the flag cleared, while the block verdict below
        // sets it.
        handler.handleAction(FraudCheckAction(FraudCheckReview("review")))
        assertTrue((screen as FraudCheckScreen).status is ReviewFraudStatus)
        assertFalse(flag)

        handler.handleAction(FraudCheckAction(FraudCheckBlocked("block")))
        assertTrue((screen as FraudCheckScreen).status is BlockedFraudStatus)
        assertTrue(flag)
    }

    @Test
    fun revokeFailureRunsItsFailureCallback() {
        var failed = false
        // RevokeTokenFailure takes two callbacks, and the test expects the second one to run.
        handler.handleAction(RevokeTokenAction(RevokeTokenFailure({}, { failed = true })))
        assertTrue(failed)
    }
}
