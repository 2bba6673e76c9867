/*
 * A titled text block that can cross a Parcel and be compared during list diffing: its identity is
 * the title, and its content is full data-class equality of title and value.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class AboutBlock(
	val title: String,
	val value: String
) : Parcelable, DiffableItem<AboutBlock> {
	/**
	 * Two blocks with the same title count as one item even if their values differ; isContentSame
	 * then reports the change.
	 */
	override fun isSameItem(other: AboutBlock): Boolean {
		other as AboutBlock
		return title == other.title
	}
	
	override fun isContentSame(other: AboutBlock): Boolean {
		return this == other as AboutBlock
	}
	
	override fun getChangePayload(other: AboutBlock): Any? = null
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeString(value)
	}
	
	companion object CREATOR : Parcelable.Creator<AboutBlock> {
		override fun createFromParcel(parcel: Parcel): AboutBlock {
			val title = parcel.readString()
			val value = parcel.readString()
			
			return AboutBlock(
				title!!,
				value!!
			)
		}
		
		override fun newArray(size: Int): Array<AboutBlock?> {
			return arrayOfNulls(size)
		}
	}
}
