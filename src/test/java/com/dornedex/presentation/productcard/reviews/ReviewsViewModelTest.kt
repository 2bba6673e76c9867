/*
 * Tests the reviews view model against the API served by StoreApiRule: reviews paged into a
 * ReviewsAdapter, rating totals loaded, and the page size the view model asks for. Each test
 * builds the view model with real repositories and collects reviewsPagingFlow on the main
 * dispatcher into an adapter. It then calls getProductRating(101) and pumps the Robolectric main
 * looper until the data it needs has arrived or the retries run out. The collecting scope is
 * cancelled before the assertions.
 */
package com.dornedex.presentation.productcard.reviews

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.ReviewsRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.productcard.reviews.adapter.ReviewsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ReviewsViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * A JDK dynamic proxy for interface T whose every call returns null; it fills constructor
     * slots the tested paths do not reach. Proxy only accepts interfaces, and a reached method
     * with a primitive return type would throw on the null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aProductsReviewsArePagedWithItsRatingTotals() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ReviewsViewModel(
            ReviewsRepositoryImpl(store.api),
            ProductRepositoryImpl(store.api, store.api2, PreferencesStorage(app, Json)),
            unused(), unused()
        )
        val adapter = ReviewsAdapter()
        // Under Robolectric, Dispatchers.Main runs on the main looper, so this collector only
        // progresses when that looper is idled below.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.reviewsPagingFlow.collectLatest { adapter.submitData(it) } }

        viewModel.getProductRating(101)
        // At most 400 rounds of idle plus a 5 ms sleep, about two seconds of waiting; each round
        // does nothing once the adapter holds two items and reviews is set. The sleep lets work on
        // other threads post back to the looper.
        repeat(400) {
            if (adapter.itemCount < 2 || viewModel.reviews.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        // Cancelled before asserting so the collector does not outlive the test.
        scope.cancel()
        assertEquals(listOf("Мария"), adapter.snapshot().items.take(1).map { it.name })
        assertEquals(2, adapter.itemCount)
        // The cast fails the test if reviews is still loading or holds an error.
        assertEquals(2, (viewModel.reviews.value as Resource.Success).data.id)
    }

    @Test
    fun theReviewsAreAskedForInPagesThatHoldReviews() {
        val reviews = ReviewsRepositoryImpl(store.api)
        val asked = mutableListOf<Int>()
        // Delegation forwards every other call to the real repository; only getReviews is
        // overridden, recording pageSize after the real call returns.
        val viewModel = ReviewsViewModel(object : ReviewsRepository by reviews {
            override suspend fun getReviews(page: Int, pageSize: Int, rank: Int) = reviews.getReviews(page, pageSize, rank).also { asked += pageSize }
        }, ProductRepositoryImpl(store.api, store.api2, PreferencesStorage(RuntimeEnvironment.getApplication(), Json)), unused(), unused())
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.reviewsPagingFlow.collectLatest { ReviewsAdapter().submitData(it) } }
        viewModel.getProductRating(101)
        repeat(400) { if (asked.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        scope.cancel()
        // The recorded sizes are the failure message; the test needs at least one request, and
        // every size above zero.
        assertTrue(asked.toString(), asked.isNotEmpty() && asked.all { it > 0 })
    }
}
