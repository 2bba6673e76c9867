/*
 * Holds the filter screen's navigation arguments: category ids and filters, both as arrays.
 * fromBundle rebuilds them from a Bundle, and equals, hashCode and toString are overridden to work
 * on array contents.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornedex.data.model.filters.Filter

data class FilterFragmentArgs(
    val categoryIds: Array<String>,
    val filters: Array<Filter>,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            // Sets the class loader so the Filter parcelables in the bundle can be unmarshalled.
            bundle.classLoader = FilterFragmentArgs::class.java.classLoader
            val __categoryIds: Array<String>?
            if (bundle.containsKey("categoryIds")) {
                __categoryIds = bundle.getStringArray("categoryIds")
                if (__categoryIds == null) {
                    // Both keys are required: a missing key or a null value throws
                    // IllegalArgumentException.
                    throw IllegalArgumentException("Argument \"categoryIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryIds\" is missing and does not have an android:defaultValue")
            }
            val __filters: Array<Filter>?
            if (bundle.containsKey("filters")) {
                __filters =
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArray("filters")?.map { it as Filter }?.toTypedArray()
                if (__filters == null) {
                    throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }
            return FilterFragmentArgs(__categoryIds, __filters)
        }
    }

    /**
     * Arrays are compared by content, so two args built from equal but separate arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != FilterFragmentArgs::class) return false
        val quack = other as FilterFragmentArgs
        if (!categoryIds.contentEquals(quack.categoryIds)) return false
        if (!filters.contentEquals(quack.filters)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two content hashes with the usual multiplier of 31, which keeps hashCode
        // consistent with equals.
        var result = categoryIds.contentHashCode()
        result = 31 * result + filters.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FilterFragmentArgs(categoryIds=${categoryIds.contentToString()}, filters=${filters.contentToString()})"
    }
}
