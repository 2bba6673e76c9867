/*
 * Holds a category row inflated from item_category and keeps the callback that ActionClickListener
 * code 0 calls with the clicked category; createBinding attaches IconTextItemBinding to the
 * inflated view.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.databinding.IconTextItemBinding
import com.dornedex.presentation.base.BindingViewHolder

class CategoryViewHolder(
    parent: ViewGroup,
    val onItemClick: (CatalogCategory) -> Unit
) : BindingViewHolder<IconTextItemBinding>(parent, R.layout.item_category) {

    override fun createBinding(view: View): IconTextItemBinding {
        return IconTextItemBinding.bind(view)
    }

}
