/*
 * A title and text pair that can cross a Parcel and is read back in the order it was written;
 * EMPTY gives one shared instance with both strings empty.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class Details(val title: String, val text: String) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeString(text)
	}
	
	companion object CREATOR : Parcelable.Creator<Details> {
		override fun createFromParcel(parcel: Parcel): Details {
			return Details(
				parcel.readString()!!,
				parcel.readString()!!
			)
		}
		
		override fun newArray(size: Int): Array<Details?> {
			return arrayOfNulls(size)
		}
		
		@JvmField
		val EMPTY = Details("", "")
	}
}
