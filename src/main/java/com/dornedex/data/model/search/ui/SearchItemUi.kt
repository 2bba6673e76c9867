package com.dornedex.data.model.search.ui

import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dornedex.R
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.search.SearchTap

// Written from its callers (buildSearchItems, the search adapter and view model; the first commit
// holds no copy): one row of the search screen, its layout chosen by the row's kind.
sealed class SearchItemUi(@LayoutRes val layoutId: Int) : DiffableItem<SearchItemUi> {

    data class TapList(val title: String, val taps: List<SearchTap>) : SearchItemUi(R.layout.item_search_taps_list)

    data class Header(val title: String) : SearchItemUi(R.layout.item_search_header)

    data class RecentUserInput(val title: String, val text: SpannedString, @DrawableRes val iconRes: Int) :
        SearchItemUi(R.layout.item_search_text_icon)

    data class Suggestion(val text: SpannedString, val title: String, @DrawableRes val iconRes: Int, val redirectUrl: String) :
        SearchItemUi(R.layout.item_search_text_icon)

    data class Category(val title: String, val text: SpannedString, val ids: List<String>, @DrawableRes val iconRes: Int) :
        SearchItemUi(R.layout.item_search_text_icon)

    data class Product(val title: String, val productList: List<ProductShort>) : SearchItemUi(R.layout.item_search_products)

    data class Button(val count: Int, val title: String, val redirectUrl: String) : SearchItemUi(R.layout.item_search_button)

    override fun isSameItem(item: SearchItemUi): Boolean =
        javaClass == item.javaClass && (this !is Product || title == (item as Product).title)

    override fun isContentSame(item: SearchItemUi): Boolean = this == item

    // A product row whose list changed rebinds only its nested list.
    override fun getChangePayload(item: SearchItemUi): Any? =
        if (this is Product && item is Product && productList != item.productList) "update_products_payload" else null
}
