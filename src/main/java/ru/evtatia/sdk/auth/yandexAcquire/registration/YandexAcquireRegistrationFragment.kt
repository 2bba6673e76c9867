package ru.evtatia.sdk.auth.yandexAcquire.registration

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's partner registration screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class YandexAcquireRegistrationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: YandexAcquireRegistrationFragment, view: View?) = Unit

        @JvmStatic
        fun f(fragment: YandexAcquireRegistrationFragment, view: View?) = Unit
    }
}
