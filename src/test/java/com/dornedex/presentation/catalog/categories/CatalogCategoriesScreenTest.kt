package com.dornedex.presentation.catalog.categories

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryAdapter
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogCategoriesScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
    }

    @Test
    fun categoriesFromTheStandInOpenTheirSubcategories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.catalog_graph)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        idleUntil { ((screen() as? CatalogCategoriesFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }

        val list = (screen() as CatalogCategoriesFragment).binding.recyclerView
        assertTrue(list.adapter!!.itemCount > 0)
        val adapter = list.adapter as CatalogCategoryAdapter
        val parent = adapter.currentList.indexOfFirst { it is CatalogCategoryItem.Category && it.category.childs.isNotEmpty() && !it.category.isCommon }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(parent))
        adapter.bindViewHolder(row, parent)
        row.itemView.performClick()
        idleUntil { screen() is CatalogSubcategoriesFragment }
        val sub = screen() as CatalogSubcategoriesFragment
        idleUntil { (sub.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(sub.binding.recyclerView.adapter!!.itemCount > 0)
    }
}
