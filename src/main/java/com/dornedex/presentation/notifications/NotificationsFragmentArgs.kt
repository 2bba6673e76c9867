/*
 * Carries the fragment's single navigation argument, the bottom navigation stack name, which
 * defaults to "PROFILE", and rebuilds it from a Bundle.
 */
package com.dornedex.presentation.notifications

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationsFragmentArgs(
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsFragmentArgs {
            bundle.setClassLoader(NotificationsFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            return NotificationsFragmentArgs(__bottomNavigationStack)
        }
    }
}
