/*
 * Reads the rate screen's navigation arguments back out of a Bundle, checking each key before use.
 * storeName and storeId are required and throw IllegalArgumentException when absent, while
 * bottomNavigationStack falls back to "PROFILE". A key that is present but holds null for either
 * string argument also throws, so the data class only ever receives non-null strings.
 */
package com.dornedex.presentation.profile.stores.rate

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateStoreFragmentArgs (
		val storeName: String,
		val storeId: Int,
		val bottomNavigationStack: String = "PROFILE"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateStoreFragmentArgs {
            // Set before any get call so the bundle unparcels its values with this app's class
            // loader.
            bundle.setClassLoader(RateStoreFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            val __storeName : String?
            if (bundle.containsKey("storeName")) {
                __storeName = bundle.getString("storeName")
                if (__storeName == null) {
                    throw IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue")
            }
            val __storeId : Int?
            if (bundle.containsKey("storeId")) {
                // getInt returns a primitive, so unlike the string arguments no null check
                // follows.
                __storeId = bundle.getInt("storeId")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order, not in the order they were read.
            return RateStoreFragmentArgs(__storeName, __storeId,
            		__bottomNavigationStack)
        }
    }
}
