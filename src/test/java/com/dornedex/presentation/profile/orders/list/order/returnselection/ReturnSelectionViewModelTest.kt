/*
 * Tests ReturnSelectionViewModel in a guest session against StoreApiRule, with a real
 * OrderRepositoryImpl and two placeholder objects. getReasonGroup must fill reasonGroups with "Не
 * подошел" then "Другое", in that order. A return for order 999999 with no items must end in
 * Resource.Failure.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsPlaceholder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Return: the reason groups load from the store, and a return the store refuses ends as a failure. */
@RunWith(RobolectricTestRunner::class)
class ReturnSelectionViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Runs queued main-looper tasks every 10 ms until done holds, and throws "no answer" after 10
     * seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun reasonGroupsLoadAndRefusedReturnFails() {
        store.guestSession()
        val viewModel = ReturnSelectionViewModel(OrderRepositoryImpl(store.api, store.api2), ReturnSelectionPlaceholder(), ReturnReasonsPlaceholder())
        viewModel.getReasonGroup()
        // Any non-null value ends the wait; the titles and their order are checked next.
        idleUntil { viewModel.reasonGroups.value != null }
        assertEquals(listOf("Не подошел", "Другое"), viewModel.reasonGroups.value!!.map { it.title })

        // The order is unknown and the item list is empty, so the store is expected to refuse the
        // return.
        viewModel.returnProduct(999_999L, ReturnRequest(items = emptyList()))
        idleUntil { viewModel.returnResult.value is Resource.Failure }
    }
}
