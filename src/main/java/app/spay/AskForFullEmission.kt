/*
 * Carries a screen event, an optional availability result and a token-renew flag as an AuthEffect.
 */
package app.spay

data class AskForFullEmission(
    val mode: ScreenEvent,
    val authResult: Availability?,
    val isTokenRenewNeeded: Boolean
) : AuthEffect()
