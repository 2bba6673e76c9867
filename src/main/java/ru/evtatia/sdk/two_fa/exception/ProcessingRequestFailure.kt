/*
 * Parcelable failure whose retryAfter, when set, makes executeWithRetry wait that many
 * milliseconds and repeat the request.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcessingRequestFailure(
    val error: String? = null,
    val retryAfter: Int? = null
) : Failure(null)
