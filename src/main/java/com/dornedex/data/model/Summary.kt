/*
 * Holds order cost figures as preformatted strings, all defaulting to empty, and turns them into
 * display rows through toBlockItems. Blank strings mean a figure is absent, so the row list varies
 * in length but keeps a fixed type order. Equality, hashing and parceling cover all nine strings,
 * and writeToParcel and SummaryCreator must keep the same field order.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.order.ui.SummaryBlockItem
import com.dornedex.data.model.order.ui.SummaryBlockItemType

class Summary(
    val totalCost: String = "",
    val deliveryCost: String = "",
    val costSum: String = "",
    val discount: String = "",
    val totalPayable: String = "",
    val certificate: String = "",
    val discountSale: String = "",
    val discountBonus: String = "",
    val discountPromo: String = ""
) : Parcelable {

    /**
     * Rows come out in the order TOTAL, DELIVERY, DISCOUNT, GIFT_CARD, BONUSES, PROMO, skipping
     * absent ones; discount and totalPayable are not used. Example: costSum blank, totalCost
     * "100", deliveryCost "0", rest blank gives TOTAL "100" and DELIVERY "0".
     */
    fun toBlockItems(): List<SummaryBlockItem> {
        // Falls back to totalCost when costSum is blank; blank amounts yield no item
        val total = costSum.ifBlank { null } ?: totalCost.ifBlank { null }
        // ifBlank also treats whitespace-only strings as absent.
        val delivery = deliveryCost.ifBlank { null }
        val sale = discountSale.ifBlank { null }
        val certificateItem = certificate.ifBlank { null }
        val bonuses = discountBonus.ifBlank { null }
        val promo = discountPromo.ifBlank { null }

        // listOfNotNull drops the missing rows, so an all-blank Summary yields an empty list.
        return listOfNotNull(
            total?.let { SummaryBlockItem(SummaryBlockItemType.TOTAL, it) },
            delivery?.let { SummaryBlockItem(SummaryBlockItemType.DELIVERY, it) },
            sale?.let { SummaryBlockItem(SummaryBlockItemType.DISCOUNT, it) },
            certificateItem?.let { SummaryBlockItem(SummaryBlockItemType.GIFT_CARD, it) },
            bonuses?.let { SummaryBlockItem(SummaryBlockItemType.BONUSES, it) },
            promo?.let { SummaryBlockItem(SummaryBlockItemType.PROMO, it) }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Every property is non-null, so no null is written and the creator's !! reads hold for
     * parcels written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(totalCost)
        dest.writeString(deliveryCost)
        dest.writeString(costSum)
        dest.writeString(discount)
        dest.writeString(totalPayable)
        dest.writeString(certificate)
        dest.writeString(discountSale)
        dest.writeString(discountBonus)
        dest.writeString(discountPromo)
    }

    /**
     * Compares all nine fields, including discount and totalPayable that toBlockItems ignores, so
     * two summaries with identical rows can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Summary) return false

        if (totalCost != other.totalCost) return false
        if (deliveryCost != other.deliveryCost) return false
        if (costSum != other.costSum) return false
        if (discount != other.discount) return false
        if (totalPayable != other.totalPayable) return false
        if (certificate != other.certificate) return false
        if (discountSale != other.discountSale) return false
        if (discountBonus != other.discountBonus) return false
        if (discountPromo != other.discountPromo) return false

        return true
    }

    /**
     * Combines the same nine fields in declaration order with the usual 31 multiplier, keeping
     * hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = totalCost.hashCode()
        result = 31 * result + deliveryCost.hashCode()
        result = 31 * result + costSum.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + totalPayable.hashCode()
        result = 31 * result + certificate.hashCode()
        result = 31 * result + discountSale.hashCode()
        result = 31 * result + discountBonus.hashCode()
        result = 31 * result + discountPromo.hashCode()
        return result
    }

    override fun toString(): String {
        return "Summary(totalCost=$totalCost, deliveryCost=$deliveryCost, costSum=$costSum, " +
            "discount=$discount, totalPayable=$totalPayable, certificate=$certificate, " +
            "discountSale=$discountSale, discountBonus=$discountBonus, discountPromo=$discountPromo)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Summary> = SummaryCreator()
    }

    class SummaryCreator : Parcelable.Creator<Summary> {

        /**
         * Reads strings in the exact order writeToParcel wrote them; a shifted order would assign
         * amounts to the wrong fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): Summary {
            val totalCost = parcel.readString()!!
            val deliveryCost = parcel.readString()!!
            val costSum = parcel.readString()!!
            val discount = parcel.readString()!!
            val totalPayable = parcel.readString()!!
            val certificate = parcel.readString()!!
            val discountSale = parcel.readString()!!
            val discountBonus = parcel.readString()!!
            val discountPromo = parcel.readString()!!

            return Summary(
                totalCost,
                deliveryCost,
                costSum,
                discount,
                totalPayable,
                certificate,
                discountSale,
                discountBonus,
                discountPromo
            )
        }

        override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
    }
}
