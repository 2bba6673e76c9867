/*
 * A second click listener that dispatches on kind, used by the sub-filter, saved address, delivery
 * type and model parameter screens. For some kinds the owner is a view binding rather than a view
 * holder, and arg then carries the fragment whose state is read when the click happens.
 */
package com.dornedex.presentation.catalog.filters.subfilter

import android.view.View
import androidx.navigation.compose.A
import com.dornedex.data.model.ModelParams
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.filters.Filter
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.databinding.ProfileScreenBinding
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.order.address.saved.adapter.SavedAddressViewHolder
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.productcard.adapter.modelparams.ModelParamsViewHolder

/**
 * Click listener that hands the click to one of several owners, chosen by [kind],
 * passing along the captured [arg].
 */
class SubFilterClickListener(
    val kind: Int,
    val owner: Any,
    val arg: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 backs the reset button. It disables the button first, then asks the shared
            // filter view model to update the selected value for the filter type named in the
            // fragment's navigation arguments.
            0 -> (owner as FragmentFilterBinding).run {
                val fragment = arg as SubFilterFragment
                buttonReset.isEnabled = false
                val model = fragment.filterViewModel
                // Reading navArgs.value parses the fragment arguments and throws if the fragment
                // has none.
                val filterType = fragment.navArgs.value.filterType
                model.updateSelectedFilterValue(filterType, { A(3).invoke(this) as Filter })
            }
            1 -> (owner as SavedAddressViewHolder).onClick(arg as Address)
            2 -> (owner as ProfileScreenBinding).run {
                val fragment = arg as DeliveryTypeFragment
                // Replays a click on the row at the selected position; if that row is not laid
                // out, the holder is null and nothing happens.
                recyclerView.findViewHolderForAdapterPosition(fragment.activityViewModel.selectedPosition)?.itemView?.performClick()
            }
            else -> (owner as ModelParamsViewHolder).infoClickListener(arg as ModelParams)
        }
    }
}
