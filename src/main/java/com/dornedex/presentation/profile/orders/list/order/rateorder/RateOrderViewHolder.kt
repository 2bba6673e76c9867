/*
 * Holds one rate-reason row. It passes the parent and the item layout to BindingViewHolder and
 * binds the view through createBinding, while itemClick carries tapped positions back.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.databinding.ItemRateOrderImproveBinding
import com.dornedex.presentation.base.BindingViewHolder

class RateOrderViewHolder(
    parent: ViewGroup,
    val itemClick: (Int) -> Unit
) : BindingViewHolder<ItemRateOrderImproveBinding>(parent, R.layout.item_rate_order_improve) {

    override fun createBinding(view: View): ItemRateOrderImproveBinding = ItemRateOrderImproveBinding.bind(view)
}
