/*
 * Handles only the IME Next action, forwarding it to the layout's onImeNextListener and returning
 * true even when none is set, so the editor does no default handling; other actions return false.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class ImeNextListener(
    private val layout: DolyameSmartInputLayout
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            layout.onImeNextListener?.invoke()
            return true
        }
        return false
    }
}
