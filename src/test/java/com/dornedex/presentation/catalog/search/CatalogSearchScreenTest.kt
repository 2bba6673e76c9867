package com.dornedex.presentation.catalog.search

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.presentation.catalog.search.adapter.SearchAdapter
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
class CatalogSearchScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun typedQueryShowsItsProductsAndTheResultsButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.catalogSearchFragment, bundleOf("searchQuery" to "пальто"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun rows() = ((host.childFragmentManager.primaryNavigationFragment as? CatalogSearchFragment)
            ?.binding?.recyclerView?.adapter as? SearchAdapter)?.currentList.orEmpty()
        repeat(200) {
            if (rows().none { it is SearchItemUi.Button }) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        }
        assertEquals(listOf(105), rows().filterIsInstance<SearchItemUi.Product>().single().productList.map { it.id })
        assertEquals(1, (rows().last() as SearchItemUi.Button).count)
    }
}
