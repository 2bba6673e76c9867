/*
 * Row holder that inflates the gift card transaction layout and binds it with the transaction row
 * binding. It also gives the adapter a date format taken from LazyConstants.landingFactory.
 */
package com.dornedex.presentation.profile.certificate.fullinfo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.databinding.ItemGiftCardTransactionBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.utils.LazyConstants
import java.text.SimpleDateFormat

class GiftCardTransactionViewHolder(parent: ViewGroup) : BindingViewHolder<ViewBinding>(parent, R.layout.item_gift_card_transaction) {

    val dateFormat: SimpleDateFormat = LazyConstants.landingFactory.value

    /**
     * The base holder calls this to build its binding, and the adapter's cast depends on it
     * returning the transaction row binding.
     */
    override fun createBinding(view: View): ViewBinding = ItemGiftCardTransactionBinding.bind(view)

}
