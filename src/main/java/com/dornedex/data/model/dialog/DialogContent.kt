/*
 * Holds the title, main text, button type, button labels and two result keys for a dialog, and
 * carries them across an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the seven fields in the same order. The secondary constructor fills in the default button type.
 */
package com.dornedex.data.model.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogContent(
    val titleText: String,
    val mainText: String,
    val confirmButtonType: ConfirmationButtonType,
    val confirmButtonText: String?,
    val cancelButtonText: String?,
    val requestKey: String,
    val valueKey: String
) : Parcelable {

    /**
     * Lets callers leave out the button type, which is then always ConfirmationButtonType.DEFAULT.
     */
    constructor(
        titleText: String,
        mainText: String,
        confirmButtonText: String?,
        cancelButtonText: String?,
        requestKey: String,
        valueKey: String
    ): this(
        titleText = titleText,
        mainText = mainText,
        confirmButtonType = ConfirmationButtonType.DEFAULT,
        confirmButtonText = confirmButtonText ,
        cancelButtonText = cancelButtonText ,
        requestKey = requestKey,
        valueKey = valueKey
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleText)
        parcel.writeString(mainText)
        // The enum is stored by its name, so renaming a constant makes older parcels fail in
        // enumValueOf with IllegalArgumentException.
        parcel.writeString(confirmButtonType.name)
        parcel.writeString(confirmButtonText)
        parcel.writeString(cancelButtonText)
        parcel.writeString(requestKey)
        parcel.writeString(valueKey)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogContent> {
            // Reads fields in the order they were written. Only the two button texts may be null;
            // a null in any other field throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): DialogContent =
                DialogContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    enumValueOf<ConfirmationButtonType>(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<DialogContent?> =
                arrayOfNulls(size)
        }
    }
}
