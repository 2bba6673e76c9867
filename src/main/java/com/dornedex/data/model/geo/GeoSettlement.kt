/*
 * Settlement record made parcelable by hand: four strings are written in declaration order and
 * read back by position in GeoSettlementCreator.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable

data class GeoSettlement(
		val id: String,
		val title: String,
		val titleWithType: String,
		val titleWithFullType: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(titleWithType)
        dest.writeString(titleWithFullType)
    }

    companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which the Android parcel framework looks up
		 * by reflection.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<GeoSettlement> = GeoSettlementCreator()
    }

	class GeoSettlementCreator : Parcelable.Creator<GeoSettlement> {
		override fun createFromParcel(source: Parcel): GeoSettlement {
			return GeoSettlement(source.readString()!!, source.readString()!!, source.readString()!!,
					source.readString()!!)
		}

		/**
		 * Sized array for the framework, filled with nulls.
		 */
		override fun newArray(size: Int): Array<GeoSettlement?> {
			return arrayOfNulls(size)
		}

	}
}
