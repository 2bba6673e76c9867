/*
 * Holds the one required navigation argument, the page link, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException if "link" is missing or null, so every instance it
 * returns has a non-null link.
 */
package com.dornedex.presentation.landing.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class LandingWebViewFragmentArgs(
  val link: String
) : NavArgs {
  companion object {
    @Suppress("UNCHECKED_CAST", "BINARY_TYPE_MISMATCH", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): LandingWebViewFragmentArgs {
      bundle.setClassLoader(LandingWebViewFragmentArgs::class.java.classLoader)
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return LandingWebViewFragmentArgs(__link)
    }
  }
}
