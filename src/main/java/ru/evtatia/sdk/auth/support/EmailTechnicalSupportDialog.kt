package ru.evtatia.sdk.auth.support

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The sign-in SDK's support e-mail dialog as the app's merged click dispatchers name it (no copy
 * in the first commit; nothing in the app opens it): what its click does is not known, so it does
 * nothing.
 */
abstract class EmailTechnicalSupportDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun f(dialog: EmailTechnicalSupportDialog, content: View, view: View) = Unit
    }
}
