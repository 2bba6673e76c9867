/*
 * Holds the arguments for the navigation action from the delivery type screen to the pickup screen
 * and packs them into a Bundle whose keys match the property names. The navigation library reads
 * actionId and arguments. The arguments getter builds a new Bundle on every read. Object values go
 * in as Parcelable when their class implements it, otherwise as Serializable; if the class is
 * neither, the getter throws instead of returning a Bundle.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.pickup.PickupType
import java.io.Serializable

data class ActionDeliveryTypeFragmentToDeliveryPickupFragment(

    val bottomNavigationStack: String,

    val geoData: GeoData,

    val firstName: String,

    val lastName: String,

    val email: String,

    val pickupType: PickupType,

    val deliveryInfo: DeliveryInfo,

    val isPreorder: Boolean,

    val isOfflineShipment: Boolean

) : NavDirections {
  override val actionId: Int
    get() = R.id.action_deliveryTypeFragment_to_deliveryPickupFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each key string is the name the receiving screen must use to read the value back, so
      // renaming a key in only one place breaks that lookup.
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // The check runs on the declared class, not on the runtime value, so it takes the same
      // branch on every call. Parcelable is tested first, so a class that implements both is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(GeoData::class.java)) {
        result.putParcelable("geoData", this.geoData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GeoData::class.java)) {
        result.putSerializable("geoData", this.geoData as Serializable)
      } else {
        // Enums implement Serializable, so they take the branch above and never reach this throw.
        // The exception is raised when arguments is read, not when the object is built.
        throw UnsupportedOperationException(GeoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("email", this.email)
      if (Parcelable::class.java.isAssignableFrom(PickupType::class.java)) {
        result.putParcelable("pickupType", this.pickupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PickupType::class.java)) {
        result.putSerializable("pickupType", this.pickupType as Serializable)
      } else {
        throw UnsupportedOperationException(PickupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
        result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
        result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
      } else {
        throw UnsupportedOperationException(DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The two flags are stored as primitive booleans, so they cannot be null.
      result.putBoolean("isPreorder", this.isPreorder)
      result.putBoolean("isOfflineShipment", this.isOfflineShipment)
      return result
    }
}
