/*
 * Starts the app through UserRun with shop web links and checks which screen each link opens,
 * taking a screenshot of each. The opens helper puts the link on a fixed host, waits for the
 * expected fragment and runs an optional check on it. It always stops the run.
 */
package com.dornedex.presentation.applinks

import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.dashboard.DashboardFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.wishlist.WishListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The shop's web links the manifest routes to the app, decoded by the API: each kind opens its screen
 * from the launch intent; a page the API can't decode leaves the user on the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLinksRunTest {
    /**
     * check runs with the UserRun as its receiver, so it can call view and the like. The
     * screenshot is named after the fragment's class.
     */
    private fun <F : Fragment> opens(link: String, screen: Class<F>, check: UserRun.(F) -> Unit = {}) {
        val run = UserRun.start(link = "https://shop.example/$link")
        try {
            run.check(run.shown(screen))
            run.shot("app-link-" + screen.simpleName)
        } finally {
            run.stop()
        }
    }

    @Test
    fun product() = opens("product/105", ProductCardFragment::class.java) { assertEquals(105, it.requireArguments().getInt("productId")) }

    @Test
    fun search() = opens("search?q=" + Uri.encode("пальто"), CatalogFragment::class.java) {
        assertEquals(listOf(105L), products(this))
        assertEquals("пальто", (view(R.id.editTextSearch) as TextView).text.toString())
    }

    @Test
    fun wishlist() = opens("wishlist", WishListFragment::class.java)

    @Test
    fun cart() = opens("cart", CartFragment::class.java)

    /**
     * view fails unless the cost list has appeared.
     */
    @Test
    fun giftCard() = opens("giftcard", GiftCardFragment::class.java) { view(R.id.recyclerViewCost) }

    /**
     * A page the API cannot decode leaves the dashboard showing, so its slide image must be
     * present.
     */
    @Test
    fun aPageTheApiCantDecodeLeavesTheDashboard() = opens("about-us", DashboardFragment::class.java) { view(R.id.imageViewSlide) }
}
