/*
 * Starts UserRun from a deep link into a catalog product and plays a guest's cart session. The
 * guest adds a size through the size sheet, switches to the shirt's other colour and adds another
 * size. Then, in the cart tab, the test checks rows and totals while one count goes up and both
 * rows are removed through the remove dialog. After each tap that loads data, UserRun.await polls
 * for a view condition, so the flow never moves ahead of the screen.
 */
package com.dornedex.presentation.shoppingcart

import android.view.View
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.shoppingcart.dialog.RemoveFromCartBottomDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A guest puts two products in the cart by the size sheet, changes a quantity and removes both. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartRunTest {
    private val run = UserRun.start(link = "stz12://catalog/product/201")

    @After
    fun stop() = run.stop()

    /**
     * Callers must be on ProductCardFragment. The helper opens the size sheet, taps the exact size
     * label, confirms, and waits until the card is shown again.
     */
    private fun addSize(size: String) {
        run.tap(R.id.buttonAddToCartBottom)
        run.shown(SelectSizeBottomFragment::class.java)
        run.tap(run.exactly(size))
        run.tap(R.id.buttonAddCart)
        run.shown(ProductCardFragment::class.java)
    }

    /**
     * Texts of every view with that id, in the order run.views returns them. The cast requires
     * each of those views to be a TextView.
     */
    private fun texts(id: Int) = run.views { it.id == id }.map { (it as TextView).text.toString() }

    @Test
    fun twoProductsInTheCartAQuantityChangeAndRemovalsUpdateTheTotals() {
        run.shown(ProductCardFragment::class.java)
        run.exactly("Рубашка оксфорд")
        addSize("L")
        // The shirt's other colour is a product of its own.
        run.scrollTo(R.id.nestedScrollView, R.id.recyclerViewColors)
        // Taps the parent of the second colour swatch (index 1); the scroll before it brings the
        // colour list onto the screen.
        run.tap(run.views { it.id == R.id.avatarImage }[1].parent as View)
        // The other colour's card counts as loaded once its colour label reads "Color: Белый".
        UserRun.await("the white shirt") { run.views { it is TextView && it.text.toString() == "Color: Белый" }.firstOrNull() }
        addSize("M")

        run.tab(BottomNavigationStack.SHOPPING_CART)
        run.shown(CartFragment::class.java)
        run.settle()
        UserRun.await("two rows") { texts(R.id.textViewShoppingCartItemSize).takeIf { it.size == 2 } }
        assertEquals(listOf("Голубой", "Белый"), texts(R.id.textViewShoppingCartItemColor))
        // With two rows the total is 15 980. One more of the first shirt makes it 23 970, so that
        // shirt costs 7 990 and the white one 15 980 − 7 990 = 7 990. After the white shirt is
        // removed, 2 × 7 990 = 15 980 is left.
        assertEquals(listOf("15 980 ₽"), texts(R.id.textViewTotalPayPriceValue))
        run.shot("cart")
        assertEquals(listOf<String>(), run.unreachable())
        assertEquals(listOf<String>(), run.overlaps())

        // One more of the first shirt.
        run.tap(run.views { it.id == R.id.buttonViewShoppingCartItemPlus }[0])
        UserRun.await("count 2") { texts(R.id.textViewShoppingItemCount).takeIf { it.first() == "2" } }
        run.settle()
        UserRun.await("new total") { texts(R.id.textViewTotalPayPriceValue).takeIf { it == listOf("23 970 ₽") } }

        // The white shirt goes, through the remove dialog.
        run.tap(run.views { it.id == R.id.buttonViewRemove }[1])
        run.shown(RemoveFromCartBottomDialogFragment::class.java)
        run.shot("cart-remove")
        // Closed first, the sheet leaves the row; opened again, it removes it.
        run.tap(R.id.imageViewShoppingCartBottomClose)
        run.shown(CartFragment::class.java)
        run.tap(run.views { it.id == R.id.buttonViewRemove }[1])
        run.shown(RemoveFromCartBottomDialogFragment::class.java)
        run.tap(R.id.buttonShoppingCartRemove)
        run.shown(CartFragment::class.java)
        UserRun.await("one row") { texts(R.id.textViewShoppingCartItemColor).takeIf { it == listOf("Голубой") } }
        UserRun.await("total of one") { texts(R.id.textViewTotalPayPriceValue).takeIf { it == listOf("15 980 ₽") } }

        // The last one too: the cart says it is empty.
        run.tap(R.id.buttonViewRemove)
        run.shown(RemoveFromCartBottomDialogFragment::class.java)
        run.tap(R.id.buttonShoppingCartRemove)
        run.shown(CartFragment::class.java)
        run.text("Your cart is empty")
        run.text("To catalog")
        run.shot("cart-empty")
    }
}
