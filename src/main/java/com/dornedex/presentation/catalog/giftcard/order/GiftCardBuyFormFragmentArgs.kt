/*
 * Holds the two navigation arguments of the gift card purchase form and rebuilds them from a
 * Bundle. fromBundle requires userSelectedData. It uses "CATEGORIES" when bottomNavigationStack is
 * missing. It rejects a key that is present but holds null. equals, hashCode and toString are
 * written out by hand over the same two fields that the data class declares.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.giftcard.GiftCardSelectedData
import java.io.Serializable

data class GiftCardBuyFormFragmentArgs(
  val userSelectedData: GiftCardSelectedData,
  val bottomNavigationStack: String,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftCardBuyFormFragmentArgs) return false
    if (userSelectedData != other.userSelectedData) return false
    if (bottomNavigationStack != other.bottomNavigationStack) return false
    return true
  }

  /**
   * Mixes the two field hashes with the multiplier 31, so args that equals finds equal also hash
   * the same.
   */
  override fun hashCode(): Int {
    var result = userSelectedData.hashCode()
    result = 31 * result + bottomNavigationStack.hashCode()
    return result
  }

  override fun toString(): String =
    "GiftCardBuyFormFragmentArgs(userSelectedData=$userSelectedData, bottomNavigationStack=$bottomNavigationStack)"

  companion object {
    /**
     * Static for Java callers. A missing required key, a null value or an unsupported type throws
     * here, before any args object exists.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardBuyFormFragmentArgs {
      val bottomNavigationStack: String
      // Sets the class loader before reading, so the stored GiftCardSelectedData can be rebuilt
      // from the bundle.
      bundle.setClassLoader(GiftCardBuyFormFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("bottomNavigationStack")) {
        // A key that is present but holds null throws; it does not fall back to the default.
        bottomNavigationStack = bundle.getString("bottomNavigationStack")
          ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
      } else {
        bottomNavigationStack = "CATEGORIES"
      }
      // The type check throws unless GiftCardSelectedData is Parcelable or Serializable. If it
      // passes, the raw bundle value is cast to that type.
      val selectedData: GiftCardSelectedData? = if (!bundle.containsKey("userSelectedData")) {
        throw IllegalArgumentException("Required argument \"userSelectedData\" is missing and does not have an android:defaultValue")
      } else if (!Parcelable::class.java.isAssignableFrom(GiftCardSelectedData::class.java) &&
        !Serializable::class.java.isAssignableFrom(GiftCardSelectedData::class.java)) {
        throw UnsupportedOperationException("${GiftCardSelectedData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      } else {
        bundle.get("userSelectedData") as GiftCardSelectedData?
      }
      // Catches a userSelectedData key stored with an explicit null value.
      if (selectedData == null) {
        throw IllegalArgumentException("Argument \"userSelectedData\" is marked as non-null but was passed a null value.")
      }
      return GiftCardBuyFormFragmentArgs(selectedData, bottomNavigationStack)
    }
  }
}
