/*
 * Holds the typed navigation arguments of the payment screen and rebuilds them from a Bundle.
 * fromBundle reads six required values: the stack name, address, delivery info, first name, last
 * name and email. It fails with IllegalArgumentException if any of these is absent or null. It
 * then reads three flags that default to false and two objects that default to null. Custom types
 * are accepted only if their class is Parcelable or Serializable; otherwise reading them throws
 * UnsupportedOperationException. As a data class, it compares and hashes by all eleven properties.
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import java.io.Serializable

/**
 * Navigation arguments of PaymentFragment
 */
data class PaymentFragmentArgs(
    val bottomNavigationStack: String,
    val address: Address,
    val deliveryInfo: DeliveryInfo,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isPreorder: Boolean = false,
    val isOfflineShipment: Boolean = false,
    val cartChanged: Boolean = false,
    val pickupPoint: PointInfo? = null,
    val delivery: DeliveryRequest? = null
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers write PaymentFragmentArgs.fromBundle(bundle) without going
         * through Companion. Keys are checked in declaration order, so the first missing or null
         * required value decides which message the caller sees.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // This is set before any get so that the Bundle can load the app's model classes, such
            // as Address and DeliveryInfo, when it unparcels its contents.
            bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with null are reported differently: this check
            // catches the first, and the elvis below catches the second.
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val bottomNavigationStack = bundle.getString("bottomNavigationStack")
                ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            // The test is on the Address class, so it passes or fails the same way for every
            // bundle. It runs only after the key is known to exist.
            if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
                !Serializable::class.java.isAssignableFrom(Address::class.java)
            ) {
                throw UnsupportedOperationException(Address::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get returns the raw object. The cast to Address? lets a stored null reach the
            // elvis, while a value of some other type throws ClassCastException.
            val address = bundle.get("address") as Address?
                ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("deliveryInfo")) {
                throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)
            ) {
                throw UnsupportedOperationException(DeliveryInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val deliveryInfo = bundle.get("deliveryInfo") as DeliveryInfo?
                ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("firstName")) {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val firstName = bundle.getString("firstName")
                ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("lastName")) {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val lastName = bundle.getString("lastName")
                ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            // For a bundle holding only the six required keys, isPreorder, isOfflineShipment and
            // cartChanged all come out false, matching the constructor defaults.
            val isPreorder = if (bundle.containsKey("isPreorder")) bundle.getBoolean("isPreorder") else false
            val isOfflineShipment =
                if (bundle.containsKey("isOfflineShipment")) bundle.getBoolean("isOfflineShipment") else false
            val cartChanged = if (bundle.containsKey("cartChanged")) bundle.getBoolean("cartChanged") else false
            // pickupPoint is null both when its key is absent and when the key holds null. The
            // type check runs only when the key exists.
            val pickupPoint: PointInfo?
            if (bundle.containsKey("pickupPoint")) {
                if (!Parcelable::class.java.isAssignableFrom(PointInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PointInfo::class.java)
                ) {
                    throw UnsupportedOperationException(PointInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                pickupPoint = bundle.get("pickupPoint") as PointInfo?
            } else {
                pickupPoint = null
            }
            // This follows the same pattern as pickupPoint, but uses a var that starts at null
            // instead of an else branch.
            var delivery: DeliveryRequest? = null
            if (bundle.containsKey("delivery")) {
                if (!Parcelable::class.java.isAssignableFrom(DeliveryRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DeliveryRequest::class.java)
                ) {
                    throw UnsupportedOperationException(DeliveryRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                delivery = bundle.get("delivery") as DeliveryRequest?
            }
            // The positional order must match the constructor; swapping same-typed values such as
            // firstName and lastName would still compile.
            return PaymentFragmentArgs(
                bottomNavigationStack,
                address,
                deliveryInfo,
                firstName,
                lastName,
                email,
                isPreorder,
                isOfflineShipment,
                cartChanged,
                pickupPoint,
                delivery
            )
        }
    }
}
