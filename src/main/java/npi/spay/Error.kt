/*
 * Holds one ErrorEntity in a data class, so two errors with equal entities compare equal.
 */
package npi.spay

import spay.sdk.domain.model.response.ErrorEntity

internal data class Error(
    val sPayApiError: ErrorEntity
) : ru.evtatia.sdk.kassa.payments.api.a_2(0)
