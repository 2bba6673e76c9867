/*
 * Holds the single required filterType navigation argument and rebuilds it from a Bundle, failing
 * fast when the value is missing, null or of an unsupported type.
 */
package com.dornedex.presentation.catalog.filters.subfilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.filters.FilterType
import java.io.Serializable

data class SubFilterFragmentArgs(
    val filterType: FilterType
) : NavArgs {

    companion object {
        /**
         * Checks run in order: a missing key throws IllegalArgumentException, a FilterType that is
         * neither Parcelable nor Serializable throws UnsupportedOperationException, and a present
         * but null value throws IllegalArgumentException.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubFilterFragmentArgs {
            val filterType: FilterType?
            bundle.setClassLoader(SubFilterFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("filterType")) {
                if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) || Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                    filterType = bundle.get("filterType") as FilterType?
                    if (filterType == null) {
                        throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
                    }
                    return SubFilterFragmentArgs(filterType)
                }
                throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubFilterFragmentArgs) {
            return false
        }
        // Compares by reference (===), so two args are equal only when they hold the same
        // FilterType instance.
        return this.filterType === other.filterType
    }

    public override fun hashCode(): Int {
        var result = 0
        // result starts at 0, so the sum is just filterType.hashCode(); a hash of 7 gives 0 * 31 +
        // 7 = 7.
        return (result * 31) + this.filterType.hashCode()
    }

    public override fun toString(): String {
        return "SubFilterFragmentArgs(filterType=" + this.filterType + ")"
    }
}
