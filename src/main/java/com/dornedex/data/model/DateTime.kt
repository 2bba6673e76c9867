/*
 * A timestamp that is also a java.util.Date, serialized by DateTimeAdapter and written to a Parcel
 * as the wrapped Date. toString uses the same dateFormat object as the adapter.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.remote.typeadapters.DateTimeAdapter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable(with = DateTimeAdapter::class)
data class DateTime(val date: Date) : Date(date.time), Parcelable {
	/**
	 * With no arguments it captures the current instant; EPOCH below holds time zero.
	 */
	constructor() : this(Date())
	
	override fun toString(): String {
		return DateTimeAdapter.dateFormat.format(this)
	}
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(date)
	}
	
	companion object CREATOR : Parcelable.Creator<DateTime> {
		override fun createFromParcel(parcel: Parcel): DateTime {
			return DateTime(
				parcel.readSerializable() as Date
			)
		}
		
		override fun newArray(size: Int): Array<DateTime?> {
			return arrayOfNulls(size)
		}
		
		@JvmField
		val EPOCH: DateTime = DateTime(Date(0L))
		
	}
}
