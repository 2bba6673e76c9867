/*
 * Carries an in-app message's title, text, timer, image URL, target name and optional button, and
 * can pass itself through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * with an int flag before the button. InAppParcelCreator reads them back in that same order, and
 * CREATOR exposes it to the framework.
 */
package com.dornedex.data.model.inapp

import android.os.Parcel
import android.os.Parcelable

data class InApp(
    val title: String = "",
    val message: String = "",
    val timer: Long = 0L,
    val imageUrl: String = "",
    val targetName: String = "",
    val button: InAppButton? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(message)
            writeLong(timer)
            writeString(imageUrl)
            writeString(targetName)
            // The 0/1 flag tells createFromParcel whether button data follows; any change to the
            // write order must match the reads there.
            if (button == null)
                writeInt(0)
            else {
                writeInt(1)
                button.writeToParcel(dest, flags)
            }
        }
    }

    class InAppParcelCreator : Parcelable.Creator<InApp> {

        override fun createFromParcel(parcel: Parcel): InApp = parcel.run {
            InApp(
                title = readString()!!,
                message = readString()!!,
                timer = readLong(),
                imageUrl = readString()!!,
                targetName = readString()!!,
                button = if (readInt() == 0) null else InAppButton.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InApp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InApp> = InAppParcelCreator()
    }
}
