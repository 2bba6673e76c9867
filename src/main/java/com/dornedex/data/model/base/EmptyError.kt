package com.dornedex.data.model.base

import androidx.compose.foundation.layout.y

data class EmptyError(
    override val title: String = y.d,
    override val message: String = y.e
) : ErrorInfo() {
    /**
     * statusCode and button are not constructor parameters, so copy() cannot change them.
     */
    override val statusCode: Int = 1
    override val button: String = y.f
}
