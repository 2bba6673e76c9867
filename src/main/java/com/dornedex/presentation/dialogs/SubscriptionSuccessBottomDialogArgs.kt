/*
 * Builds the dialog's arguments from a navigation bundle, requiring a non-null
 * bottomNavigationStack string.
 */
package com.dornedex.presentation.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionSuccessBottomDialogArgs(val bottomNavigationStack: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionSuccessBottomDialogArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(SubscriptionSuccessBottomDialogArgs::class.java.classLoader)
            // A missing key and a null value are checked separately, so each failure gets its own
            // message.
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val bottomNavigationStack = bundle.getString("bottomNavigationStack")
                ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            return SubscriptionSuccessBottomDialogArgs(bottomNavigationStack)
        }
    }
}
