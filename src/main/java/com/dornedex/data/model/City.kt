/*
 * A city list entry, which may be a header row or the selected city, that can cross a Parcel and
 * be compared during list diffing. Items match by cityId, while content matches only when every
 * field, both flags included, is equal.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class City(
	val cityId: Int,
	val title: String,
	val stores: String,
	val country: String,
	val countryName: String,
	val isHeader: Boolean,
	val isSelected: Boolean
) : Parcelable, DiffableItem<City> {
	
	override fun isSameItem(other: City): Boolean {
		other as City
		return cityId == other.cityId
	}
	
	override fun isContentSame(other: City): Boolean {
		return this == other as City
	}
	
	override fun getChangePayload(other: City): Any? = null
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(cityId)
		dest.writeString(title)
		dest.writeString(stores)
		dest.writeString(country)
		dest.writeString(countryName)
		// Both flags go out as 1 or 0 and are read back in the same order, isHeader before
		// isSelected; swapping the order on one side only would exchange their values.
		dest.writeInt(if (isHeader) 1 else 0)
		dest.writeInt(if (isSelected) 1 else 0)
	}
	
	companion object CREATOR : Parcelable.Creator<City> {
		override fun createFromParcel(parcel: Parcel): City {
			val cityId = parcel.readInt()
			val title = parcel.readString()
			val stores = parcel.readString()
			val country = parcel.readString()
			val countryName = parcel.readString()
			val isHeader = parcel.readInt() != 0
			val isSelected = parcel.readInt() != 0
			
			return City(
				cityId,
				title!!,
				stores!!,
				country!!,
				countryName!!,
				isHeader,
				isSelected
			)
		}
		
		override fun newArray(size: Int): Array<City?> {
			return arrayOfNulls(size)
		}
	}
}
