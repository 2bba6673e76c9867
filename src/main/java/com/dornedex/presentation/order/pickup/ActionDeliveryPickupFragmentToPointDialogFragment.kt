/*
 * Describes the navigation step from the delivery pickup screen to the point dialog, carrying the
 * buyer's name and email, the pickup type, delivery info, an optional point, the city and a point
 * id. The navigation component reads actionId to choose the destination and reads arguments to get
 * the Bundle passed to it. Because arguments is a getter, every read builds a new Bundle from the
 * current field values. Each model object is stored as Parcelable if its class implements that
 * interface, otherwise as Serializable, and otherwise the getter throws.
 */
package com.dornedex.presentation.order.pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.Point
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.pickup.PickupType
import java.io.Serializable

data class ActionDeliveryPickupFragmentToPointDialogFragment(
  val bottomNavigationStack: String,
  val pickupType: PickupType,
  val firstName: String,
  val lastName: String,
  val email: String,
  val deliveryInfo: DeliveryInfo,
  val point: Point?,
  val city: String,
  val pointId: String,
  val isPreorder: Boolean = false,
  val isOfflineShipment: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_deliveryPickupFragment_to_pointDialogFragment

  /**
   * The casts to Parcelable and Serializable cannot be proven at compile time, so the warning is
   * suppressed. The isAssignableFrom checks guard those casts at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("bottomNavigationStack", this.bottomNavigationStack)
    // The branch is chosen by the interfaces that PickupType implements, not by the value held. If
    // the type implements neither, the getter throws UnsupportedOperationException before any
    // later key is written.
    if (Parcelable::class.java.isAssignableFrom(PickupType::class.java)) {
      result.putParcelable("pickupType", this.pickupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PickupType::class.java)) {
      result.putSerializable("pickupType", this.pickupType as Serializable)
    } else {
      throw UnsupportedOperationException(PickupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putString("pointId", this.pointId)
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putString("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
      result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
      result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
    } else {
      throw UnsupportedOperationException(DeliveryInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Because point is nullable, a null point is stored under "point" as a null entry rather than
    // being left out. The Serializable branch casts to a nullable type for the same reason.
    if (Parcelable::class.java.isAssignableFrom(Point::class.java)) {
      result.putParcelable("point", this.point)
    } else if (Serializable::class.java.isAssignableFrom(Point::class.java)) {
      result.putSerializable("point", this.point as Serializable?)
    } else {
      throw UnsupportedOperationException(Point::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putString("city", this.city)
    // Both flags are always written, and they are false when the caller keeps the defaults.
    result.putBoolean("isPreorder", this.isPreorder)
    result.putBoolean("isOfflineShipment", this.isOfflineShipment)
    return result
  }
}
