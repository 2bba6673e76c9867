/*
 * A pickup point with coordinates, distance and selection state, exposed through BaseItem's
 * generic fields and written to a Parcel in declaration order. Diffing treats points with equal
 * pointId as the same item, and any field change, isSelected included, as changed content.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxberryPoint(
	val pointId: String,
	val address: String,
	override val title: String,
	val lat: Double,
	val lng: Double,
	val distanceInMeters: Long,
	val isSelected: Boolean
) : BaseItem<BoxberryPoint>(), Parcelable {
	val key: String = pointId
	
	override val id: Long get() = distanceInMeters
	/**
	 * The generic text fields are filled from point data, with the address as subtitle and pointId
	 * as description.
	 */
	override val subtitle: String get() = address
	override val description: String get() = pointId
	
	/**
	 * The point's single coordinate serves as both minimum bounds.
	 */
	override val minLatitude: Double get() = lat
	override val minLongitude: Double get() = lng
	
	override fun isSameItem(other: BoxberryPoint): Boolean {
		other as BoxberryPoint
		return pointId == other.pointId
	}
	
	override fun isContentSame(other: BoxberryPoint): Boolean {
		return this == other as BoxberryPoint
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(pointId)
		dest.writeString(address)
		dest.writeString(title)
		dest.writeDouble(lat)
		dest.writeDouble(lng)
		dest.writeLong(distanceInMeters)
		// The flag is written as 1 or 0, and on reading any nonzero int becomes true.
		dest.writeInt(if (isSelected) 1 else 0)
	}
	
	companion object CREATOR : Parcelable.Creator<BoxberryPoint> {
		override fun createFromParcel(parcel: Parcel): BoxberryPoint {
			val id = parcel.readString()
			val address = parcel.readString()
			val title = parcel.readString()
			val lat = parcel.readDouble()
			val lng = parcel.readDouble()
			val distanceInMeters = parcel.readLong()
			val isSelected = parcel.readInt() != 0
			
			return BoxberryPoint(
				id!!,
				address!!,
				title!!,
				lat,
				lng,
				distanceInMeters,
				isSelected
			)
		}
		
		override fun newArray(size: Int): Array<BoxberryPoint?> {
			return arrayOfNulls(size)
		}
	}
}
