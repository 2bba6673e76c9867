/*
 * Navigation directions from the filter screen to the warehouse filter screen, carrying a
 * Filter.FilterWarehouse. The destination comes from a fixed action id, and the filter is put into
 * a new Bundle under "filter". Equality and hash delegate to the filter's own equals and hashCode.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import java.io.Serializable

class FilterToWarehouseFilterAction(
    val filter: Filter.FilterWarehouse,
): NavDirections {


    override val actionId: Int
        get() = R.id.action_filterFragment_to_warehouseFilterFragment


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterToWarehouseFilterAction) return false

        if (filter != other.filter) return false

        return true
    }


    override fun hashCode(): Int {
        return filter.hashCode()
    }


    override fun toString(): String {
        return "ActionFilterFragmentToWarehouseFilterFragment(filter=$filter)"
    }


    /**
     * Builds a fresh Bundle on every read. The declared class Filter.FilterWarehouse decides the
     * branch: Parcelable is tried first, then Serializable, and otherwise the getter throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() = Bundle()
        .apply {
            if (Parcelable::class.java.isAssignableFrom(Filter.FilterWarehouse::class.java)) {
                putParcelable("filter", filter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Filter.FilterWarehouse::class.java)) {
                putSerializable("filter", filter as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${Filter.FilterWarehouse::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

}
