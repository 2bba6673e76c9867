package com.dornedex.presentation.catalog.giftcard.order

import android.app.Activity
import android.content.Intent
import com.dornedex.BuildConfig
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.checkcode.CheckCodeFragment
import com.dornedex.presentation.auth.enterCode
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.order.payment.success.OrderInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.evtatia.sdk.kassa.payments.Checkout

/**
 * The gift card link by taps: a guest signs in from the card's own entry, then buys it on the form;
 * the order goes to the kassa Checkout stand-in and stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardBuyByTapsTest {

    @Test
    fun aGuestSignsInFromTheCardAndBuysItUpToTheCheckout() {
        val run = UserRun.start(link = "stz12://gift/certificate")
        try {
            run.shown(GiftCardFragment::class.java)
            run.shot("gift-card-entry")
            run.tap(R.id.buttonAddCart)
            run.shown(EnterPhoneFragment::class.java)
            run.type(R.id.viewPhoneTextField, "9990000002")
            run.tap(R.id.buttonViewNext)
            run.shown(CheckCodeFragment::class.java)
            run.enterCode("1234")
            // Signed in, the user goes on from the card to its buy form.
            run.shown(GiftCardBuyFormFragment::class.java)
            run.tap("По e-mail")
            run.swipe(R.id.constraintLayoutContainer, dy = 500)
            run.type(R.id.editTextRecipientName, "Olga")
            run.type(R.id.editTextEmail, "olga@@example")
            run.swipe(R.id.constraintLayoutContainer, dy = 3000)
            run.tap("Картой онлайн")
            // A malformed e-mail keeps Buy off.
            run.tap(R.id.buttonBuy)
            assertFalse(run.view(R.id.buttonBuy).isEnabled)
            run.swipe(R.id.constraintLayoutContainer, dy = -3000)
            run.swipe(R.id.constraintLayoutContainer, dy = 500)
            run.shot("gift-card-email-refused")
            run.type(R.id.editTextEmail, "olga@example.com")
            UserRun.await("buy on") { run.view(R.id.buttonBuy).isEnabled.takeIf { it } }
            run.shot("gift-card-buy-form")
            run.tap(R.id.buttonBuy)
            // The order goes to the Checkout stand-in, for the card's sum; nothing is paid.
            val checkout = UserRun.await("checkout") {
                generateSequence { shadowOf(run.activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Checkout.ACTION_TOKENIZE }
            }
            assertEquals("3000", checkout.intent.getStringExtra("amount"))
            // The SDK's test logs are on in the dev build only.
            assertEquals(BuildConfig.FLAVOR.contains("dev"), checkout.intent.getBooleanExtra("showLogs", false))
            // The checkout comes back without a token: nothing is paid, the form stays for another try.
            shadowOf(run.activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null)
            run.shown(GiftCardBuyFormFragment::class.java)
            UserRun.await("buy on again") { run.view(R.id.buttonBuy).isEnabled.takeIf { it } }
            run.shot("gift-card-unpaid")
            // One form was opened: back leads to the card.
            run.back()
            run.shown(GiftCardFragment::class.java)
        } finally {
            run.stop()
        }
    }

    /** Paid, the card's payment stays pending: its status is asked for once more, after a wait, and the pending screen shows. */
    @Test
    fun aPendingPaymentEndsOnTheAwaitingPaymentScreen() {
        val run = UserRun.start(link = "stz12://gift/certificate", user = "anna@example.com" to "secret1")
        try {
            run.server.setKassaStatus("pending")
            run.shown(GiftCardFragment::class.java)
            run.tap(R.id.buttonAddCart)
            run.shown(GiftCardBuyFormFragment::class.java)
            run.tap("По e-mail")
            run.swipe(R.id.constraintLayoutContainer, dy = 500)
            run.type(R.id.editTextRecipientName, "Olga")
            run.type(R.id.editTextEmail, "olga@example.com")
            run.swipe(R.id.constraintLayoutContainer, dy = 3000)
            run.tap("Картой онлайн")
            UserRun.await("buy on") { run.view(R.id.buttonBuy).isEnabled.takeIf { it } }
            run.tap(R.id.buttonBuy)
            run.answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-g"))
            run.shown(OrderInfoFragment::class.java)
            run.text("Awaiting payment")
        } finally {
            run.stop()
        }
    }
}
