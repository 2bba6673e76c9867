package com.dornedex.presentation.order.pickup.list

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.ModelSerializerSupplier
import com.dornedex.data.model.dashboard.DashboardLazyInit
import com.dornedex.databinding.StoreItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.DispatchingFunction1
import java.text.NumberFormat

class StoreViewHolder(parent: ViewGroup, onClick: DispatchingFunction1) :
    BindingViewHolder<StoreItemBinding>(parent, R.layout.item_store) {

    val onStoreSelected: ((String) -> Unit) = onClick
    /**
     * Both formats are built on first use and then reused for every bind of this holder.
     */
    val metersFormat: NumberFormat by lazy(DashboardLazyInit(11))
    val kilometersFormat: NumberFormat by lazy(ModelSerializerSupplier(13))

    override fun createBinding(view: View): StoreItemBinding {
        return StoreItemBinding.bind(view)
    }
}
