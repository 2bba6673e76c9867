package com.dornedex.presentation.catalog

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductsAdapter
import com.dornedex.presentation.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Each form of a category link the app receives (the served category link, the in-app category
 * link, the catalog template its screens fill, the shop's web link decoded by the API) opens the
 * product list of that category over the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogLinksTest {
    private fun opensTheProductList(link: String) {
        val run = UserRun.start(link = link)
        try {
            run.shown(CatalogFragment::class.java)
            assertEquals(link, listOf(105L, 107L), products(run))
            run.shot("catalog-link-" + Uri.parse(link).scheme)
            run.back()
            run.shown(DashboardFragment::class.java)
        } finally {
            run.stop()
        }
    }

    @Test
    fun theServedCategoryLink() = opensTheProductList("stz12://catalog/13")

    @Test
    fun theInAppCategoryLink() = opensTheProductList("stz12://catalog/category/13")

    @Test
    fun theCatalogTemplate() = opensTheProductList("stz12://catalog/CATEGORIES/13/" + Uri.encode("Верхняя одежда"))

    @Test
    fun theShopsWebLink() = opensTheProductList("https://shop.example/catalog/13")

    companion object {
        /** The product ids the list shows once its page is served. */
        fun products(run: UserRun): List<Long> = UserRun.await("products") {
            run.views { it.id == R.id.titleText }.firstOrNull() ?: return@await null
            ((run.view(R.id.recyclerViewProductList) as RecyclerView).adapter as ProductsAdapter)
                .snapshot().items.map { it.id.toLong() }.takeIf { it.isNotEmpty() }
        }
    }
}
