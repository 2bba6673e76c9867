package ru.evtatia.sdk.auth.qrAuth.info

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's QR sign-in screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class QrAuthInfoFragment : Fragment() {
    companion object {
        @JvmStatic
        fun g(fragment: QrAuthInfoFragment, view: View?) = Unit
    }
}
