/*
 * Holds one timezone row, passing item_select_time_zone to BindingViewHolder and keeping the click
 * callback that TimezoneAdapter calls.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dornedex.R
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.databinding.ItemSelectTimeZoneBinding
import com.dornedex.presentation.base.BindingViewHolder

class TimezoneViewHolder(
    parent: ViewGroup,
    val onTimeZoneClick: (TimeZone) -> Unit,
) : BindingViewHolder<ItemSelectTimeZoneBinding>(parent, R.layout.item_select_time_zone) {

    /**
     * Binds the view that has already been created, without inflating a new one. The adapter casts
     * the resulting binding back to ItemSelectTimeZoneBinding before filling it.
     */
    override fun createBinding(view: View): ItemSelectTimeZoneBinding {
        return ItemSelectTimeZoneBinding.bind(view)
    }
}
