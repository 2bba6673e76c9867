/*
 * Wraps a plain string callback behind a suspend invoke operator.
 */
package com.dornedex.extensions

internal class TextChangeDebounceRef6(private val action: (String) -> Unit) {

    suspend operator fun invoke(text: String) = action(text)
}
