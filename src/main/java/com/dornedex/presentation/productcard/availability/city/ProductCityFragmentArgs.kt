/*
 * Rebuilds the city-list navigation argument from a Bundle, accepting only a present, non-null
 * Parcelable array whose items are each cast to ProductCity.
 */
package com.dornedex.presentation.productcard.availability.city

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.stock.ProductCity

public data class ProductCityFragmentArgs(
  public val cityList: Array<ProductCity>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductCityFragmentArgs {
      // Set before reading so the Parcelable items can be read back as ProductCity.
      bundle.classLoader = ProductCityFragmentArgs::class.java.classLoader
      val __cityList : Array<ProductCity>?
      if (bundle.containsKey("cityList")) {
        val __array = bundle.getParcelableArray("cityList")
        if (__array != null) {
          __cityList = __array.map{ it as ProductCity }.toTypedArray()
        } else {
          __cityList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityList\" is missing and does not have an android:defaultValue")
      }
      if (__cityList == null) {
        throw IllegalArgumentException("Argument \"cityList\" is marked as non-null but was passed a null value.")
      }
      return ProductCityFragmentArgs(cityList=__cityList)
    }
  }
}
