/*
 * Adds certificates by number through AddGiftCardViewModel on a guest session, then loads
 * GiftCardProfileViewModel over the same repository and checks the order of its list items. load()
 * waits for the additions with runBlocking, calls init(), and idles the main looper until
 * orderResult settles before reading giftCardItems. Active cards come first, then the add row and
 * the header, then the inactive cards.
 */
package com.dornedex.presentation.profile.certificate

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel
import com.dornedex.presentation.profile.certificate.add.sendCertificateNumberRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My certificates: active cards first, then the add row, the header and the cards no longer active. */
@RunWith(RobolectricTestRunner::class)
class GiftCardProfileViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private fun load(vararg numbers: String): List<GiftCardItem>? {
        store.guestSession()
        val repository = GiftCardRepositoryImpl(store.api2)
        runBlocking { numbers.forEach { AddGiftCardViewModel(repository).sendCertificateNumberRequest(it) } }
        // A proxy that throws on any call, so GiftCardDestinations may be built but never used on
        // the tested path.
        val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.dornedex.domain.repository.ResourcesRepository::class.java)) { _, _, _ -> error("unused") }
        val viewModel = GiftCardProfileViewModel(repository, GiftCardDestinations(resources as com.dornedex.domain.repository.ResourcesRepository))
        viewModel.init()
        val deadline = System.currentTimeMillis() + 10_000
        // The wait is on orderResult, and giftCardItems is returned as it stands then; it is null
        // if it was never set.
        while (viewModel.orderResult.value.let { it == null || it is Resource.Loading }) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.giftCardItems.value
    }

    @Test
    fun activeAndInactiveCardsAreSplitByTheHeader() {
        // One number written with spaces, one without; the active card gc-1, then the add row and
        // the header, and the one inactive card after them make four items.
        val items = load("1000 2000 3000 4000", "1000200030004001")!!
        assertEquals(listOf("gc-1", "add_id", "header_id"), items.take(3).map { it.getItemId() })
        assertEquals(4, items.size)
    }

    @Test
    fun withoutCardsTheListIsEmpty() {
        // With no cards added the list is empty, not just the add row.
        assertEquals(emptyList<GiftCardItem>(), load())
    }
}
