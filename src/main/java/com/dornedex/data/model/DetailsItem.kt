/*
 * Data item pairing a name with an Int id, passed to QAItem with the fixed ITEM type.
 */
package com.dornedex.data.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class DetailsItem(
    val name: String,
    override val id: Int
) : QAItem(id, name, QAItemType.ITEM) {

    // The fixed item type takes part in hashCode and toString
    override fun hashCode(): Int {
        // Folding name and id onto the type hash keeps equal items hashing alike.
        var result = QAItemType.ITEM.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailsItem(itemType=${QAItemType.ITEM}, name=$name, id=$id)"
    }
}
