package ru.evtatia.sdk.auth.oauth.notFound

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's account-not-found screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class OauthNotFoundFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: OauthNotFoundFragment, view: View?) = Unit

        @JvmStatic
        fun f(fragment: OauthNotFoundFragment, view: View?) = Unit
    }
}
