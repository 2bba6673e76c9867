/*
 * Serializable set of three patterns for phone number, name and email, the phone one read from
 * russianPhoneNumber.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ValidationRemote(
    @SerialName("russianPhoneNumber")
    val phoneNumber: Regexp,
    val name: Regexp,
    val email: Regexp
)
