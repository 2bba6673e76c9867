/*
 * Care-row holder that binds the inflated layout to SummaryBinding. CareAdapter always creates it
 * with R.layout.item_description.
 */
package com.dornedex.presentation.productcard.adapter.care

import android.view.View
import android.view.ViewGroup

import com.dornedex.databinding.SummaryBinding
import com.dornedex.presentation.base.BindingViewHolder

class DescriptionViewHolder(parent: ViewGroup, layout: Int) :
    BindingViewHolder<SummaryBinding>(parent, layout) {
    override fun createBinding(view: View) = SummaryBinding.bind(view)
}
