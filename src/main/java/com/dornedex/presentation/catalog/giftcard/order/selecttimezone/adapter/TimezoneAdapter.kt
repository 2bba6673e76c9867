/*
 * Shows a list of TimeZone items in a RecyclerView, with ItemDiffCallback deciding which rows
 * change when a new list is submitted. Each row shows the title, the mskTitle and the selected
 * state. A tap on a row passes that row's TimeZone to the callback given to the constructor.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.databinding.ItemSelectTimeZoneBinding
import com.dornedex.extensions.ItemDiffCallback

class TimezoneAdapter(
    val onTimezoneClick: (TimeZone) -> Unit,
) : ListAdapter<TimeZone, TimezoneViewHolder>(ItemDiffCallback()) {

    /**
     * Every holder gets the same onTimezoneClick passed to the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimezoneViewHolder {
        return TimezoneViewHolder(parent, onTimezoneClick)
    }

    override fun onBindViewHolder(holder: TimezoneViewHolder, position: Int) {
        val timeZone = currentList[position]
        val binding = holder.binding as ItemSelectTimeZoneBinding
        binding.textViewTitle.text = timeZone.title
        binding.textViewSubtitle.text = timeZone.mskTitle
        binding.root.isSelected = timeZone.isSelected
        // INVISIBLE rather than GONE keeps the check icon's space, so rows keep the same layout
        // whether or not they are selected.
        binding.imageViewCheck.visibility = when (timeZone.isSelected) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

        // The listener is set again on every bind and captures this position's TimeZone, so a
        // recycled row reports the item it shows now, not the one it showed before.
        binding.root.setOnClickListener {
            holder.onTimeZoneClick(timeZone)
        }
    }
}
