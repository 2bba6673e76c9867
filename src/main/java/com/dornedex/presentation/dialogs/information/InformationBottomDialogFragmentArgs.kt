/*
 * Reads the dialog's one required navigation argument from a Bundle, failing fast when
 * dialogContent is absent, null or of a type a Bundle cannot carry.
 */
package com.dornedex.presentation.dialogs.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

data class InformationBottomDialogFragmentArgs(
  val dialogContent: DialogContent
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationBottomDialogFragmentArgs {
      // Sets the class loader so the Bundle can unparcel DialogContent, which is a class from this
      // app.
      bundle.setClassLoader(InformationBottomDialogFragmentArgs::class.java.classLoader)
      val __dialogContent : DialogContent?
      if (bundle.containsKey("dialogContent")) {
        // The check is made on the class, not the stored value, so it gives the same result for
        // every bundle.
        if (Parcelable::class.java.isAssignableFrom(DialogContent::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogContent::class.java)) {
          __dialogContent = bundle.get("dialogContent") as DialogContent?
        } else {
          throw UnsupportedOperationException(DialogContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // dialogContent is non-null.
        if (__dialogContent == null) {
          throw IllegalArgumentException("Argument \"dialogContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogContent\" is missing and does not have an android:defaultValue")
      }
      return InformationBottomDialogFragmentArgs(__dialogContent)
    }
  }
}
