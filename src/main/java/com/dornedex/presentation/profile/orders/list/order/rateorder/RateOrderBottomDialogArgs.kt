/*
 * Rebuilds the rate-order dialog's arguments from a Bundle. orderId is required, while isCollapsed
 * and isOffline fall back to false when absent. For example, a bundle holding only orderId 42
 * yields (42, false, false).
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateOrderBottomDialogArgs(
    val orderId: Long,
    val isCollapsed: Boolean = false,
    val isOffline: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateOrderBottomDialogArgs {
            bundle.classLoader = RateOrderBottomDialogArgs::class.java.classLoader
            val __orderId: Long
            // The key is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real 0.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __isCollapsed: Boolean
            if (bundle.containsKey("isCollapsed")) {
                __isCollapsed = bundle.getBoolean("isCollapsed")
            } else {
                __isCollapsed = false
            }
            val __isOffline: Boolean
            if (bundle.containsKey("isOffline")) {
                __isOffline = bundle.getBoolean("isOffline")
            } else {
                __isOffline = false
            }
            return RateOrderBottomDialogArgs(__orderId, __isCollapsed, __isOffline)
        }
    }
}
