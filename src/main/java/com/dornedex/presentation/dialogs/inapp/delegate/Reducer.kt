package com.dornedex.presentation.dialogs.inapp.delegate

/** Makes the next state from the previous one. */
fun interface Reducer<S> {
    operator fun invoke(previousState: S): S
}
