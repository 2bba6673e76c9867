/*
 * Rebuilds the care screen's navigation arguments from a Bundle, which must hold a non-null string
 * and a non-null product. fromBundle reads the string first and then the product. A missing key or
 * a null value for either one throws IllegalArgumentException, so a returned instance always has
 * both fields set.
 */
package com.dornedex.presentation.productcard.care

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ProductFull
import java.io.Serializable

data class ProductCareFragmentArgs(
  val bottomNavigationStack: String,
  val product: ProductFull
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductCareFragmentArgs {
      // Sets the loader before reading so the Bundle can resolve this app's classes when it
      // unmarshals the stored product.
      bundle.classLoader = ProductCareFragmentArgs::class.java.classLoader
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val __product : ProductFull?
      if (bundle.containsKey("product")) {
        // This check depends only on the ProductFull type, not on the stored value. If ProductFull
        // implements neither interface, every call with the key present throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProductFull::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductFull::class.java)) {
          // A stored null passes this nullable cast and is rejected just below; a value of another
          // type fails the cast with ClassCastException.
          __product = bundle.get("product") as ProductFull?
        } else {
          throw UnsupportedOperationException(ProductFull::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves either local null throws above, so both are non-null here.
      return ProductCareFragmentArgs(__bottomNavigationStack, __product)
    }
  }
}
