/*
 * Navigation action that carries an array of ProductCity values to the city screen. actionId picks
 * the graph action, and arguments packs the array into a new Bundle on every read. Equality,
 * hashing and text are all based on the array's contents.
 */
package com.dornedex.presentation.productcard.availability

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.stock.ProductCity

public class ActionProductAvailabilityFragmentToProductCityFragment(
  public val cityList: Array<ProductCity>,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_productAvailabilityFragment_to_productCityFragment

  @Suppress("CanBeVal", "LocalVariableName")
  public override val arguments: Bundle
    get() {
      val __result = Bundle()
      // The key "cityList" must match the argument name the destination reads. putParcelableArray
      // requires ProductCity to be Parcelable.
      __result.putParcelableArray("cityList", this.cityList)
      return __result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionProductAvailabilityFragmentToProductCityFragment

    // With ==, arrays compare by reference, so contentEquals is used here. Two actions holding
    // equal cities in the same order are therefore equal.
    if (!cityList.contentEquals(other.cityList)) return false

    return true
  }

  public override fun hashCode(): Int {
    return cityList.contentHashCode()
  }

  public override fun toString(): String {
    return "ActionProductAvailabilityFragmentToProductCityFragment(cityList=${cityList.contentToString()})"
  }
}
