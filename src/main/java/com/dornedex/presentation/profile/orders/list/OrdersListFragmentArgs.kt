/*
 * Converts the order list page's navigation arguments to and from a Bundle. toBundle writes the
 * orders type and the bottom navigation stack under fixed keys. fromBundle reads them back,
 * applies the default for the stack, and rejects an orders type that is missing or null.
 */
package com.dornedex.presentation.profile.orders.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.presentation.profile.orders.OrdersType
import java.io.Serializable

data class OrdersListFragmentArgs(
    val ordersType: OrdersType,
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        // The orders type is stored as Parcelable if its class implements that interface,
        // otherwise as Serializable. A class that is neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OrdersType::class.java)) {
            result.putParcelable("ordersType", this.ordersType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrdersType::class.java)) {
            result.putSerializable("ordersType", this.ordersType as Serializable)
        } else {
            throw UnsupportedOperationException(OrdersType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersListFragmentArgs {
            // Sets the class loader so a Parcelable orders type can be rebuilt from this app's
            // classes.
            bundle.setClassLoader(OrdersListFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String
            // An absent key falls back to "PROFILE", but a key that is present with a null value
            // throws. For example, a bundle holding only ordersType OFFLINE yields
            // OrdersListFragmentArgs(OFFLINE, "PROFILE").
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            val __ordersType : OrdersType?
            if (bundle.containsKey("ordersType")) {
                if (Parcelable::class.java.isAssignableFrom(OrdersType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrdersType::class.java)) {
                    __ordersType = bundle.get("ordersType") as OrdersType?
                } else {
                    throw UnsupportedOperationException(OrdersType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // ordersType has no default, so both a null value and a missing key throw
                // IllegalArgumentException.
                if (__ordersType == null) {
                    throw IllegalArgumentException("Argument \"ordersType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ordersType\" is missing and does not have an android:defaultValue")
            }
            return OrdersListFragmentArgs(__ordersType, __bottomNavigationStack)
        }
    }
}
