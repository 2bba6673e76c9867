package com.dornedex.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

/**
 * Запускает [action] при действии IME_ACTION_DONE.
 */
inline fun EditText.setOnEditorDoneAction(
    crossinline action: () -> Unit
) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning false leaves the event unconsumed, so the default IME handling still runs
            // after action.
            false
        } else {
            false
        }
    }
}

/**
 * Устанавливает текст, только если он отличается от текущего, и ставит курсор в конец.
 */
fun EditText.setTextIfChanged(text: String) {
    // Skipping equal text avoids re-firing text watchers, which would loop back through
    // textChangeDebounce, and keeps the cursor where it is.
    if (this.text.toString() != text) {
        setText(text)
        // Puts the cursor after the last character of the new text.
        setSelection(this.text.toString().length)
    }
}

/**
 * Запускает [action] при действии IME с кодом [idAction].
 */
inline fun TextInputEditText.setOnEditorActionId(
    idAction: Int,
    crossinline action: () -> Unit
) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == idAction) {
            action()
            // As with Done, false keeps the default IME handling.
            false
        } else {
            false
        }
    }
}

/** Короткий вызов [setOnEditorActionId] с действием IME_ACTION_DONE. */
fun TextInputEditText.setOnDoneAction(function: () -> Unit) {
    this.setOnEditorActionId(EditorInfo.IME_ACTION_DONE, function)
}

/**
 * Возвращает flow текста поля с дебаунсом 500 мс; [function] вызывается для каждого значения после задержки.
 */
@OptIn(FlowPreview::class)
fun TextInputEditText.textChangeDebounce(function: (String) -> Unit): Flow<String> {
    return WrappedFlow(
        flow = callbackFlow<String> {
            // A null Editable is sent as an empty string.
            val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
            // The watcher is removed when collection stops, so the field does not keep a dead
            // listener.
            awaitClose { removeTextChangedListener(watcher) }
        }
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onEach { Dispatch.onTextChanged(it) }
            .debounce(500),
        predicate = { true }
    ).onEach(function)
}
