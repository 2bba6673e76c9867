/*
 * Wraps an API error entity; toString labels it Error.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ErrorState2(val sPayApiError: ErrorEntity) : BaseSettings() {
    override fun toString(): String = "Error(sPayApiError=$sPayApiError)"
}
