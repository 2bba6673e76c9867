package com.dornedex.presentation.stories

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.dashboard.DashboardFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.stories.all.AllProductsFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stories viewer inside MainActivity opens its products sheet and, when a story ends, all its products. */
@RunWith(RobolectricTestRunner::class)
class StoriesScreensTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
    }

    @Test
    fun theViewerOpensTheProductsSheetAndAllProducts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun top() = host.childFragmentManager.fragments.lastOrNull()
        // The viewer opens over the dashboard, where back from all products returns.
        activity.navController.navigate(R.id.dashboard_graph)
        idleUntil { top() is DashboardFragment }
        activity.navController.navigate(R.id.storiesListFragment, bundleOf("storyId" to 1))
        fun page() = (host.childFragmentManager.primaryNavigationFragment as? StoriesListFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<StoriesFragment>()?.firstOrNull { it.isResumed }
        idleUntil { page()?.storiesViewModel?.storyProducts?.value is Resource.Success }

        // Story 1's pages show products 105 and 103, then 106; the sheet lists those of the page on screen.
        val shown = page()!!.storiesViewModel.storyProducts.value!!.data!!.content[page()!!.binding.viewPager.currentItem].products
        page()!!.binding.textViewAllProducts.performClick()
        idleUntil { ((top() as? StoriesProductsBottomFragment)?.productsAdapter?.itemCount ?: 0) > 0 }
        val sheet = top() as StoriesProductsBottomFragment
        assertEquals(shown, sheet.productsAdapter.currentList.map { it.id })
        // A row's add-to-cart opens the size sheet, which adds the chosen size to the cart.
        val row = sheet.productsAdapter.createViewHolder(sheet.binding.recyclerView, 0)
        sheet.productsAdapter.bindViewHolder(row, 0)
        row.binding.primaryButton.performClick()
        idleUntil { top() is SelectSizeBottomFragment }
        (top() as SelectSizeBottomFragment).dismiss()
        idleUntil { top() is StoriesProductsBottomFragment }
        sheet.dismiss()

        // The story's end (its progress may get there first while the test idles) leads to all its products.
        idleUntil { top() !is StoriesProductsBottomFragment }
        page()?.onComplete()
        fun allProducts() = host.childFragmentManager.primaryNavigationFragment as? AllProductsFragment
        idleUntil { (allProducts()?.productsAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(105, 103, 106), allProducts()!!.productsAdapter.currentList.map { it.id })
        // Back from all products returns to the dashboard (navigation C case 16).
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { top() is DashboardFragment }
        assertTrue("back from all products: ${top()}", top() is DashboardFragment)
    }
}
