/*
 * Lists reason groups as tappable text rows from a list fixed at construction. Each row's selected
 * state mirrors its group's isSelected, and a tap passes that group to the callback.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.ReasonGroup

class ReasonGroupAdapter(
    private val items: List<ReasonGroup>,
    private val onClick: (ReasonGroup) -> Unit
) : RecyclerView.Adapter<ReasonGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonGroupViewHolder {
        return ReasonGroupViewHolder(parent, onClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReasonGroupViewHolder, position: Int) {
        // Direct indexing is sound because getItemCount reports items.size, so position stays
        // within the list.
        val reason = items[position]

        with(holder.binding) {
            text.text = reason.title
            root.isSelected = reason.isSelected

            root.setOnClickListener { holder.onClick.invoke(reason) }
        }
    }
}
