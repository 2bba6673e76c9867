package com.dornedex.data.model.analytics

import androidx.annotation.StringRes
import com.dornedex.R

/**
 * The product lists analytics tells apart: id is the list id stored with a product, titleResId the
 * list's title (ListAnalytics.formatListTitle fills in the categories for the formatted ones).
 */
enum class ListProductStatic(val id: Int, @StringRes val titleResId: Int) {
    Cart(1, R.string.analytics_list_cart),
    Compare(2, R.string.analytics_list_compare),
    Favorite(3, R.string.analytics_list_favorite),
    Search(4, R.string.analytics_list_search),
    CART_ALL_LOOK(5, R.string.all_look_title),
    CART_FASHION(6, R.string.fashion_ideas),
    CART_RECENTLY_WATCHED(7, R.string.recently_watched),
    CART_YOU_LIKE(8, R.string.analytics_list_you_like),
    CATEGORY_DEFAULT(9, R.string.analytics_list_category),
    HISTORY(10, R.string.analytics_list_stories),
    ORDERS(11, R.string.my_orders),
    WISHLIST_DEFAULT(12, R.string.wish_list_title)
}
