package ru.evtatia.sdk.auth.qrAuth.success

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's QR sign-in success screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class QrAuthSuccessFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: QrAuthSuccessFragment, view: View?) = Unit

        @JvmStatic
        fun f(fragment: QrAuthSuccessFragment, view: View?) = Unit
    }
}
