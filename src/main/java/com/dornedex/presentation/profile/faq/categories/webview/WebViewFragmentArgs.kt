/*
 * Holds this screen's two navigation arguments, the bottom navigation stack name and the theme id,
 * with the defaults "PROFILE" and 41. fromBundle rebuilds them from a Bundle one key at a time.
 */
package com.dornedex.presentation.profile.faq.categories.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val bottomNavigationStack: String = "PROFILE",
    val id: Int = 41
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but null is rejected, not defaulted. Only a missing key
                // falls back to "PROFILE".
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            val __id : Int
            // getInt is read only when the key exists, so a missing id gives 41 rather than
            // getInt's 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 41
            }
            return WebViewFragmentArgs(__bottomNavigationStack, __id)
        }
    }
}
