/*
 * Holds a bound return-reason row inflated from item_return_reason and carries the callback that
 * ReasonAdapter invokes when the row is tapped.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.Reason
import com.dornedex.databinding.CheckboxBinding
import com.dornedex.presentation.base.BindingViewHolder

class ReasonViewHolder(
    parent: ViewGroup,
    val onClick: (Reason) -> Unit
) : BindingViewHolder<CheckboxBinding>(parent, R.layout.item_return_reason) {

    override fun createBinding(view: View): CheckboxBinding = CheckboxBinding.bind(view)
}
