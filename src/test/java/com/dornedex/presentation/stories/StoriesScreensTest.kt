package com.dornedex.presentation.stories

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.stories.all.AllProductsFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The stories viewer from a story's link (the dashboard's slides open their links): a tap pages on, the
 * products sheet adds a product to the wishlist, and the story's end leads to all its products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesScreensTest {
    // Runs start with frames running as the clock moves (Robolectric otherwise runs an animation's
    // frames at once), so a story page lasts its ten seconds.
    private lateinit var run: UserRun

    @After
    fun stop() = run.stop()

    /** The story's page once its content is served and its picture drawn (a second into the page). */
    private fun storyPage() = UserRun.await("story page") {
        (run.top() as? StoriesListFragment)?.childFragmentManager?.fragments?.filterIsInstance<StoriesFragment>()
            ?.firstOrNull { it.isResumed && it.storiesViewModel.storyProducts.value?.data != null }
    }.also { UserRun.idle(1000) }

    @Test
    fun theHomeSlideOfAStoryOpensTheViewer() {
        run = ShadowChoreographer.setPaused(true).let { UserRun.start() }
        // The first block's third slide is the story's.
        repeat(2) { run.swipe(R.id.viewPagerSlider, dx = 700) }
        val pager = run.view(R.id.viewPagerSlider) as androidx.viewpager2.widget.ViewPager2
        assertEquals(2, pager.currentItem)
        run.tap(run.views { it.id == R.id.imageViewSlide && it.getGlobalVisibleRect(android.graphics.Rect()) }.first())
        storyPage()
        run.shot("stories-from-home")
    }

    @Test
    fun theViewerPagesOpensItsProductsAndEndsOnAllProducts() {
        run = ShadowChoreographer.setPaused(true).let { UserRun.start(link = "stz12://story/1") }
        val page = storyPage()
        run.shot("stories-viewer")
        // Story 1 has two pages: a tap on the right goes on to the second, a tap on the left back to the first.
        run.tap(R.id.viewRight)
        assertEquals(1, page.binding.viewPager.currentItem)
        run.tap(R.id.viewLeft)
        assertEquals(0, page.binding.viewPager.currentItem)

        run.tap(R.id.textViewAllProducts)
        run.shown(StoriesProductsBottomFragment::class.java)
        run.text("Пальто")
        run.shot("stories-products")
        run.tap(run.views { it.id == R.id.buttonViewAddToWishList }.first())
        run.text("Shopping cart wishlist added button")
        run.back()

        // The story runs to its end and shows all its products.
        val all = UserRun.await("all products") { (run.top() as? AllProductsFragment)?.takeIf { it.productsAdapter.itemCount == 3 } }
        assertEquals(listOf(105, 103, 106), all.productsAdapter.currentList.map { it.id })
        run.shot("stories-all-products")
        // Back from all products returns to the screen under the viewer (navigation C case 16).
        run.back()
        run.shown(com.dornedex.presentation.dashboard.DashboardFragment::class.java)
    }
}
