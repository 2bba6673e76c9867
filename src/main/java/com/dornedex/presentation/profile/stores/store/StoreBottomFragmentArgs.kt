/*
 * Holds the store sheet's navigation arguments and rebuilds them from a Bundle. The store id is
 * required, while the stack name and the fullscreen flag fall back to "PROFILE" and true.
 */
package com.dornedex.presentation.profile.stores.store

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreBottomFragmentArgs(
    val storeId: Int,
    val bottomNavigationStack: String = "PROFILE",
    val fullscreen: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreBottomFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(StoreBottomFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            val __storeId : Int
            // No default exists for storeId, so a bundle without it fails fast instead of loading
            // store 0.
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getInt("storeId")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            val __fullscreen : Boolean
            if (bundle.containsKey("fullscreen")) {
                __fullscreen = bundle.getBoolean("fullscreen")
            } else {
                __fullscreen = true
            }
            return StoreBottomFragmentArgs(__storeId, __bottomNavigationStack, __fullscreen)
        }
    }
}
