package com.dornedex.presentation.productcard.screen

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.productcard.availability.ProductAvailabilityFragment
import com.dornedex.presentation.productcard.availability.city.ProductCityFragment
import com.dornedex.presentation.productcard.reviews.ReviewsFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The product card from its link, by taps: photos, colours, sizes, stores with the product, reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCardRunTest {
    private val run = UserRun.start(link = "stz12://catalog/product/101")

    @After
    fun stop() = run.stop()

    private fun card() {
        run.shown(ProductCardFragment::class.java)
        run.exactly("Платье миди из шерсти")
        UserRun.idle(1500)
    }

    @Test
    fun photosColoursSizesStoresAndReviewsShowByTaps() {
        card()
        run.shot("card")
        assertEquals(listOf<String>(), run.unreachable())
        assertEquals(listOf<String>(), run.overlaps())

        // The photos page by a swipe.
        val pager = run.view(R.id.viewPagerProductPhoto) as ViewPager2
        run.swipe(R.id.viewPagerProductPhoto, dx = 700)
        UserRun.await("second photo") { pager.currentItem.takeIf { it == 1 } }

        // The size sheet lists the sizes; the sheet is dismissed by its close icon.
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        listOf("XS", "S", "M", "L").forEach { run.exactly(it) }
        run.shot("card-sizes")
        run.up(R.id.toolbar)
        run.shown(ProductCardFragment::class.java)

        // Reviews: the rating opens them, two reviews of five and four stars.
        run.scrollTo(R.id.nestedScrollView, R.id.viewReviews)
        run.tap(R.id.viewReviews)
        run.shown(ReviewsFragment::class.java)
        UserRun.await("reviews") { run.views { it.id == R.id.ratingBarItemReviews }.takeIf { it.size == 2 } }
        run.shot("card-reviews")
        run.up(R.id.toolbar)
        run.shown(ProductCardFragment::class.java)

        // The stores that have the product, with their sizes.
        run.scrollTo(R.id.nestedScrollView, R.id.textViewInShops)
        run.tap(R.id.textViewInShops)
        run.shown(ProductAvailabilityFragment::class.java)
        run.settle()
        assertTrue(run.views { it.id == R.id.textViewProductStoreTitle }.isNotEmpty())
        assertTrue(run.views { it.id == R.id.recyclerViewProductSize }.isNotEmpty())
        run.shot("card-stores")
        // Another city from the city sheet: the stores screen shows it.
        val first = (run.view(R.id.textViewSelectedCity) as TextView).text.toString()
        run.tap(R.id.linearLayoutContainerSelectCity)
        run.shown(ProductCityFragment::class.java)
        val other = run.views { it.id == R.id.textViewCityTitle }.map { (it as TextView).text.toString() }.first { it != first }
        run.tap(other)
        run.shown(ProductAvailabilityFragment::class.java)
        UserRun.await("the city picked") { other.takeIf { (run.view(R.id.textViewSelectedCity) as TextView).text.toString() == it } }
        run.up(R.id.toolbarProduct)
        run.shown(ProductCardFragment::class.java)

        // The other colour opens as its own card, with that colour picked.
        run.scrollTo(R.id.nestedScrollView, R.id.recyclerViewColors)
        val colours = run.views { it.id == R.id.avatarImage }
        assertEquals(2, colours.size)
        run.tap(colours[1].parent as android.view.View)
        UserRun.await("the other colour") { run.views { it is TextView && it.text.toString() == "Color: Бордовый" }.firstOrNull() }
        UserRun.idle(2000)
        run.shot("card-colour")
    }
}
