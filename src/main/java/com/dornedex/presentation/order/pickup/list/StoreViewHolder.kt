package com.dornedex.presentation.order.pickup.list

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.databinding.StoreItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class StoreViewHolder(parent: ViewGroup, onClick: (String) -> Unit) :
    BindingViewHolder<StoreItemBinding>(parent, R.layout.item_store) {

    val onStoreSelected: ((String) -> Unit) = onClick
    /**
     * Both formats are built on first use and then reused for every bind of this holder.
     */
    // DashboardLazyInit's cases 11 and 13: whole meters, kilometers with at most one decimal.
    val metersFormat: NumberFormat by lazy { distanceFormat(0) }
    val kilometersFormat: NumberFormat by lazy { distanceFormat(1) }

    private fun distanceFormat(maxFractionDigits: Int) = NumberFormat.getInstance(Locale.FRANCE).apply {
        roundingMode = RoundingMode.HALF_UP
        isGroupingUsed = true
        minimumFractionDigits = 0
        maximumFractionDigits = maxFractionDigits
    }

    override fun createBinding(view: View): StoreItemBinding {
        return StoreItemBinding.bind(view)
    }
}
