package com.dornedex.presentation.order

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import com.google.android.material.color.MaterialColors
import com.dornedex.presentation.order.payment.podeli.PaymentWebViewFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.tinkoff.core.components.log.reporter.sage.SageService
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameActivity
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameService
import ru.tinkoff.dolyame.sdk.internal.feature.errors.DolyameNotAvailableFragment
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.WebViewFragment2
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneFragment
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidFragment
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout
import android.webkit.CookieManager
import android.webkit.WebView
import org.robolectric.android.controller.ActivityController
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.mapview.MapView
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import com.dornedex.presentation.order.address.intervals.DeliveryIntervalsBottomFragment
import com.dornedex.presentation.order.address.search.AddressesDialogFragment
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.countries.CountriesDialogFragment
import com.dornedex.presentation.dashboard.DashboardFragment
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogFragment
import com.dornedex.presentation.order.deliverytype.conditions.ConditionsBottomFragment
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.success.OrderInfoFragment
import com.dornedex.presentation.order.pickup.DeliveryPickupFragment
import com.dornedex.presentation.order.pickup.point.PointDialogFragment
import com.dornedex.presentation.order.recipient.RecipientFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.orders.OrdersFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the cart's order button to the payment, by taps: courier as a guest, store pickup signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutRunTest {
    private lateinit var run: UserRun

    @After
    fun stop() = run.stop()

    private fun addSize(size: String) {
        // The button opens the sheet once the product is served.
        UserRun.await("the product") { run.views { it.id == R.id.textViewProductTitle && (it as TextView).text.isNotBlank() }.firstOrNull() }
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly(size))
        run.tap(R.id.buttonAddCart)
        run.shown(ProductCardFragment::class.java)
    }

    /** The product of [link] in [size] goes to the cart, and the cart's order button is tapped. */
    private fun order(link: String, size: String) {
        run = UserRun.start(link = link)
        run.shown(ProductCardFragment::class.java)
        addSize(size)
        run.tab(BottomNavigationStack.SHOPPING_CART)
        run.shown(CartFragment::class.java)
        run.settle()
        run.tap(R.id.buttonShoppingCartOrder)
        run.shown(RecipientFragment::class.java)
    }

    private fun recipient() {
        run.type(R.id.editTextRecipientEnterName, "Анна")
        run.type(R.id.editTextRecipientEnterSurname, "Иванова")
        run.type(R.id.editTextRecipientEnterEmail, "anna@example.com")
        assertTrue(run.view(R.id.buttonRecipientDelivery).isEnabled)
        run.tap(R.id.buttonRecipientDelivery)
    }

    private fun clean(name: String) {
        UserRun.idle(1000)
        run.shot(name)
        assertEquals(listOf<String>(), run.unreachable())
        assertEquals(listOf<String>(), run.overlaps())
    }

    /** Swipes the payment screen until the payment type [title] shows whole, and picks it. */
    private fun pick(title: String) {
        val scroll = Rect().also { run.view(R.id.scrollViewPayment).getGlobalVisibleRect(it) }
        repeat(12) {
            val row = run.exactly(title)
            if (Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height }) {
                run.tap(row.parent as View)
                UserRun.await("$title picked") { (row.parent as View).findViewById<CheckBox>(R.id.checkboxSelector).takeIf { it.isChecked } }
                return
            }
            run.swipe(R.id.scrollViewPayment, dy = if (IntArray(2).also(row::getLocationOnScreen)[1] < scroll.top) -250 else 250)
            UserRun.idle(2000)
        }
        error("$title does not come into view")
    }

    /** A signed-in user's cart with the dress of 101 in [sizes] goes to the delivery types. */
    private fun signedInDelivery(vararg sizes: String = arrayOf("S")) {
        run = UserRun.start(link = "stz12://catalog/product/101", user = "anna@example.com" to "secret1")
        run.shown(ProductCardFragment::class.java)
        sizes.forEach { addSize(it) }
        run.tab(BottomNavigationStack.SHOPPING_CART)
        run.shown(CartFragment::class.java)
        run.settle()
        UserRun.await("the cart's rows") { run.views { it.id == R.id.textViewShoppingCartItemSize }.takeIf { it.size == sizes.size } }
        run.tap(R.id.buttonShoppingCartOrder)
        run.shown(RecipientFragment::class.java)
        recipient()
        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
    }

    /** From the order's result screen to the dashboard, then Profile -> orders: the row of the new order 800003. */
    private fun newOrderRow(): View {
        run.tap(R.id.buttonInfo)
        run.shown(DashboardFragment::class.java)
        run.tab(BottomNavigationStack.PROFILE)
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap(R.id.firstTile)
        return run.text("Заказ № 800003").parent.parent as View
    }

    /** From the "Order placed" screen to the new order's row, unpaid and payable, and on to its order screen. */
    private fun openUnpaidOrder() {
        run.text("Order placed")
        val row = newOrderRow()
        assertRow(row, "Оформлен", payable = true)
        run.tap(row.findViewById<View>(R.id.buttonViewArrowRight))
        run.shown(OrderFragment::class.java)
        run.settle()
    }

    /** The certificate 1000200030004000 added by its number on the payment screen: its number's view. */
    private fun addCertificate(): View {
        run.frames()
        // The button is on once the certificates' check is answered.
        UserRun.await("the add button on") { run.view(R.id.buttonAddGiftCard).takeIf { it.isEnabled } }
        run.tap(R.id.buttonAddGiftCard)
        run.shown(AddGiftCardBottomFragment::class.java)
        run.type(R.id.editTextGiftCardNumber, "1000200030004000")
        run.tap(R.id.buttonAdd)
        run.shown(PaymentFragment::class.java)
        return run.text("1000200030004000").also { run.frames() }
    }

    /**
     * The payment screen's points switched on by a tap. The switch has the cart served again, still with no
     * points; a user types after it has come (else the later of the two answers, the switch's on a slow
     * machine, is the one shown).
     */
    private fun pointsOn() {
        run.scrollTo(R.id.scrollViewPayment, R.id.textViewPointsError)
        run.tap(R.id.switchViewPoints)
        val payment = run.shown(PaymentFragment::class.java)
        UserRun.await("the cart served for the switch") { Unit.takeIf { payment.viewModel.cart.value !is Resource.Loading } }
    }

    /** The order [row] shows [status], and its pay button only while [payable]. */
    private fun assertRow(row: View, status: String, payable: Boolean) {
        assertEquals(status, row.findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertEquals(payable, row.findViewById<View>(R.id.buttonOrder).isShown)
    }

    /** The order screen, loaded again, shows the order paid; back on the orders list, so does its row, with no pay button. */
    private fun orderPaid() {
        UserRun.await("the order paid") { run.views { it.id == R.id.textViewStatus && (it as TextView).text.toString() == "Оплачен" }.firstOrNull() }
        run.back()
        run.shown(OrdersFragment::class.java)
        val row = UserRun.await("its row, loaded again") {
            (run.text("Заказ № 800003").parent.parent as View).takeIf { it.findViewById<TextView>(R.id.textViewStatus).text.toString() == "Оплачен" }
        }
        assertRow(row, "Оплачен", payable = false)
    }

    /** The payment's online type shows the certificate block; paying opens the kassa checkout. */
    private fun payOnline(certificate: () -> Unit = {}) {
        run.shown(PaymentFragment::class.java)
        run.settle()
        clean("checkout-payment")
        pick("Картой онлайн")
        // The certificate block shows once the certificates are served.
        UserRun.await("the certificate block") { run.views { it.id == R.id.buttonAddGiftCard }.firstOrNull() }
        run.scrollTo(R.id.scrollViewPayment, R.id.buttonAddGiftCard)
        run.shot("checkout-payment-online")
        certificate()
        run.tap(R.id.buttonPay)
    }

    @Test
    fun aGuestOrdersByCourierAndLeavesTheCheckoutUnpaid() {
        order("stz12://catalog/product/101", "S")
        // An empty name is refused, its message under the field.
        run.type(R.id.editTextRecipientEnterName, "")
        val nameError = run.views { it is TextView && it.text.toString() == "Enter at least 2 letter(s)" }
        assertEquals(1, nameError.size)
        assertFalse(run.view(R.id.buttonRecipientDelivery).isEnabled)
        clean("checkout-recipient-empty")
        recipient()

        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
        clean("checkout-delivery")
        // The courier's conditions, then another city and back to Moscow.
        run.tap(run.exactly("Бесплатно от 10 000 ₽"))
        run.shown(ConditionsBottomFragment::class.java)
        run.text("Примерка перед покупкой")
        clean("checkout-conditions")
        run.tap(R.id.buttonContinue)
        run.shown(DeliveryTypeFragment::class.java)
        run.tap(R.id.editTextCity)
        run.shown(CitiesDialogFragment::class.java)
        val petersburg = run.exactly("Санкт-Петербург")
        clean("checkout-cities")
        run.tap(petersburg)
        run.shown(DeliveryTypeFragment::class.java)
        UserRun.await("the other city") { run.views { it.id == R.id.editTextCity && (it as TextView).text.toString() == "Санкт-Петербург" }.firstOrNull() }
        run.tap(R.id.editTextCountry)
        run.shown(CountriesDialogFragment::class.java)
        val russia = run.exactly("Россия")
        clean("checkout-countries")
        run.tap(russia)
        run.shown(DeliveryTypeFragment::class.java)
        run.tap(R.id.editTextCity)
        run.shown(CitiesDialogFragment::class.java)
        run.settle()
        run.tap(run.exactly("Москва"))
        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
        run.tap("Курьером")
        run.shown(DeliveryAddressFragment::class.java)
        clean("checkout-address")
        run.tap(R.id.editTextAddress)
        run.shown(AddressesDialogFragment::class.java)
        // Two avenues match; the user picks one from the list.
        run.type(R.id.editTextSearch, "пр-т 5")
        UserRun.await("two found") { run.views { it.id == R.id.textViewStreet }.takeIf { it.size == 2 } }
        clean("checkout-address-search")
        run.tap(run.text("Кутузовский").parent as View)
        run.shown(DeliveryAddressFragment::class.java)
        UserRun.await("the found address") { run.views { it.id == R.id.editTextAddress && (it as TextView).text.contains("Кутузовский") }.firstOrNull() }
        // The served delivery dates: the second one, then an interval of it from the sheet.
        val dates = UserRun.await("dates") { run.views { it.id == R.id.textViewDeliveryTitle }.takeIf { it.size >= 2 } }
        val second = (dates[1] as TextView).text.toString()
        run.tap(dates[1].parent as View)
        UserRun.await("second date picked") {
            run.views { it.id == R.id.textViewDeliveryTitle && (it as TextView).text.toString() == second && (it.parent as View).isSelected }.firstOrNull()
        }
        run.tap(R.id.editTextInterval)
        run.shown(DeliveryIntervalsBottomFragment::class.java)
        listOf("10:00–14:00", "14:00–18:00", "18:00–22:00").forEach { run.exactly(it) }
        clean("checkout-intervals")
        run.tap(run.exactly("14:00–18:00"))
        run.shown(DeliveryAddressFragment::class.java)
        UserRun.await("the interval") { run.views { it.id == R.id.editTextInterval && (it as TextView).text.toString() == "14:00–18:00" }.firstOrNull() }
        clean("checkout-address-interval")
        run.tap(R.id.buttonSave)

        payOnline()
        // The checkout comes back without a token: the order waits for its payment.
        run.answer(Activity.RESULT_CANCELED)
        run.shown(OrderInfoFragment::class.java)
        run.text("Order placed")
        clean("checkout-unpaid")
        // Its button goes back to the dashboard, whatever its label says.
        run.tap(R.id.buttonInfo)
        run.shown(DashboardFragment::class.java)
    }

    /**
     * Signed in: two products (a shirt and its other colour), store pickup: a
     * tap on a store's placemark runs the map's marker callback (it goes back to the delivery types),
     * the store from the list; a certificate added and put on the order; unpaid, it stays payable in the
     * orders list, and the order's own pay button starts the checkout again: without a token it stays
     * unpaid, with one the order is paid.
     */
    @Test
    fun aSignedInUserOrdersTwoProductsForStorePickupAndPaysAgainFromTheOrder() {
        run = UserRun.start(link = "stz12://catalog/product/201", user = "anna@example.com" to "secret1")
        run.shown(ProductCardFragment::class.java)
        addSize("L")
        run.scrollTo(R.id.nestedScrollView, R.id.recyclerViewColors)
        run.tap(run.views { it.id == R.id.avatarImage }[1].parent as View)
        UserRun.await("the white shirt") { run.views { it is TextView && it.text.toString() == "Color: Белый" }.firstOrNull() }
        addSize("M")
        run.tab(BottomNavigationStack.SHOPPING_CART)
        run.shown(CartFragment::class.java)
        run.settle()
        UserRun.await("two rows") { run.views { it.id == R.id.textViewShoppingCartItemSize }.takeIf { it.size == 2 } }
        run.tap(R.id.buttonShoppingCartOrder)
        run.shown(RecipientFragment::class.java)
        recipient()

        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
        run.tap("Самовывоз из магазина")
        run.shown(DeliveryPickupFragment::class.java)
        run.settle()
        clean("checkout-pickup-list")
        // The map tab: the stores' placemarks where the map draws them; a tap on one reaches its marker callback.
        val tabs = run.view(R.id.tabLayout) as TabLayout
        run.tap(tabs.getTabAt(1)!!.view)
        UserRun.await("map page") { (run.view(R.id.viewPager) as ViewPager2).currentItem.takeIf { it == 1 } }
        val map = run.view(R.id.mapView) as MapView
        val placemarks = UserRun.await("placemarks") {
            map.mapWindow.map.mapObjects.children.filterIsInstance<ClusterizedPlacemarkCollection>().flatMap { it.placemarks }.takeIf { it.size == 2 }
        }
        UserRun.idle(500)
        run.shot("checkout-pickup-map")
        val spot = map.mapWindow.worldToScreen(placemarks[1].geometry)
        run.tap(map, spot.x, spot.y)
        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
        run.tap("Самовывоз из магазина")
        run.shown(DeliveryPickupFragment::class.java)
        run.settle()
        run.tap(run.exactly("Тверская"))
        run.shown(PointDialogFragment::class.java)
        clean("checkout-point")
        run.tap(R.id.buttonSelect)
        // The payment screen's rows show what each shirt sells for (neither is on sale), not 0 ₽.
        UserRun.await("the rows' prices") { run.views { it.id == R.id.textViewProductPrice }.map { (it as TextView).text.toString() }.takeIf { it == listOf("7 990 ₽", "7 990 ₽") } }

        payOnline {
            // A certificate added by its number shows in the list; picked, it goes on the order.
            val card = addCertificate()
            run.shot("checkout-payment-certificate")
            run.tap(card.parent as View)
            UserRun.await<View>("the certificate on the order") {
                run.views { it.id == R.id.checkbox && (it as CheckBox).isChecked && (it.parent as View).findViewById<View>(R.id.textViewGiftCardNumber) != null }.firstOrNull()
            }
            clean("checkout-payment-certificate-on")
        }
        run.answer(Activity.RESULT_CANCELED)
        run.shown(OrderInfoFragment::class.java)
        // The unpaid order from the profile's orders: its pay button opens the checkout again, still unpaid.
        openUnpaidOrder()
        clean("checkout-order-unpaid")
        run.tap(R.id.buttonOrder)
        run.answer(Activity.RESULT_CANCELED)
        run.shown(OrderFragment::class.java)
        run.tap(R.id.buttonOrder)
        // With a token the payment is made; the order, loaded again, is paid and has no pay button.
        run.answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-2"))
        orderPaid()
        clean("checkout-orders-repaid")
    }

    /**
     * Signed in: the courier address is the one saved in the profile; points are spent (more than the
     * cart takes is flagged first); the kassa checkout asks for the sum less the points and hands back a
     * token: the payment is made, and the orders list shows the order paid, with no pay button.
     */
    @Test
    fun aSignedInUserPaysWithPointsForACourierOrderToTheSavedAddress() {
        signedInDelivery()
        run.tap("Курьером")
        run.shown(DeliveryAddressFragment::class.java)
        UserRun.await("the saved address") { run.views { it.id == R.id.editTextAddress && (it as TextView).text.contains("Тверская") }.firstOrNull() }
        assertTrue(run.view(R.id.buttonSave).isEnabled)
        clean("checkout-address-saved")
        run.tap(R.id.buttonSave)
        run.shown(PaymentFragment::class.java)
        run.settle()
        pointsOn()
        run.type(R.id.editTextPointsInput, "99999")
        val hint = run.view(R.id.textViewPointsError) as TextView
        assertEquals(MaterialColors.getColor(hint, R.attr.colorError), hint.currentTextColor)
        // The bar dragged to its end: all the points the order takes (1 500 of 12 790 ₽).
        run.swipe(R.id.seekBar, dx = -1000)
        UserRun.await("1500 points") { run.views { it.id == R.id.editTextPointsInput && (it as TextView).text.toString() == "1500" }.firstOrNull() }
        clean("checkout-payment-points")
        run.tap(R.id.buttonPay)
        val checkout = UserRun.await("the kassa checkout") { shadowOf(run.activity).peekNextStartedActivityForResult() }
        assertEquals("11290", checkout.intent.getStringExtra("amount"))
        run.answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-1"))
        run.shown(OrderInfoFragment::class.java)
        run.text("Thank you for your order!")
        run.text("Order № 800003")
        clean("checkout-paid")
        assertRow(newOrderRow(), "Оплачен", payable = false)
        clean("checkout-paid-orders")
    }

    /** The kassa payment waits for capture: its status is asked for once more, after a wait, and the order shows placed, unpaid. */
    @Test
    fun aPaymentWaitingForCaptureEndsOnThePlacedOrder() {
        signedInPayment()
        run.server.setKassaStatus("waiting_for_capture")
        run.tap(R.id.buttonPay)
        run.answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-3"))
        run.shown(OrderInfoFragment::class.java)
        run.text("Order placed")
    }

    /**
     * Paid in parts (Podeli): the order's payment page opens; closed, it paid nothing: the order stays
     * payable. Its pay button opens the page again; paid there (the test's own call stands for Podeli's
     * answer), the order is paid.
     */
    @Test
    fun aSignedInUserPaysInPartsOnThePaymentPage() {
        signedInDelivery()
        run.tap("Самовывоз из магазина")
        run.shown(DeliveryPickupFragment::class.java)
        run.settle()
        run.tap(run.exactly("Тверская"))
        run.shown(PointDialogFragment::class.java)
        run.tap(R.id.buttonSelect)
        run.shown(PaymentFragment::class.java)
        run.settle()
        pick("Частями")
        run.tap(R.id.buttonPay)
        val page = run.shown(PaymentWebViewFragment::class.java)
        assertTrue(shadowOf(page.binding.webView).lastLoadedUrl.contains("/pay/"))
        clean("checkout-podeli-page")
        run.up(R.id.toolbar)
        run.shown(OrderInfoFragment::class.java)
        openUnpaidOrder()
        run.tap(R.id.buttonOrder)
        run.shown(PaymentWebViewFragment::class.java)
        run.server.setOrderPaid(800003)
        run.up(R.id.toolbar)
        run.shown(OrderFragment::class.java)
        orderPaid()
    }

    /** Signed in, courier to the saved address, the payment screen. */
    private fun signedInPayment(vararg sizes: String = arrayOf("S")) {
        signedInDelivery(*sizes)
        run.tap("Курьером")
        run.shown(DeliveryAddressFragment::class.java)
        UserRun.await("the saved address") { run.view(R.id.buttonSave).takeIf { it.isEnabled } }
        run.tap(R.id.buttonSave)
        run.shown(PaymentFragment::class.java)
        run.settle()
    }

    /** "Долями" picked and paid: the SDK's form the app started. */
    private fun dolyameForm(): ActivityController<DolyameActivity> {
        pick("Долями")
        run.tap(R.id.buttonPay)
        val started = UserRun.await("the Dolyame form") { shadowOf(run.activity).peekNextStartedActivityForResult() }
        return Robolectric.buildActivity(DolyameActivity::class.java, started.intent).setup()
    }

    /** The view of the form's screen [type] once it shows. */
    private fun ActivityController<DolyameActivity>.screen(type: Class<*>): View =
        UserRun.await(type.simpleName) { get().supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view }

    /** The form closes; its result goes back to the app. */
    private fun closed(controller: ActivityController<DolyameActivity>) {
        val form = controller.get()
        UserRun.await("the form closed") { form.isFinishing.takeIf { it } }
        controller.pause().stop().destroy()
        run.answer(shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    /**
     * Dolyame: the SDK's own form opens with the order; the Dolyame service stand-in finds the service
     * not available; its return-to-shop button closes it through its error coordinator, as its close icon
     * does, and the app shows the rejection. Leaving the form starts the SDK log's report: its opening
     * reaches the Sage stand-in in a batch.
     */
    @Test
    fun aSignedInUserChoosesDolyameAndItsFormOpens() {
        DolyameService.start()
        SageService.start()
        try {
            signedInPayment()
            val form = dolyameForm()
            form.screen(DolyameNotAvailableFragment::class.java)
            run.shot("checkout-dolyame-form")
            run.tap(run.text("return to shop"))
            // The form's closing work (its analytics, then the report) runs in the form's own scope: the
            // form is destroyed after it, as a device destroys it after its exit.
            val opened = UserRun.await("the opening at Sage") { SageService.batches.flatten().firstOrNull { it["message"].asString == "SDK opened" } }
            closed(form)
            assertEquals(listOf("INFO", "dolyame", "open"), listOf(opened["level"].asString, opened["system"].asString, opened["params"].asJsonObject["action"].asString))
            run.text("Payment declined")
            clean("checkout-dolyame-answer")
        } finally {
            DolyameService.stop()
            SageService.stop()
        }
    }

    /**
     * Dolyame available: from the phone screen through the SSO code to the bid's form, closed once the
     * bid is paid (this test sets the stand-in's bid paid): the order's success screen.
     */
    @Test
    fun aSignedInUserPaysByDolyameThroughItsCodeAndBid() {
        DolyameService.start()
        DolyameService.available = true
        DolyameService.bidStage = "PAID"
        try {
            signedInPayment()
            dolyameBid("paid")
            run.shown(OrderInfoFragment::class.java)
            run.text("Thank you for your order!")
            clean("checkout-dolyame-paid")
        } finally {
            DolyameService.stop()
        }
    }

    /** The same way, the stand-in's bid declined (as it answers unless set): the app's rejection dialog. */
    @Test
    fun aDeclinedDolyameBidShowsTheRejection() {
        DolyameService.start()
        DolyameService.available = true
        try {
            signedInPayment()
            dolyameBid("declined")
            run.text("Payment declined")
            clean("checkout-dolyame-declined")
            run.tap(run.exactly("Contact us"))
            run.shown(ContactsBottomFragment::class.java)
            clean("checkout-dolyame-contact-us")
        } finally {
            DolyameService.stop()
        }
    }

    /** Another phone than the user's, typed on the Dolyame form's phone screen, stays when the app goes to the background and back. */
    @Test
    fun theTypedDolyamePhoneStaysAfterTheBackground() {
        DolyameService.start()
        DolyameService.available = true
        try {
            signedInPayment()
            val form = dolyameForm()
            form.screen(PhoneFragment::class.java)
            run.type(R.id.sil_phone_number, "9991112233")
            form.pause().stop().restart().resume()
            UserRun.idle(100)
            assertEquals("+7 (999) 111-22-33", (run.view(R.id.sil_phone_number) as DolyameSmartInputLayout).text)
        } finally {
            DolyameService.stop()
        }
    }

    /**
     * In the started Dolyame form: the phone screen's continue (off while the typed phone is short, on with
     * the whole number: the partner config's check), the SSO code page, the bid's form closed.
     */
    private fun dolyameBid(name: String) {
        val form = dolyameForm()
        form.screen(PhoneFragment::class.java)
        run.type(R.id.sil_phone_number, "999000")
        assertFalse(run.view(R.id.button_continue).isEnabled)
        run.shot("checkout-dolyame-phone-short")
        run.type(R.id.sil_phone_number, "9990000001")
        assertTrue(run.view(R.id.button_continue).isEnabled)
        run.shot("checkout-dolyame-phone")
        run.tap(R.id.button_continue)
        val page = form.screen(WebViewFragment2::class.java).findViewById<WebView>(R.id.web_view)
        run.shot("checkout-dolyame-code")
        // The steps that are no taps are the web pages' own, which a WebView under Robolectric neither
        // loads nor runs: the stand-in's SSO page, once the user typed the SMS code in it, sets its session
        // cookie, finishes loading and sends the SDK to its callback link.
        val url = shadowOf(page).lastLoadedUrl
        CookieManager.getInstance().setCookie(url, "SSO_SESSION=sso-session-1")
        shadowOf(page).webViewClient.onPageFinished(page, url)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "bnplsdk://auth/callback?code=code-1")
        val bid = form.screen(BidFragment::class.java).findViewById<WebView>(R.id.web_view)
        run.shot("checkout-dolyame-bid-$name")
        // Closed, the form asks the bid's page for its stage: the stand-in's page answers it.
        run.tap(R.id.icon)
        shadowOf(bid).lastEvaluatedJavascriptCallback.onReceiveValue(DolyameService.bidParams())
        closed(form)
    }

    /**
     * Signed in, a dress in two sizes by courier: the sum to pay shows under the total and follows a
     * certificate put on the order and points typed into their field and confirmed with the keyboard's Done;
     * the certificate stays ticked, and the kassa checkout asks for that sum.
     */
    @Test
    fun theSumToPayFollowsACertificateAndTypedPoints() {
        signedInPayment("S", "XS")
        fun toPay(sum: String) = UserRun.await("$sum to pay") {
            run.views { it.id == R.id.textViewFinalCostValue && (it as TextView).text.toString() == sum }.firstOrNull()
        }
        // The tick comes with the list served again, whose diff is worked out off the main thread.
        fun ticked() = UserRun.await("the certificate ticked") {
            (run.text("1000200030004000").parent as View).findViewById<CheckBox>(R.id.checkbox).takeIf { it.isChecked }
        }
        // 31 980 ₽ in all, 3 200 ₽ off each dress's price.
        run.exactly("31 980 ₽")
        toPay("25 580 ₽")
        pick("Картой онлайн")
        UserRun.await("the certificate block") { run.views { it.id == R.id.buttonAddGiftCard }.firstOrNull() }
        run.scrollTo(R.id.scrollViewPayment, R.id.buttonAddGiftCard)
        run.tap(addCertificate().parent as View)
        toPay("20 580 ₽")
        ticked()
        // Points switched on and typed, then the keyboard's Done: the cart takes them.
        pointsOn()
        run.type(R.id.editTextPointsInput, "1500")
        (run.view(R.id.editTextPointsInput) as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)
        toPay("19 080 ₽")
        ticked()
        clean("checkout-payment-to-pay")
        run.tap(R.id.buttonPay)
        val checkout = UserRun.await("the kassa checkout") { shadowOf(run.activity).peekNextStartedActivityForResult() }
        assertEquals("19080", checkout.intent.getStringExtra("amount"))
    }

    /** Signed in: points typed and confirmed, switched off, then on again: the cart takes the typed points again. */
    @Test
    fun pointsSwitchedOffAndOnAgainAreSpentAgain() {
        signedInPayment()
        fun toPay(sum: String) = UserRun.await("$sum to pay") {
            run.views { it.id == R.id.textViewFinalCostValue && (it as TextView).text.toString() == sum }.firstOrNull()
        }
        pointsOn()
        run.type(R.id.editTextPointsInput, "1000")
        (run.view(R.id.editTextPointsInput) as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)
        toPay("11 790 ₽")
        run.tap(R.id.switchViewPoints)
        toPay("12 790 ₽")
        run.tap(R.id.switchViewPoints)
        toPay("11 790 ₽")
    }
}
