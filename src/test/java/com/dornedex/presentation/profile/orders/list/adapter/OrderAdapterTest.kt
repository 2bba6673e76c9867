package com.dornedex.presentation.profile.orders.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.paging.PagingData
import com.dornedex.R
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Orders list row: a placed order shows its title, status and products; the arrow opens it by id. */
@RunWith(RobolectricTestRunner::class)
class OrderAdapterTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun rowShowsThePlacedOrder() {
        val app = RuntimeEnvironment.getApplication()
        val order = runBlocking {
            store.guestSession()
            store.token = AuthRepositoryImpl(store.api, PreferencesStorage(app, Json)).signIn("ivan@example.com", "secret2")!!.accessToken!!
            CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
            val id = store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
                countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
                name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
            OrderRepositoryImpl(store.api, store.api2).getGiftCardList(id)
        }
        val opened = mutableListOf<Long>()
        val adapter = OrderAdapter({ opened += it }, {}, {}, {})
        MainScope().launch { adapter.submitData(PagingData.from(listOf(order))) }
        shadowOf(Looper.getMainLooper()).idle()
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.Theme_12storeez)), -1)
        adapter.onBindViewHolder(holder, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val row = holder.binding
        assertEquals(order.title, row.textViewOrderTitle.text.toString())
        assertEquals(order.statusMessage, row.textViewStatus.text.toString())
        assertEquals(order._items.size, holder.productAdapter.itemCount)
        row.buttonViewArrowRight.performClick()
        assertEquals(listOf(order.id), opened)
    }
}
