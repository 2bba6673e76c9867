/*
 * Action reporting a failed authentication start, carrying the thrown error.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal class StartFailedAction(
    val error: Throwable
) : AuthAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartFailedAction) return false
        // This follows the error's own equals. Throwable inherits identity equality, so two
        // failures match only when they hold the same error object, unless the error's class
        // overrides equals.
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "StartFailed(error=$error)"
    }
}
