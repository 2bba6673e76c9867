/*
 * A date value that is also a java.util.Date, printed as yyyy-MM-dd, serialized by
 * DateOnlyAdapter, compared for list diffing and written to a Parcel as the wrapped Date. The
 * superclass is built from date.time, so Date methods see the same instant as the date field.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import com.dornedex.extensions.RU_LOCALE
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = DateOnlyAdapter::class)
data class DateOnly(val date: Date) : Date(date.time), DiffableItem<DateOnly>, Parcelable {
	/**
	 * With no arguments it holds the current instant, time of day included.
	 */
	constructor() : this(Date())
	
	/**
	 * Only year, month and day are printed, so two instants on the same day print alike yet stay
	 * unequal.
	 */
	override fun toString(): String {
		return SimpleDateFormat("yyyy-MM-dd", RU_LOCALE).format(this)
	}
	
	override fun isSameItem(other: DateOnly): Boolean {
		other as DateOnly
		return date == other.date
	}
	
	override fun isContentSame(other: DateOnly): Boolean {
		return this == other as DateOnly
	}
	
	override fun getChangePayload(other: DateOnly): Any? = null
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(date)
	}
	
	companion object CREATOR : Parcelable.Creator<DateOnly> {
		override fun createFromParcel(parcel: Parcel): DateOnly {
			return DateOnly(
				parcel.readSerializable() as Date
			)
		}
		
		override fun newArray(size: Int): Array<DateOnly?> {
			return arrayOfNulls(size)
		}
		
		@JvmField
		val EPOCH: DateOnly = DateOnly(Date(0L))
	}
}
