/*
 * Sends one redirect URL string as the only argument of the payment web view action. Equality and
 * the hash depend on that string alone, and actionId is read through a getter each time.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalPaymentWebViewFragment(
  val redirectUrl: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_paymentWebViewFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("redirectUrl", this.redirectUrl)
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalPaymentWebViewFragment) return false
    if (this.redirectUrl != other.redirectUrl) return false
    return true
  }

  public override fun hashCode(): Int = redirectUrl.hashCode()

  public override fun toString(): String =
      "ActionGlobalPaymentWebViewFragment(redirectUrl=${redirectUrl})"
}
