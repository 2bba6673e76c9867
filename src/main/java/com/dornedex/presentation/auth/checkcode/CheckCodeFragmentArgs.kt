/*
 * Rebuilds the four navigation arguments of the code-check screen from a Bundle. fromBundle reads
 * bottomNavigationStack, phone, time and launchStrategy in turn and passes them to the constructor
 * in that order. The first missing or invalid argument stops the read with an exception, so a
 * partially filled instance is never returned.
 */
package com.dornedex.presentation.auth.checkcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

data class CheckCodeFragmentArgs(
    val bottomNavigationStack: String,
    val phone: String,
    val time: Long,
    val launchStrategy: PhoneLaunchStrategy
) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckCodeFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // launchStrategy value can be resolved when the bundle is unparcelled.
            bundle.classLoader = CheckCodeFragmentArgs::class.java.classLoader
            val __bottomNavigationStack: String
            // Each argument follows the same rule: a missing key throws IllegalArgumentException.
            // For String and object values, a key that is present but holds null also throws.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __phone: String
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __time: Long
            if (bundle.containsKey("time")) {
                // getLong returns a primitive, so there is no null check here and only the
                // presence of the key is tested.
                __time = bundle.getLong("time")
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            val __launchStrategy: PhoneLaunchStrategy
            if (bundle.containsKey("launchStrategy")) {
                // The check is on the declared class PhoneLaunchStrategy, not on the stored value.
                // Whether the UnsupportedOperationException branch is taken therefore depends only
                // on that class. An enum class passes because enums implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)
                ) {
                    // Casting to the nullable type lets a stored null reach the elvis throw. A
                    // stored value of another type makes the cast fail with ClassCastException.
                    __launchStrategy = bundle.get("launchStrategy") as PhoneLaunchStrategy?
                        ?: throw IllegalArgumentException("Argument \"launchStrategy\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchStrategy\" is missing and does not have an android:defaultValue")
            }
            return CheckCodeFragmentArgs(__bottomNavigationStack, __phone, __time, __launchStrategy)
        }
    }
}
