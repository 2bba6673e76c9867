/*
 * Rebuilds the sheet's single required navigation argument, a ProductMaterialFeature, from a
 * Bundle. fromBundle never returns a partial object. A missing key or a null value throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package com.dornedex.presentation.productcard.materialfeature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ProductMaterialFeature
import java.io.Serializable

data class ProductMaterialFeatureFragmentArgs(
  val materialFeature: ProductMaterialFeature
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductMaterialFeatureFragmentArgs {
      // Sets the app's class loader on the bundle so the custom feature class can be unmarshalled.
      // Without it, reading a parcelled value of an app class can fail to find that class.
      bundle.setClassLoader(ProductMaterialFeatureFragmentArgs::class.java.classLoader)
      val __materialFeature : ProductMaterialFeature?
      if (bundle.containsKey("materialFeature")) {
        // This tests the declared class, not the stored value. If the key holds some other type,
        // the cast below throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(ProductMaterialFeature::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductMaterialFeature::class.java)) {
          __materialFeature = bundle.get("materialFeature") as ProductMaterialFeature?
        } else {
          throw UnsupportedOperationException(ProductMaterialFeature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__materialFeature == null) {
          throw IllegalArgumentException("Argument \"materialFeature\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"materialFeature\" is missing and does not have an android:defaultValue")
      }
      return ProductMaterialFeatureFragmentArgs(__materialFeature)
    }
  }
}
