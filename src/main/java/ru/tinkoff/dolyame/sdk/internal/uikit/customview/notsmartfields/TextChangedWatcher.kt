/*
 * Adapts TextWatcher to one lambda, called from onTextChanged with the current text; the other two
 * callbacks do nothing.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.text.Editable
import android.text.TextWatcher

/** Calls [onChanged] with the text after each change. */
internal class TextChangedWatcher(private val onChanged: (CharSequence?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * s already holds the text after the change, so callers see the new value.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s)

    override fun afterTextChanged(s: Editable?) = Unit
}
