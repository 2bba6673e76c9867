package com.dornedex.extensions

// Действие над текстом до дебаунса в textChangeDebounce; ничего не делает
internal object Dispatch {
    /**
     * Runs on every buffered value, including those that debounce later drops.
     */
    fun onTextChanged(text: String) = Unit
}
