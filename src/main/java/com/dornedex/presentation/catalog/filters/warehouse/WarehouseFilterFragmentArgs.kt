/*
 * Rebuilds the warehouse filter fragment's one required argument from a Bundle. It reads the
 * "filter" key and checks that the key is present, that the argument type is Parcelable or
 * Serializable, and that the stored value is non-null. Each failed check throws instead of
 * returning.
 */
package com.dornedex.presentation.catalog.filters.warehouse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.filters.Filter
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WarehouseFilterFragmentArgs(
  val filter: Filter.FilterWarehouse
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WarehouseFilterFragmentArgs {
      // Sets this class's loader so that the bundle can unmarshal the app's own parcelable classes
      // when the value is read.
      bundle.setClassLoader(WarehouseFilterFragmentArgs::class.java.classLoader)
      val __filter : Filter.FilterWarehouse?
      if (bundle.containsKey("filter")) {
        // This is a reflective check on the declared type, so it runs before the stored value is
        // read.
        if (Parcelable::class.java.isAssignableFrom(Filter.FilterWarehouse::class.java) ||
            Serializable::class.java.isAssignableFrom(Filter.FilterWarehouse::class.java)) {
          // A non-null value of a different type makes this cast throw ClassCastException.
          __filter = bundle.get("filter") as Filter.FilterWarehouse?
        } else {
          throw UnsupportedOperationException(Filter.FilterWarehouse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return WarehouseFilterFragmentArgs(__filter)
    }
  }
}
