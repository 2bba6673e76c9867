/*
 * Holds a country's name, ISO code, dialing code and phone mask, plus a selection flag, and can be
 * sent through both kotlinx serialization and Android parcels. Through DiffableItem, list diffing
 * matches rows by countryIso and then compares every field. writeToParcel and ParcelCreator must
 * keep the same field order, and the companion exposes CREATOR and a preset RUSSIA value.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val countryName: String,
    val countryIso: String,
    val phoneCode: Int,
    val phoneMask: String,
    val isSelected: Boolean = false,
) : Parcelable, DiffableItem<Country> {

    /**
     * Compares every field, so toggling isSelected alone makes the row count as changed, while
     * isSameItem matches rows on countryIso only.
     */
    override fun isContentSame(other: Country) = this == other

    override fun isSameItem(other: Country) = this.countryIso == other.countryIso

    override fun getChangePayload(other: Country): Any? = null

    /**
     * Writes fields in the exact order createFromParcel reads them back; isSelected is stored as
     * the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(countryName)
            writeString(countryIso)
            writeInt(phoneCode)
            writeString(phoneMask)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country =
            with(parcel) {
                // Each readString()!! throws if the parcel holds a null there; readInt() != 0
                // turns the stored flag back into a Boolean.
                Country(
                    countryName = readString()!!,
                    countryIso = readString()!!,
                    phoneCode = readInt(),
                    phoneMask = readString()!!,
                    isSelected = readInt() != 0,
                )
            }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        /**
         * Preset instance that is already marked selected.
         */
        @JvmField
        val RUSSIA = Country(
            countryName = "Россия",
            countryIso = "RU",
            phoneCode = 7,
            phoneMask = "(###)###-##-##",
            isSelected = true
        )
    }
}
