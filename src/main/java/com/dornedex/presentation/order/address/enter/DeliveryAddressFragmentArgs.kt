/*
 * Holds the eight arguments the delivery address screen receives and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn. The six required values must be present
 * and non-null, or it throws IllegalArgumentException naming the key, while the two flags fall
 * back to false. Object arguments also require their class to be Parcelable or Serializable. The
 * constructor defaults match those fallbacks, so building the class directly gives the same flag
 * values as a Bundle missing those keys.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.geo.GeoData

data class DeliveryAddressFragmentArgs(
    val bottomNavigationStack: String,
    val deliveryInfo: DeliveryInfo,
    val geoData: GeoData,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isPreorder: Boolean = false,
    val isOfflineShipment: Boolean = false
) : NavArgs {

    /**
     * The suppression covers the untyped Bundle.get calls below, which are deprecated on newer
     * Android versions.
     */
    @Suppress("DEPRECATION")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app classes such as DeliveryInfo
            // and GeoData, which the system's default loader may not find.
            bundle.setClassLoader(
                DeliveryAddressFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack: String
            // A missing key and a key mapped to null fail with different messages, which tells a
            // caller whether the argument was never put or was put as null.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") 
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __deliveryInfo: DeliveryInfo
            if (bundle.containsKey("deliveryInfo")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // outcome on every call; it decides whether the cast below is attempted at all.
                if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                    // The cast throws ClassCastException if the key holds some other type; a null
                    // value becomes the IllegalArgumentException instead.
                    __deliveryInfo = bundle.get("deliveryInfo") as DeliveryInfo? 
                        ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
            }
            val __geoData: GeoData
            if (bundle.containsKey("geoData")) {
                if (Parcelable::class.java.isAssignableFrom(GeoData::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(GeoData::class.java)) {
                    __geoData = bundle.get("geoData") as GeoData? 
                        ?: throw IllegalArgumentException("Argument \"geoData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(GeoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"geoData\" is missing and does not have an android:defaultValue")
            }
            val __firstName: String
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName") 
                    ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName: String
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName") 
                    ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __email: String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") 
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // The flags are optional: an absent key gives false, and getBoolean also returns false
            // when the key holds a non-Boolean value.
            val __isPreorder: Boolean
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
            // Named arguments keep each value tied to its property regardless of the constructor's
            // parameter order.
            return DeliveryAddressFragmentArgs(
                bottomNavigationStack = __bottomNavigationStack,
                deliveryInfo = __deliveryInfo,
                geoData = __geoData,
                firstName = __firstName,
                lastName = __lastName,
                email = __email,
                isPreorder = __isPreorder,
                isOfflineShipment = __isOfflineShipment
            )
        }
    }
}
