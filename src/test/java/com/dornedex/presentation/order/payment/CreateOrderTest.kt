/*
 * Covers order creation in PaymentViewModel against the store rule's API. checkout() builds the
 * view model from a courier option and a Moscow address. It wires real cart, payment, delivery and
 * gift-card repositories, and every other collaborator is a proxy that throws on unplanned calls.
 * The first two tests call createOrder directly inside runBlocking, once with an item in the cart
 * and once with an empty cart. The third drives the screen through payment-type choice, promocode,
 * gift card and pay, waiting on each observable value with await.
 */
package com.dornedex.presentation.order.payment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.EmptyDataException
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.payment.PaymentDependencies
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.PaymentRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateOrderTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * getString always answers the empty-cart text, which is the message the empty-cart test
     * expects. getCityDetails answers Moscow, and any other call throws.
     */
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "getCityDetails" -> GeoCityDetails.MOSCOW
                "getString" -> "Корзина пуста"
                else -> error("unexpected ${method.name}")
            }
        } as T

    /**
     * A getter, so each read builds a new CartRepositoryImpl over the same api and api2. The cart
     * filled in a test and the one checkout() receives are separate instances over shared APIs.
     */
    private val cart get() = CartRepositoryImpl(store.api, store.api2, UnitLiveEvent())

    /** Courier delivery chosen from the stand-in's options for Moscow, as the delivery type screen offers them. */
    private fun checkout(): PaymentViewModel {
        val deliveryRepository = DeliveryRepositoryImpl(store.api, store.api2)
        val courier = runBlocking { deliveryRepository.updateCartItem("Москва", "RU", "Москва", null, "order") }
            .items.first { it.typeAlias == DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET }
        val args = mapOf(
            "bottomNavigationStack" to "cart", "address" to Address(city = "Москва", street = "Тверская", house = "1"),
            "deliveryInfo" to courier, "firstName" to "Anna", "lastName" to "Ivanova", "email" to "anna@example.com",
        )
        // deliveryRepository is the instance that produced the courier option.
        // PaymentRepositoryImpl gets its own fresh UnitLiveEvent.
        return PaymentViewModel(
            SavedStateHandle(args), FaqLinkBuilder(collaborator()), cart, collaborator(), collaborator(),
            PaymentRepositoryImpl(store.api, store.api2, UnitLiveEvent()), collaborator(), collaborator(), collaborator(), collaborator(),
            collaborator(), deliveryRepository, GiftCardRepositoryImpl(store.api2),
            DolyameViewModelDelegateImpl(PaymentDependencies(collaborator(), collaborator(), collaborator()), collaborator()),
        )
    }

    /**
     * The two types differ only in id, slug and label. All list fields are empty and the last flag
     * is false.
     */
    private val cash = PaymentType(1, PaymentSlug.ON_DELIVERY, "cash", "", "", emptyList(), null, null, emptyList(), false)
    private val card = PaymentType(2, PaymentSlug.YANDEX, "card", "", "", emptyList(), null, null, emptyList(), false)

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms each round. It returns the
     * first non-null read and throws after about 6 seconds.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("nothing came")
    }

    @Test
    fun courierCheckoutCreatesTheOrderAndEmptiesTheCart() = runBlocking {
        store.guestSession()
        // The product is added before checkout() builds the view model, so the order has one item
        // to include.
        cart.updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))

        val order = checkout().createOrder(cash, "call first")

        // A positive id shows the order was created. Reading the cart through a fresh repository
        // afterwards shows that createOrder left it empty.
        assertTrue(order.id > 0)
        assertTrue(cart.getCart().items.isEmpty())
    }

    @Test
    fun anEmptyCartIsRefusedBeforeAnyRequest() = runBlocking {
        store.guestSession()
        // runCatching captures the throw. The cast fails unless the error is EmptyDataException,
        // and its message is whatever the proxy's getString answers.
        val error = runCatching { checkout().createOrder(cash, null) }.exceptionOrNull()
        assertEquals("Корзина пуста", (error as EmptyDataException).message)
    }

    @Test
    fun paymentScreenOffersTypesTakesPromocodeAndGiftCardThenPays() {
        store.guestSession()
        runBlocking { cart.updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1)) }
        val viewModel = checkout()

        // loadShoppingCart fills paymentTypes, whose first entry starts out selected.
        viewModel.loadShoppingCart()
        val types = await { viewModel.paymentTypes.value }
        assertTrue(types.first().isSelected)
        // Clicking the last type must move the selection to it, and the await waits for that. The
        // online type is chosen afterwards, so it is the one used when paying.
        viewModel.onPaymentTypeClick(types.last())
        assertTrue(await { viewModel.paymentTypes.value?.last()?.takeIf { it.isSelected } }.isSelected)
        viewModel.onPaymentTypeClick(types.first { it.slug == PaymentSlug.YANDEX })

        // The code is entered in lower case. The wait expects the delegate's state to hold it
        // upper-cased and active.
        viewModel.applyPromocode("sale500")
        assertTrue(await { viewModel.promocodeDelegate.state.value?.takeIf { it.code == "SALE500" } }.isActive)
        // Loads the gift card through a separate repository instance and adds it to the cart. It
        // then waits until the cart reports a non-empty selected gift-card list.
        val giftCard = runBlocking { GiftCardRepositoryImpl(store.api2).getGiftCardDetails("gc-1") }
        viewModel.updateSelectedGiftCardInCart(giftCard)
        await { viewModel.cart.value?.getData()?.selectedGiftCardList?.takeIf { it.isNotEmpty() } }

        viewModel.onPayClick()
        // The created order's payment type name must be the last slug clicked, not the one
        // selected at first.
        assertEquals(PaymentSlug.YANDEX, await { viewModel.order.value?.getData() }.payment.typeName)
    }
}
