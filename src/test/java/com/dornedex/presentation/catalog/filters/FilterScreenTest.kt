package com.dornedex.presentation.catalog.filters

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.presentation.catalog.filters.adapter.FilterAdapter
import com.dornedex.presentation.catalog.filters.adapter.FilterViewHolder
import com.dornedex.presentation.catalog.filters.adapter.SortSectionViewHolder
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.filters.subfilter.adapter.SubFilterAdapter
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.adapter.CityHeaderAdapter
import com.dornedex.presentation.catalog.filters.warehouse.adapter.StoreAdapter
import com.dornedex.presentation.catalog.filters.warehouse.city.CityFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.city.adapter.CityListAdapter
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductsAdapter
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private lateinit var host: NavHostFragment

    private fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
    }

    /** Binds the row at [position] of [list] and clicks it, as a tap on the row would. */
    private fun <VH : RecyclerView.ViewHolder> tap(list: RecyclerView.Adapter<VH>, parent: RecyclerView, position: Int, click: (VH) -> Unit) {
        val row = list.createViewHolder(parent, list.getItemViewType(position))
        list.bindViewHolder(row, position)
        click(row)
    }

    /** The catalog list settles on the [expected] product ids (waiting for the served page). */
    private fun assertCatalog(expected: List<Long>) {
        var ids = emptyList<Long>()
        idleUntil {
            val catalog = screen() as? CatalogFragment
            ids = (catalog?.binding?.recyclerViewProductList?.adapter as? ProductsAdapter)?.snapshot()?.items?.map { it.id.toLong() }.orEmpty()
            ids == expected && catalog!!.binding.frameLayoutFilter.isVisible
        }
        assertEquals(expected, ids)
    }

    private fun openFilters(): FilterFragment {
        (screen() as CatalogFragment).binding.frameLayoutFilter.performClick()
        idleUntil { ((screen() as? FilterFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        return screen() as FilterFragment
    }

    private fun openCatalog(): FilterFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.navController.navigate(R.id.product_list_graph, bundleOf("categoryIds" to "1"))
        assertCatalog(listOf(105L, 101L, 103L, 106L, 102L, 104L, 107L))
        return openFilters()
    }

    @Test
    fun aStoreOfAnotherCityLimitsTheCatalogToWhatItHolds() {
        val filters = openCatalog()
        val adapter = filters.binding.recyclerView.adapter as FilterAdapter
        tap(adapter, filters.binding.recyclerView, adapter.currentList.indexOfFirst { it is Filter.FilterWarehouse }) { it.itemView.performClick() }
        fun warehouse() = screen() as? WarehouseFilterFragment
        fun stores() = ((warehouse()?.binding?.recyclerView?.adapter as? ConcatAdapter)?.adapters?.get(1) as? StoreAdapter)
        idleUntil { stores()?.currentList?.isNotEmpty() == true }
        // The first city (Moscow) shows its two stores; its header opens the city list.
        assertEquals(listOf("Тверская", "Кутузовский"), stores()!!.currentList.map { it.title })
        val list = warehouse()!!.binding.recyclerView
        tap((list.adapter as ConcatAdapter).adapters[0] as CityHeaderAdapter, list, 0) { it.binding.row.performClick() }
        fun cities() = host.childFragmentManager.fragments.filterIsInstance<CityFilterFragment>().firstOrNull()
            ?.dialog?.findViewById<RecyclerView>(R.id.recyclerViewList)
        idleUntil { (cities()?.adapter?.itemCount ?: 0) > 0 }
        val cityList = cities()!!
        val cityAdapter = cityList.adapter as CityListAdapter
        tap(cityAdapter, cityList, cityAdapter.currentList.indexOfFirst { it.title == "Санкт-Петербург" }) { it.itemView.performClick() }
        idleUntil { stores()?.currentList?.map { it.title } == listOf("Невский") }
        tap(stores()!!, list, 0) { it.itemView.performClick() }
        idleUntil { warehouse()!!.filterViewModel.filterButtonState.value.productCount == 2 }
        warehouse()!!.binding.buttonSeeAll.performClick()
        idleUntil { screen() is CatalogFragment }
        assertCatalog(listOf(101L, 104L))
    }

    @Test
    fun aColourChosenInItsSubFilterAndASortNarrowAndOrderTheCatalog() {
        // The colour row opens its sub-filter; picking black counts three products on the button.
        var filters = openCatalog()
        var adapter = filters.binding.recyclerView.adapter as FilterAdapter
        tap(adapter, filters.binding.recyclerView, adapter.currentList.indexOfFirst { it.type == FilterType.COLORS }) {
            (it as FilterViewHolder).binding.rootLayout.performClick()
        }
        idleUntil { screen() is SubFilterFragment && (screen() as SubFilterFragment).binding.recyclerView.adapter!!.itemCount > 0 }
        val sub = screen() as SubFilterFragment
        val values = sub.binding.recyclerView.adapter as SubFilterAdapter
        tap(values, sub.binding.recyclerView, values.currentList.indexOfFirst { it.title == "Черный" }) { it.itemView.performClick() }
        idleUntil { sub.filterViewModel.filterButtonState.value.productCount == 3 }
        assertEquals("1", sub.binding.textViewCount.text.toString())
        // The button's label follows the count (internal.n case 2, the sub-filter's button-state observer).
        idleUntil { sub.binding.buttonSeeAll.text.toString() == sub.resources.getQuantityString(R.plurals.count_of_filtered_products, 3, 3) }
        assertEquals(sub.resources.getQuantityString(R.plurals.count_of_filtered_products, 3, 3), sub.binding.buttonSeeAll.text.toString())
        sub.binding.buttonSeeAll.performClick()
        idleUntil { screen() is CatalogFragment }
        // Back on the list, only the black products are served.
        assertCatalog(listOf(105L, 101L, 106L))

        // Cheapest first, chosen on the filter screen and applied with its button.
        filters = openFilters()
        adapter = filters.binding.recyclerView.adapter as FilterAdapter
        tap(adapter, filters.binding.recyclerView, adapter.currentList.indexOfFirst { it is Filter.FilterSort }) { section ->
            val sorts = (section as SortSectionViewHolder).sortAdapter
            tap(sorts, section.binding.recyclerView, sorts.currentList.indexOfFirst { it.type == "price_asc" }) { it.itemView.performClick() }
        }
        idleUntil { filters.filterViewModel.filterUiState.value.filtersMap.let { (it[FilterType.SORT] as Filter.FilterSort).list.single { s -> s.isSelected }.type == "price_asc" } }
        filters.binding.buttonSeeAll.performClick()
        idleUntil { screen() is CatalogFragment }
        assertCatalog(listOf(101L, 106L, 105L))
    }
}
