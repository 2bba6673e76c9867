/*
 * Shows a fixed list of rate reasons in a RecyclerView, one row per item. Each row shows the
 * reason's title and a mark that is visible only while that reason is selected. Tapping a row
 * passes the reason to the listener that the holder keeps.
 */
package com.dornedex.presentation.profile.stores.rate.list.adapter

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dornedex.data.model.RateReason
import com.dornedex.presentation.profile.stores.rate.list.RateReasonSelectListener

class RateReasonAdapter(
    private val items: List<RateReason>,
    private val onItemClick: RateReasonSelectListener,
) : RecyclerView.Adapter<RateReasonViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateReasonViewHolder {
        return RateReasonViewHolder(
            parent = parent,
            onItemClick = onItemClick
        )
    }

    override fun onBindViewHolder(holder: RateReasonViewHolder, position: Int) {
        val reason = items[position]

        with(holder.binding) {
            text.setText(reason.title)
            image.isVisible = reason.isSelected
            // The click listener is set again on every bind, so a recycled row reports the reason
            // it now shows and not the one it showed before.
            root.setOnClickListener { holder.onItemClick(reason) }
        }
    }
}
