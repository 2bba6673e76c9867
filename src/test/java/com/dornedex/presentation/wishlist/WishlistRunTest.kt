package com.dornedex.presentation.wishlist

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The card's heart and the like of a product in the card's block put both in the wishlist; there the
 * coming-soon product is subscribed to from its size sheet, and the rows' hearts take them out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WishlistRunTest {
    private val run = UserRun.start(link = "stz12://catalog/product/107")

    @After
    fun stop() = run.stop()

    private fun titles() = run.views { it.id == R.id.textViewTitle }.map { (it as TextView).text.toString() }

    private fun heartOf(title: String) = run.views { it.id == R.id.imageViewHeart }
        .first { heart -> ((heart.parent as View).findViewById<TextView>(R.id.textViewTitle)).text.toString() == title }

    @Test
    fun twoProductsAreWishedOneIsSubscribedToAndTheHeartsRemoveThem() {
        run.shown(ProductCardFragment::class.java)
        run.exactly("Тренч классический")
        run.tap(R.id.imageViewHeart)
        UserRun.await("heart on") { run.view(R.id.imageViewHeart).takeIf { it.isSelected } }
        // The first product of the card's block is liked there.
        run.scrollTo(R.id.nestedScrollView, R.id.viewPreferBlock)
        val block = run.view(R.id.viewPreferBlock)
        val like = run.views { v -> v.contentDescription == "Wishlist" && generateSequence(v.parent) { it.parent }.any { it === block } }.first()
        run.tap(like)
        UserRun.await("liked") { like.takeIf { it.isSelected } }

        run.tab(BottomNavigationStack.WISH_LIST)
        run.shown(WishListFragment::class.java)
        run.settle()
        UserRun.await("the two wished") { titles().takeIf { it.size == 2 } }
        UserRun.await("the pictures") { run.views { it.id == R.id.imageViewProduct }.takeIf { p -> p.all { (it as ImageView).drawable is BitmapDrawable } } }
        run.shot("wishlist")
        assertEquals(listOf<String>(), run.unreachable())
        assertEquals(listOf<String>(), run.overlaps())

        // The trench is out of stock: its button offers to notify and opens the size sheet, whose
        // subscription takes the size; the button then tells it.
        run.exactly("Notify me")
        run.tap(run.views { it.id == R.id.buttonViewProductActionOutline }.single())
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly("S"))
        run.tap(R.id.buttonSubscribe)
        UserRun.await("subscribed") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Subscribed" } }
        run.up(R.id.toolbar)
        run.shown(WishListFragment::class.java)
        run.exactly("You're subscribed")

        val other = titles().first { it != "Тренч классический" }
        run.tap(heartOf(other))
        UserRun.await("one left") { titles().takeIf { it == listOf("Тренч классический") } }
        run.tap(heartOf("Тренч классический"))
        run.text("Wishlist is empty")
        run.shot("wishlist-empty")
    }
}
