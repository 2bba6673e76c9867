package ru.evtatia.sdk.auth.waitConfirm

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's waiting-for-confirmation screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class WaitConfirmationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun f(fragment: WaitConfirmationFragment, view: View?) = Unit
    }
}
