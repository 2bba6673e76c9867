package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.databinding.OutlinedFormBinding
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.base.BindingViewHolder

/**
 * ViewHolder for Filter Price. It has the button to reset selected price, divider and two editTexts for
 * received price from and until boundary.
 * @constructor
 * @param parent ViewGroup that is the parent of inflated view.
 * @param doAfterPriceFromChange Is performing when price from boundary has been changed.
 * @param doAfterPriceUntilChange Is performing when price until boundary has been changed.
 * @param onFocusPriceFromChange Is performing when selected price from be loses focus.
 * @param onFocusPriceUntilChange Is performing when selected price until be loses focus.
 * @param resetPriceFilter Is performing when selected price filter has been reset.
 */
class PriceFilterViewHolder(
    parent: ViewGroup,
    val doAfterPriceFromChange: (FilterType, String) -> Unit,
    val doAfterPriceUntilChange: (FilterType, String) -> Unit,
    val onFocusPriceFromChange: (FilterType, Boolean) -> Any?,
    val onFocusPriceUntilChange: (FilterType, Boolean) -> Any?,
    val resetPriceFilter: (FilterType) -> Any?
) : BindingViewHolder<OutlinedFormBinding>(parent, R.layout.item_filter_by_price) {

    /**
     * bindFilter casts binding to OutlinedFormBinding, so this must keep returning that type or
     * every bind throws ClassCastException.
     */
    override fun createBinding(view: View): OutlinedFormBinding {
        return OutlinedFormBinding.bind(view)
    }

    fun bindFilter(filter: Filter.FilterPrice) {
        (binding as OutlinedFormBinding).run {
            val fromBoundary = filter.selectedPriceFrom
            val untilBoundary = filter.selectedPriceUntil
            firstInput.setTextIfChanged(fromBoundary)
            secondInput.setTextIfChanged(untilBoundary)
            submitButton.apply {
                // The reset button shows when either boundary is non-blank; with both sides
                // empty, it stays hidden.
                visibility =
                    if (fromBoundary.isNotBlank() || untilBoundary.isNotBlank()) View.VISIBLE
                    else View.GONE
                // The listener is replaced on every bind so a recycled holder resets the
                // filterType of the filter it now shows, not the one it showed before.
                setOnClickListener { resetPriceFilter(filter.type) }
            }
        }
    }
}
