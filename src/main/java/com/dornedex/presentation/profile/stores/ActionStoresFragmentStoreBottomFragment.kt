/*
 * Navigation action from the stores screen to the store bottom fragment, which packs the store id,
 * the bottom-navigation stack name and an optional fullscreen flag into the argument bundle.
 */
package com.dornedex.presentation.profile.stores

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

public data class ActionStoresFragmentStoreBottomFragment(
  public val storeId: Int,
  public val bottomNavigationStack: String,
  public val fullscreen: Boolean = false,
) : NavDirections {
  /**
   * A new Bundle is built on each read; fullscreen is always written, as false when the caller
   * leaves the default.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putInt("storeId", this.storeId)
      result.putBoolean("fullscreen", this.fullscreen)
      return result
    }

  public override val actionId: Int
    get() = R.id.action_storesFragment_storeBottomFragment
}
