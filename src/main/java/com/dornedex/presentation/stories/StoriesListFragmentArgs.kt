/*
 * Rebuilds the stories list screen's arguments from a navigation Bundle, using the same rules as
 * the stories screen but without the deep-link flag. The stack name defaults to "DASHBOARD" when
 * its key is absent, and storyId is required.
 */
package com.dornedex.presentation.stories

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoriesListFragmentArgs(
    val storyId: Int,
    val bottomNavigationStack: String = "DASHBOARD"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoriesListFragmentArgs {
            bundle.setClassLoader(StoriesListFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    // The key may exist with a null value, and that case throws instead of falling
                    // back to the default.
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "DASHBOARD"
            }
            val __storyId : Int
            // getInt returns 0 for a missing key, so containsKey is checked first, which makes a
            // missing id throw instead of quietly becoming 0.
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getInt("storyId")
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            return StoriesListFragmentArgs(__storyId, __bottomNavigationStack)
        }
    }
}
