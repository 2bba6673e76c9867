package com.dornedex.presentation.profile.orders

import android.view.View
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderSuccessFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The seed user's orders by taps (users.json: 800001 placed and unpaid, 800002 delivered, paid in cash).
 * The return's reason group is picked by a merged handler not in the build yet (navigation.internal.o),
 * so the return ends on the reasons screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersByTapsTest {
    private val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1")

    @After
    fun stop() = run.stop()

    private fun openOrders() {
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap(R.id.firstTile)
        run.text("Заказ № 800002")
    }

    /** The "open" button of the order row titled [title]. */
    private fun openOrder(title: String) {
        val row = run.text(title).parent as View
        run.tap(row.findViewById<View>(R.id.buttonViewArrowRight))
        run.shown(OrderFragment::class.java)
        UserRun.await("order") { run.views { it.id == R.id.textViewStatus }.firstOrNull() }
    }

    @Test
    fun aPlacedOrderIsCancelled() {
        openOrders()
        run.shot("orders")
        openOrder("Заказ № 800001")
        run.text("Заказ можно отменить до отправки")
        run.shot("order-placed")
        run.tap(R.id.buttonCancel)
        run.shown(SuccessCancelOrderFragment::class.java)
        run.shot("order-cancelled")
        // The list now shows it cancelled.
        run.tap(R.id.textSuccessCancelOrderAction)
        run.tap(R.id.firstTile)
        run.text("Отменен")
    }

    @Test
    fun aDeliveredOrderGoesToTheReturnReasonsWithTheChosenItem() {
        openOrders()
        openOrder("Заказ № 800002")
        run.tap(R.id.buttonRefund)
        run.shown(ReturnSelectionFragment::class.java)
        run.tap("Ботинки челси из кожи")
        run.tap(R.id.buttonContinue)
        run.shown(ReturnReasonsFragment::class.java)
        assertEquals("Ботинки челси из кожи", (run.view(R.id.textViewShoppingCartItemTitle) as TextView).text.toString())
        run.shot("return-reasons")
    }

    @Test
    fun aDeliveredOrderIsRatedFromItsRow() {
        openOrders()
        // The delivered order's row, under the placed one, carries the rate button.
        run.scrollTo(R.id.recyclerView, R.id.buttonReviewOrder)
        run.shot("orders-rate-button")
        run.tap(R.id.buttonReviewOrder)
        run.shown(RateOrderBottomDialog::class.java)
        run.text("Платье-рубашка из хлопка")
        run.shot("rate-order")
        run.swipe(R.id.scrollViewRateOrder, dy = 1200)
        run.tap(R.id.ratingBar)
        run.tap(R.id.buttonImproveSendReview)
        // Sent: the success screen replaces the sheet.
        run.shown(RateOrderSuccessFragment::class.java)
        run.shot("rate-order-success")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
    }
}
