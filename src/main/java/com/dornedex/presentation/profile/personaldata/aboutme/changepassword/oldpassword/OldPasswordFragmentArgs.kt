/*
 * Builds the old-password screen's arguments from a Bundle. bottomNavigationStack is required and
 * must be non-null. Either a missing key or a null value stops construction with an
 * IllegalArgumentException.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword

import android.os.Bundle

import androidx.navigation.NavArgs

data class OldPasswordFragmentArgs(val bottomNavigationStack : String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldPasswordFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = OldPasswordFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            return OldPasswordFragmentArgs(__bottomNavigationStack)
        }
    }
}
