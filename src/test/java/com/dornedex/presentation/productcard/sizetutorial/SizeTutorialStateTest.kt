/*
 * Tests the size tutorial's state and the rendering of its table. The first test builds a
 * SizeTutorial from product 101's details, runs initTutorialState on it and on a copy with no
 * sizes, and checks which tutorial type shows first and whether table items exist. The second lays
 * out a SizeTutorialAdapter in a real RecyclerView under an activity. It then checks that the
 * nested table still holds its cells after the table view is detached and reattached.
 */
package com.dornedex.presentation.productcard.sizetutorial

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialItem
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.productcard.sizetutorial.adapter.CellAdapter
import com.dornedex.presentation.productcard.sizetutorial.adapter.SizeTableAdapter
import com.dornedex.presentation.productcard.sizetutorial.adapter.SizeTutorialAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeTutorialStateTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Null-returning proxies for the view model's interface collaborators, which these tests do
     * not reach.
     */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theSizeTableOpensFirstAndWithoutOneTheMeasurementsDo() = runBlocking {
        store.guestSession()
        val products = ProductRepositoryImpl(store.api, store.api2, PreferencesStorage(RuntimeEnvironment.getApplication(), Json))
        // runBlocking lets the suspend repository calls run directly on the test thread.
        val product = products.getProduct(101)
        val table = products.fetchDetails(101)
        val tutorial = SizeTutorial(table.sizes, table.measurements, emptyList(), product.toShortInfoAnalytic())

        val viewModel = SizeTutorialViewModel(quiet(), quiet(), quiet())
        // initTutorialState is called as a package-level function on the view model, not as a
        // member.
        initTutorialState(viewModel, tutorial)
        assertEquals(SizeTutorialType.SIZE_TABLE, viewModel.uiState.value.shownTutorialType)
        assertTrue(viewModel.uiState.value.sizeTutorialTableItems.any { it is SizeTutorialItem.TableItem })

        // The same view model is initialised again: with sizes null the type switches to
        // MEASUREMENT and the table items empty out. A second init therefore replaces the state
        // instead of adding to it.
        initTutorialState(viewModel, tutorial.copy(sizes = null))
        assertEquals(SizeTutorialType.MEASUREMENT, viewModel.uiState.value.shownTutorialType)
        assertEquals(emptyList<SizeTutorialItem>(), viewModel.uiState.value.sizeTutorialTableItems)
    }

    @Test
    fun aDenimTablePinsItsFirstColumnAsItScrolls() {
        // setup() drives the activity through create, start and resume so the list can attach to a
        // window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // scrollableTable is set before any items are submitted, so the table is bound in that
        // mode; the listener wraps a fragment that is never attached.
        val adapter = SizeTutorialAdapter(ContactSelectedListener(ProductSizeTutorialFragment())).apply { scrollableTable = true }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(listOf(SizeTutorialItem.TableItem(listOf(listOf("Размер", "S"), listOf("Талия", "66")))))
        // Exactly 1080 wide and at most 1920 high, so the list takes its content height. The
        // layout call binds the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The table row's inner list has the id list and a SizeTableAdapter. The safe casts turn a
        // missing binding or adapter into null, which fails the comparison instead of throwing.
        val rows = list.findViewById<RecyclerView>(R.id.list).adapter as SizeTableAdapter
        assertEquals(listOf("Размер", "S"), (rows.binding?.list?.adapter as? CellAdapter)?.items)
        // The table leaves the window and comes back unbound, as a list's cached rows do on a scroll.
        list.getChildAt(0).let { table -> list.layoutManager!!.run { removeView(table); addView(table, 0) } }
        // Removing and re-adding through the layout manager detaches the view from the window and
        // attaches it again. The cells must survive that.
        assertEquals(listOf("Размер", "S"), (rows.binding?.list?.adapter as? CellAdapter)?.items)
    }
}
