/*
 * Navigation action from the wish list to the subscriptions screen; its arguments Bundle, rebuilt
 * on each read, holds only the bottom navigation stack string.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionWishListFragmentToSubscriptionsFragment(
  val bottomNavigationStack: String
) : NavDirections {
  override val actionId: Int = R.id.action_wishListFragment_to_subscriptionsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      return result
    }
}
