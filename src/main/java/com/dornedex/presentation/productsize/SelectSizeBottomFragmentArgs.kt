/*
 * Turns a navigation Bundle into the size-selection arguments and checks that each key is present
 * before reading it. The navigation stack string and the size info are required. A missing key or
 * a null value for either one throws IllegalArgumentException, so a caller must put both into the
 * Bundle before navigating. The source id is optional and falls back to 0. The result is an
 * immutable data class whose fields the receiving screen reads directly.
 */
package com.dornedex.presentation.productsize

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ui.ProductSizeInfo
import java.io.Serializable

data class SelectSizeBottomFragmentArgs(
  val bottomNavigationStack: String,
  val productSizeUiState: ProductSizeInfo,
  val sourceId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSizeBottomFragmentArgs {
      // The class loader must be set before any read, so that the size info, stored as a
      // Parcelable or Serializable, can be rebuilt with this app's classes.
      bundle.setClassLoader(SelectSizeBottomFragmentArgs::class.java.getClassLoader())
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val __productSizeUiState : ProductSizeInfo?
      if (bundle.containsKey("productSizeUiState")) {
        // The value is read with a plain cast, which works only for types a Bundle can hold. Any
        // other type throws UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductSizeInfo::class.java)) {
          __productSizeUiState = bundle.get("productSizeUiState") as ProductSizeInfo?
        } else {
          throw UnsupportedOperationException(ProductSizeInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productSizeUiState == null) {
          throw IllegalArgumentException("Argument \"productSizeUiState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productSizeUiState\" is missing and does not have an android:defaultValue")
      }
      val __sourceId : Long
      if (bundle.containsKey("sourceId")) {
        __sourceId = bundle.getLong("sourceId")
      } else {
        // A missing id is not an error: a Bundle holding only the two required keys yields
        // sourceId 0.
        __sourceId = 0L
      }
      return SelectSizeBottomFragmentArgs(__bottomNavigationStack, __productSizeUiState, __sourceId)
    }
  }
}
