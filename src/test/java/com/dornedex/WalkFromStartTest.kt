package com.dornedex

import android.widget.ImageView
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.wishlist.WishListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: the dashboard and its help sheet, each tab,
 * a category, the sign-in. On each screen, once served, no control or text that shows is 0 px, off the screen or
 * out of reach of a tap at its centre; each is saved as target/user/walk-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkFromStartTest {
    @Test
    fun eachWayInShowsItsControlsWhereATapReachesThem() {
        val run = UserRun.start()
        val faults = mutableListOf<String>()
        fun check(name: String) {
            UserRun.idle(1000)
            run.shot("walk-$name")
            // The cart's empty state covers its content while the cart is empty, as its code shows it.
            faults += (run.flat() + run.unreachable().filterNot { it.endsWith("covered by stateViewFlipperShoppingCart") })
                .map { "$name: $it" }
        }
        try {
            UserRun.await("served slide") { (run.view(R.id.imageViewSlide) as ImageView).drawable }
            check("dashboard")
            run.tap("Help")
            run.shown(ContactsBottomFragment::class.java)
            check("help")
            run.tap(R.id.button_close)
            run.tab(BottomNavigationStack.CATEGORIES)
            run.shown(CatalogCategoriesFragment::class.java)
            run.text("Женщинам")
            check("categories")
            run.tap("Женщинам")
            run.shown(CatalogSubcategoriesFragment::class.java)
            check("subcategories")
            run.tab(BottomNavigationStack.WISH_LIST)
            run.shown(WishListFragment::class.java)
            check("wishlist")
            run.tab(BottomNavigationStack.SHOPPING_CART)
            run.shown(CartFragment::class.java)
            run.text("Your cart is empty")
            check("cart")
            run.tab(BottomNavigationStack.PROFILE)
            run.shown(ProfileFragment::class.java)
            check("profile")
            run.tap(R.id.button)
            run.shown(EnterPhoneFragment::class.java)
            check("sign-in")
        } finally {
            run.stop()
        }
        assertEquals(emptyList<String>(), faults)
    }
}
