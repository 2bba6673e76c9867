/*
 * Describes one country entry in a suggestion list, serializable and parcelable, and tells a
 * diffing list how to compare its entries.
 */
package com.dornedex.data.model.geo

import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.phone.PhoneMask
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GeoCountrySuggest(
    val id: String,
    val iso: String,
    val phone: PhoneMask,
    val subtitle: String,
    val suggest: String,
    val title: String,
) : Parcelable, DiffableItem<GeoCountrySuggest> {

    /**
     * Identity is the id alone, so an entry with the same id but changed other fields counts as
     * the same item.
     */
    override fun isSameItem(other: GeoCountrySuggest): Boolean {
        return id == other.id
    }

    /**
     * Data-class equality compares all six properties, phone mask included.
     */
    override fun isContentSame(other: GeoCountrySuggest): Boolean {
        return equals(other)
    }

    /**
     * Returning null supplies no partial-change payload.
     */
    override fun getChangePayload(other: GeoCountrySuggest): Any? = null

    companion object {

        val RUSSIA = GeoCountrySuggest(
            id = "",
            iso = "RU",
            phone = PhoneMask(
                prefix = "+7",
                primaryMask = "(###)###-##-##",
                masks = listOf("(###)###-##-##")
            ),
            subtitle = "",
            suggest = "",
            title = "Россия"
        )
    }
}
