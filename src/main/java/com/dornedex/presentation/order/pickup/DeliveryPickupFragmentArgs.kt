/*
 * Holds the arguments for the delivery pickup screen and converts them to and from a Bundle.
 * toBundle writes each field under a key equal to its property name, and fromBundle reads those
 * same keys back. A value therefore round-trips only while both methods use identical key strings.
 * Strings and model objects are required: fromBundle throws IllegalArgumentException when one of
 * their keys is missing or holds null. The two Boolean flags fall back to false instead. Model
 * types are stored as Parcelable or Serializable depending on which interface their class
 * implements.
 */
package com.dornedex.presentation.order.pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.pickup.PickupType
import java.io.Serializable

data class DeliveryPickupFragmentArgs(
  val bottomNavigationStack: String,
  val geoData: GeoData,
  val firstName: String,
  val lastName: String,
  val email: String,
  val pickupType: PickupType,
  val deliveryInfo: DeliveryInfo,
  val isPreorder: Boolean = false,
  val isOfflineShipment: Boolean = false
) : NavArgs {
  /**
   * The casts below can only succeed because the isAssignableFrom checks guard them, so the
   * compiler warning about impossible casts is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bottomNavigationStack", this.bottomNavigationStack)
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. A type that implements neither makes toBundle throw, so no partly filled Bundle
    // is ever returned.
    if (Parcelable::class.java.isAssignableFrom(GeoData::class.java)) {
      result.putParcelable("geoData", this.geoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GeoData::class.java)) {
      result.putSerializable("geoData", this.geoData as Serializable)
    } else {
      throw UnsupportedOperationException(GeoData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putString("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(PickupType::class.java)) {
      result.putParcelable("pickupType", this.pickupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PickupType::class.java)) {
      result.putSerializable("pickupType", this.pickupType as Serializable)
    } else {
      throw UnsupportedOperationException(PickupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
      result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
      result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
    } else {
      throw UnsupportedOperationException(DeliveryInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Both flags are always written. fromBundle would still return false for them if they were
    // absent.
    result.putBoolean("isPreorder", this.isPreorder)
    result.putBoolean("isOfflineShipment", this.isOfflineShipment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryPickupFragmentArgs {
      // The class loader is set before any value is read so that parceled model objects are
      // rebuilt with this app's classes. Without it, the untyped get calls below might not find
      // those classes when unmarshalling.
      bundle.setClassLoader(DeliveryPickupFragmentArgs::class.java.classLoader)
      // Each required value is read into a nullable local and checked. Once the null and missing
      // cases have thrown, Kotlin smart-casts the local to non-null for the constructor call at
      // the end.
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        // A key that is present but holds null is treated as a separate error from a missing key.
        // For example, a Bundle built with putString("firstName", null) reaches the null branch
        // rather than the missing-key branch.
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val __geoData : GeoData?
      if (bundle.containsKey("geoData")) {
        // The interface check only confirms that the type could have been stored. bundle.get
        // returns whatever object is under the key, and the cast to GeoData? throws
        // ClassCastException if that object is of another type.
        if (Parcelable::class.java.isAssignableFrom(GeoData::class.java) ||
            Serializable::class.java.isAssignableFrom(GeoData::class.java)) {
          __geoData = bundle.get("geoData") as GeoData?
          if (__geoData == null) {
            throw IllegalArgumentException("Argument \"geoData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GeoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"geoData\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __pickupType : PickupType?
      if (bundle.containsKey("pickupType")) {
        if (Parcelable::class.java.isAssignableFrom(PickupType::class.java) ||
            Serializable::class.java.isAssignableFrom(PickupType::class.java)) {
          // Like geoData, this uses the untyped get, so it reads the value back whether toBundle
          // stored it as Parcelable or as Serializable.
          __pickupType = bundle.get("pickupType") as PickupType?
          if (__pickupType == null) {
            throw IllegalArgumentException("Argument \"pickupType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PickupType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pickupType\" is missing and does not have an android:defaultValue")
      }
      val __deliveryInfo : DeliveryInfo?
      if (bundle.containsKey("deliveryInfo")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
          // deliveryInfo follows the same steps: an interface check, an untyped read with a cast,
          // then a null check, in that order.
          __deliveryInfo = bundle.get("deliveryInfo") as DeliveryInfo?
          if (__deliveryInfo == null) {
            throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DeliveryInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
      }
      // An absent flag yields false, matching the constructor default. A Bundle that sets only the
      // required keys therefore still parses.
      val __isPreorder : Boolean
      if (bundle.containsKey("isPreorder")) {
        // getBoolean also returns false when the key holds something other than a Boolean, so a
        // mistyped entry is read as false instead of throwing.
        __isPreorder = bundle.getBoolean("isPreorder")
      } else {
        __isPreorder = false
      }
      val __isOfflineShipment : Boolean
      if (bundle.containsKey("isOfflineShipment")) {
        __isOfflineShipment = bundle.getBoolean("isOfflineShipment")
      } else {
        __isOfflineShipment = false
      }
      // Values are passed by position, so their order must follow the constructor's parameter
      // order. Reordering the constructor parameters requires changing this call to match.
      return DeliveryPickupFragmentArgs(__bottomNavigationStack, __geoData, __firstName, __lastName,
          __email, __pickupType, __deliveryInfo, __isPreorder, __isOfflineShipment)
    }
  }
}
