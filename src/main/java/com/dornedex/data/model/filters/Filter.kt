/*
 * Models the filter rows of a list as five parcelable variants, each tied to its own layout
 * resource. The DiffableItem callbacks match rows by title, compare their content with data-class
 * equality, and return a payload string when only the selection of a stock or price row has
 * changed. PropertyMapper reads only the selection fields of a filter and turns them into a
 * FilterProperties.Property, or null when nothing is chosen.
 */
package com.dornedex.data.model.filters

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.data.model.DiffableItem
import kotlinx.parcelize.Parcelize

/**
 * Subclasses override type and title, and their layout comes from the constructor. Data-class
 * equality therefore covers only each subclass's own constructor fields, not layoutId.
 */
sealed class Filter(
    open val type: FilterType,
    open val title: String,
    @LayoutRes val layoutId: Int
) : Parcelable, DiffableItem<Filter> {

    /**
     * Identity is by title alone, so two filters of different subclasses with the same title count
     * as the same row.
     */
    override fun isSameItem(other: Filter): Boolean =
        title == other.title

    /**
     * Relies on the generated data-class equals, so any field change, including counters and
     * lists, marks the content as changed.
     */
    override fun isContentSame(other: Filter): Boolean =
        this == other

    /**
     * Only reached for rows already judged the same item but with different content; a non-null
     * result lets the row update in place instead of being rebound in full.
     */
    override fun getChangePayload(other: Filter): Any? {
        return when {
            this is FilterStock && other is FilterStock -> {
                if (isSelected != other.isSelected) "stock_filter_payload"
                else null
            }
            // Any change to either selected bound yields the payload, while changes to the min or
            // max limits alone return null.
            this is FilterPrice && other is FilterPrice -> {
                if (selectedPriceFrom != other.selectedPriceFrom ||
                    selectedPriceUntil != other.selectedPriceUntil
                ) {
                    "price_filter_payload"
                } else null
            }
            else -> null //default payload
        }
    }

    /**
     * Uses the same item_filter layout as FilterWarehouse.
     */
    @Parcelize
    data class FilterList(
        override val type: FilterType,
        val counter: Int,
        override val title: String,
        val param: String,
        val multiple: Boolean,
        val list: List<FilterProperty>
    ) : Filter(type, title, R.layout.item_filter) {
    }

    /**
     * The selected bounds are kept as strings, and a blank string means that bound is not set.
     */
    @Parcelize
    data class FilterPrice(
        override val type: FilterType,
        val counter: Int,
        override val title: String,
        val param: String,
        val multiple: Boolean,
        val minPriceFrom: Long,
        val maxPriceUntil: Long,
        val selectedPriceFrom: String,
        val selectedPriceUntil: String
    ) : Filter(type, title, R.layout.item_filter_by_price)

    @Parcelize
    data class FilterWarehouse(
        override val type: FilterType,
        val counter: Int,
        override val title: String,
        val param: String,
        val multiple: Boolean,
        val availableCities: List<City>,
        val selectedStores: List<Int>
    ) : Filter(type, title, R.layout.item_filter)

    @Parcelize
    data class FilterStock(
        override val type: FilterType,
        val counter: Int,
        override val title: String,
        val param: String,
        val multiple: Boolean,
        val isSelected: Boolean
    ) : Filter(type, title, R.layout.item_filter_stock)

    @Parcelize
    data class FilterSort(
        override val type: FilterType,
        val counter: Int,
        override val title: String,
        val param: String,
        val multiple: Boolean,
        val list: List<FilterSortProperty>
    ) : Filter(type, title, R.layout.item_filter_sort)

    /**
     * Every branch returns null when its selection list ends up empty, so callers get either a
     * non-empty Property or nothing.
     */
    object PropertyMapper {
        // Builds a property from the filter's selected values; null when nothing is selected.
        fun toProperty(filter: Filter?): FilterProperties.Property? {
            if (filter == null) return null
            return when (filter) {
                is FilterList -> {
                    val property = FilterProperties.Property(
                        filter.type,
                        filter.title,
                        filter.list.mapNotNull { if (it.isSelected) it.value else null }
                    )
                    property.takeIf { property.selectedValue.isNotEmpty() }
                }
                is FilterPrice -> {
                    // Blank bounds are dropped, so from "100" and until "" give ["100"], and both
                    // blank give null.
                    val selectedProperties = arrayOf(
                        filter.selectedPriceFrom,
                        filter.selectedPriceUntil
                    ).filter { it.isNotBlank() }
                    val property = FilterProperties.Property(
                        filter.type,
                        filter.title,
                        selectedProperties
                    )
                    property.takeIf { property.selectedValue.isNotEmpty() }
                }
                is FilterSort -> {
                    val property = FilterProperties.Property(
                        filter.type,
                        filter.title,
                        filter.list.mapNotNull {
                            // Choosing the option equal to its default gives no value, so a
                            // default sort produces no property at all.
                            if (it.isSelected && it.type != it.defaultValue) {
                                it.type
                            } else {
                                null
                            }
                        }
                    )
                    property.takeIf { property.selectedValue.isNotEmpty() }
                }
                is FilterStock -> {
                    // A selected stock filter maps to the single value "1", and an unselected one
                    // maps to null.
                    val property = FilterProperties.Property(
                        filter.type,
                        filter.title,
                        if(filter.isSelected) listOf("1") else emptyList()
                    )
                    property.takeIf { property.selectedValue.isNotEmpty() }
                }
                is FilterWarehouse -> {
                    // Store ids become strings in list order, so [3, 7] gives ["3", "7"].
                    val property = FilterProperties.Property(
                        filter.type,
                        filter.title,
                        filter.selectedStores.map { it.toString() }
                    )
                    property.takeIf { property.selectedValue.isNotEmpty() }
                }
            }
        }
    }
}
