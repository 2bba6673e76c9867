/*
 * Rebuilds a TextFieldUiModel from a parcel, reading text, regex and the editable int in write
 * order; any nonzero int means editable.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import android.os.Parcel
import android.os.Parcelable

internal class TextFieldUiModelCreator: Parcelable.Creator<TextFieldUiModel> {
  override fun createFromParcel(parcel: Parcel): TextFieldUiModel = TextFieldUiModel(
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0)

  override fun newArray(size: Int): Array<TextFieldUiModel?> = arrayOfNulls(size)
}
