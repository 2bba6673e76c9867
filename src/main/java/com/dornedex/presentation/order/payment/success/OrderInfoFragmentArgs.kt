/*
 * Holds the three navigation arguments of the order info screen and rebuilds them from a Bundle.
 * fromBundle reads bottomNavigationStack, orderId and orderType in that order. A missing key, or a
 * null value for a non-null argument, throws IllegalArgumentException, so callers get either a
 * fully filled instance or an exception. The order type is fetched with Bundle.get and a cast,
 * after a run-time check that its class is Parcelable or Serializable.
 */
package com.dornedex.presentation.order.payment.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.order.OrderPaymentStatusType
import java.io.Serializable

public data class OrderInfoFragmentArgs(
    public val bottomNavigationStack: String,
    public val orderId: Long,
    public val orderType: OrderPaymentStatusType,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderInfoFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the order
            // type with this app's classes.
            bundle.setClassLoader(OrderInfoFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __orderId : Long
            if (bundle.containsKey("orderId")) {
                // getLong returns 0 for an absent key, so the containsKey check is what turns a
                // missing id into an error instead of order 0.
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __orderType : OrderPaymentStatusType?
            if (bundle.containsKey("orderType")) {
                // Enums are Serializable, so an enum type also passes this check.
                if (Parcelable::class.java.isAssignableFrom(OrderPaymentStatusType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderPaymentStatusType::class.java)) {
                    __orderType = bundle.get("orderType") as OrderPaymentStatusType?
                } else {
                    throw UnsupportedOperationException(OrderPaymentStatusType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, just like
                // bottomNavigationStack.
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three values were present and non-null.
            return OrderInfoFragmentArgs(__bottomNavigationStack, __orderId, __orderType)
        }
    }
}
