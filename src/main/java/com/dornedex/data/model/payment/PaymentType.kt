/*
 * A selectable payment option carrying its title, instalment parts, optional URL and summary, and
 * summary rows. Diffing keys options by id and returns a selection payload whenever isSelected
 * differs. Its parcel form nests PaymentPart, Summary and SummaryBlockItem data inline: each list
 * is written as a count followed by its entries, and the summary sits behind a presence flag. The
 * creator must read every field in exactly the order writeToParcel wrote it.
 */
package com.dornedex.data.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Summary
import com.dornedex.data.model.order.ui.SummaryBlockItem

data class PaymentType(
    val id: Int,
    val slug: PaymentSlug,
    val title: String,
    val icon: String,
    val text: String,
    val payParts: List<PaymentPart>,
    val paymentUrl: String?,
    val summary: Summary?,
    val summaryBlockList: List<SummaryBlockItem>,
    val isSelected: Boolean
) : Parcelable, DiffableItem<PaymentType> {

    override fun isSameItem(other: PaymentType): Boolean {
        return this.id == other.id
    }

    override fun isContentSame(other: PaymentType): Boolean {
        return this == other
    }

    /**
     * Returns the payload whenever isSelected differs, even if other fields changed too; any other
     * difference gives null.
     */
    override fun getChangePayload(other: PaymentType): Any? {
        return when {
            this.isSelected != other.isSelected -> "selected_payment_payload"
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeInt(id)
        dest.writeString(slug.name)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(text)
        // The count tells the creator how many parts follow, e.g. two parts write 2, then the date
        // and sum of each.
        dest.writeInt(payParts.size)
        for (part in payParts) {
            part.writeToParcel(dest, i)
        }
        dest.writeString(paymentUrl)
        // A 0 or 1 flag marks whether Summary data follows, since its fields are written inline
        // rather than as a nullable parcelable.
        if (summary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summary.writeToParcel(dest, i)
        }
        dest.writeInt(summaryBlockList.size)
        for (item in summaryBlockList) {
            item.writeToParcel(dest, i)
        }
        // The boolean travels as an int and reads back as true for any nonzero value.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentType> = object : Parcelable.Creator<PaymentType> {
            override fun createFromParcel(parcel: Parcel): PaymentType =
                PaymentType(
                    id = parcel.readInt(),
                    slug = PaymentSlug.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    icon = parcel.readString()!!,
                    text = parcel.readString()!!,
                    payParts = parcel.readInt().let { size ->
                        ArrayList<PaymentPart>(size).apply {
                            repeat(size) { add(PaymentPart.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    paymentUrl = parcel.readString(),
                    summary = if (parcel.readInt() == 0) null else Summary.CREATOR.createFromParcel(parcel),
                    summaryBlockList = parcel.readInt().let { size ->
                        ArrayList<SummaryBlockItem>(size).apply {
                            repeat(size) { add(SummaryBlockItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    isSelected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<PaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
