package com.dornedex.presentation.catalog.giftcard

import com.dornedex.presentation.awaitOnMain
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The gift card screen inside the app's activity, its buy button, and the buy form it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardScreensTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun theChosenCardOpensTheBuyFormWhichOrdersOnlyAValidFormAndHandsItToTheCheckout() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get() as FragmentActivity
        val host = awaitOnMain("nav host", 200) { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        // The splash takes the session first.
        awaitOnMain("dashboard", 200) { host.navController.currentDestination?.takeIf { it.id == R.id.dashboardFragment } }
        host.navController.navigate(R.id.action_global_giftCardGraph)

        val card = awaitOnMain("gift card info", 200) {
            host.childFragmentManager.fragments.filterIsInstance<GiftCardFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.viewModel.giftCardState.value != null }
        }
        // The first design and the first sum are offered.
        assertEquals(2, card.binding.recyclerViewDesigns.adapter!!.itemCount)
        // A guest signs in by phone first.
        card.binding.buttonAddCart.performClick()
        awaitOnMain("phone sign-in", 200) { host.navController.currentDestination?.parent?.takeIf { it.id == R.id.phone_graph } }
        host.navController.popBackStack(R.id.giftCardFragment, false)
        card.viewModel.sessionRepository.isGuest = false
        card.binding.buttonAddCart.performClick()

        val form = awaitOnMain("buy form", 200) {
            host.childFragmentManager.fragments.filterIsInstance<GiftCardBuyFormFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.viewModel.giftCardOrder.value != null }
        }
        assertEquals(3000, form.viewModel.giftCardOrder.value!!.certificateCost)
        with(form.viewBinding) {
            editTextRecipientName.setText("Anna")
            editTextEmail.setText("anna@")
            shadowOf(Looper.getMainLooper()).idle()
            // A malformed e-mail keeps the form invalid: the buy button is off and nothing is ordered.
            assertEquals(false, buttonBuy.isEnabled)
            form.viewModel.buy()
            assertNull(form.viewModel.orderCreation.value)

            editTextEmail.setText("anna@example.com")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, buttonBuy.isEnabled)
            buttonBuy.performClick()
        }
        val order = awaitOnMain("order", 200) {
            form.viewModel.orderCreation.value.let { if (it is Resource.Failure) throw it.throwable else (it as? Resource.Success)?.data }
        }
        // Placed, not paid: the order goes to the checkout.
        assertEquals(1, order.status)
        assertEquals(form.viewModel.getOrderId(), order.id)
        assertEquals(order, form.viewModel.openPaymentAction.value)
    }
}
