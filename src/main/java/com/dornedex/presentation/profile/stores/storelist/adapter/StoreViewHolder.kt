/*
 * A view holder for a store row. It passes the item_store layout to BindingViewHolder and binds
 * the view with StoreItemBinding. It also keeps the click callback and two locale number formats
 * that the adapter uses.
 */
package com.dornedex.presentation.profile.stores.storelist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.databinding.StoreItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import java.text.NumberFormat

class StoreViewHolder(
    parent: ViewGroup,
    val onClick: (storeId: Int) -> Unit
) : BindingViewHolder<StoreItemBinding>(parent, R.layout.item_store) {

    override fun createBinding(view: View): StoreItemBinding {
        return StoreItemBinding.bind(view)
    }

    /**
     * Lazy, so each holder builds this formatter once on first use and reuses it on every later
     * bind.
     */
    val meterFormat by lazy {
        NumberFormat.getInstance().apply { maximumFractionDigits = 0 }
    }

    val kilometerFormat by lazy {
        NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
    }

}
