package com.dornedex.presentation.productcard.screen

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.views.StateViewFlipper
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductCardScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun card(productId: Int): ProductCardFragment {
        activity.navController.navigate(R.id.action_global_productGraph, bundleOf("productId" to productId, "bottomNavigationStack" to "CATEGORIES", "categories" to "", "previewUrl" to ""))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductCardFragment }
        return host.childFragmentManager.primaryNavigationFragment as ProductCardFragment
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aProductComingSoonOffersTheSubscriptionInsteadOfTheCart() {
        val card = card(107)
        idleUntil { card.binding.includedHeader.textViewProductTitle.text.isNotEmpty() }
        assertEquals(View.GONE, card.binding.firstButton.visibility)
        assertEquals(View.VISIBLE, card.binding.secondButton.visibility)
    }

    @Test
    fun anUnknownProductShowsTheCardNotAvailableStateLeadingToTheCatalog() {
        val card = card(999)
        idleUntil { card.binding.stateViewFlipper.displayedChild == StateViewFlipper.State.EMPTY }
        assertEquals(StateViewFlipper.State.EMPTY, card.binding.stateViewFlipper.displayedChild)
        card.binding.stateViewFlipper.emptyView.button.performClick()
        idleUntil { activity.navController.currentDestination?.id != R.id.productCardFragment }
        assertTrue(activity.navController.currentDestination?.id != R.id.productCardFragment)
    }

    private fun opens(destination: Int, click: (ProductCardFragment) -> Unit) {
        val card = card(101)
        idleUntil { card.binding.includedHeader.textViewProductTitle.text.isNotEmpty() }
        click(card)
        idleUntil { activity.navController.currentDestination?.id != R.id.productCardFragment }
        assertEquals(destination, activity.navController.currentDestination?.id)
    }

    @Test
    fun theCareOpensFromTheDetails() = opens(R.id.productCareFragment) { it.binding.includedDetails.phoneTitle.performClick() }

    @Test
    fun aPreorderChosenInTheSizeSheetAsksAGuestToSignIn() = opens(R.id.enterPhoneFragment) {
        it.parentFragmentManager.setFragmentResult("select_size_request_key", bundleOf("select_size_action_value" to ProductActionType.PREORDER))
    }

    @Test
    fun theSplitPaymentInfoOpensFromThePrice() =
        opens(R.id.splitPaymentFragment) { it.binding.includedHeader.textViewSplit.performClick() }
}
