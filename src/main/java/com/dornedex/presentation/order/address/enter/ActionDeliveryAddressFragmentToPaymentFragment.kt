/*
 * Carries the checkout data from the delivery address screen to the payment screen as a navigation
 * direction. The navigation controller reads actionId to pick the action and arguments to get the
 * Bundle for the payment destination. Each value goes in under a fixed string key, and the
 * receiving side must read it back by that same key.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import java.io.Serializable

/**
 * cartChanged defaults to false and pickupPoint to null. delivery is nullable but has no default,
 * so every caller must pass it, even if only as null.
 */
data class ActionDeliveryAddressFragmentToPaymentFragment(
    val bottomNavigationStack: String,
    val address: Address,
    val deliveryInfo: DeliveryInfo,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isPreorder: Boolean,
    val isOfflineShipment: Boolean,
    val cartChanged: Boolean = false,
    val pickupPoint: PointInfo? = null,
    val delivery: DeliveryRequest?
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val result = Bundle()

            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // Required arguments must be Parcelable or Serializable; optional ones are skipped otherwise
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) result.putParcelable("address", this.address as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(Address::class.java)) result.putSerializable("address", this.address as Serializable)
            else throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            // The Parcelable or Serializable check runs on the declared class, not on the
            // instance, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
            else throw UnsupportedOperationException(DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            result.putString("email", this.email)
            result.putBoolean("isPreorder", this.isPreorder)
            result.putBoolean("isOfflineShipment", this.isOfflineShipment)
            result.putBoolean("cartChanged", this.cartChanged)

            // A null pickupPoint is still written under its key, as a null value.
            if (Parcelable::class.java.isAssignableFrom(PointInfo::class.java)) result.putParcelable("pickupPoint", this.pickupPoint as Parcelable?)
            else if (Serializable::class.java.isAssignableFrom(PointInfo::class.java)) result.putSerializable("pickupPoint", this.pickupPoint as Serializable?)

            // delivery follows the optional rule: if DeliveryRequest is neither Parcelable nor
            // Serializable, the key is left out and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(DeliveryRequest::class.java)) result.putParcelable("delivery", this.delivery as Parcelable?)
            else if (Serializable::class.java.isAssignableFrom(DeliveryRequest::class.java)) result.putSerializable("delivery", this.delivery as Serializable?)

            return result
        }

    /**
     * This id must name an action in the navigation graph that is reachable from the current
     * destination, or navigating with these directions fails.
     */
    override val actionId: Int
        get() = R.id.action_deliveryAddressFragment_to_paymentFragment

}
