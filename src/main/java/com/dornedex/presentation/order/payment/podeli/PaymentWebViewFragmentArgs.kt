/*
 * Holds the navigation arguments for the payment web-view screen, which has one required redirect
 * URL. fromBundle rebuilds it from a Bundle and throws IllegalArgumentException if the key is
 * missing or its value is null.
 */
package com.dornedex.presentation.order.payment.podeli

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentWebViewFragmentArgs(
  val redirectUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      // Sets the class loader on the bundle before any value is read.
      bundle.setClassLoader(PaymentWebViewFragmentArgs::class.java.classLoader)
      val __redirectUrl : String?
      if (bundle.containsKey("redirectUrl")) {
        __redirectUrl = bundle.getString("redirectUrl")
        // A key that is present but holds null is rejected, just like a missing key.
        if (__redirectUrl == null) {
          throw IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__redirectUrl)
    }
  }
}
