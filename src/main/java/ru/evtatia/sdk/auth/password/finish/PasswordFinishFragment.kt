package ru.evtatia.sdk.auth.password.finish

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's password set screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class PasswordFinishFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: PasswordFinishFragment, view: View?) = Unit
    }
}
