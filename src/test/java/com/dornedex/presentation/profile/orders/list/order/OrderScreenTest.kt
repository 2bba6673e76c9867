package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.presentation.awaitOnMain
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.AppComponent
import com.dornedex.R
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.databinding.ItemProductPreviewVerticalBinding
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.mainactivity.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order screen inside the app's activity lays out the order's product rows with their count. */
@RunWith(RobolectricTestRunner::class)
class OrderScreenTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun placedOrderShowsItsProductRows() {
        System.setProperty("dornedex.api.url", store.server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get() as FragmentActivity
        val host = awaitOnMain("nav host") { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        awaitOnMain("start destination") { host.navController.currentDestination }
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val orderId = runBlocking {
            store.token = graph.filterRepository.get().signIn("ivan@example.com", "secret2")!!.accessToken!!
            graph.languageRepository.get().saveTokens(store.token)
            CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
            store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
                countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
                name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
        }
        host.navController.navigate(R.id.orderFragment, bundleOf("orderId" to orderId))
        val screen = awaitOnMain("order screen") { host.childFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.view != null } }

        val list = screen.binding.recyclerViewProducts
        awaitOnMain("products") { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val row = ItemProductPreviewVerticalBinding.bind(list.getChildAt(0))
        assertEquals("Products amount: 1", row.textViewProductCount.text.toString())
    }
}
