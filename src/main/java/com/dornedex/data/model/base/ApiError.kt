/*
 * Error info that adds an optional server error code to the shared fields.
 */
package com.dornedex.data.model.base

data class ApiError(
    val errorCode: Int?,
    override val statusCode: Int,
    override val title: String,
    override val message: String,
    override val button: String
) : ErrorInfo()
