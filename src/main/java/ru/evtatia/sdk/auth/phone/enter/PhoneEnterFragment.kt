package ru.evtatia.sdk.auth.phone.enter

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's phone entry screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class PhoneEnterFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: PhoneEnterFragment, view: View?) = Unit

        @JvmStatic
        fun g(fragment: PhoneEnterFragment, view: View?) = Unit

        @JvmStatic
        fun h(fragment: PhoneEnterFragment, view: View?) = Unit
    }
}
