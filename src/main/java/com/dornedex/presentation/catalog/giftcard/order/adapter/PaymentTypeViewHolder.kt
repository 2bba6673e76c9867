/*
 * Wraps one item_checkbox_with_text row as SortOptionBinding for PaymentTypeAdapter and keeps the
 * payment click callback for its bind code.
 */
package com.dornedex.presentation.catalog.giftcard.order.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.catalog.giftcard.order.PaymentTypeListener

class PaymentTypeViewHolder(
    parent: ViewGroup,
    onPaymentTypeClick: PaymentTypeListener
) : BindingViewHolder<SortOptionBinding>(parent, R.layout.item_checkbox_with_text) {
    /**
     * Exposed as a plain (PaymentType) -> Unit, so PaymentTypeListener has to be assignable to
     * that function type.
     */
    val onPaymentTypeClick: (PaymentType) -> Unit = onPaymentTypeClick

    override fun createBinding(view: View): SortOptionBinding = SortOptionBinding.bind(view)
}
