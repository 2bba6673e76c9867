package ru.evtatia.sdk.auth.qrAuth.failure

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's QR sign-in failure screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class QrAuthFailureFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: QrAuthFailureFragment, view: View?) = Unit
    }
}
