/*
 * Rebuilds the size tutorial screen's arguments from a navigation Bundle and requires a non-null
 * bottomNavigationStack string and a non-null SizeTutorial. A missing key or a null value throws
 * IllegalArgumentException. The checks run in declaration order, so a bundle that lacks both keys
 * reports only bottomNavigationStack.
 */
package com.dornedex.presentation.productcard.sizetutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import java.io.Serializable

data class ProductSizeTutorialFragmentArgs(
  val bottomNavigationStack: String,
  val sizeTutorial: SizeTutorial,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductSizeTutorialFragmentArgs {
      // The class loader is set first so that a Parcelable SizeTutorial can be unmarshalled from
      // the bundle.
      bundle.setClassLoader(ProductSizeTutorialFragmentArgs::class.java.classLoader)
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val __sizeTutorial : SizeTutorial?
      if (bundle.containsKey("sizeTutorial")) {
        // The untyped get can only be used when SizeTutorial is Parcelable or Serializable.
        // Otherwise UnsupportedOperationException is thrown without reading the value.
        if (Parcelable::class.java.isAssignableFrom(SizeTutorial::class.java) ||
            Serializable::class.java.isAssignableFrom(SizeTutorial::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __sizeTutorial = bundle.get("sizeTutorial") as SizeTutorial?
        } else {
          throw UnsupportedOperationException(SizeTutorial::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sizeTutorial == null) {
          throw IllegalArgumentException("Argument \"sizeTutorial\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sizeTutorial\" is missing and does not have an android:defaultValue")
      }
      return ProductSizeTutorialFragmentArgs(__bottomNavigationStack, __sizeTutorial)
    }
  }
}
