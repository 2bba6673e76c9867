/*
 * Describes the navigation action from the rate-order bottom dialog to the store-rating graph. It
 * builds a fresh Bundle holding storeName and storeId each time arguments is read.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionRateOrderBottomDialogToRateStoreGraph(
    val storeName: String,
    val storeId: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_rateOrderBottomDialog_to_rateStoreGraph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("storeName", this.storeName)
            bundle.putInt("storeId", this.storeId)
            return bundle
        }
}
