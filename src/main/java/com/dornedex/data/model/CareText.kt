/*
 * Wraps one care text string so it can cross a Parcel; reading back a null string throws because
 * of the non-null assertion.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class CareText(val text: String) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(text)
	}
	
	companion object CREATOR : Parcelable.Creator<CareText> {
		override fun createFromParcel(parcel: Parcel): CareText {
			return CareText(
				parcel.readString()!!
			)
		}
		
		override fun newArray(size: Int): Array<CareText?> {
			return arrayOfNulls(size)
		}
	}
}
