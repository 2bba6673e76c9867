/*
 * Holds the about-page text, mission, titled blocks and image URL, and moves them through an
 * Android Parcel. writeToParcel and createFromParcel must keep the same field order: the two
 * strings, a block count, each block, then the image URL.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class About(
	val about: String,
	val mission: String,
	val blocks: ArrayList<AboutBlock>,
	val imageUrl: String
) : Parcelable {
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(about)
		dest.writeString(mission)
		// The count tells createFromParcel how many blocks follow; with an empty list only 0 is
		// written and no blocks are read.
		dest.writeInt(blocks.size)
		for (block in blocks) block.writeToParcel(dest, flags)
		dest.writeString(imageUrl)
	}
	
	companion object CREATOR : Parcelable.Creator<About> {
		override fun createFromParcel(parcel: Parcel): About {
			val about = parcel.readString()
			val mission = parcel.readString()
			val blocks = arrayListOf<AboutBlock>()
			var i = 0
			var blocksSize = parcel.readInt()
			while (i != blocksSize) {
				blocks.add(AboutBlock.createFromParcel(parcel))
				++i
			}
			val imageUrl = parcel.readString()
			
			return About(
				about!!,
				mission!!,
				blocks,
				imageUrl!!
			)
		}
		
		override fun newArray(size: Int): Array<About?> {
			return arrayOfNulls(size)
		}
	}
}
