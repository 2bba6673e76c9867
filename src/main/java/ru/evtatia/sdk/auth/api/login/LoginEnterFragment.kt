package ru.evtatia.sdk.auth.api.login

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's login screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class LoginEnterFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: LoginEnterFragment, view: View?) = Unit

        @JvmStatic
        fun f(fragment: LoginEnterFragment, view: View?) = Unit
    }
}
