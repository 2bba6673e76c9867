package ru.evtatia.sdk.auth.passport

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The sign-in SDK's e-mail changed dialog as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class ChangeEmailSuccessDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun f(fragment: ChangeEmailSuccessDialog, view: View?) = Unit
    }
}
