package ru.evtatia.sdk.auth.finishing.success

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's sign-in success screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class AuthFinishingSuccessFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: AuthFinishingSuccessFragment, view: View?) = Unit
    }
}
