/*
 * Navigation action from the delivery type screen to the delivery address screen. It packs the
 * bottom navigation stack name, the chosen delivery info, the city's geo data, the customer's
 * first name, last name and email, and the preorder and offline shipment flags.
 * DeliveryInfoSelectedHandler creates it for the express delivery widget. The Bundle is built on
 * each read of the arguments property. The two object arguments are stored according to the
 * serialization interface their class implements.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.geo.GeoData
import java.io.Serializable

data class ActionDeliveryTypeFragmentToDeliveryAddressFragment(
    public val bottomNavigationStack: String,

    public val deliveryInfo: DeliveryInfo,

    public val geoData: GeoData,

    public val firstName: String,

    public val lastName: String,

    public val email: String,

    public val isPreorder: Boolean,

    public val isOfflineShipment: Boolean
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_deliveryTypeFragment_to_deliveryAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // Parcelable is tried before Serializable, so a class implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
            } else {
                // The exception is raised when the arguments are read, not when the action is
                // constructed.
                throw UnsupportedOperationException(DeliveryInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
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
            // The two flags are stored as plain booleans, so they always appear in the Bundle,
            // false included.
            result.putBoolean("isPreorder", this.isPreorder)
            result.putBoolean("isOfflineShipment", this.isOfflineShipment)
            return result
        }
}
