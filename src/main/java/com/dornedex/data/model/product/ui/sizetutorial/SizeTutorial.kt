/*
 * Carries the data for a size tutorial screen (two optional size tables, contact items and product
 * analytics info) and writes it into a Parcel by hand. writeToParcel and SizeTutorialCreator must
 * agree field by field. Each nullable table is preceded by an int flag, the contact list by its
 * length, and the analytics object comes last.
 */
package com.dornedex.data.model.product.ui.sizetutorial

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.size.SizeTableSizes
import kotlinx.parcelize.parcelableCreator

data class SizeTutorial(
    val sizes: SizeTableSizes?,
    val measurements: SizeTableSizes?,
    val contactItems: List<ContactItem>,
    val productShortInfoAnalytic: ProductShortInfoAnalytic,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order is the layout that createFromParcel reads back. A flag of 0 means null and 1
     * means the table follows. For two contacts, the parcel gets 2 and then both items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (sizes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sizes.writeToParcel(parcel, flags)
        }
        if (measurements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            measurements.writeToParcel(parcel, flags)
        }
        writeInt(contactItems.size)
        contactItems.forEach { it.writeToParcel(parcel, flags) }
        productShortInfoAnalytic.writeToParcel(parcel, flags)
    }

    class SizeTutorialCreator : Parcelable.Creator<SizeTutorial> {
        /**
         * Reads fields in the exact order they were written. Any nonzero flag counts as present,
         * and List(readInt()) reads as many contacts as the stored count.
         */
        override fun createFromParcel(parcel: Parcel): SizeTutorial = parcel.run {
            SizeTutorial(
                if (readInt() == 0) null else parcelableCreator<SizeTableSizes>().createFromParcel(parcel),
                if (readInt() != 0) parcelableCreator<SizeTableSizes>().createFromParcel(parcel) else null,
                contactItems = List(readInt()) { parcelableCreator<ContactItem>().createFromParcel(parcel) },
                productShortInfoAnalytic = ProductShortInfoAnalytic.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SizeTutorial?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeTutorial> = SizeTutorialCreator()
    }
}
