/*
 * Describes one navigation action to the delivery type screen, packing the bottom navigation stack
 * name and the order info into the Bundle that the navigation library hands to the destination.
 */
package com.dornedex.presentation.order.recipient

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.order.OrderInfo
import java.io.Serializable

data class ActionRecipientFragmentToDeliveryTypeFragment(val bottomNavigationStack: String, val orderInfo: OrderInfo) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", bottomNavigationStack)
            // OrderInfo is checked as a class, so the branch taken is the same on every call; if
            // it implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                putParcelable("orderInfo", orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                putSerializable("orderInfo", orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException("${OrderInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int
        get() = R.id.action_recipientFragment_to_deliveryTypeFragment
}
