/*
 * Holds the rate list screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key in turn: bottomNavigationStack falls back to "PROFILE" when it is absent, while a
 * missing rate or storeId throws IllegalArgumentException.
 */
package com.dornedex.presentation.profile.stores.rate.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateListFragmentArgs(
    val rate: String,
    val storeId: Int,
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateListFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(RateListFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but holds null is rejected; the default applies only when
                // the key is missing.
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            val __rate : String?
            if (bundle.containsKey("rate")) {
                __rate = bundle.getString("rate")
                if (__rate == null) {
                    throw IllegalArgumentException("Argument \"rate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
            }
            val __storeId : Int
            if (bundle.containsKey("storeId")) {
                // getInt cannot report null, so the key's presence is the only check made for
                // storeId.
                __storeId = bundle.getInt("storeId")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            return RateListFragmentArgs(__rate, __storeId, __bottomNavigationStack)
        }
    }
}
