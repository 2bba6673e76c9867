/*
 * Info text with a link label and two FAQ ids, passed across a Parcel, with hand-written equality,
 * hashing and text form over all four fields. CREATOR both rebuilds instances from a Parcel and
 * holds the EMPTY sentinel.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

class Info(
        val faqCategoryId: Int,
        val text : String,
        val faqThemeId: Int,
        val linkText : String
) : Parcelable {

    /**
     * The write order (text, linkText, then the two ids) differs from the constructor order.
     * createFromParcel must read in this same order and then reorder the arguments for the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(linkText)
        parcel.writeInt(faqCategoryId)
        parcel.writeInt(faqThemeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Info) return false
        return text == other.text &&
                linkText == other.linkText &&
                faqCategoryId == other.faqCategoryId &&
                faqThemeId == other.faqThemeId
    }

    /**
     * Uses the usual multiply-by-31 combine over the same four fields that equals compares, so
     * equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + linkText.hashCode()
        result = 31 * result + faqCategoryId
        result = 31 * result + faqThemeId
        return result
    }

    override fun toString(): String =
        "Info(text=$text, linkText=$linkText, faqCategoryId=$faqCategoryId, faqThemeId=$faqThemeId)"

    companion object CREATOR : Parcelable.Creator<Info> {

        /**
         * Sentinel instance holding -1 for both ids.
         */
        val EMPTY = Info(-1, "", -1, "")
        override fun createFromParcel(parcel: Parcel): Info {
            val text = parcel.readString()!!
            val linkText = parcel.readString()!!
            val faqCategoryId = parcel.readInt()
            val faqThemeId = parcel.readInt()
            return Info(faqCategoryId, text, faqThemeId, linkText)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
