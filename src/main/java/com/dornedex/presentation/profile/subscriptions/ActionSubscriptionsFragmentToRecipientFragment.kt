/*
 * Navigation action from the subscriptions screen to the recipient screen. It carries the bottom
 * navigation stack name and the preorder and offline-shipment flags, and packs them into a Bundle
 * when the navigation component reads `arguments`.
 */
package com.dornedex.presentation.profile.subscriptions

import android.os.Bundle
import androidx.navigation.NavDirections

import com.dornedex.R

public data class ActionSubscriptionsFragmentToRecipientFragment(
  public val bottomNavigationStack: String,
  public val isPreorder: Boolean,
  public val isOfflineShipment: Boolean
) : NavDirections {
  // The recipient screen is always opened on the shopping cart stack
  public constructor(isPreorder: Boolean, isOfflineShipment: Boolean) :
    this("SHOPPING_CART", isPreorder, isOfflineShipment)

  public override val actionId: Int = R.id.action_subscriptionsFragment_to_recipientFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read. The keys must match the argument names the recipient
      // destination reads back.
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putBoolean("isPreorder", this.isPreorder)
      result.putBoolean("isOfflineShipment", this.isOfflineShipment)
      return result
    }
}
