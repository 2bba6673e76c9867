/*
 * Holds the four navigation arguments of the enter-code screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in turn and throws IllegalArgumentException as soon as one is missing.
 * It also throws when a String key is present but holds null. The Boolean and Long keys only need
 * to be present.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterCodeFragmentArgs(
    val bottomNavigationStack: String,
    val hasCurrentPhone: Boolean,
    val newPhone: String,
    val time: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterCodeFragmentArgs {
            // Points the bundle at this class's loader before the first read, since reading is
            // what unparcels its contents.
            bundle.classLoader = EnterCodeFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __hasCurrentPhone : Boolean
            if (bundle.containsKey("hasCurrentPhone")) {
                // getBoolean cannot return null, so only presence is checked, and an absent key
                // throws rather than defaulting to false.
                __hasCurrentPhone = bundle.getBoolean("hasCurrentPhone")
            } else {
                throw IllegalArgumentException("Required argument \"hasCurrentPhone\" is missing and does not have an android:defaultValue")
            }
            val __newPhone : String?
            if (bundle.containsKey("newPhone")) {
                __newPhone = bundle.getString("newPhone")
                if (__newPhone == null) {
                    throw IllegalArgumentException("Argument \"newPhone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newPhone\" is missing and does not have an android:defaultValue")
            }
            val __time : Long
            if (bundle.containsKey("time")) {
                // containsKey guards this read because getLong would return 0 for a missing key
                // instead of failing.
                __time = bundle.getLong("time")
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            return EnterCodeFragmentArgs(__bottomNavigationStack, __hasCurrentPhone, __newPhone, __time)
        }
    }
}
