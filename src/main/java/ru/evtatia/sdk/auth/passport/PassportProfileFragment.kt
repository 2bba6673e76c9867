package ru.evtatia.sdk.auth.passport

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's profile screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class PassportProfileFragment : Fragment() {
    companion object {
        @JvmStatic
        fun j(fragment: PassportProfileFragment, view: View?) = Unit
    }
}
