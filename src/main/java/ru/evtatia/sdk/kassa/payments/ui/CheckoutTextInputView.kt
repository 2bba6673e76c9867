package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.view.View

/**
 * The kassa text input, written from FilterFocusListener's last case (no copy in the first commit;
 * nothing in the app builds it): its focus handler is not known, so a focus change leaves it as is.
 */
abstract class CheckoutTextInputView {
    companion object {
        @JvmStatic
        fun e(input: CheckoutTextInputView, context: Context, view: View, hasFocus: Boolean) = Unit
    }
}
