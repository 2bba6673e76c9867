/*
 * Shows DeliveryDate entries as two-text rows that are highlighted when selected and report taps
 * through onIntervalClick. Lists come in through submitList and are diffed by ItemDiffCallback.
 */
package com.dornedex.presentation.order.address.enter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.databinding.TwoTextBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.utils.LazyConstants

class DeliveryIntervalAdapter(
    val onIntervalClick: (DeliveryDate) -> Unit
) : ListAdapter<DeliveryDate, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val interval = currentList[position]
        val viewBinding = (holder as DeliveryIntervalViewHolder).binding as TwoTextBinding
        // The listener is replaced on every bind, so a recycled row reports the interval bound to
        // it now.
        viewBinding.root.setOnClickListener {
            onIntervalClick(interval)
        }

        with(viewBinding) {
            root.isSelected = interval.isSelected
            second.text = interval.title
            // The date text comes from the shared formatter held in LazyConstants.
            first.text = LazyConstants.appLinksFactory.value.format(interval.date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryIntervalViewHolder(parent, onIntervalClick)
    }

}
