/*
 * Rebuilds the restore-password screen's one required argument, bottomNavigationStack, from a
 * navigation Bundle. fromBundle throws IllegalArgumentException with a distinct message when the
 * key is missing and when it holds null.
 */
package com.dornedex.presentation.auth.restore

import android.os.Bundle

import androidx.navigation.NavArgs

data class RestorePasswordFragmentArgs(
    val bottomNavigationStack: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestorePasswordFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = RestorePasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null is still rejected, because the field is
            // non-null.
            val bottomNavigationStack = bundle.getString("bottomNavigationStack")
                ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            return RestorePasswordFragmentArgs(bottomNavigationStack)
        }
    }
}
