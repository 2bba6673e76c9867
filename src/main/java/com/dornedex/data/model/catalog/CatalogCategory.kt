/*
 * Immutable category tree node, where each node owns its child categories. For list diffing, nodes
 * are matched by id together with the common flag, and content is compared on all fields,
 * including the whole child subtree. Nodes can be passed in a Parcel: writeToParcel writes fields
 * depth-first and the creator reads them back in the same order. Any field added or reordered must
 * change both sides together.
 */
package com.dornedex.data.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class CatalogCategory(
    val categoryId: Int?,
    val highlightInMenu: Boolean,
    val name: String,
    val color: String,
    val link: String,
    val childs: ArrayList<CatalogCategory>,
    val categoryPath: String,
    val isCommon: Boolean,
) : Parcelable, DiffableItem<CatalogCategory> {

    /**
     * A null id matches another null id. The same id with a different common flag counts as a
     * different item.
     */
    override fun isSameItem(item: CatalogCategory): Boolean {
        return categoryId == item.categoryId && isCommon == item.isCommon
    }

    override fun isContentSame(item: CatalogCategory): Boolean {
        return this == item
    }

    override fun getChangePayload(item: CatalogCategory): Any? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing id, 1 is followed by the id itself
        if (categoryId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeInt(if (highlightInMenu) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(link)
        // The child count goes before the children so the reader knows how many nodes to read.
        // Each child then writes its own subtree in place.
        parcel.writeInt(childs.size)
        childs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(categoryPath)
        parcel.writeInt(if (isCommon) 1 else 0)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch shifts every later
     * read.
     */
    class CatalogCategoryCreator : Parcelable.Creator<CatalogCategory> {
        override fun createFromParcel(parcel: Parcel): CatalogCategory {
            // The first int decides whether an id follows: ints 1, 42 give id 42, while a lone 0
            // gives null and leaves the next int for the highlight flag.
            return CatalogCategory(
                categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                highlightInMenu = parcel.readInt() != 0,
                name = parcel.readString()!!,
                color = parcel.readString()!!,
                link = parcel.readString()!!,
                childs = ArrayList<CatalogCategory>().apply {
                    // Repeats once per child using the count read just before. Each pass recurses
                    // through CREATOR to consume that child's whole subtree.
                    repeat(parcel.readInt()) {
                        CREATOR.createFromParcel(parcel).let {
                            add(it)
                        }
                    }
                },
                categoryPath = parcel.readString()!!,
                isCommon = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CatalogCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogCategory> = CatalogCategoryCreator()
    }
}
