/*
 * Describes a navigation to the rate-order graph with an order id and an isCollapsed flag that
 * defaults to true, both stored under their own names.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionGlobalRateOrderGraph(
  val orderId: Long,
  val isCollapsed: Boolean = true
) : NavDirections {
  override val actionId: Int = R.id.action_global_rate_order_graph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("orderId", this.orderId)
      result.putBoolean("isCollapsed", this.isCollapsed)
      return result
    }
}
