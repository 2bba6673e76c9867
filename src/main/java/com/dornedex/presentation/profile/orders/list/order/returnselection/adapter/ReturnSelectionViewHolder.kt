/*
 * Holds one return-selection row. It inflates item_return_selection through its base class, binds
 * the view and keeps the callback that the adapter's row listener calls with the tapped item.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.databinding.ItemReturnSelectionBinding
import com.dornedex.presentation.base.BindingViewHolder

class ReturnSelectionViewHolder(
    parent: ViewGroup,
    val onSelectionClick: (ItemOrder) -> Unit
) : BindingViewHolder<ItemReturnSelectionBinding>(parent, R.layout.item_return_selection) {

    override fun createBinding(view: View) =
        ItemReturnSelectionBinding.bind(view)

}
