/*
 * Rebuilds the phone-changed screen's arguments from a Bundle. hadPreviousPhone is required, and
 * fromBundle throws IllegalArgumentException without it. bottomNavigationStack is optional and
 * falls back to "PROFILE".
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.phonechanged

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneChangedFragmentArgs(

    val hadPreviousPhone: Boolean,

    val bottomNavigationStack: String = "PROFILE"

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneChangedFragmentArgs {
            bundle.classLoader = PhoneChangedFragmentArgs::class.java.classLoader
            val __hadPreviousPhone : Boolean
            if (bundle.containsKey("hadPreviousPhone")) {
                // The key is checked before getBoolean is called, because getBoolean returns false
                // for a missing key and would hide the omission.
                __hadPreviousPhone = bundle.getBoolean("hadPreviousPhone")
            } else {
                throw IllegalArgumentException("Required argument \"hadPreviousPhone\" is missing and does not have an android:defaultValue")
            }
            val __bottomNavigationStack : String
            if (bundle.containsKey("bottomNavigationStack")) {
                // A present key holding null is rejected rather than given the default; only a
                // missing key yields "PROFILE".
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") ?:
                        throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            return PhoneChangedFragmentArgs(__hadPreviousPhone, __bottomNavigationStack)
        }
    }

}
