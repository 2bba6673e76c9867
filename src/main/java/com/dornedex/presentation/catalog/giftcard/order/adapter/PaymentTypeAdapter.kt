/*
 * Shows payment types as checkbox rows: onCreateViewHolder passes the PaymentTypeListener into
 * each holder, the full bind sets label, check state and click, and the payload bind can refresh
 * just the check state when the selected payment changes.
 */
package com.dornedex.presentation.catalog.giftcard.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.catalog.giftcard.order.PaymentTypeListener

class PaymentTypeAdapter(
    private val onPaymentTypeClick: PaymentTypeListener
) :
    ListAdapter<PaymentType, PaymentTypeViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder =
        PaymentTypeViewHolder(parent, onPaymentTypeClick)

    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
        // The click listener captures this PaymentType from currentList, so a click reports the
        // item as it was when the row was bound.
        with(currentList[position]) item@{
            with(holder.binding as SortOptionBinding) {
                labelText.text = title
                checkBox.isChecked = isSelected
                rootView.setOnClickListener {
                    holder.onPaymentTypeClick(this@item)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: PaymentTypeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val payload = payloads.getOrNull(0) ?: super.onBindViewHolder(holder, position, payloads)
        // A position no longer in currentList skips the bind entirely.
        val item = currentList.getOrNull(position) ?: return
        // A selection payload only refreshes the check state and click target
        if (payload == "selected_payment_payload") {
            with(holder.binding as SortOptionBinding) {
                checkBox.isChecked = item.isSelected
                rootView.setOnClickListener {
                    holder.onPaymentTypeClick(item)
                }
            }
        } else {
            // Any payload other than the payment selection string falls back to the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
