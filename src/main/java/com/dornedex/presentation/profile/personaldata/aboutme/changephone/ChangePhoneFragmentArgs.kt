/*
 * Typed arguments for the phone-change screen, rebuilt from a Bundle by fromBundle. Both values
 * are required, and a missing or null value makes it throw IllegalArgumentException.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneFragmentArgs(
    val bottomNavigationStack: String,
    val hasCurrentPhone: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneFragmentArgs {
            // Setting the class loader lets the Bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = ChangePhoneFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // containsKey is true even for a key stored with a null value, so the value is
                // checked separately.
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __hasCurrentPhone : Boolean
            // The key check matters because getBoolean returns false for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("hasCurrentPhone")) {
                __hasCurrentPhone = bundle.getBoolean("hasCurrentPhone")
            } else {
                throw IllegalArgumentException("Required argument \"hasCurrentPhone\" is missing and does not have an android:defaultValue")
            }
            return ChangePhoneFragmentArgs(__bottomNavigationStack,
                __hasCurrentPhone)
        }
    }
}
