/*
 * Immutable entry in a bonus history list. It tells list diffing whether two entries are the same
 * item by id, and whether their content is the same by comparing all six fields. It can also be
 * written to and rebuilt from an Android Parcel. writeToParcel and
 * BonusHistoryCreator.createFromParcel must keep the same field order: one int, then five strings.
 */
package com.dornedex.data.model.bonuses

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.DiffableItem

class BonusHistory(
    val id: Int,
    val date: String,
    val availableFromDate: String,
    val bonusesChange: String,
    val balanceChangeKind: String,
    val expirationDate: String?
) : DiffableItem<BonusHistory>, Parcelable {

    /**
     * Identity depends on id alone, so an entry whose date or amount changed is still the same
     * item, but its content differs.
     */
    override fun isSameItem(other: BonusHistory): Boolean {
        return this.id == other.id
    }

    override fun isContentSame(other: BonusHistory): Boolean {
        return this.equals(other)
    }

    /**
     * Returning null gives no partial-update payload, so a content change is handled as a full
     * change of the item.
     */
    override fun getChangePayload(other: BonusHistory): Any? = null

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusHistory) return false

        if (this.id != other.id) return false
        if (this.date != other.date) return false
        if (this.availableFromDate != other.availableFromDate) return false
        if (this.bonusesChange != other.bonusesChange) return false
        if (this.balanceChangeKind != other.balanceChangeKind) return false
        if (this.expirationDate != other.expirationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + availableFromDate.hashCode()
        result = 31 * result + bonusesChange.hashCode()
        result = 31 * result + balanceChangeKind.hashCode()
        // A missing expiration date hashes as 0.
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusHistory(" +
                "id=$id, " +
                "date=$date, " +
                "availableFromDate=$availableFromDate, " +
                "bonusesChange=$bonusesChange, " +
                "balanceChangeKind=$balanceChangeKind, " +
                "expirationDate=$expirationDate" +
                ")"
    }

    /**
     * The write order here must match the read order in createFromParcel, or fields come back
     * shifted into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(availableFromDate)
        parcel.writeString(bonusesChange)
        parcel.writeString(balanceChangeKind)
        parcel.writeString(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusHistory> = BonusHistoryCreator()
    }

    internal class BonusHistoryCreator :
        Parcelable.Creator<BonusHistory> {
        /**
         * The first four strings are asserted non-null with !!, so a parcel holding null in any of
         * them throws NullPointerException. expirationDate is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): BonusHistory = BonusHistory(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(i: Int): Array<BonusHistory?> = arrayOfNulls(i)
    }

}
