/*
 * Describes the phone text field (its text, validation regex and editable flag) and makes it
 * Parcelable, so the view model can keep it in saved state.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import android.os.Parcel
import android.os.Parcelable

internal data class TextFieldUiModel(
  val text: String?,
  val regex: String?,
  val editable: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int,
) {
    // Fields are written in the order text, regex, editable; TextFieldUiModelCreator must read
    // them back in the same order.
    out.writeString(text)
    out.writeString(regex)
    out.writeInt(if (editable) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TextFieldUiModel> = TextFieldUiModelCreator()
  }
}
