package ru.evtatia.sdk.kassa.payments.ui

import android.view.View

/**
 * The kassa dialog's top bar, written from the app's click dispatchers (no copy in the first
 * commit): its button clicks (a, b) hand the clicked view to the bar's listener.
 */
object DialogTopBar {
    @JvmStatic
    fun a(listener: (View) -> Unit, view: View) = listener(view)

    @JvmStatic
    fun b(listener: (View) -> Unit, view: View) = listener(view)
}
