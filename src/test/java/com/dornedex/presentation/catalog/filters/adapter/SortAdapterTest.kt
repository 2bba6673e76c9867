/*
 * Binds SortAdapter rows and a StockViewHolder directly, without a RecyclerView, and checks what
 * they show and what their callbacks report. Sort rows check only the applied property and report
 * the tapped one. The stock switch reports a toggle only when it leaves the bound state.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.databinding.RadioSortBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SortAdapterTest {

    @Test
    fun onlyTheAppliedSortIsCheckedAndATapReportsItsRow() {
        // The rows are inflated with the app theme applied over the application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
        val sorts = listOf(
            FilterSortProperty("Popular", "popular", "popular", false),
            FilterSortProperty("Cheaper first", "price_asc", "popular", true)
        )
        val tapped = mutableListOf<FilterSortProperty>()
        val adapter = SortAdapter { tapped += it }
        adapter.submitList(sorts)
        // Creates one holder per position against a bare FrameLayout parent with view type 0,
        // binds it by hand, then unwraps it to its binding.
        val rows = sorts.indices.map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }
                .let { (it as SortViewHolder).binding as RadioSortBinding }
        }
        assertEquals(listOf(false, true), rows.map { it.radioButton.isChecked })
        assertEquals("Cheaper first", rows[1].titleText.text.toString())
        rows[0].root.performClick()
        assertEquals(listOf(sorts[0]), tapped)
    }

    @Test
    fun theStockSwitchReportsOnlyAChangeFromTheAppliedState() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
        // With the last argument true, the switch shows as checked once bound, as the first
        // assertion expects.
        val stock = Filter.FilterStock(FilterType.HAS_STOCK, 0, "In stock", "has_stock", false, true)
        val toggled = mutableListOf<Filter>()
        val holder = StockViewHolder(FrameLayout(context)) { toggled += it }
        holder.bindFilterStock(stock)
        val switch = holder.binding.switchView
        assertEquals(true, switch.isChecked)
        // The switch goes off and then back on: only the first change is reported, as a filter
        // equal to the bound one.
        switch.isChecked = false
        switch.isChecked = true
        // Turning it back to the applied state is no change to report.
        assertEquals(listOf(stock), toggled)
    }
}
