/*
 * Error info whose four fields all have defaults: status code 1 and the generic texts, each of
 * which can be overridden.
 */
package com.dornedex.data.model.base

data class GeneralError(
    override val statusCode: Int = 1,
    override val title: String = ErrorTexts.somethingWrongTitle,
    override val message: String = ErrorTexts.somethingWrongMessage,
    override val button: String = ErrorTexts.somethingWrongButton
) : ErrorInfo()
