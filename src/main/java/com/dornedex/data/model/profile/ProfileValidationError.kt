/*
 * Pairs a validation error type with an optional message text.
 */
package com.dornedex.data.model.profile

data class ProfileValidationError(
    val errorType: ValidationErrorType,
    val message: String?,
)
