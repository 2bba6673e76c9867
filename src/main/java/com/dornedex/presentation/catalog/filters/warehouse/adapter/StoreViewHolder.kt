/*
 * Holds one store row for the item_checkbox_with_text_multiply layout, bound through
 * ColorSelectItemBinding, and keeps the click function for StoreClickListener to call.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.databinding.ColorSelectItemBinding
import com.dornedex.presentation.base.BindingViewHolder

class StoreViewHolder(parent: ViewGroup, itemClick: (store: Store) -> Unit) : BindingViewHolder<ColorSelectItemBinding>(parent, R.layout.item_checkbox_with_text_multiply) {

    /**
     * This is set once at construction, and StoreAdapter passes the same function to every holder.
     */
    val onStoreClick = itemClick

    override fun createBinding(itemView: View): ColorSelectItemBinding {
        return ColorSelectItemBinding.bind(itemView)
    }

}
