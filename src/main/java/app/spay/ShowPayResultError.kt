/*
 * Wraps an ErrorEntity as a BaseSettings value. Equality, hash and text form all delegate to that
 * entity, so two instances match exactly when their entities are equal.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

class ShowPayResultError(
    val sPayApiError: ErrorEntity
) : BaseSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPayResultError) return false

        if (sPayApiError != other.sPayApiError) return false

        return true
    }

    override fun hashCode(): Int {
        return sPayApiError.hashCode()
    }

    override fun toString(): String {
        return "ShowPayResultError(sPayApiError=$sPayApiError)"
    }
}
