/*
 * Describes the navigation from the cart screen to the payment screen. It carries the recipient's
 * address, delivery details, name, email and a flag for whether the cart changed. The receiving
 * screen reads these from the Bundle built by arguments, under fixed keys. isPreorder and
 * isOfflineShipment are always written as false, and pickupPoint and delivery as null, so this
 * route never passes a preorder, an offline shipment or a pickup point. hashCode and toString fold
 * those fixed values in alongside the constructor properties.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import java.io.Serializable

data class ActionCartFragmentToPaymentFragment(
    val bottomNavigationStack: String,
    val address: Address,
    val deliveryInfo: DeliveryInfo,
    val firstName: String,
    val lastName: String,
    val email: String,
    val cartChanged: Boolean
) : NavDirections {
    /**
     * Action resource ID that the navigation controller resolves against the navigation graph to
     * find the destination.
     */
    override val actionId = R.id.action_cartFragment_to_paymentFragment

    /**
     * Built anew on each read, so every caller gets a fresh Bundle; a failed type check surfaces
     * here, not when the object is constructed.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ActionCartFragmentToPaymentFragment.bottomNavigationStack)
            // The checks run on the class itself, so Parcelable is chosen when Address implements
            // both. If Address implements neither, reading arguments throws instead of leaving the
            // key out.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                putParcelable("address", this@ActionCartFragmentToPaymentFragment.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                putSerializable("address", this@ActionCartFragmentToPaymentFragment.address as Serializable)
            } else {
                throw UnsupportedOperationException(Address::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same choice for DeliveryInfo: Parcelable first, then Serializable, otherwise an
            // exception.
            if (Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                putParcelable("deliveryInfo", this@ActionCartFragmentToPaymentFragment.deliveryInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)) {
                putSerializable("deliveryInfo", this@ActionCartFragmentToPaymentFragment.deliveryInfo as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("firstName", this@ActionCartFragmentToPaymentFragment.firstName)
            putString("lastName", this@ActionCartFragmentToPaymentFragment.lastName)
            putString("email", this@ActionCartFragmentToPaymentFragment.email)
            // Written explicitly, so the payment screen always finds both flags present and false
            // on this route.
            putBoolean("isPreorder", false)
            putBoolean("isOfflineShipment", false)
            putBoolean("cartChanged", this@ActionCartFragmentToPaymentFragment.cartChanged)
            // Unlike address, nothing is thrown when PointInfo is neither type; the key is then
            // simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(PointInfo::class.java)) {
                putParcelable("pickupPoint", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PointInfo::class.java)) {
                putSerializable("pickupPoint", null as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryRequest::class.java)) {
                putParcelable("delivery", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryRequest::class.java)) {
                putSerializable("delivery", null as Serializable?)
            }
        }

    // Also covers the fixed arguments (isPreorder, isOfflineShipment, pickupPoint, delivery).
    override fun hashCode(): Int {
        // Folds the values in argument order with a multiplier of 31, wrapping on Int overflow.
        // false.hashCode() is 1237, so each fixed flag adds 1237 after the multiply.
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + deliveryInfo.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + cartChanged.hashCode()
        // pickupPoint and delivery are always null
        result = 31 * result
        result = 31 * result
        return result
    }

    /**
     * Lists the fixed arguments with their constant values, so a log shows the full argument set
     * passed to the payment screen.
     */
    override fun toString(): String =
        "ActionCartFragmentToPaymentFragment(bottomNavigationStack=$bottomNavigationStack, address=$address, " +
                "deliveryInfo=$deliveryInfo, firstName=$firstName, lastName=$lastName, email=$email, " +
                "isPreorder=false, isOfflineShipment=false, cartChanged=$cartChanged, pickupPoint=null, delivery=null)"
}
