/*
 * Navigation action from the wish list to the subscription success bottom dialog, passing only the
 * bottom navigation stack under "bottomNavigationStack" in a Bundle rebuilt on each read.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionWishListFragmentToSubscriptionSuccessBottomDialog(
  val bottomNavigationStack: String
) : NavDirections {
  override val actionId: Int = R.id.action_wishListFragment_to_subscriptionSuccessBottomDialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      return result
    }
}
