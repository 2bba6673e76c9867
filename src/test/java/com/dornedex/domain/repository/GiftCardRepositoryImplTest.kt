/*
 * Covers GiftCardRepositoryImpl in three steps: the buy-form settings turned into selectable sums,
 * an order created from them, and an order refused before any request. The order helper fills a
 * GiftCardOrderUiState with a fixed recipient and cost, and varies only the send option, design
 * and payment ids.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftCardRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * A cost of 5000 equals the second standard sum, which is why the created order's title is
     * checked for it grouped as "5 000".
     */
    private fun order(sendOption: GiftCardOptionType, designId: Int, paymentId: Int) = GiftCardOrderUiState(
        designId = designId, certificateCost = 5000, sendOptionType = sendOption, recipientName = "Анна",
        phoneCode = "+7", phoneMask = "", recipientPhone = null, recipientEmail = "anna@example.com",
        isSendSms = false, additionalPhone = null, isPhoneValid = true, timeOptionType = GiftCardOptionType.AFTER_PURCHASE,
        paymentId = paymentId, date = null, timezone = null, time = null, isSendMessage = false, senderName = null,
        certificateMessage = null, emailForCheck = null, isShowUserEmail = false,
    )

    @Test
    fun buyFormSettingsToOrder() = runBlocking {
        // The gift card calls need a session, so a guest token is taken first.
        store.guestSession()
        val repository = GiftCardRepositoryImpl(store.api2)

        val info = repository.getGiftCardScreens()
        // Standard sums, the first preselected, then the custom sum when it is allowed.
        assertEquals(listOf(3000, 5000, 10000, null), info.availableSums.map { it.sum })
        assertEquals(listOf(true, false, false, false), info.availableSums.map { it.isSelected })
        // The trailing custom entry carries SumType.OTHER.
        assertEquals(SumType.OTHER, info.availableSums.last().type)

        // The first design and the first payment type from the settings are used, so the ids are
        // ones the server offered.
        val order = repository.createGiftCardOrder(order(GiftCardOptionType.EMAIL, info.designs.first().id, info.paymentTypes.first().id))
        assertTrue(order.title.contains("5 000"))
        assertEquals(emptyList<String>(), store.server.modelWarnings())
    }

    @Test
    fun timeOptionAsSendOptionIsRefusedBeforeTheServer() {
        store.guestSession()
        assertThrows(IllegalStateException::class.java) {
            // runBlocking sits inside the lambda so that the exception escapes to assertThrows.
            runBlocking { GiftCardRepositoryImpl(store.api2).createGiftCardOrder(order(GiftCardOptionType.AFTER_PURCHASE, 1, 1)) }
        }
    }
}
