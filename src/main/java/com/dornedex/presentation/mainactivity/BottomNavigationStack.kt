package com.dornedex.presentation.mainactivity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dornedex.R

/**
 * The tabs of the bottom navigation, in menu order: index is the menu position. The name travels
 * in the "bottomNavigationStack" argument of each tab's screens.
 */
enum class BottomNavigationStack(@StringRes val title: Int, @DrawableRes val iconRes: Int) {
    DASHBOARD(R.string.bottom_navigation_dashboard, R.drawable.ic_bottom_navigation_dashboard),
    CATEGORIES(R.string.bottom_navigation_catalog, 0),
    WISH_LIST(R.string.bottom_navigation_wishlist, 0),
    SHOPPING_CART(R.string.bottom_navigation_cart, 0),
    PROFILE(R.string.bottom_navigation_profile, 0);

    val index: Int get() = ordinal
}
