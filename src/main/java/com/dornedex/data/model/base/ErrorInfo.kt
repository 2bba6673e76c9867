/*
 * Sealed base for error descriptions: every subclass must supply a title, message, numeric status
 * code and button text.
 */
package com.dornedex.data.model.base

sealed class ErrorInfo {

    abstract val title: String

    abstract val message: String

    abstract val statusCode: Int

    abstract val button: String

}
