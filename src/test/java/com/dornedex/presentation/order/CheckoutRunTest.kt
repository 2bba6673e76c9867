package com.dornedex.presentation.order

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import com.dornedex.presentation.order.address.search.AddressesDialogFragment
import com.dornedex.presentation.countries.CountriesDialogFragment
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

    /** The product of [link] in [size] goes to the cart, and the cart's order button is tapped. */
    private fun order(link: String, size: String, user: Pair<String, String>? = null) {
        run = UserRun.start(link = link, user = user)
        run.shown(ProductCardFragment::class.java)
        run.settle()
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly(size))
        run.tap(R.id.buttonAddCart)
        run.shown(ProductCardFragment::class.java)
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

    /** The payment's online type shows the certificate block; paying opens the kassa checkout. */
    private fun payOnline() {
        run.shown(PaymentFragment::class.java)
        run.settle()
        clean("checkout-payment")
        run.scrollTo(R.id.scrollViewPayment, R.id.recyclerViewPayment)
        run.tap(run.exactly("Картой онлайн"))
        run.scrollTo(R.id.scrollViewPayment, R.id.buttonAddGiftCard)
        run.shot("checkout-payment-online")
        run.tap(R.id.buttonPay)
    }

    @Test
    fun aGuestOrdersByCourierAndLeavesTheCheckoutUnpaid() {
        order("stz12://catalog/product/101", "S")
        // An empty name is refused, its message under the field.
        run.type(R.id.editTextRecipientEnterName, "")
        val nameError = run.views { it is TextView && it.text.toString() == "Profile data name length error: 2" }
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
        run.type(R.id.editTextSearch, "Тверская 1")
        run.shown(DeliveryAddressFragment::class.java)
        UserRun.await("the found address") { run.views { it.id == R.id.editTextAddress && (it as TextView).text.toString() == "Тверская, 1" }.firstOrNull() }
        run.tap(R.id.buttonSave)

        payOnline()
        // The checkout comes back without a token: the order waits for its payment.
        run.answer(Activity.RESULT_CANCELED)
        run.shown(OrderInfoFragment::class.java)
        run.text("Create unpaid order title")
        clean("checkout-unpaid")
    }

    @Test
    fun aSignedInUserPicksAStoreOnTheListAndSeesTheMap() {
        order("stz12://catalog/product/105", "M", user = "anna@example.com" to "secret1")
        recipient()
        run.shown(DeliveryTypeFragment::class.java)
        run.settle()
        run.tap("Самовывоз из магазина")
        run.shown(DeliveryPickupFragment::class.java)
        run.settle()
        clean("checkout-pickup-list")
        // The map tab shows the map page.
        val tabs = run.view(R.id.tabLayout) as TabLayout
        run.tap(tabs.getTabAt(1)!!.view)
        UserRun.await("map page") { (run.view(R.id.viewPager) as ViewPager2).currentItem.takeIf { it == 1 } }
        run.view(R.id.map)
        run.shot("checkout-pickup-map")
        run.tap(tabs.getTabAt(0)!!.view)
        run.tap(run.exactly("Тверская"))
        run.shown(PointDialogFragment::class.java)
        clean("checkout-point")
        run.tap(R.id.buttonSelect)

        payOnline()
        run.answer(Activity.RESULT_CANCELED)
        run.shown(OrderInfoFragment::class.java)
        run.text("Create unpaid order title")
    }
}
