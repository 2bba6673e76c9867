/*
 * Checks DeliveryRepositoryImpl's results against the test server. These cover the courier type's
 * dates, titled relative to today, the delivery options for a city, and the pickup point lists and
 * point info. The assertions show what each call returns.
 */
package com.dornedex.domain.repository

import android.icu.text.RelativeDateTimeFormatter
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun intervalsTitleTomorrowRelatively() = runBlocking {
        // For "courier" this returns the delivery type together with its dates, intervals and
        // minimum days.
        val type = DeliveryRepositoryImpl(store.api, store.api2).clearCart("courier")

        // The stand-in offers five dates from tomorrow, three intervals each.
        assertEquals(5, type.deliveryDates.size)
        // The expected title comes from ICU's own relative formatter, so the check holds in
        // whatever locale Robolectric runs. For example, "tomorrow" is expected as "Tomorrow".
        val tomorrow = RelativeDateTimeFormatter.getInstance()
            .format(RelativeDateTimeFormatter.Direction.NEXT, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
        assertEquals(tomorrow.replaceFirstChar { it.titlecase() }, type.deliveryDates.first().title)
        // Intervals keep the order of their start times.
        assertEquals(listOf("10:00", "14:00", "18:00"), type.deliveryDates.first().intervals.map { it.timeFrom })
        assertEquals("1", type.fromDays)
    }

    @Test
    fun deliveryOptionsAndPickupPoints() = runBlocking {
        val repository = DeliveryRepositoryImpl(store.api, store.api2)

        // The options must lead with the express widget type, and none may come preselected.
        val options = repository.updateCartItem("Москва", "RU", "Москва", null, "order").items
        assertEquals(DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET, options.first().typeAlias)
        assertTrue(options.none { it.isSelected })

        // Each point lookup returns only the ids that match its arguments.
        assertEquals(listOf("fp-201"), repository.getCartSummary("g-msk", null).map { it.pointId })
        assertEquals(listOf("bb-101"), repository.checkoutCart("RU", null, "Москва", null).map { it.pointId })
        assertEquals(PointInfo.PointType.FIVEPOST, repository.getFivePostPointInfo("fp-201").pointType)
        // Checked last, so it covers every request made above.
        assertEquals(emptyList<String>(), store.server.modelWarnings())
    }
}
