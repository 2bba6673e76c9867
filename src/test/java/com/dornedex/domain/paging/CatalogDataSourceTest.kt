/*
 * Exercises CatalogDataSource against the store API that StoreApiRule starts, building the real
 * repository chain on Robolectric preferences. Each test loads one page through a Refresh of load
 * size 2 and checks its data, its next key and the totals that the source reports through its
 * callback.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingSource
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.model.CatalogSourceModel
import com.dornedex.domain.repository.CatalogRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.catalog.productlist.CatalogInputSource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogDataSourceTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * The callback appends every reported total to the caller's list, so a test can count how
     * often the source reported it.
     */
    private fun source(model: CatalogSourceModel, totals: MutableList<Int>): CatalogDataSource {
        val preferences = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        val repository = CatalogRepositoryImpl(store.api, store.api2, preferences, TracedAtomicInt())
        return CatalogDataSource(repository, CatalogInputSource(model)) { totals += it }
    }

    /**
     * A null key asks for the first page. The cast to Page makes any other load result fail the
     * test with a ClassCastException instead of an assertion.
     */
    private fun load(source: CatalogDataSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 2, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun pagesByOffsetUntilTheTotalAndReportsItOnce() {
        val totals = mutableListOf<Int>()
        val source = source(CatalogSourceModel(categoryIds = listOf("1"), sort = "price_asc"), totals)

        val first = load(source, null)
        // single() fails if the first load reported the total never or more than once.
        val total = totals.single()
        assertTrue(total > 2)
        assertEquals(2, first.data.size)
        // The sort is checked on the effective price: the discount price when it is positive,
        // otherwise the full price.
        val prices = first.data.map { if (it.discountPrice > 0) it.discountPrice else it.price }
        assertTrue(prices[0] <= prices[1])
        assertEquals(2, first.nextKey)

        // Starting at total - 1 with load size 2 leaves one item. For a total of 7 the key is 6,
        // one item comes back and there is no next key.
        val last = load(source, total - 1)
        assertEquals(1, last.data.size)
        assertNull(last.nextKey)
        // The second load must not report the total again.
        assertEquals(1, totals.size)
    }

    @Test
    fun aSearchGoesThroughTheSearchEndpoint() {
        val page = load(source(CatalogSourceModel(search = "платье"), mutableListOf()), null)
        assertTrue(page.data.isNotEmpty())
        assertTrue(page.data.all { it.title.contains("Платье", ignoreCase = true) })
    }
}
