/*
 * Models each search-screen row as a subtype of a sealed class that fixes its layout, so
 * RecentUserInput, Suggestion and Category share item_search_text_icon. The three DiffableItem
 * overrides judge a row by identity, by full content and by an optional partial payload.
 */
package com.dornedex.data.model.search.ui

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dornedex.R
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.search.SearchTap

/**
 * One row of the search screen; [layoutId] is the adapter's view type.
 */
sealed class SearchItemUi(@LayoutRes val layoutId: Int) : DiffableItem<SearchItemUi> {

    data class Header(val title: String) : SearchItemUi(R.layout.item_search_header)

    data class TapList(val title: String, val taps: List<SearchTap>) : SearchItemUi(R.layout.item_search_taps_list)

    data class RecentUserInput(
        val userInput: String,
        val textHighlight: CharSequence,
        @DrawableRes val startIconRes: Int,
    ) : SearchItemUi(R.layout.item_search_text_icon)

    data class Suggestion(
        val textHighlight: CharSequence,
        val title: String,
        @DrawableRes val startIconRes: Int,
        val redirectUrl: String,
    ) : SearchItemUi(R.layout.item_search_text_icon)

    data class Category(
        val title: String,
        val textHighlight: CharSequence,
        val ids: List<String>,
        @DrawableRes val startIconRes: Int,
    ) : SearchItemUi(R.layout.item_search_text_icon)

    data class Product(val title: String, val productList: List<ProductShort>) : SearchItemUi(R.layout.item_search_products)

    data class Button(val count: Int, val title: String, val redirectUrl: String) : SearchItemUi(R.layout.item_search_button)

    /**
     * A Product row is the same item whenever its title matches, so a new productList counts as a
     * change to that row rather than a removal and insertion; any other subtype is the same item
     * only when it is fully equal.
     */
    override fun isSameItem(item: SearchItemUi): Boolean = when (this) {
        is Product -> item is Product && title == item.title
        else -> this == item
    }

    /**
     * Data-class equality covers every field, including the CharSequence highlights, so a Product
     * with the same title but another list is the same item with changed content.
     */
    override fun isContentSame(item: SearchItemUi): Boolean = this == item

    /**
     * A product row whose list changed rebinds only its nested list.
     */
    override fun getChangePayload(item: SearchItemUi): Any? =
        if (this is Product && item is Product && productList != item.productList) "update_products_payload" else null
}
