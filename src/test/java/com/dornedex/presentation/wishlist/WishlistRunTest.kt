package com.dornedex.presentation.wishlist

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The card's heart puts the product in the wishlist; the wishlist row's heart takes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WishlistRunTest {
    private val run = UserRun.start(link = "stz12://catalog/product/101")

    @After
    fun stop() = run.stop()

    @Test
    fun theHeartAddsToTheWishlistTabWhereItsHeartRemoves() {
        run.shown(ProductCardFragment::class.java)
        run.exactly("Платье миди из шерсти")
        run.tap(R.id.imageViewHeart)
        UserRun.await("heart on") { run.view(R.id.imageViewHeart).takeIf { it.isSelected } }

        run.tab(BottomNavigationStack.WISH_LIST)
        run.shown(WishListFragment::class.java)
        run.settle()
        UserRun.await("the wished dress") { run.views { it.id == R.id.textViewTitle && (it as TextView).text.toString() == "Платье миди из шерсти" }.firstOrNull() }
        // The served picture replaces the placeholder.
        UserRun.await("the dress's picture") { (run.view(R.id.imageViewProduct) as ImageView).drawable as? BitmapDrawable }
        run.shot("wishlist")
        assertEquals(listOf<String>(), run.unreachable())
        assertEquals(listOf<String>(), run.overlaps())

        run.tap(R.id.imageViewHeart)
        run.text("Wishlist is empty")
        run.shot("wishlist-empty")
    }
}
