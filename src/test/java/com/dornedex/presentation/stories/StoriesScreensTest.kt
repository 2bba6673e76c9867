package com.dornedex.presentation.stories

import android.content.Intent
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.stories.all.AllProductsFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The stories viewer from the home screen's slide of a story: a tap pages on, the products sheet adds a
 * product to the wishlist and one to the cart, and the story's end leads to all its products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesScreensTest {
    // A run's frames come as the clock moves (UserRun.start), so a story page lasts its ten seconds.
    private lateinit var run: UserRun

    @After
    fun stop() = run.stop()

    /** The story's page once its content is served and the picture of its shown page drawn. */
    private fun storyPage() = UserRun.await("story page") {
        (run.top() as? StoriesListFragment)?.childFragmentManager?.fragments?.filterIsInstance<StoriesFragment>()
            ?.firstOrNull { it.isResumed && it.storiesViewModel.storyProducts.value?.data != null }
    }.also { page ->
        UserRun.await("story picture") {
            run.views { it.id == R.id.imageViewStory && it.getGlobalVisibleRect(android.graphics.Rect()) }
                .firstOrNull { (it as android.widget.ImageView).drawable != null }
        }
        page.binding.root.invalidate()
    }

    /** Waits until the product pictures that show are drawn. */
    private fun pictures(id: Int) = UserRun.await("product pictures") {
        run.views { it.id == id }.takeIf { shown -> shown.isNotEmpty() && shown.all { (it as android.widget.ImageView).drawable != null } }
    }

    @Test
    fun theHomeSlideOpensTheViewerThatPagesOpensItsProductsAndEndsOnAllProducts() {
        run = UserRun.start()
        // The first block's third slide is the story's.
        repeat(2) { run.swipe(R.id.viewPagerSlider, dx = 700) }
        val pager = run.view(R.id.viewPagerSlider) as androidx.viewpager2.widget.ViewPager2
        assertEquals(2, pager.currentItem)
        run.tap(run.views { it.id == R.id.imageViewSlide && it.getGlobalVisibleRect(android.graphics.Rect()) }.first())
        val page = storyPage()
        assertEquals("stories-viewer", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("stories-viewer")
        // Story 1 has two pages: a tap on the right goes on to the second, a tap on the left back to the first.
        run.tap(R.id.viewRight)
        assertEquals(1, page.binding.viewPager.currentItem)
        run.tap(R.id.viewLeft)
        assertEquals(0, page.binding.viewPager.currentItem)

        run.tap(R.id.textViewAllProducts)
        val sheet = run.shown(StoriesProductsBottomFragment::class.java)
        run.text("Пальто из шерсти")
        // The sheet is titled with the story's title.
        assertEquals("Как носить пальто", sheet.binding.textViewTitle.text.toString())
        run.text("32 990")
        pictures(R.id.imageViewProductPreview)
        assertEquals("stories-products", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("stories-products")
        // The story stands still while its products show, longer than its two pages, and runs on
        // to its end once they close.
        UserRun.idle(20_000)
        run.tap(run.views { it.id == R.id.buttonViewAddToWishList }.first())
        run.text("In wishlist")
        // The cart button: the size sheet puts the size picked in the cart and the products sheet tells it.
        run.tap(run.views { it.id == R.id.buttonProductAddToCart }.first())
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly("S"))
        run.tap(R.id.buttonAddCart)
        run.shown(StoriesProductsBottomFragment::class.java)
        val added = run.text("Added to cart")
        UserRun.await("the message in view") { added.takeIf { v -> android.graphics.Rect().let { r -> v.getGlobalVisibleRect(r) && r.height() == v.height && r.bottom <= 1920 } } }
        UserRun.idle(300)
        run.shot("stories-products-cart")
        run.back()

        // The story runs to its end and shows all its products, each at the price it sells for.
        val all = UserRun.await("all products") { (run.top() as? AllProductsFragment)?.takeIf { it.productsAdapter.itemCount == 3 } }
        assertEquals(listOf(105, 103, 106), all.productsAdapter.currentList.map { it.id })
        run.text("32 990")
        run.text("14 390")
        pictures(R.id.image)
        assertEquals("stories-all-products", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("stories-all-products")
        // Back from all products returns to the screen under the viewer (navigation C case 16).
        run.back()
        run.shown(com.dornedex.presentation.dashboard.DashboardFragment::class.java)
    }

    @Test
    fun theShareButtonOffersTheStorysLinkOnEachPage() {
        run = UserRun.start(link = "stz12://story/1")
        val page = storyPage()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        for (index in 0..1) {
            assertEquals(index, page.binding.viewPager.currentItem)
            run.tap(R.id.imageViewShare)
            val chooser = started.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals(run.server.baseUrl() + "story/1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
            if (index == 0) run.tap(R.id.viewRight)
        }
    }
}
