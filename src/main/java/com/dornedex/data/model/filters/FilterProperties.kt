/*
 * Maps each filter type to an optional selected property, keeping insertion order, and gives
 * counts over those selections. SORT is treated apart: it adds nothing to the selection count and
 * is not counted as a property. The map is parcelled as its size, then for each entry the key
 * name, a 0/1 presence flag and, if present, the Property fields. createFromParcel reads the same
 * sequence back into a new LinkedHashMap.
 */
package com.dornedex.data.model.filters

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class FilterProperties(
    val filters: LinkedHashMap<FilterType, Property?>
): Parcelable {

    fun getSelectedValues(filterType: FilterType): List<String>? =
        filters[filterType]?.selectedValue

    /**
     * Sums selected values across entries, skipping nulls and any property whose own type is SORT.
     * For example, SORT with one value plus a property with two values gives 2.
     */
    fun getSelectedCount(): Int =
         filters.values.sumOf {
            when(it?.type) {
                FilterType.SORT -> 0
                else -> it?.selectedValue?.size ?: 0
            }
        }

    /**
     * Here the map key, not the property's type, decides what counts as SORT. Returns true when
     * every non-SORT entry is null, and also for an empty map.
     */
    fun hasNoProperties(): Boolean = filters.entries.map {
        when (it.key) {
            FilterType.SORT -> null
            else -> it.value
        }
    }.filterNotNull().isEmpty()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterProperties> {
            override fun createFromParcel(parcel: Parcel): FilterProperties {
                val size = parcel.readInt()
                val filters = LinkedHashMap<FilterType, Property?>(size)

                repeat(size) {
                    val key = enumValueOf<FilterType>(parcel.readString()!!)
                    // A 0 flag means the entry was null; otherwise the Property fields follow
                    // directly.
                    val value = if (parcel.readInt() == 0) null else Property.CREATOR.createFromParcel(parcel)
                    filters[key] = value
                }

                return FilterProperties(filters)
            }

            override fun newArray(size: Int): Array<FilterProperties?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filters.size)
        filters.forEach {
            parcel.writeString(it.key.name)
            if (it.value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.value!!.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * One filter's type, title and selected values, parcelled as the type name, the title, then
     * the string list.
     */
    data class Property(
        val type: FilterType,
        val title: String,
        val selectedValue: List<String>,
    ): Parcelable {

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Property> {
                override fun createFromParcel(parcel: Parcel): Property = Property(
                    type = enumValueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    selectedValue = parcel.createStringArrayList()!!
                )

                override fun newArray(size: Int): Array<Property?> =
                    arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(title)
            parcel.writeStringList(selectedValue)
        }
    }
}
