/*
 * Builds SplashFragmentArgs from a navigation Bundle by reading the optional "uri" entry as a
 * DeepLinksManager.ResultUri, defaulting to null when the key is absent.
 */
package com.dornedex.presentation.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.managers.DeepLinksManager
import java.io.Serializable

data class SplashFragmentArgs(
    val uri: DeepLinksManager.ResultUri? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // Sets the class loader so the bundle can unparcel the app's ResultUri type.
            bundle.setClassLoader(SplashFragmentArgs::class.java.classLoader)
            val __uri : DeepLinksManager.ResultUri?
            if (bundle.containsKey("uri")) {
                // Throws UnsupportedOperationException unless ResultUri is Parcelable or
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java)) {
                    // A key stored with a null value yields a null uri, the same as an absent key.
                    __uri = bundle.get("uri") as DeepLinksManager.ResultUri?
                } else {
                    throw UnsupportedOperationException(DeepLinksManager.ResultUri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __uri = null
            }
            return SplashFragmentArgs(uri = __uri)
        }
    }
}
