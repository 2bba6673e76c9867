/*
 * Turns edits of a TextInputEditText into strings sent to a producer channel, removing the
 * listener once that channel closes.
 */
package com.dornedex.extensions

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.collectTextChanges(
    textInputEditText: TextInputEditText
) {
    val watcher = TextChangeWatcher(this@collectTextChanges)
    textInputEditText.addTextChangedListener(watcher)
    // Suspends until the channel closes, then unregisters the watcher.
    awaitClose {
        textInputEditText.removeTextChangedListener(watcher)
    }
}

private class TextChangeWatcher(private val producerScope: ProducerScope<String>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // trySend never suspends; a value the channel rejects is dropped. Null text is sent as
        // empty.
        producerScope.trySend(s?.toString() ?: "")
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
