/*
 * Holds the two navigation arguments of the change-payment screen, an order id and a bonus count,
 * and rebuilds them from either a Bundle or a SavedStateHandle. Both factories apply the same
 * rules: orderId is required and throws IllegalArgumentException when absent, while bonuses falls
 * back to 0.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePaymentArgs(
    val orderId: Long,
    val bonuses: Int
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePaymentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ChangePaymentArgs::class.java.classLoader)
            return ChangePaymentArgs(
                if (bundle.containsKey("orderId")) bundle.getLong("orderId")
                else throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("bonuses")) bundle.getInt("bonuses") else 0
            )
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePaymentArgs {
            return ChangePaymentArgs(
                if (savedStateHandle.contains("orderId")) {
                    savedStateHandle.get<Long>("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" of type long does not support null values")
                } else throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("bonuses")) {
                    // A bonuses key that is present but holds null throws; only an absent key
                    // gives 0.
                    savedStateHandle.get<Int>("bonuses") ?: throw IllegalArgumentException("Argument \"bonuses\" of type integer does not support null values")
                } else 0
            )
        }
    }
}
