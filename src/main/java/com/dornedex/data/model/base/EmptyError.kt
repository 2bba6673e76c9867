/*
 * Error info with status code 1 and a fixed button text, whose title and message default to the
 * generic texts.
 */
package com.dornedex.data.model.base

data class EmptyError(
    override val title: String = ErrorTexts.somethingWrongTitle,
    override val message: String = ErrorTexts.somethingWrongMessage
) : ErrorInfo() {
    override val statusCode: Int = 1
    override val button: String = ErrorTexts.somethingWrongButton
}
