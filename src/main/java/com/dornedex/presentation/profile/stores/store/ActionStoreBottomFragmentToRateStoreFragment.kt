/*
 * Describes the navigation action from the store sheet to the rating screen. The navigation
 * controller reads actionId to choose the route and arguments to fill the destination's bundle.
 */
package com.dornedex.presentation.profile.stores.store

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionStoreBottomFragmentToRateStoreFragment(
        val storeName: String,
        val storeId: Int,
        val bottomNavigationStack: String
) : NavDirections {
  /**
   * A new Bundle is built on each read, and the keys must match the names the destination reads.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putString("storeName", this.storeName)
      result.putInt("storeId", this.storeId)
      return result
    }

  override val actionId: Int
    get() = R.id.action_storeBottomFragment_to_rateStoreFragment
}
