/*
 * Rebuilds the in-app dialog's navigation arguments from a Bundle, requiring a non-null InApp
 * stored under the key "inApp".
 */
package com.dornedex.presentation.dialogs.inapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.inapp.InApp
import java.io.Serializable

data class InAppDialogFragmentArgs(
    val inApp: InApp
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InAppDialogFragmentArgs {
            // The class loader is set first so the stored InApp object can be unpacked with this
            // module's classes.
            bundle.setClassLoader(InAppDialogFragmentArgs::class.java.classLoader)
            val inAppArgument: InApp?
            if (bundle.containsKey("inApp")) {
                // This check looks only at InApp's class, not at the bundle, so it passes or fails
                // the same way on every call.
                if (Parcelable::class.java.isAssignableFrom(InApp::class.java) || Serializable::class.java.isAssignableFrom(
                        InApp::class.java
                    )
                ) {
                    inAppArgument = bundle.get("inApp") as InApp?
                } else {
                    throw UnsupportedOperationException(
                        InApp::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key that holds null is rejected just like a missing key.
                if (inAppArgument == null) {
                    throw IllegalArgumentException("Argument \"inApp\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inApp\" is missing and does not have an android:defaultValue")
            }
            return InAppDialogFragmentArgs(inAppArgument)
        }
    }
}
