/*
 * Describes a navigation to the order destination, carrying four values; online defaults to true
 * and paymentOrderId to 0.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionGlobalOrderFragment(
  val bottomNavigationStack: String,
  val orderId: Long,
  val online: Boolean = true,
  val paymentOrderId: Long = 0L
) : NavDirections {
  override val actionId: Int = R.id.action_global_orderFragment

  /**
   * Builds a fresh Bundle on every read, with one entry per property, each keyed by the property's
   * own name.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putLong("orderId", this.orderId)
      result.putBoolean("online", this.online)
      result.putLong("paymentOrderId", this.paymentOrderId)
      return result
    }
}
