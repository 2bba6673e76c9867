/*
 * Describes the navigation action from the payment screen to the delivery type screen, packing the
 * stack name and an OrderInfo into a new Bundle each time arguments is read.
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.order.OrderInfo
import java.io.Serializable

data class ActionPaymentFragmentToDeliveryTypeFragment(
    val bottomNavigationStack: String,
    val orderInfo: OrderInfo
) : NavDirections {

    override val actionId = R.id.action_paymentFragment_to_deliveryTypeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // The check looks at the OrderInfo class, not the instance, so every read takes the
            // same branch. Parcelable wins when a class is both, and a class that is neither makes
            // reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException(OrderInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
