/*
 * Checks how PaymentViewModel ties the selected payment type to the gift-card blocks. viewModel()
 * builds it from a Moscow address and the first delivery option, taking isPreorder from its
 * argument. Only the delivery and gift-card repositories are real; every other collaborator throws
 * on use. The tests select types, then read selectedPaymentType, giftCardProfile and
 * giftCardOrder, idling the main looper so asynchronous loads land. A user session is opened,
 * except in the preorder case, which uses a guest session.
 */
package com.dornedex.presentation.order.payment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.model.address.Address
import com.dornedex.data.payment.PaymentDependencies
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * The id is the slug's ordinal and the label is the slug's name, so ON_DELIVERY gets the label
     * "ON_DELIVERY". The other fields are empty or false.
     */
    private fun type(slug: PaymentSlug) = PaymentType(slug.ordinal, slug, slug.name, "", "", emptyList(), null, null, emptyList(), false)

    private fun viewModel(isPreorder: Boolean): PaymentViewModel {
        val deliveryRepository = DeliveryRepositoryImpl(store.api, store.api2)
        val deliveryInfo = runBlocking { deliveryRepository.updateCartItem("Москва", "RU", "Москва", null, "order") }.items.first()
        val args = mapOf(
            "bottomNavigationStack" to "cart", "address" to Address(city = "Москва"), "deliveryInfo" to deliveryInfo,
            "firstName" to "Anna", "lastName" to "Ivanova", "email" to "anna@example.com", "isPreorder" to isPreorder,
        )
        return PaymentViewModel(
            SavedStateHandle(args), FaqLinkBuilder(collaborator()), collaborator(), collaborator(), collaborator(), collaborator(),
            collaborator(), collaborator(), collaborator(), collaborator(), collaborator(), deliveryRepository,
            GiftCardRepositoryImpl(store.api2), DolyameViewModelDelegateImpl(PaymentDependencies(collaborator(), collaborator(), collaborator()), collaborator()),
        )
    }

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
    fun onlinePaymentShowsGiftCardsAndOtherTypesHideThem() {
        store.userSession("anna@example.com", "secret1")
        val viewModel = viewModel(isPreorder = false)

        // selectedPaymentType changes at once. giftCardProfile fills only after the asynchronous
        // load, hence the await.
        viewModel.selectPaymentType(type(PaymentSlug.YANDEX))
        assertEquals(PaymentSlug.YANDEX, viewModel.selectedPaymentType.value?.slug)
        val shown = await { viewModel.giftCardProfile.value }
        assertTrue(shown.isOnlinePayment)
        assertFalse(shown.isErrorMessageVisible)

        // Paying on delivery hides the block but keeps the loaded cards.
        viewModel.selectPaymentType(type(PaymentSlug.ON_DELIVERY))
        // Waits for the profile to switch to non-online, then compares its card list with the one
        // loaded while online.
        val hidden = await { viewModel.giftCardProfile.value?.takeIf { !it.isOnlinePayment } }
        assertEquals(shown.activeGiftCardList, hidden.activeGiftCardList)
        assertEquals(PaymentSlug.ON_DELIVERY, viewModel.selectedPaymentType.value?.slug)
    }

    @Test
    fun cashPickedWhileCertificatesLoadKeepsThemHidden() {
        store.userSession("anna@example.com", "secret1")
        val viewModel = viewModel(isPreorder = false)

        // The two selections follow each other with no idling between, so cash is chosen while the
        // online load may still be pending. The 100 rounds of idle plus 20 ms that follow let any
        // late result land.
        viewModel.selectPaymentType(type(PaymentSlug.YANDEX))
        viewModel.selectPaymentType(type(PaymentSlug.ON_DELIVERY))
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // A null profile counts as hidden through the elvis false.
        assertFalse(viewModel.giftCardProfile.value?.isOnlinePayment ?: false)
    }

    @Test
    fun preorderNeverAsksForGiftCards() {
        store.guestSession()
        val viewModel = viewModel(isPreorder = true)

        // With isPreorder true, selecting a type still sets selectedPaymentType but sets neither
        // gift-card value.
        viewModel.selectPaymentType(type(PaymentSlug.SPB))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaymentSlug.SPB, viewModel.selectedPaymentType.value?.slug)
        assertNull(viewModel.giftCardOrder.value)
        assertNull(viewModel.giftCardProfile.value)
    }
}
