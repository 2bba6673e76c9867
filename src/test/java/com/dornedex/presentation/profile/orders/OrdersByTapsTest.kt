package com.dornedex.presentation.profile.orders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentFragment
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderSuccessFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites.RequisitesFragment
import com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderFragment
import com.dornedex.presentation.views.StateViewFlipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.evtatia.sdk.kassa.payments.Checkout

/**
 * The seed user's orders by taps (users.json: 800001 placed and unpaid, 800002 delivered, paid in cash).
 * A return's reason group is picked on navigation.internal.o's picker (case 7).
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
    fun aPlacedOrdersPaymentIsChangedFromItsRow() {
        openOrders()
        // The unpaid online order's pay button opens the change of payment, with the order's totals.
        run.tap(R.id.buttonOrder)
        run.shown(ChangePaymentFragment::class.java)
        run.text("12 790")
        run.shot("change-payment")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        run.tap("Наличными при получении")
        run.tap(R.id.buttonPay)
        // Changed: back on the list, the order is now paid in cash.
        run.shown(OrdersFragment::class.java)
        openOrder("Заказ № 800001")
        run.text("Наличными при получении")
        run.shot("change-payment-done")
    }

    /** The placed order paid from its screen stays pending: its status is asked for once more, after a wait, and the order shows again. */
    @Test
    fun aPendingPaymentFromTheOrderEndsOnTheOrder() {
        openOrders()
        openOrder("Заказ № 800001")
        run.server.setKassaStatus("pending")
        run.tap(R.id.buttonOrder)
        run.answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-4"))
        UserRun.await("the status asked for") { run.views { it is StateViewFlipper }.firstOrNull() }
        run.settle()
        run.text("Заказ можно отменить до отправки")
    }

    /** On the reasons screen: the group picker from the selector (the first item's group stays), a reason, Continue. */
    private fun giveReason(item: String, group: String?, reason: String) {
        UserRun.await("reasons for $item") { (run.view(R.id.textViewShoppingCartItemTitle) as TextView).text.toString().takeIf { it == item } }
        if (group != null) {
            run.tap(R.id.editTextSelector)
            run.shot("return-reason-groups")
            run.tap(group)
        }
        run.tap(reason)
        UserRun.await("continue on") { run.view(R.id.buttonContinue).takeIf { it.isEnabled } }
        UserRun.await("the reason checked") { run.views { it is android.widget.CheckBox && it.isChecked }.singleOrNull() }
        if (group != null) run.shot("return-reason-chosen")
        run.tap(R.id.buttonContinue)
    }

    @Test
    fun aDeliveredOrderIsReturnedWithReasonsAndRequisites() {
        openOrders()
        openOrder("Заказ № 800002")
        run.tap(R.id.buttonRefund)
        run.shown(ReturnSelectionFragment::class.java)
        run.tap("Ботинки челси из кожи")
        run.tap("Платье-рубашка из хлопка")
        run.tap(R.id.buttonContinue)
        run.shown(ReturnReasonsFragment::class.java)
        run.shot("return-reasons")
        giveReason("Ботинки челси из кожи", "Не подошел", "Большой размер")
        giveReason("Платье-рубашка из хлопка", null, "Маленький размер")
        // Paid in cash: the refund needs bank requisites; an account of 19 digits keeps Continue off.
        run.shown(RequisitesFragment::class.java)
        listOf(R.id.editTextLastName to "Иванова", R.id.editTextFirstName to "Анна", R.id.editTextMiddleName to "Сергеевна",
            R.id.editTextBic to "044525225", R.id.editTextInn to "7707083893", R.id.editTextBankName to "Банк",
            R.id.editTextAccount to "4081781000000000001", R.id.editTextCardNumber to "2200000000000004").forEach { (id, value) ->
            run.scrollTo(R.id.linearLayoutContainer, id)
            run.type(id, value)
        }
        assertFalse(run.view(R.id.buttonContinue).isEnabled)
        run.type(R.id.editTextAccount, "40817810000000000001")
        run.shot("return-requisites")
        run.tap(R.id.buttonContinue)
        // Sent: back on the order.
        run.shown(OrderFragment::class.java)
        run.text("Заказ № 800002")
        run.shot("return-sent")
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

    @Test
    fun aRatingThatFailsToSendKeepsItsSheet() {
        openOrders()
        run.scrollTo(R.id.recyclerView, R.id.buttonReviewOrder)
        run.tap(R.id.buttonReviewOrder)
        val sheet = run.shown(RateOrderBottomDialog::class.java)
        run.swipe(R.id.scrollViewRateOrder, dy = 1200)
        run.tap(R.id.ratingBar)
        // The connection drops before Send: nothing is saved, so the sheet stays (with the error) to send again.
        run.server.stop()
        run.tap(R.id.buttonImproveSendReview)
        UserRun.await("the send failed") { sheet.viewModel.orderRatingState.value as? Resource.Failure }
        UserRun.idle(500)
        assertEquals("RateOrderBottomDialog", run.screen())
        run.views { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout }.single()
    }
}
