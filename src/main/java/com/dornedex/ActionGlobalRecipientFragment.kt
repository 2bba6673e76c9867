/*
 * Describes a navigation to the recipient destination. The stack name defaults to SHOPPING_CART,
 * while both flags have no default and must always be given.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionGlobalRecipientFragment(
  val bottomNavigationStack: String = "SHOPPING_CART",
  val isPreorder: Boolean,
  val isOfflineShipment: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_global_recipientFragment

  /**
   * Each read returns a new Bundle holding exactly three entries.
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
