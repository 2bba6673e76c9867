/*
 * View holder for one search tap chip: it inflates item_search_tap_chip, binds it as
 * ChipPairBinding and keeps the click callback that SearchTapAdapter invokes from its listener.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.search.SearchTap
import com.dornedex.databinding.ChipPairBinding
import com.dornedex.presentation.base.BindingViewHolder

class SearchTapCallbacks(
    parent:ViewGroup,
    val onSearchTapClick: (SearchTap) -> Unit,
): BindingViewHolder<ChipPairBinding>(parent, R.layout.item_search_tap_chip) {

    override fun createBinding(view: View): ChipPairBinding = ChipPairBinding.bind(view)
}
