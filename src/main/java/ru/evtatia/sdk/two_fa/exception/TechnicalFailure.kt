/*
 * Parcelable failure with an optional error message; it passes null to the Failure base.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TechnicalFailure(
    val error: String? = null
) : Failure(null)
