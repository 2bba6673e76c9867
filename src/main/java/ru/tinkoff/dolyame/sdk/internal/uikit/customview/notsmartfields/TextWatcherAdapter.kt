/*
 * Text watcher whose kind chooses what happens after each edit; the before and during callbacks do
 * nothing.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.text.Editable
import android.text.TextWatcher
import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.extensions.b_2

internal class TextWatcherAdapter(private val target: Any, private val kind: Int) : TextWatcher {

    private fun notifyOnChange(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun notifyBeforeChange(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        when (kind) {
            // Kind 0 requires a DolyameSmartInputLayout target and passes the edited text to its
            // onAfterTextChanged callback if one is set. Any other kind casts the target to U0, so
            // a mismatched target throws ClassCastException on the first edit.
            0 -> (target as DolyameSmartInputLayout).onAfterTextChanged?.invoke(s)
            else -> (target as U0).let {
                it.f().l.setError("")
                it.f().l.setHint("")
                it.f().k.isEnabled = b_2.a.e(s.toString())
            }
        }
    }
}
