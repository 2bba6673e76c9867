/*
 * Holds the delivery type screen's required arguments: the bottom navigation stack name and the
 * order info. fromBundle rebuilds them from a Bundle and rejects bad input with an exception,
 * never a default. A missing key or a present but null value raises IllegalArgumentException. An
 * OrderInfo class implementing neither serialization interface raises
 * UnsupportedOperationException.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.order.OrderInfo
import java.io.Serializable

data class DeliveryTypeFragmentArgs(

    val bottomNavigationStack: String,

    val orderInfo: OrderInfo

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryTypeFragmentArgs {
            // Sets the class loader first, so the OrderInfo object inside the Bundle can be
            // rebuilt with the app's own classes.
            bundle.classLoader = DeliveryTypeFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                // getString returns null both for a stored null and for a value of another type,
                // so both cases end in the exception below.
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __orderInfo : OrderInfo?
            if (bundle.containsKey("orderInfo")) {
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    // bundle.get returns the untyped value, and the cast accepts either serialized
                    // form. A value of an unrelated type throws ClassCastException here.
                    __orderInfo = bundle.get("orderInfo") as OrderInfo?
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderInfo == null) {
                    throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
            return DeliveryTypeFragmentArgs(__bottomNavigationStack, __orderInfo)
        }
    }
}
