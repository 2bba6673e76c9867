/*
 * Describes one navigation action. actionId names the action resource, and arguments copies the
 * nine constructor values into a new Bundle under keys equal to the property names, plus two fixed
 * entries, cartChanged and delivery. Each value of a model type goes in as Parcelable or
 * Serializable, depending on which interface its class implements. equals comes from the data
 * class, while hashCode and toString are written out by hand, so a new constructor property must
 * be added to both of them.
 */
package com.dornedex.presentation.order.pickup.point

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import java.io.Serializable

data class ActionPointDialogFragmentToPaymentFragment(
    val bottomNavigationStack: String,
    val address: Address,
    val deliveryInfo: DeliveryInfo,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isPreorder: Boolean,
    val isOfflineShipment: Boolean,
    val pickupPoint: PointInfo?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_pointDialogFragment_to_paymentFragment

    /**
     * A new Bundle is built on every read, so changing state later does not alter a Bundle already
     * handed out. The key strings must match the names the receiving screen reads, or that
     * argument will be missing there.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // The check looks at the declared class Address, not at the runtime object, so the
            // same branch is taken every time. If Address implemented neither interface, every
            // read of arguments would throw UnsupportedOperationException before any Bundle is
            // returned.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                result.putParcelable("deliveryInfo", this.deliveryInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                result.putSerializable("deliveryInfo", this.deliveryInfo as Serializable)
            } else {
                throw UnsupportedOperationException("${DeliveryInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            result.putString("email", this.email)
            result.putBoolean("isPreorder", this.isPreorder)
            result.putBoolean("isOfflineShipment", this.isOfflineShipment)
            result.putBoolean("cartChanged", false)
            // pickupPoint may be null and is then stored as a null value under its key. Unlike
            // address and deliveryInfo there is no throwing else branch, so if PointInfo
            // implemented neither interface the key would be left out.
            if (Parcelable::class.java.isAssignableFrom(PointInfo::class.java)) {
                result.putParcelable("pickupPoint", this.pickupPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PointInfo::class.java)) {
                result.putSerializable("pickupPoint", this.pickupPoint as Serializable?)
            }
            // The delivery key is always written with a null value, typed by whether
            // DeliveryRequest is Parcelable or Serializable, so the receiver finds the key present
            // but empty.
            if (Parcelable::class.java.isAssignableFrom(DeliveryRequest::class.java)) {
                result.putParcelable("delivery", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryRequest::class.java)) {
                result.putSerializable("delivery", null as Serializable?)
            }
            return result
        }

    // cartChanged is always false and delivery always null for this action
    override fun hashCode(): Int {
        // Folds each value in constructor order with the multiply-by-31 scheme. The constant false
        // stands in the cartChanged slot, and a null pickupPoint counts as 0. The final line
        // multiplies by 31 once more with nothing added, which is the slot of the always-null
        // delivery. The constant terms are the same for every instance, so two objects that equals
        // treats as equal still get equal hash codes.
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + deliveryInfo.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + isPreorder.hashCode()
        result = 31 * result + isOfflineShipment.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (pickupPoint?.hashCode() ?: 0)
        return 31 * result
    }

    override fun toString(): String =
        "ActionPointDialogFragmentToPaymentFragment(bottomNavigationStack=$bottomNavigationStack, address=$address, " +
            "deliveryInfo=$deliveryInfo, firstName=$firstName, lastName=$lastName, email=$email, " +
            "isPreorder=$isPreorder, isOfflineShipment=$isOfflineShipment, cartChanged=false, " +
            "pickupPoint=$pickupPoint, delivery=null)"
}
