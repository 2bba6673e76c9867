/*
 * Rebuilds the requisites screen's navigation arguments from a Bundle and checks each key.
 * fromBundle sets the class loader first, then reads the values: orderId and returnItems are
 * required, and bottomNavigationStack falls back to "PROFILE". A missing required key, or a null
 * value where null is not allowed, throws IllegalArgumentException.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites

import android.os.Bundle

import androidx.navigation.NavArgs

import com.dornedex.data.remote.request.ReturnItem

data class RequisitesFragmentArgs(
    val orderId: Long,
    val returnItems : Array<ReturnItem>,
    val bottomNavigationStack : String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisitesFragmentArgs {
            // The class loader has to be set before reading so that the Parcelable ReturnItem
            // entries can be unmarshalled.
            bundle.setClassLoader(RequisitesFragmentArgs::class.java.classLoader)
            val bottomNavigationStack : String
            // A key that is absent gets the default, but a key that is present with a null value
            // throws.
            if (bundle.containsKey("bottomNavigationStack")){
                bottomNavigationStack = bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            }else{
                bottomNavigationStack = "PROFILE"
            }

            return RequisitesFragmentArgs(
                orderId = if (bundle.containsKey("orderId")) bundle.getLong("orderId") else throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue"),
                returnItems = if (bundle.containsKey("returnItems"))
                    bundle.getParcelableArray("returnItems")?.map { it as ReturnItem }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"returnItems\" is marked as non-null but was passed a null value.")
                else
                    throw IllegalArgumentException("Required argument \"returnItems\" is missing and does not have an android:defaultValue"),
                bottomNavigationStack
            )
        }
    }
}
