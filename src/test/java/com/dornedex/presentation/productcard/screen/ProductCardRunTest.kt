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
import org.junit.Before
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
    private lateinit var run: UserRun

    @After
    fun stop() = run.stop()

    // An earlier test's snackbar can stay current in Material's static queue (its timeout went with that
    // test's looper), which would hold the card's snackbar back.
    @Before
    fun freshSnackbarQueue() = com.google.android.material.snackbar.Snackbar::class.java.classLoader!!
        .loadClass("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        .run { isAccessible = true; set(null, null) }

    private fun card(id: Int = 101, title: String = "Платье миди из шерсти") {
        run = UserRun.start(link = "stz12://catalog/product/$id")
        run.shown(ProductCardFragment::class.java)
        run.exactly(title)
        UserRun.idle(1500)
    }

    /** The sheet [type] that a tap on [text] (under [id]) opens, its shot, and back to the card by its close. */
    private fun opens(id: Int, text: String, type: Class<out androidx.fragment.app.Fragment>, shot: String, close: () -> Unit) {
        run.scrollTo(R.id.nestedScrollView, id)
        run.tap(run.exactly(text))
        run.shown(type)
        UserRun.idle(500)
        assertEquals(shot, listOf<String>(), run.unreachable() + run.overlaps())
        run.shot(shot)
        close()
        run.shown(ProductCardFragment::class.java)
    }

    @Test
    fun splitPaymentCareAndSizeTutorialOpenAndASizeGoesToTheCartByTaps() {
        card()
        run.tap(R.id.textViewSplit)
        run.shown(com.dornedex.presentation.productcard.splitpayment.SplitPaymentFragment::class.java)
        run.shot("card-split")
        // The plan's site link: the card opens it (FragmentResultDispatcher case 0).
        val link = run.view(R.id.textViewDolyameSeeDetails) as TextView
        val at = link.text.indexOf("the Podeli website") + 2
        run.tap(link, link.totalPaddingLeft + link.layout.getPrimaryHorizontal(at), link.totalPaddingTop + link.layout.getLineBaseline(0) - 10f)
        val site = UserRun.await("the site opened") { org.robolectric.Shadows.shadowOf(run.activity.application).nextStartedActivity }
        assertEquals("https://dornedex.example/alpha", site.data.toString())
        run.tap(R.id.imageViewClose)
        run.shown(ProductCardFragment::class.java)
        opens(R.id.textViewCare, "Product care", com.dornedex.presentation.productcard.care.ProductCareFragment::class.java, "card-care") {
            run.text("Деликатная стирка при 30°"); run.up(R.id.toolbar)
        }
        // The size table link follows the stores link (a block's product names share its id).
        opens(R.id.textViewInShops, "Size chart and measurements", com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment::class.java, "card-size-tutorial") {
            // Its second tab shows the measurements.
            run.tap("Measurements"); run.text("Измеряйте по самым выступающим точкам."); run.tap(R.id.imageViewClose)
        }
        // The size sheet's table link opens the tutorial too.
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(R.id.textViewArrowRight)
        run.shown(com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment::class.java)
        // The contacts show; the table and they leave the window and come back unbound, as a list's cached rows do on a scroll: both still show.
        val tutorial = run.view(R.id.recyclerViewSizeTutorial) as androidx.recyclerview.widget.RecyclerView
        val rows = listOf(R.id.list, R.id.recyclerViewSecond).map { run.view(it) as androidx.recyclerview.widget.RecyclerView }
        rows.forEach { row -> val at = tutorial.indexOfChild(row); tutorial.layoutManager!!.run { removeView(row); addView(row, at) } }
        run.frames()
        run.shot("card-size-tutorial-again")
        assertEquals(listOf(true, true), rows.map { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 })
        run.tap(R.id.imageViewClose)
        // A size picked goes to the cart, which the card's message tells.
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly("S"))
        run.tap(R.id.buttonAddCart)
        run.shown(ProductCardFragment::class.java)
        val toCart = run.view(R.id.buttonAction)
        UserRun.await("the message in view") { toCart.takeIf { v -> android.graphics.Rect().let { r -> v.getGlobalVisibleRect(r) && r.height() == v.height && r.bottom <= 1920 } } }
        // The bar shows at the top, over the toolbar (AdvancedSnackbar pins it there).
        UserRun.idle(500)
        run.shot("card-added")
        // Its action leads to the cart.
        run.tap(toCart)
        run.shown(com.dornedex.presentation.shoppingcart.CartFragment::class.java)
    }

    @Test
    fun aProductComingSoonIsSubscribedToInItsSizeSheet() {
        card(107, "Тренч классический")
        // Out of stock: the card offers the subscription instead of the cart.
        assertEquals(false, run.views { it.id == R.id.buttonAddToCartBottom }.any())
        run.tap(R.id.buttonAddToSubscribeBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly("M"))
        run.tap(R.id.buttonSubscribe)
        UserRun.await("subscribed") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == "Subscribed" } }
        run.up(R.id.toolbar)
        run.shown(ProductCardFragment::class.java)
        UserRun.await("the card's button") { run.views { it.id == R.id.buttonAddToSubscribeBottom && (it as TextView).text.toString() == "Subscribed" }.firstOrNull() }
        run.shot("card-subscribed")
    }

    @Test
    fun anUnknownProductsLinkShowsTheCardIsNotAvailableWithAWayToTheCatalog() {
        run = UserRun.start(link = "stz12://catalog/product/999")
        run.shown(ProductCardFragment::class.java)
        run.text("Product not available")
        run.shot("card-not-available")
        run.tap("Go to catalog")
        UserRun.await("the catalog") { run.screen()?.takeIf { it != "ProductCardFragment" } }
    }

    @Test
    fun aCollaborationItsMaterialFeaturesAndItsVideoShowByTaps() {
        run = UserRun.start(link = "stz12://catalog/product/104")
        // The product's collaboration opens by itself the first time the card shows it.
        run.shown(com.dornedex.presentation.productcard.collaboration.CollaborationBottomFragment::class.java)
        run.text("Кардиган создан вместе с ателье.")
        UserRun.idle(500)
        assertEquals("collaboration", listOf<String>(), run.unreachable() + run.overlaps())
        run.shot("card-collaboration")
        run.tap(R.id.watchButton)
        val card = run.shown(ProductCardFragment::class.java)
        run.exactly("Кардиган оверсайз")
        UserRun.idle(1500)
        run.shot("card-104")
        // The video follows the first photo: swipes lead to it, and a tap on it plays it.
        repeat(2) { run.swipe(R.id.viewPagerProductPhoto, dx = 700) }
        val player = UserRun.await("the video page") { card.photoAdapter.playerMap[card.binding.pager.currentItem] }
        run.tap(run.views { it.id == R.id.overlayView }.first())
        assertEquals(true, player.playWhenReady)
        run.shot("card-video")
        // The material features: each row opens its sheet.
        for ((row, text) in listOf("Pilling" to "Катышки почти не образуются.", "Compressibility" to "Ткань мнется умеренно.")) {
            run.scrollTo(R.id.nestedScrollView, R.id.recyclerViewModelParams)
            run.tap(row)
            run.shown(com.dornedex.presentation.productcard.materialfeature.ProductMaterialFeatureFragment::class.java)
            run.text(text)
            UserRun.idle(500)
            assertEquals("material feature", listOf<String>(), run.unreachable() + run.overlaps())
            run.shot("card-material-$row")
            run.up(R.id.toolbar)
            run.shown(ProductCardFragment::class.java)
        }
        // The collaboration's button opens it again.
        run.scrollTo(R.id.nestedScrollView, R.id.buttonCollaboration)
        run.tap(R.id.buttonCollaboration)
        run.shown(com.dornedex.presentation.productcard.collaboration.CollaborationBottomFragment::class.java)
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

        // Reviews: the rating, beside their count, opens them: two reviews of five and four stars.
        run.scrollTo(R.id.nestedScrollView, R.id.viewReviews)
        assertEquals("2", (run.view(R.id.reviewCount) as TextView).text.toString())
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
