/*
 * Rebuilds the stories screen's arguments from a navigation Bundle. fromBundle reads each key,
 * falls back to defaults for the optional ones and rejects a missing story id.
 */
package com.dornedex.presentation.stories

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoriesFragmentArgs(
    val storyId: Int,
    val bottomNavigationStack: String = "DASHBOARD",
    val fromDeepLink: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoriesFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses the app's
            // classes.
            bundle.setClassLoader(StoriesFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but holds null is rejected rather than defaulted; only an
                // absent key yields "DASHBOARD".
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "DASHBOARD"
            }
            val __storyId : Int
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getInt("storyId")
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            val __fromDeepLink : Boolean
            if (bundle.containsKey("fromDeepLink")) {
                __fromDeepLink = bundle.getBoolean("fromDeepLink")
            } else {
                __fromDeepLink = true
            }
            // For example, a bundle holding only storyId = 5 gives StoriesFragmentArgs(5,
            // "DASHBOARD", true).
            return StoriesFragmentArgs(__storyId, __bottomNavigationStack, __fromDeepLink)
        }
    }
}
