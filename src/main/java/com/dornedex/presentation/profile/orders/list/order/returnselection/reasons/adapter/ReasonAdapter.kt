/*
 * Shows return reasons as checkbox rows in a diffing list, filling in each row's title, optional
 * description and checked state from its Reason. Row taps go to the listener given at
 * construction, which each view holder carries.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.Reason
import com.dornedex.extensions.ItemDiffCallback

class ReasonAdapter(
    private val clickListener: (Reason) -> Unit
) : ListAdapter<Reason, ReasonViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        return ReasonViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // getOrNull leaves the row as last bound, rather than throwing, if the position lies
        // outside the current list.
        val reason = currentList.getOrNull(position)

        reason?.let {
            with(holder.binding) {
                first.text = reason.title
                second.apply {
                    text = reason.description
                    // A blank description collapses its view, so the row shows only the title.
                    visibility = if (reason.description.isBlank()) View.GONE else View.VISIBLE
                }
                checkbox.isChecked = reason.isSelected
                root.setOnClickListener { holder.onClick.invoke(reason) }
            }
        }
    }
}
