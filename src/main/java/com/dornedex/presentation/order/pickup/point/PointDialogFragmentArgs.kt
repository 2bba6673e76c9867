/*
 * Holds the arguments the point dialog is opened with and rebuilds them from a Bundle through
 * fromBundle. Required keys throw IllegalArgumentException when they are absent, and non-null ones
 * also throw when they hold null. pointId, isPreorder and isOfflineShipment fall back to defaults
 * when absent. Before reading, model-typed arguments are checked for Parcelable or Serializable
 * support, and UnsupportedOperationException is thrown if that check fails.
 */
package com.dornedex.presentation.order.pickup.point

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.Point
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.pickup.PickupType
import java.io.Serializable

/**
 * point is the only nullable property, and the last three carry the same defaults that fromBundle
 * applies to absent keys. Code that builds this class positionally, such as the return in
 * fromBundle, depends on this exact parameter order.
 */
data class PointDialogFragmentArgs(
    val bottomNavigationStack: String,
    val pickupType: PickupType,
    val firstName: String,
    val lastName: String,
    val email: String,
    val deliveryInfo: DeliveryInfo,
    val point: Point?,
    val city: String,
    val pointId: String = "",
    val isPreorder: Boolean = false,
    val isOfflineShipment: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointDialogFragmentArgs {
            // Sets this class's loader on the Bundle, so that Parcelable or Serializable values of
            // app model classes can be unmarshalled when they are read below.
            bundle.setClassLoader(PointDialogFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack: String
            // Every argument follows the same pattern. containsKey separates an absent key, which
            // either fails as missing or takes its default, from a key that is present but holds
            // null, which fails as a null value.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __pickupType: PickupType
            if (bundle.containsKey("pickupType")) {
                if (Parcelable::class.java.isAssignableFrom(PickupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickupType::class.java)
                ) {
                    // bundle.get returns an untyped value that is cast to PickupType?. A present
                    // value of another type fails the cast with ClassCastException, and a null
                    // value reaches the elvis throw instead.
                    @Suppress("UNCHECKED_CAST")
                    __pickupType = bundle.get("pickupType") as PickupType? ?: throw IllegalArgumentException("Argument \"pickupType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PickupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickupType\" is missing and does not have an android:defaultValue")
            }
            // pointId is optional. An absent key yields the empty string, but a key that is
            // present and holds null is rejected, so null never reaches the object.
            val __pointId: String
            if (bundle.containsKey("pointId")) {
                __pointId = bundle.getString("pointId") ?: throw IllegalArgumentException("Argument \"pointId\" is marked as non-null but was passed a null value.")
            } else {
                __pointId = ""
            }
            val __firstName: String
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName") ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName: String
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName") ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __email: String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __deliveryInfo: DeliveryInfo
            if (bundle.containsKey("deliveryInfo")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    __deliveryInfo = bundle.get("deliveryInfo") as DeliveryInfo? ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
            }
            // point must be present as a key but may hold null. Unlike the other model arguments,
            // a null value here is passed through rather than rejected.
            val __point: Point?
            if (bundle.containsKey("point")) {
                if (Parcelable::class.java.isAssignableFrom(Point::class.java) ||
                    Serializable::class.java.isAssignableFrom(Point::class.java)
                ) {
                    __point = bundle.get("point") as Point?
                } else {
                    throw UnsupportedOperationException(Point::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
            }
            val __city: String
            if (bundle.containsKey("city")) {
                __city = bundle.getString("city") ?: throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __isPreorder: Boolean
            // getBoolean itself returns false when the stored value is not a Boolean. An absent
            // key also gives false, so isPreorder is never null.
            if (bundle.containsKey("isPreorder")) {
                __isPreorder = bundle.getBoolean("isPreorder")
            } else {
                __isPreorder = false
            }
            val __isOfflineShipment: Boolean
            if (bundle.containsKey("isOfflineShipment")) {
                __isOfflineShipment = bundle.getBoolean("isOfflineShipment")
            } else {
                __isOfflineShipment = false
            }
            // Arguments are passed by position in constructor order, not in the order the keys
            // were read; pointId comes after city here even though it was read second.
            return PointDialogFragmentArgs(
                __bottomNavigationStack,
                __pickupType,
                __firstName,
                __lastName,
                __email,
                __deliveryInfo,
                __point,
                __city,
                __pointId,
                __isPreorder,
                __isOfflineShipment,
            )
        }
    }
}
