package ru.evtatia.sdk.gui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The SDK's alert dialog as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its button
 * clicks do is not known, so they do nothing.
 */
abstract class YmAlertDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun b(dialog: YmAlertDialog, view: View?) = Unit

        @JvmStatic
        fun f(dialog: YmAlertDialog, view: View?) = Unit
    }
}
