package ru.evtatia.sdk.auth.auxToken

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's token issue screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class AuxTokenIssueFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: AuxTokenIssueFragment, view: View?) = Unit

        @JvmStatic
        fun g(fragment: AuxTokenIssueFragment, view: View?) = Unit
    }
}
