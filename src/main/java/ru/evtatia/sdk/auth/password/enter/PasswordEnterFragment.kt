package ru.evtatia.sdk.auth.password.enter

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's password screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class PasswordEnterFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: PasswordEnterFragment, view: View?) = Unit

        @JvmStatic
        fun f(fragment: PasswordEnterFragment, view: View?) = Unit
    }
}
