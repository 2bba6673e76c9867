/*
 * Navigation action from the wish list to the recipient screen, carrying the bottom navigation
 * stack and the preorder and offline shipment flags as Bundle arguments.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionWishListFragmentToRecipientFragment private constructor(
  val bottomNavigationStack: String,

  val isPreorder: Boolean,

  val isOfflineShipment: Boolean
) : NavDirections {
  /**
   * Public construction goes through this overload, which fixes the stack to "SHOPPING_CART" so
   * callers set only the two flags.
   */
  constructor(isPreorder: Boolean, isOfflineShipment: Boolean) :
    this("SHOPPING_CART", isPreorder, isOfflineShipment)

  override val actionId: Int = R.id.action_wishListFragment_to_recipientFragment

  /**
   * A new Bundle is built on every read, and its keys must match the argument names the
   * destination declares.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putBoolean("isPreorder", this.isPreorder)
      result.putBoolean("isOfflineShipment", this.isOfflineShipment)
      return result
    }
}
