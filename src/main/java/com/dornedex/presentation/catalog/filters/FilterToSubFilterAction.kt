/*
 * Navigation directions from the filter screen to the sub-filter screen, carrying a single
 * FilterType. The destination comes from a fixed action id, and the argument is put into a new
 * Bundle under "filterType". Equality and hash depend only on filterType.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.filters.FilterType
import java.io.Serializable

class FilterToSubFilterAction(
    val filterType: FilterType,
): NavDirections {


    override val actionId: Int
        get() = R.id.action_filterFragment_to_subFilterFragment


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterToSubFilterAction) return false

        return filterType == other.filterType
    }


    override fun hashCode(): Int {
        return filterType.hashCode()
    }


    override fun toString(): String {
        return "ActionFilterFragmentToSubFilterFragment(filterType=$filterType)"
    }


    /**
     * Builds a fresh Bundle on every read. The branch depends on the declared class FilterType,
     * not on the runtime value, and Parcelable is checked before Serializable.
     */
    override val arguments: Bundle
        get() = Bundle()
        .apply {
            if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                putParcelable("filterType", filterType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                // No cast is needed here, because putSerializable accepts filterType as it is.
                putSerializable("filterType", filterType)
            } else {
                throw UnsupportedOperationException(
                    "${FilterType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

}
