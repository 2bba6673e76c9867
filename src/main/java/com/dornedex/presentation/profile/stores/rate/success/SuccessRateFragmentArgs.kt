/*
 * Holds the success screen's one navigation argument and rebuilds it from a Bundle. Because the
 * argument has no default value, fromBundle throws IllegalArgumentException when the key is
 * missing or when its value is null.
 */
package com.dornedex.presentation.profile.stores.rate.success

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SuccessRateFragmentArgs(
    val bottomNavigationStack: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessRateFragmentArgs {
            // The class loader is set before any reads, so values are unparceled with this class's
            // loader.
            bundle.classLoader = SuccessRateFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val bottomNavigationStack = bundle.getString("bottomNavigationStack")
                ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            return SuccessRateFragmentArgs(
                bottomNavigationStack,
            )
        }
    }
}
