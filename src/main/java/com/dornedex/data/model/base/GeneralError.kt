package com.dornedex.data.model.base

import androidx.compose.foundation.layout.y

/**
 * Same default texts as EmptyError, but all four fields can be overridden.
 */
data class GeneralError(
    override val statusCode: Int = 1,
    override val title: String = y.d,
    override val message: String = y.e,
    override val button: String = y.f
) : ErrorInfo()
