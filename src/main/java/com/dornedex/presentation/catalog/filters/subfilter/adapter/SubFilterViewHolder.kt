/*
 * Binds one filter property row: the adapter fills title and swatch, and bindProperty copies
 * isSelected onto the row and its checkbox and attaches the click handler.
 */
package com.dornedex.presentation.catalog.filters.subfilter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.databinding.ColorSelectItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.catalog.categories.adapter.ActionClickListener

/**
 * View holder for the sub-filter list.
 */
class SubFilterViewHolder(
    parent: ViewGroup,
    itemClick: (FilterProperty) -> Unit
) : BindingViewHolder<ColorSelectItemBinding>(parent, R.layout.item_checkbox_with_text_multiply) {

    val onItemClick: (FilterProperty) -> Unit = itemClick

    override fun createBinding(view: View): ColorSelectItemBinding {
        return ColorSelectItemBinding.bind(view)
    }

    fun bindProperty(subFilter: FilterProperty) {
        val itemBinding = binding as ColorSelectItemBinding

        // Root selection and checkbox check both come from isSelected, so they always match after
        // a bind.
        itemBinding.root.isSelected = subFilter.isSelected
        itemBinding.checkboxSelector.isChecked = subFilter.isSelected

        // setOnClickListener replaces the earlier listener, so a recycled holder acts on the
        // property it is bound to now, not on an older one.
        itemBinding.root.setOnClickListener(ActionClickListener(1, this, subFilter))
    }
}
