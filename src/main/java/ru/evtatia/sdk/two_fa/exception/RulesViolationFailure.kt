package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

/**
 * A request the server refused by its rules (as opposed to a technical failure).
 */
abstract class RulesViolationFailure : Failure(null) {

    /** The secret (code) entered does not match. */
    @Parcelize
    data class InvalidSecretFailure(val error: String? = null) : RulesViolationFailure()
}
