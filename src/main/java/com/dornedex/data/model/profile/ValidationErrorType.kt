/*
 * Plain enum of three validation errors, for name, surname and email.
 */
package com.dornedex.data.model.profile

enum class ValidationErrorType {
    NAME_ERROR,
    SURNAME_ERROR,
    EMAIL_ERROR
}
