/*
 * Typed navigation arguments for the conditions sheet; both values are required non-null strings.
 */
package com.dornedex.presentation.order.deliverytype.conditions

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConditionsBottomFragmentArgs(
    val bottomNavigationStack: String,
    val conditions: String
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConditionsBottomFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(ConditionsBottomFragmentArgs::class.java.classLoader)
            // Each key is checked twice: a missing key and a key present with a null value both
            // throw IllegalArgumentException, with different messages, and neither key has a
            // default.
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __conditions : String?
            if (bundle.containsKey("conditions")) {
                __conditions = bundle.getString("conditions")
                if (__conditions == null) {
                    throw IllegalArgumentException("Argument \"conditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conditions\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle that holds only conditions fails at the bottomNavigationStack
            // check, before conditions is read.
            return ConditionsBottomFragmentArgs(__bottomNavigationStack, __conditions)
        }
    }
}
