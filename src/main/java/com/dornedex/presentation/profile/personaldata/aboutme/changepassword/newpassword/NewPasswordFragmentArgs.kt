/*
 * Holds the two string arguments of the new password screen and rebuilds them from a Bundle.
 * fromBundle requires each key to be present and non-null, and throws IllegalArgumentException
 * with one message for a missing key and another for a null value.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
    val bottomNavigationStack: String,
    val oldPassword: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
            // Set before any read, so parcelled values in the bundle are loaded with this class's
            // class loader.
            bundle.setClassLoader(NewPasswordFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val bottomNavigationStack = bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException(
                "Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.",
            )
            if (!bundle.containsKey("oldPassword")) {
                throw IllegalArgumentException("Required argument \"oldPassword\" is missing and does not have an android:defaultValue")
            }
            val oldPassword = bundle.getString("oldPassword") ?: throw IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value.")
            // Arguments follow the constructor order: the stack first, then the old password.
            return NewPasswordFragmentArgs(bottomNavigationStack, oldPassword)
        }
    }
}
