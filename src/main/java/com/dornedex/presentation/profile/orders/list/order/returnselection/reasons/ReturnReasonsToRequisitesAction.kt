/*
 * Describes navigation from the return-reasons screen to the requisites screen. It packs the order
 * id, the chosen return items and a fixed bottom-navigation stack name into the argument bundle.
 * Equality and hashing treat the items array by content.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.remote.request.ReturnItem

class ReturnReasonsToRequisitesAction(
  val orderId: Long,
  val returnItems: Array<ReturnItem>
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_returnReasonsFragment_to_requisitesFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The stack name is a fixed literal, not a constructor value, so it is repeated in
            // hashCode and toString.
            result.putString("bottomNavigationStack", "PROFILE")
            result.putLong("orderId", this.orderId)
            // The cast succeeds at runtime only if ReturnItem implements Parcelable.
            result.putParcelableArray("returnItems", this.returnItems as Array<Parcelable>)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnReasonsToRequisitesAction) return false

        // Arrays are compared element by element, so two actions built from separate arrays
        // holding equal items are equal.
        return orderId == other.orderId
                && returnItems.contentEquals(other.returnItems)
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + returnItems.contentHashCode()
        result = 31 * result + "PROFILE".hashCode()
        return result
    }

    override fun toString(): String {
        val items = returnItems.contentToString()
        return "ActionReturnReasonsFragmentToRequisitesFragment(orderId=" + orderId + ", returnItems=" + items +
                ", bottomNavigationStack=PROFILE)"
    }
}
