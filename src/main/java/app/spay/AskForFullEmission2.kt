/*
 * A BaseSettings value holding a screen mode, an optional availability result and a token-renewal
 * flag, equal to another only when all three fields match.
 */
package app.spay

class AskForFullEmission2(
    val mode: ScreenEvent,
    val authResult: Availability?,
    val isTokenRenewNeeded: Boolean
) : BaseSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AskForFullEmission2) return false

        if (mode != other.mode) return false
        if (authResult != other.authResult) return false
        if (isTokenRenewNeeded != other.isTokenRenewNeeded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // A null authResult contributes 0 rather than throwing, and the flag on the next line adds
        // 1 or 0.
        result = 31 * result + (authResult?.hashCode() ?: 0)
        result = 31 * result + (if (isTokenRenewNeeded) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AskForFullEmission(mode=$mode, authResult=$authResult, " +
                "isTokenRenewNeeded=$isTokenRenewNeeded)"
    }
}
