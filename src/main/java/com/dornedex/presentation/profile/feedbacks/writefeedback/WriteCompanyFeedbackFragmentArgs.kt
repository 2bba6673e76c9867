/*
 * Rebuilds the feedback screen's arguments from a Bundle and rejects a bundle that lacks the stack
 * name or holds null for it.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.os.Bundle
import androidx.navigation.NavArgs

data class WriteCompanyFeedbackFragmentArgs(
    val bottomNavigationStack: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteCompanyFeedbackFragmentArgs {
            // Sets the class loader before any read, so values unpacked from the bundle resolve
            // against this app's classes.
            bundle.classLoader = WriteCompanyFeedbackFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a missing key fails at once rather than
                // yielding an empty value.
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            return WriteCompanyFeedbackFragmentArgs(__bottomNavigationStack)
        }
    }
}
