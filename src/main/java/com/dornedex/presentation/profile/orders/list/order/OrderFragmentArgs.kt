/*
 * Holds the order screen's navigation arguments and rebuilds them from a Bundle. When a key is
 * absent, it falls back to the same defaults as the constructor.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class OrderFragmentArgs(
    public val bottomNavigationStack: String = "PROFILE",
    public val orderId: Long = 0,
    public val online: Boolean = true,
    public val paymentOrderId: Long = 0,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            bundle.setClassLoader(OrderFragmentArgs::class.java.classLoader)
            val _bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                _bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (_bottomNavigationStack == null) {
                    // A key that is present but holds null is rejected and not replaced by the
                    // default. Only a missing key yields "PROFILE".
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                _bottomNavigationStack = "PROFILE"
            }
            val _orderId : Long
            // Checking presence keeps each default explicit. For example, a bundle holding only
            // orderId=42 gives stack "PROFILE", orderId 42, online true and paymentOrderId 0.
            if (bundle.containsKey("orderId")) {
                _orderId = bundle.getLong("orderId")
            } else {
                _orderId = 0
            }
            val _online : Boolean
            // getBoolean returns false for a missing key, so this containsKey check is what keeps
            // the default at true.
            if (bundle.containsKey("online")) {
                _online = bundle.getBoolean("online")
            } else {
                _online = true
            }
            val _paymentOrderId : Long
            if (bundle.containsKey("paymentOrderId")) {
                _paymentOrderId = bundle.getLong("paymentOrderId")
            } else {
                _paymentOrderId = 0
            }
            return OrderFragmentArgs(_bottomNavigationStack, _orderId, _online, _paymentOrderId)
        }
    }
}
