/*
 * Drives the SDK's RedirectActivity by taps through SdkRun against SPayService, which @Before
 * starts and @After stops. The tests assert on the screen fragment shown, visible texts, the
 * request paths in SPayService.calls, the orders in SPayService.paid and the activity's result
 * code. SPayService.authorised is switched by the tests to make sign-in or sending a code succeed
 * or fail. Config fixes the screen at 360 by 640 dp at xxhdpi with native graphics, so that shot
 * draws real pixels at a known size.
 */
package spay.sdk

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import app.spay.ContextOwner
import app.spay.FraudDenyFragment
import app.spay.FraudReviewOtpFragment
import app.spay.LoadingFragment
import app.spay.NoInternetFragment
import app.spay.OrderBnplFragment
import app.spay.SelectedCardFragment
import com.dornedex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The SDK's jobs from its own start (its activity with the merchant's order) against the payment server stand-in, by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SPaySdkStartTest {

    /**
     * Robolectric's media player needs media info for any source it is given; answering every
     * source with an empty MediaInfo lets playback calls go through instead of failing.
     */
    @Before fun server() {
        SPayService.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }
    @After fun stop() = SPayService.stop()

    /**
     * finished polls until the activity is finishing with the given result code. On timeout, the
     * message carries the calls made so far and the view model's current screen, showing where the
     * run stopped.
     */
    private fun SdkRun.finished(result: Int) = SdkRun.await("the SDK closed with $result (calls ${SPayService.calls}, screen ${activity.mainViewModel.screen.value})") {
        activity.takeIf { it.isFinishing && shadowOf(it).resultCode == result }
    }

    /** The order screen once the signed-in buyer's cards are served. */
    private fun signedIn(): SdkRun {
        // Set before the run starts, so that sign-in succeeds; SdkRun.start defaults to order
        // "o1", whose selected card is expected to be •• 4455.
        SPayService.authorised = true
        return SdkRun.start().also { it.shown(SelectedCardFragment::class.java); it.text("•• 4455", R.id.spay_slo_include_selected_card) }
    }

    @Test
    fun refusedSignInOffersTryAgainAndClose() {
        val run = SdkRun.start()
        run.shown(NoInternetFragment::class.java)
        // The bank's refusal is told, not a missing connection.
        assertEquals(R.id.spay_slni_actv_title, run.text("Банк не подтвердил вход").id)
        // views matches only views that show and have a size, so an empty list means the subtitle
        // is hidden or has zero size.
        assertTrue(run.views { it.id == R.id.spay_slni_actv_subtitle }.isEmpty())
        run.shot("spay-sign-in-refused")
        // An empty list means every clickable view on this screen can be hit at its centre.
        assertEquals(emptyList<String>(), run.unreachable())
        run.tap(R.id.spay_slni_mb_try_again_button)
        run.shown(NoInternetFragment::class.java)
        // Two sdkAuth calls, one at start and one from try again, show that retrying repeats the
        // sign-in request.
        assertEquals(listOf("/sberpay-auth/v2/sdkAuth", "/sberpay-auth/v2/sdkAuth"), SPayService.calls)
        run.tap(R.id.spay_slni_mb_to_payment_methods_button)
        // Leaving for other payment methods is expected to close the SDK with RESULT_CANCELED.
        run.finished(Activity.RESULT_CANCELED)
    }

    @Test
    fun cardListChoosesTheCardToPayWith() {
        val run = signedIn()
        run.text("•• 7788", R.id.spay_slo_rv_cards)
        // What paying with a card earns shows on its row; a card that earns nothing shows none.
        run.text("+125", R.id.spay_slo_rv_cards)
        // Exactly one TextView starting with "+" is expected, the +125 on one card's row; a second
        // one would mean a card that earns nothing showed a bonus.
        assertEquals(1, run.views { it is android.widget.TextView && it.text.startsWith("+") }.size)
        run.shot("spay-order")
        assertEquals(emptyList<String>(), run.unreachable())
        // The card the bank holds inactive is not offered.
        assertTrue(run.views { it is android.widget.TextView && it.text.contains("1212") }.isEmpty())
        // After tapping a row in the list, the same card number is expected inside the
        // selected-card include, showing that the choice moved there.
        run.tap("•• 7788", R.id.spay_slo_rv_cards)
        run.text("•• 7788", R.id.spay_slo_include_selected_card)
        run.shot("spay-order-card-chosen")
        run.tap("•• 3030", R.id.spay_slo_rv_cards)
        // The view is found by "Mastercard", but its whole text must read "Mastercard Gold", the
        // name shown once •• 3030 is chosen.
        assertEquals("Mastercard Gold", run.text("Mastercard", R.id.spay_slo_include_selected_card).text.toString())
    }

    @Test
    fun payPaysTheOrderWithTheChosenCard() {
        val run = signedIn()
        run.tap("•• 7788", R.id.spay_slo_rv_cards)
        run.text("•• 7788", R.id.spay_slo_include_selected_card)
        run.tap(R.id.spay_slo_mb_pay)
        run.finished(Activity.RESULT_OK)
        assertEquals(listOf("o1"), SPayService.paid)
    }

    @Test
    fun fraudReviewAsksForTheCodeAndDenialLeaves() {
        val run = signedIn()
        // In these tests, paying with •• 3030 on order o1 leads to the fraud review screen, and
        // paying with •• 6060 on order o2 leads to the denial screen.
        run.tap("•• 3030", R.id.spay_slo_rv_cards)
        run.text("•• 3030", R.id.spay_slo_include_selected_card)
        run.tap(R.id.spay_slo_mb_pay)
        run.shown(FraudReviewOtpFragment::class.java)
        run.text("Банк просит подтвердить")
        run.shot("spay-fraud-review")
        run.tap(R.id.spay_fro_mb_confirm)
        // ContextOwner is the screen expected after the review is confirmed; nothing is paid while
        // no code has been entered.
        run.shown(ContextOwner::class.java)
        assertTrue(SPayService.paid.isEmpty())

        // A second run on order o2 starts while authorised is still true, so it goes straight to
        // the card screen.
        val denied = SdkRun.start("o2").also { it.shown(SelectedCardFragment::class.java) }
        denied.tap("•• 6060", R.id.spay_slo_rv_cards)
        denied.text("•• 6060", R.id.spay_slo_include_selected_card)
        denied.tap(R.id.spay_slo_mb_pay)
        denied.shown(FraudDenyFragment::class.java)
        denied.shot("spay-fraud-deny")
        denied.tap(R.id.spay_fdb_mb_to_payment_methods)
        denied.finished(Activity.RESULT_CANCELED)
        assertTrue(SPayService.paid.isEmpty())
    }

    @Test
    fun smsCodeConfirmsTheReviewedPayment() {
        val run = signedIn()
        run.tap("•• 3030", R.id.spay_slo_rv_cards)
        run.text("•• 3030", R.id.spay_slo_include_selected_card)
        run.tap(R.id.spay_slo_mb_pay)
        run.shown(FraudReviewOtpFragment::class.java)
        run.tap(R.id.spay_fro_mb_confirm)
        run.shown(ContextOwner::class.java)
        run.text("Код отправлен на номер ${SPayService.phone}")
        val code = SPayService.sentCodes.getValue("o1")
        // The wrong code is whichever of 11111 and 22222 differs from the sent one: if 11111 was
        // sent, 22222 is typed, so the first attempt is wrong either way.
        run.type(R.id.spay_lo_otp_view, if (code == "11111") "22222" else "11111")
        run.tap(R.id.spay_lo_mb_confirm)
        run.text("Неверный код")
        run.shot("spay-otp-wrong-code")
        // The confirm button is expected to be disabled straight after a wrong code.
        assertFalse(run.view(R.id.spay_lo_mb_confirm).isEnabled)
        run.type(R.id.spay_lo_otp_view, code)
        run.tap(R.id.spay_lo_mb_confirm)
        run.finished(Activity.RESULT_OK)
        assertEquals(listOf("o1"), SPayService.paid)
    }

    @Test
    fun smsCodeNotSentIsAskedForAgainWhenTheBuyerReturns() {
        val run = signedIn()
        run.tap("•• 3030", R.id.spay_slo_rv_cards)
        run.text("•• 3030", R.id.spay_slo_include_selected_card)
        run.tap(R.id.spay_slo_mb_pay)
        run.shown(FraudReviewOtpFragment::class.java)
        // The bank fails to send the code this once.
        SPayService.authorised = false
        run.tap(R.id.spay_fro_mb_confirm)
        run.shown(ContextOwner::class.java)
        run.text("Не удалось отправить код")
        SPayService.authorised = true
        // The buyer leaves the app and comes back.
        run.controller.pause().stop().start().resume()
        run.text("Код отправлен на номер ${SPayService.phone}")
    }

    @Test
    fun partsPlanPaysTheOrderInParts() {
        val run = signedIn()
        run.tap(R.id.spay_slo_mb_pay_in_parts)
        run.shown(OrderBnplFragment::class.java)
        run.text("4 платежа раз в 2 недели")
        run.shot("spay-bnpl-plan")
        // Paying in parts waits for the buyer's agreement.
        assertFalse(run.view(R.id.spay_lob_mb_apply_payment_in_installments).isEnabled)
        run.tap(R.id.spay_slob_chck_agreement_conditions)
        run.tap(R.id.spay_lob_mb_apply_payment_in_installments)
        run.shown(SelectedCardFragment::class.java)
        // The pay button's label changes after the order screen is back, so it is polled with
        // await instead of read once.
        SdkRun.await("the pay button for parts") { (run.view(R.id.spay_slo_mb_pay) as android.widget.TextView).text.toString().takeIf { it == "Оплатить частями" } }
        // Once the parts plan is applied, the separate pay-in-parts button no longer shows.
        assertTrue(run.views { it.id == R.id.spay_slo_mb_pay_in_parts }.isEmpty())
        run.shot("spay-order-in-parts")
        run.tap(R.id.spay_slo_mb_pay)
        run.finished(Activity.RESULT_OK)
        // SPayService records a payment in parts as the order id followed by "parts".
        assertEquals(listOf("o1 parts"), SPayService.paid)
    }

    @Test
    fun bankAppSignsTheBuyerInByItsRedirect() {
        val bankApp = Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.spay_bank_app_link)))
        // The bank app's activity is registered with a filter on the link's scheme, so the VIEW
        // intent the SDK sends at start resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(ComponentName("bank.app", "bank.app.SignIn"))
            addIntentFilterForActivity(ComponentName("bank.app", "bank.app.SignIn"), IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(bankApp.data!!.scheme) })
        }
        val run = SdkRun.start()
        // nextStartedActivity gives null until an activity has been started, so await polls until
        // the SDK opens the bank app.
        val opened = SdkRun.await("the bank's app opened") { shadowOf(run.activity).nextStartedActivity }
        assertEquals(bankApp.data, opened.data)
        run.shown(LoadingFragment::class.java)
        run.text("Загружаем карты")
        run.shot("spay-loading")
        // The buyer declines in the bank's app: no code comes back, the sign-in is refused.
        run.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("spaysdk://payment?error=declined")))
        run.shown(NoInternetFragment::class.java)
        run.tap(R.id.spay_slni_mb_try_again_button)
        // bankCode is the code SPayService accepts, so after try again this redirect is expected
        // to sign the buyer in.
        run.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("spaysdk://payment?code=${SPayService.bankCode}")))
        run.shown(SelectedCardFragment::class.java)
        run.text("•• 4455", R.id.spay_slo_include_selected_card)
        run.shot("spay-signed-in-by-bank-app")
    }
}
