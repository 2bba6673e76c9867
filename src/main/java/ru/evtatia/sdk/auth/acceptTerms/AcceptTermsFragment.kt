package ru.evtatia.sdk.auth.acceptTerms

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's terms acceptance screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class AcceptTermsFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: AcceptTermsFragment, view: View?) = Unit
    }
}
