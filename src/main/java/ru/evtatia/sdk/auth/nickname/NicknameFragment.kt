package ru.evtatia.sdk.auth.nickname

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's nickname screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class NicknameFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: NicknameFragment, view: View?) = Unit
    }
}
