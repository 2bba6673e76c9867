/*
 * Rebuilds the phone-entry screen's navigation arguments from a Bundle and checks that both
 * required values are present and non-null. fromBundle reads bottomNavigationStack first and
 * launchStrategy second, and throws on the first problem it finds, so a bundle with several faults
 * reports only one.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class EnterPhoneFragmentArgs(
    val bottomNavigationStack: String,
    val launchStrategy: PhoneLaunchStrategy
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPhoneFragmentArgs {
            // Set before any read, so that a Parcelable strategy can be unmarshalled with this
            // app's class loader.
            bundle.setClassLoader(EnterPhoneFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException(
                        "Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue"
                )
            }
            val __launchStrategy : PhoneLaunchStrategy?
            if (bundle.containsKey("launchStrategy")) {
                if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)
                ) {
                    // bundle.get reads either stored form; a value of some other type makes the
                    // cast throw ClassCastException instead of IllegalArgumentException.
                    __launchStrategy = bundle.get("launchStrategy") as PhoneLaunchStrategy?
                } else {
                    throw UnsupportedOperationException(
                        PhoneLaunchStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launchStrategy == null) {
                    throw IllegalArgumentException(
                        "Argument \"launchStrategy\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only bottomNavigationStack passes the first block
                // and then throws here because launchStrategy is absent.
                throw IllegalArgumentException(
                    "Required argument \"launchStrategy\" is missing and does not have an android:defaultValue"
                )
            }
            return EnterPhoneFragmentArgs(__bottomNavigationStack, __launchStrategy)
        }
    }
}
