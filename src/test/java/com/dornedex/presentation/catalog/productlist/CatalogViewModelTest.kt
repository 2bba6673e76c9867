/*
 * Drives CatalogViewModel over a guest session from StoreApiRule, wired to the real catalog
 * repository, session storage, wish list and in-app delegates. The other dependencies are proxies
 * whose Flow-returning methods give empty flows and whose other methods give null. The paging
 * tests collect catalogFlow into a differ or a ProductsAdapter on MainScope, call init, then poll
 * the main looper until items arrive. The banner test passes catalog info straight in, under a
 * MediaMetadataRetriever shadow that counts release calls.
 */
package com.dornedex.presentation.catalog.productlist

import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductViewHolder
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductsAdapter
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.MediaContentType
import com.dornedex.data.model.catalog.CatalogBanner
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.CatalogRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /** The trackers and repositories the list path does not read (flows come empty). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (Flow::class.java.isAssignableFrom(m.returnType)) emptyFlow<Any>() else null
        } as T

    /**
     * Builds a fresh view model from the given SavedStateHandle arguments; it also starts a guest
     * session, so every test that calls it gets one.
     */
    private fun viewModel(args: Map<String, Any?>): CatalogViewModel {
        store.guestSession()
        // The catalog repository and the session storage are both built on this one preferences
        // instance.
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        return CatalogViewModel(
            SavedStateHandle(args), CatalogRepositoryImpl(store.api, store.api2, prefs, TracedAtomicInt()),
            ResourcesHolder(unused()), unused(), unused(), SessionStorageImpl(prefs, UnitLiveEvent()), unused(),
            unused(), unused(), unused(), unused(),
            WishlistViewModelDelegate(WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())),
            InAppViewModelDelegateImpl(unused(), unused(), InAppDestinations(DeeplinkResolver(unused())))
        )
    }

    /**
     * Returns the view model together with the items loaded from catalogFlow. It polls up to 400
     * rounds, and each round idles and sleeps 5 ms only while the differ is still empty or the
     * state's totalCount is still 0.
     */
    private fun products(args: Map<String, Any?>): Pair<CatalogViewModel, List<ProductShort>> {
        val viewModel = viewModel(args)
        // A differ with no view behind it: items are matched by id and compared by equality, and
        // the update callbacks do nothing because only the final snapshot is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ProductShort>() {
            override fun areItemsTheSame(oldItem: ProductShort, newItem: ProductShort) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProductShort, newItem: ProductShort) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        })
        val scope = MainScope()
        // collectLatest cancels a submitData still running when a newer PagingData arrives, so the
        // latest one fills the differ.
        scope.launch { viewModel.catalogFlow.collectLatest { differ.submitData(it) } }
        viewModel.init(null, null, "catalog")
        repeat(400) {
            if (differ.itemCount == 0 || viewModel.getState().totalCount == 0) {
                // Idling runs the work queued on the main thread, and the short sleep gives work
                // off the main thread time to post back.
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
            }
        }
        // Cancelling the scope stops the collection; the snapshot taken next still holds what was
        // already loaded.
        scope.cancel()
        return viewModel to differ.snapshot().items
    }

    @Test
    fun aCategoryPagesItsProductsAndReportsTheTotal() {
        val (viewModel, items) = products(mapOf("categoryIds" to "1", "searchQuery" to null))
        // The women's products, most popular first, and their count from the first page.
        assertEquals(listOf(105, 101, 103, 106, 102, 104, 107), items.map { it.id })
        assertEquals(7, viewModel.getState().totalCount)
    }

    @Test
    fun aDeepLinkSortIsSelectedInTheFiltersAndOrdersThePage() {
        val (viewModel, items) = products(mapOf("categoryIds" to "1", "searchQuery" to null, "deepLinkSort" to "price_asc"))
        // Cheapest first, discounts counted: 8 990, 9 990, 12 790, ...
        assertEquals(listOf(104, 102, 101, 106, 103, 107, 105), items.map { it.id })
        // A deep link sort reorders the page but is not counted as a selected filter, so the count
        // stays 0.
        assertEquals(0, viewModel.getState().selectedFiltersCount)
    }

    /**
     * Runs with ReleaseCountingRetriever in place of the default retriever shadow, so that release
     * calls are counted.
     */
    @Test
    @Config(shadows = [ReleaseCountingRetriever::class])
    fun aVideoBannerRunsForTheVideosLengthAndLetsTheVideoGo() {
        // The shadowed retriever returns this duration string for the banner's path.
        ShadowMediaMetadataRetriever.addMetadata("banner.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "7000")
        val viewModel = viewModel(mapOf("categoryIds" to "1", "searchQuery" to null))
        val banner = CatalogBanner("banner.mp4", MediaContentType.VIDEO, "")
        // Feeds a catalog info holding only the one video banner straight in; the call suspends,
        // so runBlocking waits for it.
        runBlocking { viewModel.handleSuccessCatalogInfoResult(CatalogInfo(banners = listOf(banner)), null, emptyMap(), 7) }
        // The page indicator's animation runs for the video's length, so the metadata string 7000
        // becomes 7000 ms.
        assertEquals(listOf(7000L), viewModel.getState().pageIndicatorList.map { it.animationDurationMs })
        // One release shows that the retriever used to read the duration is let go exactly once.
        assertEquals(1, ReleaseCountingRetriever.released)
    }

    @Test
    fun theProductListShowsTheFirstPageOfTheCategory() {
        val viewModel = viewModel(mapOf("categoryIds" to "1", "searchQuery" to null))
        // A set-up activity gives the RecyclerView a window to lay out its children in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the third callback is wired; it adds each value the adapter reports to selectedIds,
        // which the last assertion counts.
        val adapter = ProductsAdapter({}, {}, { viewModel.selectedIds.add(it) }, {})
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 2); this.adapter = adapter }
        activity.setContentView(list)
        val scope = MainScope()
        scope.launch { viewModel.catalogFlow.collectLatest { adapter.submitData(it) } }
        viewModel.init(null, null, "catalog")
        // The same polling as in products, but it stops only on the adapter's item count.
        repeat(400) { if (adapter.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        // An exact measure and layout of 1080 by 4000 pixels makes the two-column grid attach rows
        // that can be checked without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        scope.cancel()
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ProductViewHolder }
        // The women's products in the grid; each shown row is kept for the list analytics.
        assertEquals(listOf(105, 101, 103, 106), rows.take(4).map { it.boundProduct?.id })
        // Checks every attached row, not only the first four, for a title view showing its bound
        // product's title.
        assertEquals(rows.map { it.boundProduct?.title }, rows.map { it.binding.titleText.text.toString() })
        assertEquals(rows.size, viewModel.selectedIds.size)
    }

    /**
     * A Robolectric shadow that keeps the base retriever's behaviour and only counts release
     * calls.
     */
    @Implements(MediaMetadataRetriever::class)
    class ReleaseCountingRetriever : ShadowMediaMetadataRetriever() {
        @Implementation
        protected fun release() { released++ }

        /**
         * The counter lives on the companion, so the test can read it without holding the shadow
         * instance.
         */
        companion object { var released = 0 }
    }
}
