package com.dornedex.presentation.moves

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.orders.OrdersFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
import com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Orders by taps from the profile: a delivered order's refund (order screen) and rating (its row), a placed order's cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderMovesTest {
    private var run: UserRun? = null

    @After
    fun stop() { run?.stop() }

    @Test
    fun deliveredOrderOpensRefundAndRatingPlacedOrderCancels() {
        val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1").also { run = it }
        run.shown(ProfileFragment::class.java)
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap(R.id.firstTile)
        run.shown(OrdersFragment::class.java)
        val arrows = UserRun.await("two orders") { run.views { it.id == R.id.buttonViewArrowRight }.takeIf { it.size == 2 } }
        run.shot("moves-orders")
        run.tap(arrows[1])
        run.shown(OrderFragment::class.java)
        run.text("Оформить возврат")
        run.shot("moves-order-delivered")
        run.tap(R.id.buttonRefund)
        run.shown(ReturnSelectionFragment::class.java)
        run.shot("moves-refund")
        run.back()
        run.back()
        run.shown(OrdersFragment::class.java)
        run.tap("Оценить заказ")
        run.shown(RateOrderBottomDialog::class.java)
        run.shot("moves-rate")
        run.tap(R.id.button_close)
        run.shown(OrdersFragment::class.java)
        run.tap(UserRun.await("orders") { run.views { it.id == R.id.buttonViewArrowRight }.firstOrNull() })
        run.shown(OrderFragment::class.java)
        run.tap("Отменить заказ")
        run.shown(SuccessCancelOrderFragment::class.java)
        run.shot("moves-cancelled")
        run.tap(R.id.textSuccessCancelOrderAction)
        run.shown(ProfileFragment::class.java)
    }
}
