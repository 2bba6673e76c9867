package com.dornedex.presentation.order.payment

import com.dornedex.presentation.awaitOnMain
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.Confirmation
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The payment screen inside the app's activity: a type row, the certificate block and the pay button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentScreenTest {

    @get:Rule
    val store = StoreApiRule()

    @Before
    fun pointAtServer() {
        System.setProperty("dornedex.api.url", store.server.baseUrl())
    }

    @Test
    fun anOnlineTypeOffersCertificatesAndThePayButtonOrdersWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get() as FragmentActivity
        val host = awaitOnMain("nav host", 200) { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        awaitOnMain("dashboard", 200) { host.navController.currentDestination?.takeIf { it.id == R.id.dashboardFragment } }

        // Courier delivery in Moscow, as the delivery type screen offers it.
        store.guestSession()
        val courier = runBlocking { DeliveryRepositoryImpl(store.api, store.api2).updateCartItem("Москва", "RU", "Москва", null, "order") }
            .items.first { it.typeAlias == DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET }
        host.navController.navigate(R.id.paymentFragment, bundleOf(
            "bottomNavigationStack" to "SHOPPING_CART", "address" to Address(city = "Москва", street = "Тверская", house = "1"),
            "deliveryInfo" to courier, "firstName" to "Anna", "lastName" to "Ivanova", "email" to "anna@example.com",
        ))
        val screen = awaitOnMain("payment screen", 200) { host.childFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull()?.takeIf { it.view != null } }
        runBlocking { screen.viewModel.cartRepository.updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1)) }
        screen.viewModel.loadShoppingCart()

        val types = awaitOnMain("payment types", 200) { screen.viewModel.paymentTypes.value?.takeIf { it.isNotEmpty() } }
        // A row of the screen's list, bound as the list binds it.
        fun row(slug: PaymentSlug) = with(screen.binding.recyclerViewPayment) {
            val adapter = adapter as PaymentTypeAdapter
            adapter.createViewHolder(this, 0).also { adapter.bindViewHolder(it, types.indexOfFirst { type -> type.slug == slug }) }.itemView
        }
        row(PaymentSlug.YANDEX).performClick()
        awaitOnMain("certificates", 200) { screen.viewModel.giftCardProfile.value?.takeIf { it.isOnlinePayment } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.buttonAddGiftCard.isShown)
        screen.binding.buttonPay.performClick()
        val order = awaitOnMain("order", 200) { screen.viewModel.order.value?.getData() }
        // Placed with the chosen online type, it goes to the kassa checkout.
        assertEquals(PaymentSlug.YANDEX, order.payment.typeName)

        // The payment the checkout's token creates has succeeded: the order info screen follows.
        screen.viewModel.paymentStatus.setValue(Resource.Success(
            YookassaPaymentInfo("p-1", PaymentStatusType.SUCCEEDED, true, Confirmation("redirect", "", ""), "bank_card"),
        ))
        awaitOnMain("order info", 200) { host.navController.currentDestination?.takeIf { it.id == R.id.orderInfoFragment } }
    }
}
