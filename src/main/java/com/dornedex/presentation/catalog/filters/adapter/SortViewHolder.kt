package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.databinding.RadioSortBinding
import com.dornedex.presentation.base.BindingViewHolder

/**
 * ViewHolder for filter sort item. It has radio button and text view with the name of filter.
 * @constructor
 * @param parent ViewGroup that is the parent of inflated view.
 * @param sortClick Is performing when current item has been selected.
 */
class SortViewHolder(
    parent: ViewGroup,
    val sortClick: (FilterSortProperty) -> Unit
) : BindingViewHolder<RadioSortBinding>(parent, R.layout.item_radio_with_text) {

    /**
     * bindSort and updateSort cast binding to RadioSortBinding, so this must return that type.
     */
    override fun createBinding(view: View): RadioSortBinding {
        return RadioSortBinding.bind(view)
    }

    fun bindSort(sortProperty: FilterSortProperty) {
        (binding as RadioSortBinding).run {
            // The listener is reset on each bind so a recycled row reports its current
            // sortProperty.
            root.setOnClickListener {
                sortClick.invoke(sortProperty)
            }
            titleText.setText(sortProperty.title)
        }
        // The full bind sets the radio through the same path as a payload update, so both keep the
        // check state consistent.
        updateSort(sortProperty)
    }

    /**
     * Touches only the radio; the title and listener are left as they are.
     */
    fun updateSort(sortProperty: FilterSortProperty) {
        (binding as RadioSortBinding).radioButton.isChecked = sortProperty.isSelected
    }
}
